/*
 * Loads a user's step totals and per-day step values for a date range from the local Database and
 * publishes them to the weekly screen. The user id and name come from preferences on the AppData
 * application object. Live step counts from StepRepository are forwarded to mSteps only while the
 * stored range contains today, so the screen refreshes by itself only when it shows the current
 * week. getData sets that range, and the observer of mSteps calls getData again.
 */
package com.pridavia.daegu.ui.pedometer.weekly;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.pridavia.daegu.BaseViewModel;
import com.pridavia.daegu.data.model.MyStep;
import com.pridavia.daegu.data.repository.StepRepository;
import com.pridavia.daegu.utils.AppData;
import com.pridavia.daegu.utils.Database;
import com.pridavia.daegu.utils.DateUtils;

import java.util.List;
import java.util.Map;

public class WeeklyViewModel extends BaseViewModel {

    private StepRepository repository = null;
    public WeeklyViewModel(@NonNull Application application) {
        super(application);
        repository = StepRepository.getInstance();

        mAppData = ((AppData)application.getApplicationContext());
        db = Database.getInstance(application.getApplicationContext());
        // Until getData runs, starttDay and endDay are both 0, so no live value passes the range
        // check.
        addDisposable(repository.getSteps().subscribe(steps -> {
            if(starttDay <= DateUtils.getToday() && DateUtils.getToday() <= endDay) {
                mSteps.postValue(steps+"");
            }
        }));
    }

    private AppData mAppData;

    private Database db;

    MutableLiveData<String> mSteps = new MutableLiveData<>();
    MutableLiveData<MyStep> mMyStep = new MutableLiveData<>();


    /*************************************************************
     * Weekly DATA    :    first day of the shown week
     *                     last day of the shown week
     ************************************************************/
    public long starttDay = 0;
    public long endDay = 0;

    public String getUserName(){
        return mAppData.pref.getString("PREF_KEY_USER_NAME", "");
    }

    public void getData(long starttDay, long endDay){
        this.starttDay = starttDay;
        this.endDay = endDay;

        // The summed record for the range is read under the stored user id; an fsteps of
        // Integer.MIN_VALUE is replaced by 0 before posting.
        MyStep data = db.getSumData(mAppData.pref.getString("PREF_KEY_USER_ID", ""), starttDay, endDay);
        Log.d("WeeklyViewModel", data.getFsteps()+"");

        if(data.getFsteps()== Integer.MIN_VALUE){
            data.setFsteps(0);
        }
        mMyStep.postValue(data);
        db.close();
    }

    /**
     * Expects at least seven date strings and passes indices 0 to 6; callers look up the returned
     * map by those same strings.
     */
    public Map<String, Integer> getHoursData(List<String> weekData){
        Map<String, Integer> data = db.getRecordData_Week(mAppData.pref.getString("PREF_KEY_USER_ID", ""), weekData.get(0), weekData.get(1), weekData.get(2), weekData.get(3), weekData.get(4), weekData.get(5), weekData.get(6));
        db.close();
        return data;
    }

}
