/*
 * Fetches the current user's record from the user service and, when the result succeeds, blanks
 * two stored user preferences.
 */
package com.pridavia.daegu.ui.setting;

import android.app.Application;

import com.pridavia.daegu.BaseViewModel;
import com.pridavia.daegu.data.ApiManager;
import com.pridavia.daegu.utils.AppData;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.Map;

public class SettingViewModel  extends BaseViewModel {
    private ApiManager apiManager;
    private AppData mAppData;

    public SettingViewModel(Application application) {
        super(application);
        apiManager = ApiManager.getInstance(application);
        mAppData = (AppData) application.getApplicationContext();
    }

    public void getUser(){
        Map<String, String> mParam = new HashMap<>();
        // Falls back to an empty id when none is stored; the request is still sent.
        mParam.put("sysUser.fuserid", mAppData.pref.getString("PREF_KEY_USER_ID", ""));

        // Results are handled on the main thread, and the subscription is handed to the base class
        // through addDisposable.
        addDisposable(apiManager.getUserService().getUser(mParam)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(data -> {
                    if (data.isResult()) {
                        // Only a true result clears these two values to empty strings; a false
                        // result or any error leaves them unchanged, because the error handler is
                        // empty.
                        mAppData.pref.putString("PREF_KEY_USER_EASYNUM", "");
                        mAppData.pref.putString("PREF_KEY_USER_GRPCD", "");
                    }
                }, error-> {})
        );
    }
}
