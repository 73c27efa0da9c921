/*
 * Gives Samsung Health data access to a screen. The constructor takes a HealthDataStore and a
 * Handler from the caller and builds a HealthDataResolver on them. It also casts the application
 * context to AppData for shared preference access.
 */
package com.pridavia.daegu.ui.setting.watch;

import android.app.Application;
import android.os.Handler;

import androidx.lifecycle.MutableLiveData;

import com.pridavia.daegu.BaseViewModel;
import com.pridavia.daegu.utils.AppData;
import com.samsung.android.sdk.healthdata.HealthDataResolver;
import com.samsung.android.sdk.healthdata.HealthDataStore;

public class SamsungwatchViewModel extends BaseViewModel {

    //mutable live data===============================================================================
    private final MutableLiveData<Boolean> checkgetdata = new MutableLiveData<>();

    public HealthDataStore mStore;

    //프리퍼런스 공유 변수
    public AppData mAppData;//어플리케이션 컨텍스트 (전역변수)
    public HealthDataResolver mHealthDataResolver;



    public SamsungwatchViewModel(Application application, HealthDataStore store, Handler handler) {
        super(application);

        this.mStore = store;
        // The resolver is built once, bound to this store and Handler; using a different store or
        // Handler needs a new view model.
        this.mHealthDataResolver = new HealthDataResolver(mStore, handler);

        //액티비티 앱데이터 영속변수 공유
        mAppData = (AppData) getApplication().getApplicationContext();


    }

}
