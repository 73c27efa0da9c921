/*
 * Room row for a free run whose numbers are stored as text. Its getters parse that text on each
 * call and return display strings.
 */
package com.pridavia.daegu.data.local.room.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.pridavia.daegu.utils.DateUtils;

@Entity(
        tableName = "my_free_course"
        )
public class MyFreeCourse {

    @PrimaryKey
    public int fidx;
    public int ffrom;
    public String fstarttime;
    public String fmodtime;
    public String ftotaltime;
    public String ftotaldistance;
    public String ffilepath;
    public String fwatchdataidx;
    public int fstate = 1;
    public String avgheartrate;
    public int fsegmentcnt;
    /**
     * Divides the distance by 1000 for a km figure and splits the millisecond total into hours,
     * minutes and seconds. A distance of "5230" with a time of "3725000" gives "5.23 km
     * 01:02:05".
     */
    public String getDescription(){
        return Double.valueOf(ftotaldistance) / 1000 + " km  " + String.format("%02d:%02d:%02d",
                (Long.valueOf(ftotaltime) / 3600000 % 24),
                (Long.valueOf(ftotaltime) / 60000 % 60),
                (Long.valueOf(ftotaltime) / 1000 % 60));
    }

    public String getFstarttime(){
        // Long.valueOf throws NumberFormatException if fstarttime is null or not a whole number,
        // and the same holds for the other getters' parsing.
        return DateUtils.day(Long.valueOf(fstarttime));
    }

    public String getFstarttime2(){
        return DateUtils.eee(Long.valueOf(fstarttime));
    }

    public String getFtotaltime(){
        return " "+String.format("%02d:%02d:%02d",
                        (Long.valueOf(ftotaltime) / 3600000 % 24),
                        (Long.valueOf(ftotaltime) / 60000 % 60),
                        (Long.valueOf(ftotaltime) / 1000 % 60));
    }

    public String getFtotaldistance(){
        return Double.valueOf(ftotaldistance) / 1000 + " km";
    }

}
