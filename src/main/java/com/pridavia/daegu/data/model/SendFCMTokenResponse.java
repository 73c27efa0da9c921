/*
 * Holds a reply's boolean result and message; both stay null until filled.
 */
package com.pridavia.daegu.data.model;

public class SendFCMTokenResponse {
    public Boolean result;
    public String msg;

}
