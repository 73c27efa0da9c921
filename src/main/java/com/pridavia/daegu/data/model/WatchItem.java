/*
 * Adapts a workout from either of two sources into one list item. Samsung health data gets watch
 * type 3 and keeps its location and live data lists, while a WatchData record is parsed from
 * strings and keeps its three averages. Several getters ignore their stored field and compute the
 * value on each call. Watch name and day text come from fwatchtype and fstarttime, and the
 * description comes from total time, distance and the units preference read through the context.
 * toString, by contrast, prints only the stored fields.
 */
package com.pridavia.daegu.data.model;

import android.content.Context;

import com.pridavia.daegu.utils.AppData;
import com.pridavia.daegu.utils.DataUtils;
import com.pridavia.daegu.utils.DateUtils;

import java.util.List;

public class WatchItem {
    public Context context;
    public String fidx;
    public int fwatchtype;
    public String watchname;
    public String funiqueidx;
    public Long fstarttime;
    public String fstarttimeee;
    public String fstarttimedd;
    public Float ftotaldistance;
    public Long ftotaltime;
    public String description;
    public String feventyn;
    public String fmovedt;
    public String ffilepath;
    public String favgheart;
    public String favgspeed;
    public String favgcadence;
    /**
     * No constructor sets this, so it stays null until assigned.
     */
    public Boolean isInDB;
    /**
     * Filled only by the Samsung constructor; null for items built from WatchData.
     */
    public List<SamsungLocationData> location_data;
    public List<SamsungLiveData> live_data;
    /**
     * These four defaults hold for both constructors, since neither one sets them.
     */
    public int fpayidx=0;
    public int fpartidx=0;
    public String fgoaldist="0.0";
    public String fdistidx="0.0";

    public WatchItem(Context context, SamsungHealthData samsungHealthData) {
        this.context = context;
        // String concatenation turns a null uuid into the text "null" here, while funiqueidx below
        // keeps the null itself.
        this.fidx =""+samsungHealthData.uuid;
        // Every Samsung-sourced item gets watch type 3, which getWatchname turns into display
        // text.
        this.fwatchtype = 3;
        this.funiqueidx = samsungHealthData.uuid;
        this.fstarttime = DataUtils.stringToLong(samsungHealthData.start_time);
        this.ftotaldistance = DataUtils.stringToFloat(samsungHealthData.distance);
        this.ftotaltime = DataUtils.stringToLong(samsungHealthData.duration);
        this.feventyn ="";
        this.fmovedt ="";
        this.fstarttimeee ="";
        this.fstarttimedd ="";
        this.ffilepath ="";
        this.description ="";
        this.watchname = "";
        this.location_data = samsungHealthData.location_data;
        this.live_data = samsungHealthData.live_data;
    }


