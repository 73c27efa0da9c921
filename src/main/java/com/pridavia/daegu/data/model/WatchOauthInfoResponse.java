/*
 * ftype is a String, so it is compared as text such as "1", not as a number; result and msg have
 * no getters.
 */
package com.pridavia.daegu.data.model;

/**
 * App keys for a watch service. ftype is "1" for Garmin and "2" for Suunto; the keys are set only
 * when result is true.
 */
public class WatchOauthInfoResponse {
    public boolean result;
    public String msg;
    public String ftype;
    public String fapipublickey;
    public String fapisecretkey;

    public String getFapipublickey() {
        return fapipublickey;
    }

    public String getFapisecretkey() {
        return fapisecretkey;
    }
}
