/*
 * Keeps one shared repository that sends login requests through the UserService taken from
 * ApiManager's shared instance, returning each result as an RxJava Single.
 */
package com.pridavia.daegu.data.repository;

import android.app.Application;

import com.pridavia.daegu.data.ApiManager;
import com.pridavia.daegu.data.model.LoginResponse;
import com.pridavia.daegu.data.remote.UserService;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Map;

public class UserRepository {
    private static UserRepository mInstance;

    private Application application;
    private UserService userService;

    public static UserRepository getInstance(Application application) {
        if (mInstance == null) {
            mInstance = new UserRepository(application);
        }
        return mInstance;
    }

    public UserRepository(Application application) {
        userService = ApiManager.getInstance(application).getUserService();
    }

    public Single<LoginResponse> login(Map<String, String> param) {
        // subscribeOn moves the request onto the IO scheduler when it is subscribed, so callers
        // that touch views must switch threads before handling the result.
        return userService.login(param).subscribeOn(Schedulers.io());
    }
}
