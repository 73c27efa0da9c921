/*
 * Sends a non-member passcode login using the user id stored in the AppData preferences, and
 * exposes the outcome through status and error LiveData. A response whose status is false is
 * turned into an error carrying the server message, so status only ever receives true. reset
 * blanks the stored user fields.
 */
package com.pridavia.daegu.ui.nonmember;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.pridavia.daegu.BaseViewModel;
import com.pridavia.daegu.data.ApiManager;
import com.pridavia.daegu.utils.AppData;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class NonMemberLoginViewModel extends BaseViewModel {
    private ApiManager apiManager;
    private Application mApplication;
    private AppData mAppData;

    private final MutableLiveData<Boolean> status = new MutableLiveData<>();
    private final MutableLiveData<String> error = new MutableLiveData<>();

    public LiveData<Boolean> getStatus() { return status; }
    public LiveData<String> getError() { return error; }

    public NonMemberLoginViewModel(Application application) {
        super(application);
        mApplication = application;
        apiManager = ApiManager.getInstance(mApplication);
        mAppData = (AppData) application.getApplicationContext();
    }

    // 비회원 로그인
    public void login(String passcode) {
        // Empty string when no id has been stored, including after reset().
        String userid = mAppData.pref.getString("PREF_KEY_USER_ID", "");
        // The third argument is always the fixed string "android".
        addDisposable(apiManager.getUserService().loginNonMember(userid, passcode, "android")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(nonMemberResponse -> {
                    if (!nonMemberResponse.status) {
                        error.setValue(nonMemberResponse.msg);
                    } else {
                        status.setValue(nonMemberResponse.status);
                    }
                }, throwable -> {
                    error.setValue(throwable.getMessage());
                }));
    }

    public void reset() {
        // Overwrites six user keys with empty strings rather than removing them, so a later login
        // reads an empty user id.
        mAppData.pref.putString("PREF_KEY_USER_IDX", "");
        mAppData.pref.putString("PREF_KEY_USER_ID", "");
        mAppData.pref.putString("PREF_KEY_USER_NAME", "");
        mAppData.pref.putString("PREF_KEY_USER_EASYNUM", "");
        mAppData.pref.putString("PREF_KEY_USER_CELLNUM", "");
        mAppData.pref.putString("PREF_KEY_USER_GRPCD", "");
    }
}
