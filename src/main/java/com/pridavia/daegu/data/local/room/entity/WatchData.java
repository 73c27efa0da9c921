/*
 * Room row for one watch recording keyed by funiqueidx, which starts as an empty string, so rows
 * inserted without setting it would share one key. Distance and time are held as Float and Long
 * here.
 */
package com.pridavia.daegu.data.local.room.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "watch_data")
public class WatchData {

    @PrimaryKey()
    @NonNull
    @ColumnInfo()
    public String funiqueidx="";
    public String fuserid;
    public int fwatchtype = 0;
    public String ffilepath;
    public Float ftotaldistance;
    public Long ftotaltime;
    public Long fstarttime = 0L;
    public Long fregdate;
    public Long fstoptime;
    public Long fmovedt;
    public int fidx;
    public int feventyn;

    public WatchData() {

    }
}
