/*
 * Supplies one day's step data for DailyFragment from the local Database, keyed by the user id in
 * AppData preferences. getData and getHoursData both record the requested day in currentDay. The
 * StepRepository subscription posts live counts to mSteps only while currentDay equals
 * DateUtils.getToday().
 */
package com.pridavia.daegu.ui.pedometer.daily;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.pridavia.daegu.BaseViewModel;
import com.pridavia.daegu.data.model.MyStep;
import com.pridavia.daegu.data.repository.StepRepository;
import com.pridavia.daegu.utils.AppData;
import com.pridavia.daegu.utils.Database;
import com.pridavia.daegu.utils.DateUtils;

import java.util.Map;

public class DailyViewModel extends BaseViewModel {
    private StepRepository repository = StepRepository.getInstance();

    MutableLiveData<String> mSteps = new MutableLiveData<>();
    MutableLiveData<MyStep> mMyStep = new MutableLiveData<>();

    private Database db;
    private AppData mAppData;

    public DailyViewModel(Application application) {
        super(application);
        mAppData = (AppData) application.getApplicationContext();
        db = Database.getInstance(application.getApplicationContext());

        addDisposable(repository.getSteps().subscribe(steps -> {
            Log.d("DailyViewModel", steps + "");
            if (currentDay == DateUtils.getToday()) {
                mSteps.postValue(steps + "");
            }
        }));
    }

    public long currentDay = 0;

    /**
     * Returns the hour-to-steps map for the given day; the fragment treats hours missing from it
     * as zero.
     */
    public Map<Integer, Integer> getHoursData(long today) {
        currentDay = today;
        Map<Integer, Integer> recordData = db.getRecordData_Today(mAppData.pref.getString("PREF_KEY_USER_ID", ""), today);

        db.close();

        return recordData;
    }


    public String getUserName() {
        return mAppData.pref.getString("PREF_KEY_USER_NAME", "");
    }

    public void getData(long today) {
        currentDay = today;
        MyStep info = db.getSteps(mAppData.pref.getString("PREF_KEY_USER_ID", ""), today);
        // Integer.MIN_VALUE means no record for that day; only the step count is reset to 0, and
        // the distance stays as returned.
        if (info.getFsteps() == Integer.MIN_VALUE) {
            info.setFsteps(0);
        }
        // postValue may be called from any thread, and observers receive the value on the main
        // thread.
        mMyStep.postValue(info);
        db.close();
    }

}
