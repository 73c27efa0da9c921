/*
 * Validates the non-member lookup form and sends it to the user service, reporting results through
 * two LiveData streams. status carries the server's answer to the lookup. error carries both
 * validation messages and request failure messages, so the activity observes both. Requests are
 * registered through addDisposable and delivered on the Android main thread, which setValue
 * requires.
 */
package com.pridavia.daegu.ui.nonmember;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.pridavia.daegu.BaseViewModel;
import com.pridavia.daegu.R;
import com.pridavia.daegu.data.ApiManager;
import com.pridavia.daegu.utils.AppData;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class AppliedCheckViewModel extends BaseViewModel {
    private  ApiManager apiManager;
    private Application mApplication;
    private AppData mAppData;

    private final MutableLiveData<Boolean> status = new MutableLiveData<>();
    private final MutableLiveData<String> error = new MutableLiveData<>();

    public LiveData<Boolean> getStatus() {
        return status;
    }
    public LiveData<String> getError() {
        return error;
    }

    public AppliedCheckViewModel(Application application) {
        super(application);
        mApplication = application;
        apiManager = ApiManager.getInstance(mApplication);
        mAppData = (AppData) application.getApplicationContext();
    }

    /**
     * Checks name, then phone, then birthday, and reports only the first empty one. Returns true
     * when none is empty, so the result reads opposite to the method name.
     */
    public boolean isNameAndCellnumAndBirthdtEmpty(String usernm, String cellnum, String birthdt) {
        if (TextUtils.isEmpty(usernm)) {
            error.setValue(mApplication.getResources().getString(R.string.name_error_message));
            return false;
        } else if (TextUtils.isEmpty(cellnum)) {
            error.setValue(mApplication.getResources().getString(R.string.cellnum_error_message));
            return false;
        } else if (TextUtils.isEmpty(birthdt)) {
            error.setValue(mApplication.getResources().getString(R.string.birthdt_error_message));
            return false;
        } else {
            return true;
        }
    }

    public void appliedCheck(String usernm, String cellnum, String birthdt) {
        addDisposable(apiManager.getUserService().appliedCheck(usernm, cellnum, birthdt)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(appliedCheckResponse -> {
                    // Passes on the server's flag as sent, true or false; the activity decides
                    // what each means.
                    status.setValue(appliedCheckResponse.status);
                }, throwable -> {
                    // Any failure in the call surfaces as the throwable's message text, which the
                    // activity shows in a toast.
                    error.setValue(throwable.getMessage());
                }));
    }
}
