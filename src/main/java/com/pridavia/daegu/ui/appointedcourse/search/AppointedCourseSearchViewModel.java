/*
 * Fetches the city and district list for the search screen through ApiManager. A response with
 * status "OK" is copied into location and posted to locationValue, and a failed call is posted to
 * error; the activity observes both.
 */
package com.pridavia.daegu.ui.appointedcourse.search;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.pridavia.daegu.BaseViewModel;
import com.pridavia.daegu.data.ApiManager;
import com.pridavia.daegu.data.model.LocationList;
import com.pridavia.daegu.data.model.RouteList;
import com.pridavia.daegu.utils.AppData;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AppointedCourseSearchViewModel extends BaseViewModel {
    private Application mApplication;
    private Context context;
    private ApiManager apiManager;
    private AppData mAppData;
    private String fuserid = "";
    /**
     * Reused on each success: cleared and refilled, so locationValue always carries this same
     * instance.
     */
    public List<LocationList> location = new ArrayList<>();
    public MutableLiveData<List<LocationList>> locationValue = new MutableLiveData<>();
    public MutableLiveData<RouteList> routesbundle = new MutableLiveData<>();
    public MutableLiveData<Throwable> error = new MutableLiveData<>();

    public AppointedCourseSearchViewModel(Application application) {
        super(application);
        this.mApplication = application;
        apiManager = ApiManager.getInstance(application);
        mAppData = (AppData) application.getApplicationContext();
        context = application.getApplicationContext();
    }


    public void getList(){

        // The subscription is registered through addDisposable, and the callbacks run on the main
        // thread.
        addDisposable(apiManager.getAppointedService().getLocationList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(items -> {
                    // Only status "OK" publishes data; any other status is just logged and nothing
                    // is posted, so neither observer in the activity runs.
                    if(Objects.equals(items.getStatus(), "OK")) {
                        location.clear();
                        location.addAll(items.getRouteLocation());
                        locationValue.postValue(location);
                    }else{
                        Log.d("getStatusIsFalse", items.getStatus());
                    }

                }, throwable -> {
                    error.postValue(throwable);
                })
        );

    }


}