    public WatchItem(Context context, WatchData wd) {
        this.context = context;
        this.fidx =wd.getFdataid();
        this.fwatchtype = DataUtils.stringToInteger(wd.getFwatchtype());
        this.funiqueidx = wd.getFdataid();
        this.fstarttime = DataUtils.stringToLong(wd.getFracedt());
        this.ftotaldistance = DataUtils.stringToFloat(wd.getFtotdist());
        // Math.round on a float returns an int, which is then widened to long; a value of 59.5
        // becomes 60.
        this.ftotaltime = (long) Math.round(DataUtils.stringToFloat(wd.getFtottime()).floatValue());
        this.feventyn ="";
        this.fmovedt ="";
        this.fstarttimeee ="";
        this.fstarttimedd ="";
        this.ffilepath ="";
        this.description ="";
        this.watchname = "";
        this.favgheart = wd.getFavgheartrate();
        this.favgspeed = wd.getFavgspeed();
        this.favgcadence = wd.getFavgcadence();
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public String getFidx() {
        return fidx;
    }

    public void setFidx(String fidx) {
        this.fidx = fidx;
    }

    public int getFwatchtype() {
        return fwatchtype;
    }

    public void setFwatchtype(int fwatchtype) {
        this.fwatchtype = fwatchtype;
    }

    /**
     * The watchname field and its setter play no part; the name is always derived from fwatchtype.
     */
    public String getWatchname() {
        return DataUtils.getWatchText(context, fwatchtype);
    }

    public void setWatchname(String watchname) {
        this.watchname = watchname;
    }

    public String getFuniqueidx() {
        return funiqueidx;
    }

    public void setFuniqueidx(String funiqueidx) {
        this.funiqueidx = funiqueidx;
    }

    public Long getFstarttime() {

        return fstarttime;
    }

    public void setFstarttime(Long fstarttime) {
        this.fstarttime = fstarttime;
    }

    public Float getFtotaldistance() {
        return ftotaldistance;
    }

    public void setFtotaldistance(Float ftotaldistance) {
        this.ftotaldistance = ftotaldistance;
    }

    public Long getFtotaltime() {
        return ftotaltime;
    }

    public void setFtotaltime(Long ftotaltime) {
        this.ftotaltime = ftotaltime;
    }

    public String getFstarttimeee() {
        // Computed from fstarttime on each call, so a value set through setFstarttimeee is never
        // returned here.
        return DateUtils.eee(fstarttime);
    }

    public void setFstarttimeee(String fstarttimeee) {
        this.fstarttimeee = fstarttimeee;
    }

    public String getFstarttimedd() {
        // Unboxing requires fstarttime to be non-null, or this throws NullPointerException.
        return DateUtils.day(fstarttime.longValue());
    }

    public void setFstarttimedd(String fstarttimedd) {
        this.fstarttimedd = fstarttimedd;
    }

    public String getDescription() {
        // The context must be an AppData instance, or the cast throws ClassCastException. The
        // units preference defaults to 0 when unset.
        int units = ((AppData)context).pref.getInt("PREF_KEY_RUNSETTINGS_UNITS", 0);
        // Going through Double returns the same whole number for totals up to 2^53, so the
        // formatter receives ftotaltime unchanged.
        String disp_time = DataUtils.toTimeFormat(Double.valueOf(ftotaltime.longValue()).longValue());
        String distance_unit = DataUtils.getUnitsText(context, units);

        // The Float is printed and parsed back to the same value; a null distance becomes "null"
        // and makes parseFloat throw NumberFormatException.
        String frtext = DataUtils.distance(units, Float.parseFloat(""+ftotaldistance)) + " " + distance_unit;

        // Result reads as formatted time, two spaces, then the distance and unit text separated by
        // one space.
        return disp_time + "  " + frtext;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getFeventyn() {
        return feventyn;
    }

    public void setFeventyn(String feventyn) {
        this.feventyn = feventyn;
    }

    public String getFmovedt() {
        return fmovedt;
    }

    public void setFmovedt(String fmovedt) {
        this.fmovedt = fmovedt;
    }

    public String getFfilepath() {
        return ffilepath;
    }

    public void setFfilepath(String ffilepath) {
        this.ffilepath = ffilepath;
    }

    @Override
    public String toString() {
        // Uses the stored fields, not the computed getters, so watchname and description show
        // constructor or setter values, usually empty strings.
        return "WatchItem{" +
                "context=" + context +
                ", fidx='" + fidx + '\'' +
                ", fwatchtype=" + fwatchtype +
                ", watchname='" + watchname + '\'' +
                ", funiqueidx='" + funiqueidx + '\'' +
                ", fstarttime=" + fstarttime +
                ", fstarttimeee='" + fstarttimeee + '\'' +
                ", fstarttimedd='" + fstarttimedd + '\'' +
                ", ftotaldistance=" + ftotaldistance +
                ", ftotaltime=" + ftotaltime +
                ", description='" + description + '\'' +
                ", feventyn='" + feventyn + '\'' +
                ", fmovedt='" + fmovedt + '\'' +
                ", ffilepath='" + ffilepath + '\'' +
                ", favgheart='" + favgheart + '\'' +
                ", favgspeed='" + favgspeed + '\'' +
                ", favgcadence='" + favgcadence + '\'' +
                ", isInDB=" + isInDB +
                ", location_data=" + location_data +
                ", live_data=" + live_data +
                '}';
    }
}
