/*
 * Holds the status, message and user of a non-member reply as public fields with matching getters.
 */
package com.pridavia.daegu.data.model;

/**
 * Reply of the non-member calls. status is a boxed Boolean, so it must be present before it is
 * used in a condition. comSysUser is sent only by the sign-up call.
 */
public class NonMemberResponse {
    public Boolean status;
    public String msg;
    public SysUser comSysUser;

    /**
     * Boolean.TRUE.equals(isStatus()) is false for both FALSE and null.
     */
    public Boolean isStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public SysUser getComSysUser() {
        return comSysUser;
    }
}
