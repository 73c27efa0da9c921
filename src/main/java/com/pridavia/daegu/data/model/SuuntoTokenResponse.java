/*
 * Wraps the outcome of a token request: a result flag, a message, an optional SuuntoToken, and a
 * localized error text built from the message.
 */
package com.pridavia.daegu.data.model;

import android.content.Context;

import com.pridavia.daegu.R;

public class SuuntoTokenResponse {
    public Boolean result;
    public String msg;
    public SuuntoToken suuntoToken;

    public SuuntoTokenResponse (String msg) {
        this.msg = msg;
    }

    /**
     * Returns the boxed flag, which stays null unless a caller assigns result directly, because no
     * constructor sets it.
     */
    public Boolean isResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public SuuntoToken getSuuntoToken() {
        return suuntoToken;
    }

    public void setSuuntoToken(SuuntoToken suuntoToken) {
        this.suuntoToken = suuntoToken;
    }

    /**
     * msg must be non-null because equals is called on it. With msg "timeout" the result is a
     * newline, the error_info_txt string, ": timeout", another newline, then the error_message
     * string. With msg "" only the error_message string is returned.
     */
    public String err_message(Context context) {
        String rs = "";
        if (!this.msg.equals("")) {
            rs = "\n" + context.getResources().getString(R.string.error_info_txt) + ": " + msg + "\n";
        }
        rs += context.getResources().getString(R.string.error_message);
        return rs;
    }
    @Override
    public String toString() {
        return "SuuntoTokenResponse{" +
                "result=" + result +
                ", msg='" + msg + '\'' +
                ", suuntoToken=" + suuntoToken +
                '}';
    }
}
