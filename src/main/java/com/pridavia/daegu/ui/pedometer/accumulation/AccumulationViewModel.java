/*
 * Loads a user's accumulated step totals from the local Database for AccumulationFragment, using
 * the user id and name kept in AppData preferences. getData publishes the totals through mMyStep2.
 * A subscription to the shared StepRepository forwards live counts to mSteps only when currentDay
 * equals DateUtils.getToday().
 */
package com.pridavia.daegu.ui.pedometer.accumulation;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.pridavia.daegu.BaseViewModel;
import com.pridavia.daegu.data.model.MyStep;
import com.pridavia.daegu.data.repository.StepRepository;
import com.pridavia.daegu.utils.AppData;
import com.pridavia.daegu.utils.Database;
import com.pridavia.daegu.utils.DateUtils;

public class AccumulationViewModel extends BaseViewModel {
    private StepRepository repository = StepRepository.getInstance();

    private Database db;
    private AppData mAppData;
    MutableLiveData<String> mSteps = new MutableLiveData<>();

    MutableLiveData<MyStep> mMyStep2 = new MutableLiveData<>();

    public AccumulationViewModel(Application application) {
        super(application);
        mAppData = (AppData) application.getApplicationContext();
        db = Database.getInstance(application.getApplicationContext());

        addDisposable(repository.getSteps().subscribe(
                mSteps -> {
                    if (currentDay == DateUtils.getToday()) {
                        this.mSteps.postValue(mSteps + "");
                    }
                }
        ));
    }

    public long currentDay = 0;

    public String getUserName() {
        return mAppData.pref.getString("PREF_KEY_USER_NAME", "");
    }

    public void getData() {
        MyStep info = db.getAllSteps(mAppData.pref.getString("PREF_KEY_USER_ID", ""));
        // Integer.MIN_VALUE marks that no totals were found, so steps become 0 and distance the
        // string "0" and the sentinel never reaches the view.
        if (info.getFsteps() == Integer.MIN_VALUE) {
            info.setFsteps(0);
            info.setFdistances("0");
        }
        // setValue must run on the main thread, which holds because the fragment calls getData
        // from onViewCreated.
        mMyStep2.setValue(info);

        db.close();
    }
}
