/*
 * Declares watch data operations: insert returning an id, a paged DataSource.Factory filtered by
 * device id and a start–end range, lookup by id, TotalCounting rows per day over that range, and
 * an existence check for a device id.
 */
package com.pridavia.daegu.data.local.room.dao;

import androidx.paging.DataSource;

import com.pridavia.daegu.data.local.room.entity.MyWatchData;
import com.pridavia.daegu.data.local.room.entity.TotalCounting;

import java.util.List;

public interface MyWatchDataDao {

    long insert(MyWatchData mwd);

    DataSource.Factory<Integer, MyWatchData> getAll(String fwatchdeviceid, long starttime, long endtime);

    MyWatchData getData(int _id);

    List<TotalCounting> getCountPerDay(String fwatchdeviceid, long starttime, long endtime);

    Boolean isExist(String fwatchdeviceid);
}
