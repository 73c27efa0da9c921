package com.pridavia.daegu.data.model;

/**
 * Garmin 인증 토큰 정보
 */

public class GarminToken {
    /**
     * Both fields have getters only; nothing in this class assigns them.
     */
    private String fregdt;

    /**
     * 가민인증토큰
     */
    private String fuseraccesstoken;

    /**
     * 가민 인증 토큰값 확인
     */
    public String getFuseraccesstoken() {
        return fuseraccesstoken;
    }

    public String getFregdt(){
        return fregdt;
    }



}
