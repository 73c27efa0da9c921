/*
 * Fetches landmark info for a route from the appointed-course API and publishes it through
 * landmarkLiveData for the detail screen to observe. The RxJava subscription is registered with
 * addDisposable from BaseViewModel. Small getters read the stored user id and units setting from
 * the app preferences held by AppData.
 */
package com.pridavia.daegu.ui.appointedcourse.detail;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.pridavia.daegu.BaseViewModel;
import com.pridavia.daegu.data.ApiManager;
import com.pridavia.daegu.data.model.LandmarkResponse;
import com.pridavia.daegu.data.model.Route;
import com.pridavia.daegu.data.repository.EventCourseRepository;
import com.pridavia.daegu.data.repository.RedisRepository;
import com.pridavia.daegu.data.repository.WatchDataRepository;
import com.pridavia.daegu.utils.AppData;
import com.pridavia.daegu.utils.ErrorUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.HashMap;

public class AppointedDetailViewModel extends BaseViewModel {

    private Context context;
    private ApiManager apiManager;
    private AppData mAppData;
    private ErrorUtil errorUtil;
    private Application mApplication;
    private EventCourseRepository eventCourseRepository;
    private RedisRepository redisRepository;
    private WatchDataRepository watchDataRepository;
    private Boolean isEndContest = true;

    public final MutableLiveData<Route> detail = new MutableLiveData<>();
    public final MutableLiveData<LandmarkResponse> landmarkLiveData = new MutableLiveData<>();

    public AppointedDetailViewModel(@NonNull Application application) {
        super(application);
        // The application context is cast to AppData, so the app's Application class must be
        // AppData or this cast throws.
        this.mAppData = (AppData) application.getApplicationContext();
        this.mApplication = application;
        this.apiManager = ApiManager.getInstance(application);
        this.context = application.getApplicationContext();
        this.errorUtil = new ErrorUtil(application);
        this.eventCourseRepository = EventCourseRepository.getInstance(application);
        this.redisRepository = RedisRepository.getInstance();
        this.watchDataRepository = WatchDataRepository.getInstance(mApplication);
    }

    /**
     * Returns an empty string when no user id is stored, and getUnitsValue returns 0 when no units
     * setting is stored.
     */
    public String getUserId() { return mAppData.pref.getString("PREF_KEY_USER_ID", ""); }

    public int getUnitsValue() {
        return mAppData.pref.getInt("PREF_KEY_RUNSETTINGS_UNITS", 0);
    }


    public void getLandmarkInfo(int fidx) {
        HashMap<String, String> params = new HashMap<>();
        // The route index is sent as a string under this request key.
        params.put("routeLand.frouteidx", String.valueOf(fidx));

        addDisposable(apiManager.getAppointedService().getLandmarkInfo(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    // Errors are only logged, so landmarkLiveData stays unchanged and that tap
                    // never reaches the run screen.
                    landmarkLiveData.postValue(res);
                }, throwable -> {
                    Log.d("hana_error", String.valueOf(throwable.getLocalizedMessage()));
                })
        );
    }
}
