/*
 * Room row for one run on an appointed route, holding the device, status, timing, start and end
 * coordinates, totals, averages and the indexes of its recorded files. Numeric totals and averages
 * are stored as strings with "0" defaults.
 */
package com.pridavia.daegu.data.local.room.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.pridavia.daegu.data.model.DataType;
import com.pridavia.daegu.data.model.RunningStatus;

@Entity(tableName = "appointed_course_history")
public class AppointedCourseHistory {

    @PrimaryKey()
    @NonNull
    @ColumnInfo()
    public int fidx;
    public int frouteidx;
    public String fuserid;
    public String fphone = "android";
    public String fmodel = "";
    public int fdatatype = DataType.APP.getValue();
    public String fwatchdataidx = "";
    public int fstatus = RunningStatus.RUNNING.getValue();
    public int flandidx = 0;
    public Long fstarttime = 0L;
    public Long fstartelapsedrealtime = 0L;
    public Long fmodtime = 0L;
    public String fsvruptime = "";
    public String ferrcode = "";
    public int fsuccess = 0;
    /**
     * Starts at the string "100.0" rather than zero, unlike the other numeric text fields.
     */
    public String fgoalrate = "100.0";
    public String flatfm = "";
    public String flonfm = "";
    public String flatto = "";
    public String flonto = "";
    public String fgoaldist;
    public String ftotdist = "0";
    public String fcheckpoint = "0";
    public Long ftottime = 0L;
    public String favgspeed = "0";
    public String ftotstep="0";
    public String favgcadence="0";
    public String favgheart="0";
    public int ftotcheckpoint;
    public String ffilepath = "";
    public int ftrackfileindex = 0;
    public int fcadencefileindex = 0;
    public String fheartfileindex = "";
    public int fintervalfileindex = 0;
    public String fmemo = "";
    public String frediskey = "";

}
