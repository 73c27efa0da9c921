/*
 * Records one sampled point of a run: the location's time, its altitude, latitude and longitude
 * wrapped in quotes, the run's totals of time and distance at that moment, and a per-period
 * distance and time. The first constructor derives the period time from the totals, the second
 * takes it directly, and the third builds the record from stored values. The setters store values
 * unchanged. toString turns the record into a bracketed row, and the quoted coordinates come out
 * as string literals in it.
 */
package com.pridavia.daegu.data.model;

import android.location.Location;

import java.io.Serializable;

public class RunningInterval implements Serializable {
    long ftimestamp;
    /**
     * Every constructor wraps the coordinates in double quotes, so toString prints them as quoted
     * strings; the setters store whatever they are given and add no quotes.
     */
    String faltitude;
    String flat;

    String flon;
    long ftottime; //등록한 시점 기준 총 운동시간
    float ftotdist; //등록한 시점 기준 총 운동거리
    /**
     * Period distance is kept as text. In the first constructor it must parse as a number whenever
     * ftotdist is above zero, or Double.parseDouble throws NumberFormatException.
     */
    String fperioddist;
    long fperiodtime;

    /**
     * No constructor sets fsplittime or fvalue, so they stay 0 until their setters run, and
     * toString leaves both out.
     */
    long fsplittime;

    int fvalue;

    public RunningInterval(Location location, float ftotdist, long ftottime, String fperioddist ) {
        this.ftimestamp = location.getTime();
        this.faltitude = "\"" + location.getAltitude() + "\"";
        this.flat = "\"" +  location.getLatitude() + "\"";
        this.flon = "\"" + location.getLongitude() + "\"";
        this.ftottime = ftottime;
        this.ftotdist = ftotdist;
        this.fperioddist = fperioddist;
        // Scales total time by this period's share of the distance, assuming a steady pace. For
        // example, fperioddist "1.0", ftottime 600000 and ftotdist 5.0 give 1.0 × 600000 / 5.0 =
        // 120000. The long cast drops any fraction, and a total distance of zero or less yields 0
        // instead of a division.
        this.fperiodtime = (ftotdist>0) ? (long) ( (Double.parseDouble(fperioddist) * Double.parseDouble(String.valueOf(ftottime)) ) / ftotdist) : 0 ;

    }

    public RunningInterval(Location location, float ftotdist, long ftottime, String fperioddist, long splittime ) {

        this.ftimestamp = location.getTime();
        this.faltitude = "\"" + location.getAltitude() + "\"";
        this.flat = "\"" +  location.getLatitude() + "\"";
        this.flon = "\"" + location.getLongitude() + "\"";
        this.ftottime = ftottime;
        this.ftotdist = ftotdist;
        this.fperioddist = fperioddist;
        // The given splittime becomes fperiodtime unchanged, without the pace-based derivation of
        // the first constructor.
        this.fperiodtime = splittime;

    }

    public RunningInterval(Long ftimestamp, String faltitude, String flat, String flon, float ftotdist, long ftottime, String fperioddist, long fperiodtime ) {

        this.ftimestamp = ftimestamp;
        this.faltitude = "\"" + faltitude + "\"";
        this.flat = "\"" +  flat + "\"";
        this.flon = "\"" + flon + "\"";
        this.ftottime = ftottime;
        this.ftotdist = ftotdist;
        this.fperioddist = fperioddist;
        this.fperiodtime = fperiodtime;

    }

    /**
     * Leaves every field at its default: null for the strings and 0 for the numbers.
     */
    public RunningInterval() {

    }

    public long getFtimestamp() {
        return ftimestamp;
    }

    public void setFtimestamp(long ftimestamp) {
        this.ftimestamp = ftimestamp;
    }

    public String getFaltitude() {
        return faltitude;
    }

    public void setFaltitude(String faltitude) {
        this.faltitude = faltitude;
    }

    public String getFlat() {
        return flat;
    }

    public void setFlat(String flat) {
        this.flat = flat;
    }

    public String getFlon() {
        return flon;
    }

    public void setFlon(String flon) {
        this.flon = flon;
    }

    public long getFtottime() {
        return ftottime;
    }

    public void setFtottime(long ftottime) {
        this.ftottime = ftottime;
    }

    public float getFtotdist() {
        return ftotdist;
    }

    public void setFtotdist(float ftotdist) {
        this.ftotdist = ftotdist;
    }

    public long getFperiodtime() {
        return fperiodtime;
    }

    public void setFperiodtime(long fperiodtime) {
        this.fperiodtime = fperiodtime;
    }

    public String getFperioddist() {
        return fperioddist;
    }

    public void setFperioddist(String fperioddist) {
        this.fperioddist = fperioddist;
    }

    public long getFsplittime() {
        return fsplittime;
    }

    public void setFsplittime(long fsplittime) {
        this.fsplittime = fsplittime;
    }

    public int getFvalue() {
        return fvalue;
    }

    public void setFvalue(int fvalue) {
        this.fvalue = fvalue;
    }

    @Override
    public String toString() {
        return "[" +
                ftimestamp +","+
                faltitude + "," +
                flat + "," +
                flon + "," +
                ftottime + "," +
                ftotdist + "," +
                fperiodtime + "," +
                fperioddist+"]";

    }
}
