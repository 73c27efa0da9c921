/*
 * Sends a non-member registration request through the user service and reports the outcome to the
 * screen through two LiveData values. The RxJava result is observed on the main thread, so both
 * values are set with setValue and the success branch can write the returned user fields into the
 * app's preferences. A response always updates status, and a failed response also sets error; a
 * thrown error only sets error and leaves status unchanged.
 */
package com.pridavia.daegu.ui.nonmember;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.pridavia.daegu.BaseViewModel;
import com.pridavia.daegu.data.ApiManager;
import com.pridavia.daegu.utils.AppData;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class SettingSimplePasswordViewModel extends BaseViewModel {

    /**
     * Set to the response's own status flag for every response, whether it succeeded or failed.
     */
    private final MutableLiveData<Boolean> status = new MutableLiveData<>();
    private final MutableLiveData<String> error = new MutableLiveData<>();
    private ApiManager apiManager;
    private Application mApplication;
    private AppData mAppData;

    public SettingSimplePasswordViewModel(Application application) {
        super(application);
        mApplication = application;
        apiManager = ApiManager.getInstance(application);
        // Requires the application context to be an AppData instance, or this cast throws
        // ClassCastException.
        mAppData = (AppData) application.getApplicationContext();
    }

    public LiveData<Boolean> getStatus() {
        return status;
    }

    public LiveData<String> getError() {
        return error;
    }

    public void insertNonMember(String usernm, String cellnum, String birthdt, String passcode) {

        Log.d("이름",usernm);
        Log.d("fcellnum",cellnum);
        Log.d("fbirthdt",birthdt);
        Log.d("fcellnum",cellnum);

        // Passes the literal "android" and cellnum a second time as the last two arguments, and
        // registers the subscription through addDisposable.
        addDisposable(apiManager.getUserService().insertNonMember(usernm, cellnum, birthdt, passcode, "android", cellnum)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isStatus()) {
                        // Stores the user index, id, name, phone number and group code under fixed
                        // preference keys for later screens to read.
                        mAppData.pref.putString("PREF_KEY_USER_IDX", response.getComSysUser().getFidx() + "");
                        mAppData.pref.putString("PREF_KEY_USER_ID", response.getComSysUser().getFuserid());
                        mAppData.pref.putString("PREF_KEY_USER_NAME", response.getComSysUser().getFusernm());
                        mAppData.pref.putString("PREF_KEY_USER_CELLNUM", response.getComSysUser().getFphonenum());
                        mAppData.pref.putString("PREF_KEY_USER_GRPCD", response.getComSysUser().getFgrpcd());
                        Log.d("PREF_KEY_USER_GRPCD",response.getComSysUser().getFgrpcd());
                    } else {
                        error.setValue(response.getMsg());
                    }
                    status.setValue(response.isStatus());
                }, throwable -> {
                    Log.d("에러",throwable.toString());
                    error.setValue(throwable.getMessage());
                }));
    }
}
