/*
 * Declares a setter and getter pair for a String, Integer, Long and boolean value; implementations
 * choose where each is stored.
 */
package com.pridavia.daegu.data.local.prefs;

public interface PreferencesHelper {

    void setStringData(String data);
    String getStringData();

    void setIntegerData(Integer data);
    Integer getIntegerData();

    void setLongData(Long data);
    Long getLongData();

    void setBooleanData(boolean data);
    boolean getBooleanData();
}
