package com.pridavia.daegu.data.local.room.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One row per fseq, which the caller supplies. Every category column is text and starts at "0".
 */
@Entity(tableName = "new_alarm_info")
public class NewAlarmInfo {

    @PrimaryKey()
    @NonNull
    @ColumnInfo()
    public int fseq;
    public String fuserid;
    public String notice = "0";
    public String mynotice = "0";
    public String contest = "0";
    public String mission = "0";
    public String achiev = "0";
    public String chkin = "0";
    public String friend = "0";
    public String message = "0";
    public String hall = "0";

    public NewAlarmInfo() {

    }
}
