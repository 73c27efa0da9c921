/*
 * Carries one watch record with every value kept as a string except the integer race sequence.
 * WatchItem builds itself from it: it parses the watch type, start time, distance and total time
 * into numbers and copies the three averages as they are. All fields are public and mirrored by
 * getters and setters, with no checks or conversion.
 */
package com.pridavia.daegu.data.model;

public class WatchData {
    /**
     * WatchItem uses this one value as both its fidx and its funiqueidx.
     */
    public String fdataid;
    /**
     * Parsed to an int by WatchItem, which then maps it to display text.
     */
    public String fwatchtype; //watch type
    public String ftotdist; //total distance
    /**
     * WatchItem parses this as a float and rounds it to a whole number, so "1234.6" becomes 1235.
     */
    public String ftottime; //total time
    /**
     * WatchItem parses this string as a long start time.
     */
    public String fracedt; //start time
    public String favgheartrate; //average heart rate
    public String favgspeed; //average speed
    public String favgcadence; //step frequency
    public String fpath; //track file path
    public String fregid;
    public String fregdt;
    public int fraceseq; //race sequence number

    public int getFraceseq() {
        return fraceseq;
    }

    public void setFraceseq(int fraceseq) {
        this.fraceseq = fraceseq;
    }

    public String getFdataid() {
        return fdataid;
    }

    public void setFdataid(String fdataid) {
        this.fdataid = fdataid;
    }

    public String getFwatchtype() {
        return fwatchtype;
    }

    public void setFwatchtype(String fwatchtype) {
        this.fwatchtype = fwatchtype;
    }

    public String getFtotdist() {
        return ftotdist;
    }

    public void setFtotdist(String ftotdist) {
        this.ftotdist = ftotdist;
    }

    public String getFtottime() {
        return ftottime;
    }

    public void setFtottime(String ftottime) {
        this.ftottime = ftottime;
    }

    public String getFracedt() {
        return fracedt;
    }

    public void setFracedt(String fracedt) {
        this.fracedt = fracedt;
    }

    public String getFavgheartrate() {
        return favgheartrate;
    }

    public void setFavgheartrate(String favgheartrate) {
        this.favgheartrate = favgheartrate;
    }

    public String getFavgspeed() {
        return favgspeed;
    }

    public void setFavgspeed(String favgspeed) {
        this.favgspeed = favgspeed;
    }

    public String getFavgcadence() {
        return favgcadence;
    }

    public void setFavgcadence(String favgcadence) {
        this.favgcadence = favgcadence;
    }

    public String getFpath() {
        return fpath;
    }

    public void setFpath(String fpath) {
        this.fpath = fpath;
    }

    public String getFregid() {
        return fregid;
    }

    public void setFregid(String fregid) {
        this.fregid = fregid;
    }

    public String getFregdt() {
        return fregdt;
    }

    public void setFregdt(String fregdt) {
        this.fregdt = fregdt;
    }
}
