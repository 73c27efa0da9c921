/*
 * Declares Room queries for the watch_data table, with the same shapes as the my_watch_data
 * queries. They cover a paged listing and per-day counts for a user within an inclusive start-time
 * range, lookups by unique index or by fidx, and an insert that aborts on conflict.
 */
package com.pridavia.daegu.data.local.room.dao;

import androidx.paging.DataSource;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.pridavia.daegu.data.local.room.entity.TotalCounting;
import com.pridavia.daegu.data.local.room.entity.WatchData;

import java.util.List;

@Dao
public interface WatchDataDao {
    @Insert(onConflict = OnConflictStrategy.ABORT)
    long insert(WatchData item);

    @Query("SELECT * FROM watch_data WHERE fuserid = :userid AND fstarttime >= :startTime AND fstarttime <= :endTime ORDER BY fstarttime DESC")
    DataSource.Factory<Integer, WatchData> getAll(String userid, long startTime, long endTime);

    @Query("SELECT EXISTS(SELECT * FROM watch_data WHERE funiqueidx = :uniqueidx)")
    Boolean isExist(String uniqueidx);

    /**
     * Sets fupload and fuploaddt on the row with this fidx. The int result is the number of rows
     * changed, which is 0 when no row has that fidx.
     */
    @Query("UPDATE watch_data set fupload = :uploadyn, fuploaddt = :uploaddt WHERE fidx = :idx")
    int updateMovedt(int idx, int uploadyn, Long uploaddt);

    @Query("SELECT * FROM watch_data WHERE fidx = :idx")
    WatchData getData(int idx);

    /**
     * Each result holds a day number under the name fstarttime, not a timestamp.
     */
    @Query("SELECT (fstarttime/(1000*60*60*24)) AS fstarttime, COUNT(*) AS ftotal FROM watch_data WHERE fuserid = :userid AND fstarttime >= :startTime AND fstarttime <= :endTime GROUP BY (fstarttime/(1000*60*60*24))")
    List<TotalCounting> getCountPerDay(String userid, long startTime, long endTime);

}
