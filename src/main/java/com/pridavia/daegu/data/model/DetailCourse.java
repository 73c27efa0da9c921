/*
 * Display holder for one run's detail screen, with every summary value already formatted as a
 * string and placeholder defaults such as "-" heart rate and a 00'00" pace. The summary fields,
 * track list and memo have getters and setters; status, abnormal-message and chart lists are
 * accessed directly.
 */
package com.pridavia.daegu.data.model;

import java.util.List;

public class DetailCourse {
    public String fstarttime;
    public String ftotaldistances;
    public String ftotaltime;
    public String fcalorie = "0";
    /**
     * "-" is shown when no heart rate is available, unlike the numeric "0" defaults of the other
     * summaries.
     */
    public String favgheartrate = "-";
    public String favgcadence = "0";
    public String favgspeed = "0.0";
    /**
     * Pace is kept as minutes'seconds" text, so the default reads zero minutes zero seconds.
     */
    public String favgpace = "00'00\"";
    public String fmaxspeed = "0.0";
    public List<Track> ftrackList;
    public String fmemo;
    public int fstatus;
    /**
     * The abnormal message is displayed only when fshowAbnormalmessage is true, which defaults to
     * false.
     */
    public String fabnormalmessage;
    public Boolean fshowAbnormalmessage = false;
    /**
     * Per-sample heart, altitude and speed values as strings for charting; they stay null until
     * assigned.
     */
    public List<String> fheartList;
    public List<String> faltiputeList;
    public List<String> fspeedList;

    public String getFstarttime() {
        return fstarttime;
    }

    public void setFstarttime(String fstarttime) {
        this.fstarttime = fstarttime;
    }

    public String getFtotaldistances() {
        return ftotaldistances;
    }

    public void setFtotaldistances(String ftotaldistances) {
        this.ftotaldistances = ftotaldistances;
    }

    public String getFtotaltime() {
        return ftotaltime;
    }

    public void setFtotaltime(String ftotaltime) {
        this.ftotaltime = ftotaltime;
    }

    public String getFcalorie() {
        return fcalorie;
    }

    public void setFcalorie(String fcalorie) {
        this.fcalorie = fcalorie;
    }

    public String getFavgheartrate() {
        return favgheartrate;
    }

    public void setFavgheartrate(String favgheartrate) {
        this.favgheartrate = favgheartrate;
    }

    public String getFavgcadence() {
        return favgcadence;
    }

    public void setFavgcadence(String favgcadence) {
        this.favgcadence = favgcadence;
    }

    public String getFavgspeed() {
        return favgspeed;
    }

    public void setFavgspeed(String favgspeed) {
        this.favgspeed = favgspeed;
    }

    public String getFavgpace() {
        return favgpace;
    }

    public void setFavgpace(String favgpace) {
        this.favgpace = favgpace;
    }

    public String getFmaxspeed() {
        return fmaxspeed;
    }

    public void setFmaxspeed(String fmaxspeed) {
        this.fmaxspeed = fmaxspeed;
    }

    public List<Track> getFtrackList() {
        return ftrackList;
    }

    public void setFtrackList(List<Track> ftrackList) {
        this.ftrackList = ftrackList;
    }

    public String getFmemo() {
        return fmemo;
    }

    public void setFmemo(String fmemo) {
        this.fmemo = fmemo;
    }


}
