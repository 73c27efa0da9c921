/*
 * Declares the operations on appointed-course history records: insert, update, lookup by int
 * index, and lists by user id and a long date. Other methods rewrite single fields of a row, such
 * as upload time, the fmeetseq key or the last position, and check whether a user has a running or
 * existing record. The row index is passed as an int to get and firstupdate but as a String to the
 * upload and key updates.
 */
package com.pridavia.daegu.data.local.room.dao;

import androidx.sqlite.db.SupportSQLiteQuery;

import com.pridavia.daegu.data.local.room.entity.AppointedCourseHistory;
import com.pridavia.daegu.data.model.AppointedHistoryData;

import java.util.List;

public interface AppointedCourseHistoryDao {

    /**
     * The caller supplies the whole SQL and its arguments, so which rows come back depends
     * entirely on that query.
     */
    List<AppointedHistoryData> getQueryHistoryResult(SupportSQLiteQuery query);

    long insert(AppointedCourseHistory history);

    void update(AppointedCourseHistory history);

    List<AppointedHistoryData> getApCourseHistory(String userId, long date);

    AppointedCourseHistory get(int idx);

    void firstupdate(int idx, String userId, String courseCode);

    void updateServerUploadTime(String index, String fmeetseq, String ftotaltime);

    void updateRedisKey(String index, String fmeetseq);

    AppointedHistoryData isExistRunningStatus(String userId);

    Boolean isExist(String userId, String courseCode);

    void lastLocUpdate(int idx, String latitude, String longtiude);
}
