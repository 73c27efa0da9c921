/*
 * Declares the storage operations for contest-course history records. It covers insert and update,
 * which return counts, removal and lookup by int index, and lists, per-day counts and grouped
 * values for a user, an int type and a start–end long range. Several fixed-parameter queries have
 * an N-suffixed twin that takes a caller-built SupportSQLiteQuery instead. unsubmittedRaceCnt and
 * isExistRunningStatus take a list of status values, so the caller decides which statuses count.
 */
package com.pridavia.daegu.data.local.room.dao;

import androidx.sqlite.db.SupportSQLiteQuery;

import com.pridavia.daegu.data.local.room.entity.ContestCourseHistory;
import com.pridavia.daegu.data.local.room.entity.TotalCounting;
import com.pridavia.daegu.data.model.GroupCount;

import java.util.List;

public interface ContestCourseHistoryDao {
    long insert(ContestCourseHistory history);

    int update(ContestCourseHistory history);

    List<ContestCourseHistory> getList(String userId, int type, long start, long end);

    /**
     * Caller-built counterpart taking a SupportSQLiteQuery; its results depend on the SQL the
     * caller passes in.
     */
    List<ContestCourseHistory> getListN(SupportSQLiteQuery query);

    ContestCourseHistory getGroupedValueN(SupportSQLiteQuery query);

    List<TotalCounting> getCountPerDayN(SupportSQLiteQuery query);

    List<TotalCounting> getCountPerDay(String userId, int type, long start, long end);

    ContestCourseHistory getGroupedValue(String userId, int type, long start, long end);

    ContestCourseHistory get(int idx);

    /**
     * Sets result, time, validity and creation flag for one row by its int index, without loading
     * the object first.
     */
    int updateDirectly(int contestCourseHistoryIdx, int resultinfo, int totaltime, String isvalid, int isCreating);

    int delete(int idx);

    void firstUpdate(int idx, String userId, String courseCode);

    void updateServerUploadTime(String index, String fmeetseq, String ftotaltime);

    void updateRedisKey(String index, String fmeetseq);

    List<String> getWatchList(String userId, int type, long start, long end);

    List<GroupCount> unsubmittedRaceCnt(String userId, List<Integer> statusList);

    ContestCourseHistory isExistRunningStatus(String userId, List<Integer> statusList);

    Boolean isExist(String userId, String courseCode);
}
