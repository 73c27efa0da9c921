/*
 * result_list is public, the getter returns it as is, and it is null when never set.
 */
package com.pridavia.daegu.data.model;

import java.util.List;

/**
 * Months of one year that hold stored runs, one RecordMonth each.
 */
public class RecordMonthResponse {
    public List<RecordMonth> result_list;

    public List<RecordMonth> getResult_list() {
        return result_list;
    }
}
