/*
 * Carries status, errcode and three lists as public fields, and each getter returns its field
 * unchanged.
 */
package com.pridavia.daegu.data.model;

import java.util.List;

/**
 * Shared by the download list, download and duplicate check calls. status is "OK" on success,
 * otherwise errcode tells why (DUP_DKEY for a workout already stored). The lists are null when the
 * server leaves them out.
 */
public class RecordsResponse {
    public String status;
    /**
     * errcode is a String, so compare it with equals, not ==.
     */
    public String errcode;
    public List<Record> result_list;
    public List<Route> result_route_list;
    /**
     * Meetings come in their own list, apart from records and routes, so each list must be checked
     * for null separately.
     */
    public List<Meeting> result_meeting_list;

    public String getStatus() {
        return status;
    }

    public String getErrcode() {
        return errcode;
    }

    public List<Record> getResult_list() {
        return result_list;
    }

    public List<Route> getResult_route_list() {
        return result_route_list;
    }

    public List<Meeting> getResult_meeting_list() {
        return result_meeting_list;
    }
}
