/*
 * Declares the Retrofit endpoints shared across screens: the app version check, new-alarm info
 * posted as a map body, the contest list for one user id, and four banner lists. Each call returns
 * an RxJava type that sends its request when subscribed.
 */
package com.pridavia.daegu.data.remote;

import com.pridavia.daegu.data.model.AppVersionResponse;
import com.pridavia.daegu.data.model.BannerResponse;
import com.pridavia.daegu.data.model.ContestListResponse;
import com.pridavia.daegu.data.model.NewAlarmInfoResponse;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface CommonService {
    @POST("/app/version/check.ubs")
    Observable<AppVersionResponse> getAppVersion();

    /**
     * The map is serialized by whatever converter this Retrofit instance was built with. Its
     * keys must match what the server reads.
     */
    @POST("/comapi/newInfo.ubs")
    Single<NewAlarmInfoResponse> getNewAlarmInfo(@Body Map params);

    /**
     * The user id is marked encoded, so Retrofit writes it into the form body without
     * percent-encoding it.
     */
    @FormUrlEncoded
    @POST("/app/contest/contestList.ubs")
    Observable<ContestListResponse> contestList(@Field(value = "sysUser.fuserid", encoded = true) String fuserid);

    /**
     * The four banner calls take no parameters and share the BannerResponse model.
     */
    @POST("/app/banner/mainBanner.ubs")
    Observable<BannerResponse> mainBanner();

    @POST("/app/banner/slideBanner.ubs")
    Observable<BannerResponse> slideBanner();

    @POST("/app/banner/untactBanner.ubs")
    Observable<BannerResponse> untactBanner();

    @POST("/app/banner/untactDetailBanner.ubs")
    Observable<BannerResponse> untactDetailBanner();
}
