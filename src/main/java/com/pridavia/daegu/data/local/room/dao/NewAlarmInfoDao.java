/*
 * Declares Room access to new_alarm_info rows by fuserid: an insert that aborts on conflict,
 * lookups by user, and update, which runs a caller-built query and reads an int back.
 */
package com.pridavia.daegu.data.local.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.pridavia.daegu.data.local.room.entity.NewAlarmInfo;

@Dao
public interface NewAlarmInfoDao {
    @Insert(onConflict = OnConflictStrategy.ABORT)
    long insert(NewAlarmInfo item);

    @Query("SELECT * FROM new_alarm_info WHERE fuserid = :userid")
    NewAlarmInfo get(String userid);

    @Query("SELECT EXISTS(SELECT * FROM new_alarm_info WHERE fuserid = :userid)")
    Boolean isExist(String userid);

    @RawQuery
    int update(SupportSQLiteQuery query);
}
