/*
 * Converts between epoch-millisecond Long values and Date, passing null through unchanged.
 */
package com.pridavia.daegu.utils;

import java.util.Date;

public class DateConverter {
    public static Date toDate(Long timestamp) {
        return timestamp == null ? null : new Date(timestamp);
    }

    public static Long toTimestamp(Date date) {
        return date == null ? null : date.getTime();
    }
}
