/*
 * Supplies the monthly screen with step totals and per-month chart data read from the local
 * Database for the stored user id, plus the stored user name. getData records the queried range in
 * starttDay and endDay, and the repository subscription set up in the constructor forwards live
 * step counts to mSteps only while today lies inside that range.
 */
package com.pridavia.daegu.ui.pedometer.monthly;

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

import java.util.Map;

public class MonthlyViewModel extends BaseViewModel {

    private AppData mAppData;
    private Database db;

    public MonthlyViewModel(@NonNull Application application) {
        super(application);
        mAppData = (AppData) application.getApplicationContext();
        db = Database.getInstance(application.getApplicationContext());

        // The subscription is tied to the base class's disposables; repository is already set here
        // because field initializers run before the constructor body.
        addDisposable(
                repository.getSteps().subscribe(m -> {

                    // Only forward step updates while today lies in the displayed range
                    if(starttDay <= DateUtils.getToday() && DateUtils.getToday() <= endDay) {
                        mSteps.postValue(m + "");
                    }
                })
        );

    }

    private StepRepository repository = StepRepository.getInstance();

    MutableLiveData<String> mSteps = new MutableLiveData<>();
    MutableLiveData<MyStep> mMyStep = new MutableLiveData<>();

    public String getUserName() {
        return mAppData.pref.getString("PREF_KEY_USER_NAME", "");
    }

    /**
     * Stores the range first so the step subscription filters against it, then posts the summed
     * MyStep for the stored user id.
     */
    public void getData(long startTime, long endTime) {

        starttDay = startTime;
        endDay = endTime;

        MyStep step = db.getSumData(mAppData.pref.getString("PREF_KEY_USER_ID", ""), startTime, endTime);

        Log.d("MonthlyViewModel", "" + step.getFsteps());

        // A sum equal to Integer.MIN_VALUE is shown as zero steps.
        if (step.getFsteps() == -2147483648) {
            step.setFsteps(0);
        }

        mMyStep.postValue(step);
        db.close();
    }

    /**
     * Returns month-keyed step totals for the user in the range; the fragment reads each bar's
     * value from it by month label.
     */
    public Map<String, Integer> getChartData(long start, long end) {
        Log.d("출력",DateUtils.timestampToFormatString_(start));
        Log.d("출력",DateUtils.timestampToFormatString_(end));

        Map<String, Integer> map =
                db.getRecordData_Month(mAppData.pref.getString("PREF_KEY_USER_ID", ""), start, end);
        db.close();
        return map;
    }

    public long starttDay = 0;
    public long endDay = 0;

    public long currentYearMonth = 0L;

}
