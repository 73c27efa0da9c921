/*
 * Response holding a map from String to Long in result, plus string status, isError, errcode and
 * exception.
 */
package com.pridavia.daegu.data.model;

import java.util.HashMap;

public class NewAlarmInfoResponse {

    public HashMap<String, Long> result;
    public String status;
    public String isError;
    public String errcode;
    public String exception;

}
