/*
 * Declares storage operations for MyEventCourse records: insert, updates by int index, deletion by
 * Long index, and fetches of the latest, failed or single record. getAll returns a
 * DataSource.Factory so results can be paged over a user, a created-by-user flag and a start–end
 * range. getData_ returns the same lookup as LiveData, so observers receive changes.
 * getCountPerDay and the two grouping methods return aggregates over the same user and flag
 * filters.
 */
package com.pridavia.daegu.data.local.room.dao;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;

import com.pridavia.daegu.data.local.room.entity.GroupingData;
import com.pridavia.daegu.data.local.room.entity.MyEventCourse;
import com.pridavia.daegu.data.local.room.entity.TotalCounting;

import java.util.List;

public interface MyEventCourseDao {
    long insert(MyEventCourse course);

    void update(int idx, String title, int type, Float distance, Long time, String memo);

    /**
     * Changes only distance, status and memo of one row, leaving title, type and time as they
     * were.
     */
    void updateLast(int idx, Long distance, int status, String memo);

    void updateUploaddt(int idx, Long uploadTime);

    void delete(Long idx);

    MyEventCourse getLatest(String userId, int isUserCreated);

    MyEventCourse getFailData(int idx);

    MyEventCourse getData(int idx);

    LiveData<MyEventCourse> getData_(int idx);

    DataSource.Factory<Integer, MyEventCourse> getAll(String userId, int isUserCreated, long start, long end);

    List<TotalCounting> getCountPerDay(String userId, int isUserCreated, long start, long end);

    GroupingData getGrouping(String userId, int isUserCreated, long start, long end);

    GroupingData getAllGrouping(String userId, int isUserCreated);
}
