/*
 * Room row for one contest run, with payment and participation indexes alongside the usual timing,
 * position and totals fields. It can be built empty and filled during a run, or rebuilt from a
 * string map. It can also render a text summary of itself for a run that was not submitted.
 */
package com.pridavia.daegu.data.local.room.entity;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.pridavia.daegu.R;
import com.pridavia.daegu.data.model.DataType;
import com.pridavia.daegu.data.model.RunningStatus;
import com.pridavia.daegu.utils.DataUtils;

import java.text.SimpleDateFormat;
import java.util.Map;

@Entity(tableName = "contest_course_history")
public class ContestCourseHistory {

    /**
     * Room fills fidx on insert, so a new object keeps zero until it is saved.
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
    public Long fstarttime = 0L;
    public Long fstartelapsedrealtime = 0L;
    public Long fmodtime = 0L;
    public String fsvruptime = "";
    public String ferrcode = "";
    public int fpayidx;
    public int fpartidx;
    public String fgoaldist;
    public String fcontestenddt = "";
    public String flatfm = "";
    public String flonfm = "";
    public String flatto = "";
    public String flonto = "";
    public String ftotdist = "0";
    public Long ftottime = 0L;
    public String favgspeed = "0";
    public String ftotstep = "0";
    public String favgcadence = "0";
    public String favgheart = "0";
    public String ffilepath = "";
    public int ftrackfileindex = 0;
    public int fcadencefileindex = 0;
    public String fheartfileindex = "";
    public int fintervalfileindex = 0;
    public String fmemo = "";
    public String frediskey = "";

    public ContestCourseHistory(){

    }

    /**
     * Copies values from the map by key, with the key fdataid feeding fwatchdataidx. The int and
     * long fields go through Integer.parseInt and Long.parseLong, which throw
     * NumberFormatException when a key is absent or its text is not a whole number.
     */
    public ContestCourseHistory(Map<String, String> param){
        fdatatype = Integer.parseInt(param.get("fdatatype"));
        fwatchdataidx = param.get("fdataid");
        fuserid = param.get("fuserid");
        // Status is set to the fixed code 99 rather than read from the map.
        fstatus = 99;
        fpayidx = Integer.parseInt(param.get("fpayidx"));
        fpartidx = Integer.parseInt(param.get("fpartidx"));
        fstarttime = Long.parseLong(param.get("fstarttime"));
        fgoaldist = param.get("fgoaldist");
        flatfm = param.get("flatfm");
        flonfm = param.get("flonfm");
        flatto = param.get("flatto");
        flonto = param.get("flonto");
        ftotdist = param.get("ftotdist");
        // The time text is read as a float and rounded to the nearest whole number, so 1234.6 is
        // stored as 1235.
        ftottime = (long) Math.round(DataUtils.stringToFloat(param.get("ftottime")));
        favgspeed = param.get("favgspeed");
        favgcadence = param.get("favgcadence");
        favgheart = param.get("favgheart");
        fmemo = param.get("fmemo");
    }

    /**
     * Builds a multi-line notice in this order: a blank line, the contest name, a blank line, the
     * start date, the total time, the distance, a blank line, then the unsubmitted text. A unit of
     * 0 shows kilometres, and any other value shows miles.
     */
    public String message_about_unsubmitted_race(Context context, String contestName, int unit) {
        String message = "";
        String unsubmitted = context.getString(R.string.unsubmitted_running_message);
        String contest_txt = context.getString(R.string.contest_txt) + ": " +  contestName;
        // SimpleDateFormat formats the Long as epoch milliseconds in the device's default time
        // zone and locale, with the full weekday name at the end.
        String date_txt = context.getString(R.string.date_txt) + ": " +  new SimpleDateFormat("yyyy-MM-dd HH:mm EEEE").format(fstarttime);
        String total_time_txt = context.getString(R.string.total_time_txt) + ": " +  DataUtils.toTimeFormat(ftottime);
        // Float.parseFloat throws if ftotdist is null or not numeric, so this method needs a
        // parsable distance.
        String distance = unit == 0 ? DataUtils.meterToKm(Float.parseFloat(ftotdist))
                : DataUtils.meterToMile(Float.parseFloat(ftotdist));
        String total_distance_txt = context.getString(R.string.running_distances_title1) + ": " +  distance + (unit == 0 ? "km" : "mi");

        message = "\n"
                + contest_txt + "\n\n"
                + date_txt + "\n"
                + total_time_txt + "\n"
                + total_distance_txt + "\n"
                + "\n" + unsubmitted + "\n";
        return message;
    }
}
