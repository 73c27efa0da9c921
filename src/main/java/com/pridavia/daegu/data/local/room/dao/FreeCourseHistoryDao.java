/*
 * Declares the storage operations for free-course history records. It covers insert, update and
 * removal returning counts, lookup by int index, and a per-user list from a long date. Other
 * methods give a user's watch list over a type and time range, update single fields such as upload
 * time or the fmeetseq key, and check for a running or existing record. getQueryHistoryResult runs
 * whatever SupportSQLiteQuery the caller builds.
 */
package com.pridavia.daegu.data.local.room.dao;

import androidx.sqlite.db.SupportSQLiteQuery;

import com.pridavia.daegu.data.local.room.entity.FreeCourseHistory;
import com.pridavia.daegu.data.model.FreeCourseHistoryData;

import java.util.List;

public interface FreeCourseHistoryDao {

    List<FreeCourseHistoryData> getQueryHistoryResult(SupportSQLiteQuery query);

    long insert(FreeCourseHistory history);

    int update(FreeCourseHistory history);

    FreeCourseHistory get(int idx);

    List<FreeCourseHistoryData> getFreeCourseHistory(String userId, long date);

    List<String> getWatchList(String userId, int type, long start, long end);

    void firstUpdate(int idx, String userId, String courseCode);

    void updateServerUploadTime(String index, String fmeetseq, String ftotaltime);

    void updateRedisKey(String index, String fmeetseq);

    FreeCourseHistoryData isExistRunningStatus(String userId);

    Boolean isExist(String userId, String courseCode);

    int delete(int idx);

    /**
     * Rewrites result, total time, validity and creation flag of one row identified by its int
     * index.
     */
    int updateDirectly(int freeCourseHistoryIdx, int resultinfo, int totaltime, String isvalid, int isCreating);
}
