/*
 * Plain reply holder with public fields; getMsg and getUser return msg and sysUser unchanged, and
 * either can be null.
 */
package com.pridavia.daegu.data.model;

/**
 * Reply of the login and user-data calls. sysUser stays null when result is false, so read it only
 * after checking result.
 */
public class LoginResponse {
    public boolean result;
    public String msg;
    public SysUser sysUser;

    public boolean isResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }

    public SysUser getUser() {
        return sysUser;
    }
}
