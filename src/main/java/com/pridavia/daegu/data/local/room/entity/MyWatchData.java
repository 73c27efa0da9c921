/*
 * Room row for one watch recording, keyed by the string funiqueidx, which must not be null. fidx
 * is only indexed, not unique, and the three int flags default to zero.
 */
package com.pridavia.daegu.data.local.room.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Index;

@Entity(tableName = "my_watch_data",
        primaryKeys = {"funiqueidx"},
        indices = {@Index("fidx")
        })
public class MyWatchData {

    @NonNull
    public String funiqueidx;
    public String fuserid;
    public int fwatchtype = 0;
    public String ffilepath;
    public Double ftotaldistance;
    public Double ftotaltime;
    public Long fstarttime;
    public Long fregdate;
    public Long fstoptime = 0L;
    public int fidx;
    public int feventyn = 0;
    public int fcourseyn = 0;
    public int ffreeyn = 0;

}
