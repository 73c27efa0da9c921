/*
 * watchDataList is public with no getter and is null when not set.
 */
package com.pridavia.daegu.data.model;

import java.util.List;

/**
 * Garmin or Suunto workouts of one month, as stored by the server.
 */
public class WatchDataResultResponse {
    public List<WatchData> watchDataList;
}
