/*
 * Wraps the outcome of a Garmin token lookup: a success flag, the token and an error code.
 * err_message builds user-facing text from the error code and string resources.
 */
package com.pridavia.daegu.data.model;

import android.content.Context;

import com.pridavia.daegu.R;

/**
 * Garmin 인증 토큰 데이터 종합
 */

public class GarminTokenResponse {
    /**
     * 가민인증 토큰
     */
    private GarminToken garminToken;

    /**
     * 가민 인증 토큰 조회 가능 여부
     */
    private Boolean result;
    /**
     * errcode
     */
    private String errcode;


    /**
     * constructor
     */
    public GarminTokenResponse(String errcode) {
        // Only the error code is set here; result and garminToken stay null.
        this.errcode = errcode;
    }

    /**
     * 가민 인증 토큰 조회 가능 여부
     */
    public Boolean isResult() {
        // Returns the boxed flag, so unboxing it while still null throws NullPointerException.
        return result;
    }

    public String getErrcode() {
        return errcode;
    }

    public GarminToken getGarminToken() {
        return garminToken;
    }


    /**
     * Error message 만들기
     */
    public String err_message(Context context){
        String tmpStr = "";
        // An empty code gives only the generic error message; otherwise a labeled code line comes
        // first, and a null code throws NullPointerException.
        if (!errcode.equals("")){
            tmpStr = "\n" + context.getResources().getString(R.string.error_info_txt) + ": " + errcode + "\n";
        }
        tmpStr = tmpStr + context.getResources().getString(R.string.error_message);
        return tmpStr;
    }

    @Override
    public String toString() {
        return "GarminTokenResponse{" +
                "result=" + result +
                ", errcode='" + errcode + '\'' +
                ", garminToken=" + garminToken +
                '}';
    }
}
