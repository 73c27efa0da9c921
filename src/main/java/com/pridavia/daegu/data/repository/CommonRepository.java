/*
 * Exposes the main and slide banner requests from the shared ApiManager's CommonService. Each
 * request subscribes on RxJava's io scheduler, so the network call leaves the subscribing thread.
 */
package com.pridavia.daegu.data.repository;

import android.app.Application;

import com.pridavia.daegu.data.ApiManager;
import com.pridavia.daegu.data.model.BannerResponse;
import com.pridavia.daegu.data.remote.CommonService;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class CommonRepository {
    private static CommonRepository mInstance;

    private Application application;
    private CommonService commonService;

    public CommonRepository(Application application) {
        this.commonService = ApiManager.getInstance(application).getCommonService();
    }

    public static CommonRepository getInstance(final Application application) {
        if (mInstance == null) {
            mInstance = new CommonRepository(application);
        }
        return mInstance;
    }

    /**
     * subscribeOn only chooses where the request runs. Callers still need observeOn to get results
     * on the main thread before they touch views.
     */
    public Observable<BannerResponse> mainBanner() {
        return commonService.mainBanner().subscribeOn(Schedulers.io());
    }

    public Observable<BannerResponse> slideBanner() {
        return commonService.slideBanner().subscribeOn(Schedulers.io());
    }

}
