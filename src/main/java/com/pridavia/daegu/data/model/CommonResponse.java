/*
 * Reads a result flag and error code; getErrcode returns an empty string instead of null.
 */
package com.pridavia.daegu.data.model;

public class CommonResponse {
    boolean result;
    String errcode;

    public boolean isResult() {
        return result;
    }

    public String getErrcode() {
        return errcode == null ? "" : errcode;
    }
}
