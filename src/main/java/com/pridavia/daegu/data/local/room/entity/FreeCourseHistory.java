/*
 * Room row for one free run, linked to a meeting through fmeetidx and otherwise shaped like the
 * contest history row. It is either filled field by field during a run or rebuilt from a string
 * map.
 */
package com.pridavia.daegu.data.local.room.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.pridavia.daegu.data.model.DataType;
import com.pridavia.daegu.data.model.RunningStatus;
import com.pridavia.daegu.utils.DataUtils;

import java.util.Map;

@Entity(tableName = "free_course_history")
public class FreeCourseHistory {

    /**
     * Room assigns fidx on insert, so a new object keeps zero until it is saved.
     */
    @PrimaryKey(autoGenerate = true)
    @NonNull
    @ColumnInfo()
    public int fidx;
    public String fuserid;
    public String fphone = "android";
    public String fmodel = "";
    public int fdatatype = DataType.APP.getValue();
    public String fwatchdataidx = "";
    public int fstatus = RunningStatus.RUNNING.getValue();
    public int fmeetidx = 0;
    public Long fstarttime = 0L;
    public Long fstartelapsedrealtime = 0L;
    public Long fmodtime = 0L;
    public String fsvruptime = "";
    public String ferrcode = "";
    public int fsuccess = 0;
    public String flatfm = "";
    public String flonfm = "";
    public String flatto = "";
    public String flonto = "";
    public String fgoaldist;
    public String ftotdist = "0";
    public Long ftottime = 0L;
    public String favgspeed = "0";
    public String ftotstep = "0";
    public String favgcadence = "0";
    public String favgheart = "0";
    public String fdistidx;
    public String ffilepath = "";
    public int ftrackfileindex = 0;
    public int fcadencefileindex = 0;
    public String fheartfileindex = "";
    public int fintervalfileindex = 0;
    public String fmemo = "";
    public String frediskey = "";

    public FreeCourseHistory() {

    }

    /**
     * Reads values from the map by key. Integer.parseInt and Long.parseLong throw
     * NumberFormatException if fdatatype, fmeetidx, fstarttime or fsuccess is missing or not a
     * whole number.
     */
    public FreeCourseHistory(Map<String, String> param) {
        fdatatype = Integer.parseInt(param.get("fdatatype"));
        fwatchdataidx = param.get("fdataid");
        fuserid = param.get("fuserid");
        // Status is the fixed code 99, not a value taken from the map.
        fstatus = 99;
        // fdistidx is filled from the map's fpayidx key, not from a key of its own name.
        fdistidx = param.get("fpayidx");
        fmeetidx = Integer.parseInt(param.get("fmeetidx"));
        fstarttime = Long.parseLong(param.get("fstarttime"));
        fsuccess = Integer.parseInt(param.get("fsuccess"));
        fgoaldist = param.get("fgoaldist");
        flatfm = param.get("flatfm");
        flonfm = param.get("flonfm");
        flatto = param.get("flatto");
        flonto = param.get("flonto");
        ftotdist = param.get("ftotdist");
        // The time text is read as a float and rounded, so "59.5" becomes 60.
        ftottime = (long) Math.round(DataUtils.stringToFloat(param.get("ftottime")));
        favgspeed = param.get("favgspeed");
        favgcadence = param.get("favgcadence");
        favgheart = param.get("favgheart");
        fmemo = param.get("fmemo");
    }
}
