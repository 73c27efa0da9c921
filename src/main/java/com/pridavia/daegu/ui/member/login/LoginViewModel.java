/*
 * Checks login input, sends the ID and password to the user service, and reports the outcome
 * through two LiveData streams: error messages and login success. A successful response stores the
 * user's index, ID, session, name, email and group code in the preferences held by AppData, and
 * getFgrpcd reads the group code back from there. The subscription is registered through
 * addDisposable, and results are observed on the main thread so the LiveData values can be set
 * directly. login does no empty-field check of its own; isIdAndPasswordValid is a separate call.
 */
package com.pridavia.daegu.ui.member.login;

import android.app.Application;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.pridavia.daegu.BaseViewModel;
import com.pridavia.daegu.R;
import com.pridavia.daegu.data.ApiManager;
import com.pridavia.daegu.data.model.SysUser;
import com.pridavia.daegu.utils.AppData;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;

public class LoginViewModel extends BaseViewModel {
    private ApiManager apiManager;
    private Application mApplication;
    private AppData mAppData;
    private final MutableLiveData<String> error = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isLoggedIn = new MutableLiveData<>();

    public LoginViewModel(@NonNull Application application) {
        super(application);
        mApplication = application;
        apiManager = ApiManager.getInstance(application);
        // The application must be an AppData instance, or this cast throws ClassCastException.
        mAppData = ((AppData) application.getApplicationContext());
    }

    public String getFgrpcd() {
        // Returns an empty string until a successful login has stored the group code.
        return mAppData.pref.getString("PREF_KEY_USER_GRPCD", "");
    }

    public LiveData<String> getError() {
        return error;
    }
    public LiveData<Boolean> getIsLoggedIn() {
        return isLoggedIn;
    }

    public boolean isIdAndPasswordValid(String id, String password) {
        boolean val = true;
        // Only the first failing field is reported: if both the ID and the password are empty,
        // only the ID message is posted. setValue must run on the main thread.
        if (TextUtils.isEmpty(id)) {
            error.setValue(mApplication.getResources().getString(R.string.id_error_message));
            val = false;
        } else if (TextUtils.isEmpty(password)) {
            error.setValue(mApplication.getResources().getString(R.string.password_error_message));
            val = false;
        }

        return val;
    }

    public void login(String id, String password) {
        SysUser user = new SysUser();
        user.setFuserid(id);
        user.setFpasswd(password);

        Map<String, String> param = new HashMap<String, String>();
        param.put("sysUser.fuserid", id);
        param.put("sysUser.fpasswd", password);

        addDisposable(apiManager.getUserService().login(param)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Preferences are written before isLoggedIn is set, so an observer reacting to
                    // true can already read the stored user data.
                    if (response.isResult()) {
                        mAppData.pref.putString("PREF_KEY_USER_IDX", response.getUser().getFidx() + "");
                        mAppData.pref.putString("PREF_KEY_USER_ID", response.getUser().getFuserid());
                        mAppData.pref.putString("PREF_KEY_USER_SESSION", response.getUser().getFsession());
                        mAppData.pref.putString("PREF_KEY_USER_NAME", response.getUser().getFusernm());
                        mAppData.pref.putString("PREF_KEY_USER_EMAIL", response.getUser().getFemail());
                        mAppData.pref.putString("PREF_KEY_USER_GRPCD", response.getUser().getFgrpcd());
                        isLoggedIn.setValue(response.isResult());
                    } else {
                        error.setValue(response.getMsg());
                        isLoggedIn.setValue(response.isResult());
                    }
                }, e -> {
                    Log.d("에러", e.toString());
                    error.setValue(e.getMessage());
                }));
    }

    public String BitMapToString(Bitmap bitmap) {

        ByteArrayOutputStream ByteStream = new ByteArrayOutputStream();

        // PNG is lossless, so the quality argument of 100 has no effect.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, ByteStream); //bitmap.compress 압축옵션 (PNG, JPEG 등) , 품질, stream객체 등록
        byte[] b = ByteStream.toByteArray();

        return Base64.encodeToString(b, 0);
    }

}
