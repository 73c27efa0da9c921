/*
 * Declares a deregistration call and two OAuth token steps, request then access, each authorized
 * by a header the caller builds. The paths are relative, so they resolve against the Retrofit base
 * URL.
 */
package com.pridavia.daegu.data.remote;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.DELETE;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface GarminService {
    @DELETE("wellness-api/rest/user/registration")
    Observable<Response<Void>> deletetoken(@Header("Authorization") String key);

    @POST("request_token")
    Observable<ResponseBody> getFirstOauth(@Header("Authorization") String key);

    @POST("access_token")
    Observable<ResponseBody> getSecondOauth(@Header("Authorization") String key);
}
