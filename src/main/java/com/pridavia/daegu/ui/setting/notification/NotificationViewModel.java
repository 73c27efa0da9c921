/*
 * Holds the three notification flags as LiveData backed by AppData's stored preferences.
 * getPreferences loads them, with general and night push defaulting to off and the pedometer to
 * on. Each setter writes the preference before publishing the value.
 */
package com.pridavia.daegu.ui.setting.notification;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.pridavia.daegu.BaseViewModel;
import com.pridavia.daegu.utils.AppData;

public class NotificationViewModel extends BaseViewModel {
    private AppData mAppData;

    public MutableLiveData<Boolean> pushValue;

    public MutableLiveData<Boolean> pushNightValue;

    public MutableLiveData<Boolean> pushPedometerValue;

    /**
     * Read once at construction and empty when no user id is stored.
     */
    public String fuserid = "";

    public NotificationViewModel(@NonNull Application application) {
        super(application);

        // The cast requires the application to be AppData, or it throws ClassCastException.
        mAppData = (AppData) application.getApplicationContext();
        pushValue = new MutableLiveData<>();
        pushNightValue = new MutableLiveData<>();
        pushPedometerValue = new MutableLiveData<>();
        fuserid = mAppData.pref.getString("PREF_KEY_USER_ID","");
    }

    public void getPreferences() {
        pushValue.setValue(mAppData.pref.getBoolean("PREF_KEY_PUSH", false));
        pushNightValue.setValue(mAppData.pref.getBoolean("PREF_KEY_PUSH_NIGHT", false));
        pushPedometerValue.setValue(mAppData.pref.getBoolean("PREF_KEY_PUSH_PEDOMETER", true));
    }

    public MutableLiveData<Boolean> getPushValue() {
        return pushValue;
    }
    public MutableLiveData<Boolean> getPushNightValue() {
        return pushNightValue;
    }
    public MutableLiveData<Boolean> getPushPedometerValue() {
        return pushPedometerValue;
    }

    /**
     * LiveData.setValue must run on the main thread; storing first keeps the preference and
     * observers in step.
     */
    public void setPushValue(Boolean flag) {
        mAppData.pref.putBoolean("PREF_KEY_PUSH", flag);
        pushValue.setValue(flag);
    }
    public void setPushNightValue(Boolean flag) {
        mAppData.pref.putBoolean("PREF_KEY_PUSH_NIGHT", flag);
        pushNightValue.setValue(flag);
    }

    public void setPushPedometerValue(Boolean flag) {
        mAppData.pref.putBoolean("PREF_KEY_PUSH_PEDOMETER", flag);
        pushPedometerValue.setValue(flag);
    }
}
