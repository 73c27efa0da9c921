/*
 * Public string fields status, isError, errcode and exception, with no methods.
 */
package com.pridavia.daegu.data.model;

public class MissionResultResponse {
    public String status;
    public String isError;
    public String errcode;
    public String exception;
}
