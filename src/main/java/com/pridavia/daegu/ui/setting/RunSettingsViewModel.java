/*
 * Holds the run settings and body size values as LiveData for a settings screen to observe, and
 * stores them in the shared preferences object on AppData. A screen first calls getPreferences or
 * getBodySizePreferences to fill the LiveData from storage. Keys that were never written come back
 * as 0 or false. Each setter writes the preference first and then pushes the same value into its
 * LiveData, so the stored value and the shown value stay in step. The public fields and the
 * getters hand out the same LiveData instances.
 */
package com.pridavia.daegu.ui.setting;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.pridavia.daegu.BaseViewModel;
import com.pridavia.daegu.utils.AppData;

public class RunSettingsViewModel extends BaseViewModel {
    public MutableLiveData<Integer> unitsValue = new MutableLiveData<>();
    public MutableLiveData<Integer> bodyUnitsValue = new MutableLiveData<>();
    public MutableLiveData<Integer> countdownValue = new MutableLiveData<>();
    public MutableLiveData<Boolean> vibrateValue = new MutableLiveData<>();
    public MutableLiveData<Boolean> lockValue = new MutableLiveData<>();
    public MutableLiveData<Boolean> autoPauseValue = new MutableLiveData<>();
    public MutableLiveData<Integer> heightValue1 = new MutableLiveData<>();
    public MutableLiveData<Integer> heightValue2 = new MutableLiveData<>();
    public MutableLiveData<Integer> weightValue = new MutableLiveData<>();
    private AppData mAppData;

    public RunSettingsViewModel(Application application){
        super(application);
        // The application context is cast to AppData, so this only works when the app's
        // Application class is AppData; any other class throws ClassCastException here.
        mAppData = (AppData) application.getApplicationContext();
    }

    /**
     * Loads the six run settings together. LiveData.setValue must run on the main thread, so call
     * this from the UI, not from a background callback.
     */
    public void getPreferences(){
        unitsValue.setValue(mAppData.pref.getInt("PREF_KEY_RUNSETTINGS_UNITS", 0));
        bodyUnitsValue.setValue(mAppData.pref.getInt("PREF_KEY_RUNSETTINGS_BODY_UNITS", 0));
        countdownValue.setValue(mAppData.pref.getInt("PREF_KEY_RUNSETTINGS_COUNTDOWN", 0));
        vibrateValue.setValue(mAppData.pref.getBoolean("PREF_KEY_RUNSETTINGS_VIBRATE", false));
        lockValue.setValue(mAppData.pref.getBoolean("PREF_KEY_RUNSETTINGS_LOCK", false));
        autoPauseValue.setValue(mAppData.pref.getBoolean("PREF_KEY_RUNSETTINGS_AUTO_PAUSE", false));
    }

    /**
     * Reads the body unit again alongside height and weight, so a body size screen gets its unit
     * without calling getPreferences.
     */
    public void getBodySizePreferences(){
        bodyUnitsValue.setValue(mAppData.pref.getInt("PREF_KEY_RUNSETTINGS_BODY_UNITS", 0));
        heightValue1.setValue(mAppData.pref.getInt("PREF_KEY_HEIGHT1", 0));
        heightValue2.setValue(mAppData.pref.getInt("PREF_KEY_HEIGHT2", 0));
        weightValue.setValue(mAppData.pref.getInt("PREF_KEY_WEIGHT", 0));
    }

    public MutableLiveData<Integer> getUnitsValue() {
        return unitsValue;
    }
    public MutableLiveData<Integer> getBodyUnitsValue() {
        return bodyUnitsValue;
    }
    public MutableLiveData<Integer> getCountdownValue() {
        return countdownValue;
    }
    public MutableLiveData<Boolean> getVibrateValue() {
        return vibrateValue;
    }
    public MutableLiveData<Boolean> getLockValue() {
        return lockValue;
    }
    public MutableLiveData<Boolean> getAutoPauseValue() {
        return autoPauseValue;
    }
    public MutableLiveData<Integer> getHeightValue1() {
        return heightValue1;
    }
    public MutableLiveData<Integer> getHeightValue2() {
        return heightValue2;
    }
    public MutableLiveData<Integer> getWeightValue() {
        return weightValue;
    }

    /**
     * Every setter below writes storage before LiveData. Observers that react by reading the
     * preference therefore already see the new value.
     */
    public void setUnitsValue(int value) {
        mAppData.pref.putInt("PREF_KEY_RUNSETTINGS_UNITS", value);
        unitsValue.setValue(value);
    }
    public void setBodyUnitsValue(int value) {
        mAppData.pref.putInt("PREF_KEY_RUNSETTINGS_BODY_UNITS", value);
        bodyUnitsValue.setValue(value);
    }
    public void setCountdownValue(int value) {
        mAppData.pref.putInt("PREF_KEY_RUNSETTINGS_COUNTDOWN", value);
        countdownValue.setValue(value);
    }
    public void setVibrateValue(Boolean value) {
        mAppData.pref.putBoolean("PREF_KEY_RUNSETTINGS_VIBRATE", value);
        vibrateValue.setValue(value);
    }
    public void setLockValue(Boolean value) {
        mAppData.pref.putBoolean("PREF_KEY_RUNSETTINGS_LOCK", value);
        lockValue.setValue(value);
    }
    public void setAutoPauseValue(Boolean value) {
        mAppData.pref.putBoolean("PREF_KEY_RUNSETTINGS_AUTO_PAUSE", value);
        autoPauseValue.setValue(value);
    }
    /**
     * Height is kept as two separate integer parts under two keys. Both parts are written on every
     * call, so passing only one changed part still needs the other part supplied.
     */
    public void setHeight(Integer value1, Integer value2) {
        Log.d("키", value1 + ", " + value2);
        mAppData.pref.putInt("PREF_KEY_HEIGHT1", value1);
        heightValue1.setValue(value1);
        mAppData.pref.putInt("PREF_KEY_HEIGHT2", value2);
        heightValue2.setValue(value2);
    }
    public void setWeight(Integer value) {
        Log.d("몸무게", value + ", ");
        mAppData.pref.putInt("PREF_KEY_WEIGHT", value);
        weightValue.setValue(value);
    }
}
