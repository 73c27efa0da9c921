/*
 * Calling equals on a null status throws NullPointerException, so "OK".equals(status) still works
 * when status is missing.
 */
package com.pridavia.daegu.data.model;

import java.util.List;

/**
 * status is the text "OK" on success.
 */
public class MeetingResponse {
    public String status;
    public List<Meeting> result_list;

    public String getStatus() {
        return status;
    }

    public List<Meeting> getResult_list() {
        return result_list;
    }
}
