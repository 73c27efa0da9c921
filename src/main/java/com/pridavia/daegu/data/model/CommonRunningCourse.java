/*
 * Carries one run's summary between stored history rows, upload requests and result screens. Each
 * of the three history constructors copies one entity's fields into these public string fields,
 * turning ids and zero-based file indexes into strings and counts. createMapData then flattens the
 * fields into a string map for the given course type, and the display getters parse the same
 * strings back into numbers for DataUtils to format. Numeric-looking fields default to "0", so the
 * parsing getters also work on an instance built with the no-argument constructor.
 */
package com.pridavia.daegu.data.model;

import com.pridavia.daegu.data.local.room.entity.AppointedCourseHistory;
import com.pridavia.daegu.data.local.room.entity.ContestCourseHistory;
import com.pridavia.daegu.data.local.room.entity.FreeCourseHistory;
import com.pridavia.daegu.utils.DataUtils;
import com.google.android.gms.maps.model.LatLng;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.daum.mf.map.api.MapPoint;

public class CommonRunningCourse{
    // default value ----------------------
    public int fdatatype = DataType.APP.getValue();
    /**
     * Each history constructor sets this to the row's fidx for app-recorded data and to
     * fwatchdataidx otherwise; createMapData sends this value, not fdataid, under the "fdataid"
     * key.
     */
    public String funiqueidx = "";
    /**
     * Filled from fidx by every history constructor, but createMapData does not put this field in
     * the map.
     */
    public String fdataid = "0";
    public String fupdt = "";
    /**
     * Holds frouteidx for appointed courses, fpayidx for contests and fdistidx for free courses;
     * createMapData always sends it under the "fpayidx" key.
     */
    public String fcommonidx = "0";
    public String fphone = "android";       //안드로이드or ios
    public String fmodel = "";             //단말명
    public String fuserid = "";            //사용자번호
    public String fstarttime= "0";     //러닝 시작일시
    public String fmemo = "";              //러닝메모..
    public String ftotdist = "0";           //총거리(m 단위)
    /**
     * Boxed run duration in milliseconds; getTotaltime, getAvgpace, getCalorie and setAvgCadence
     * all read it, so the default 0L keeps them working before any constructor fills it.
     */
    public Long ftottime = 0L;                  //총시간(밀리초 단위)
    public String favgspeed = "0";           //평균속도
    public String ftotstep = "0";
    public String favgcadence = "0";        //평균케이던스
    public String favgheart = "0";           //평균심박
    public String flatfm = "";             //시작위도(wgs84)
    public String flonfm = "";             //시작경도(wgs84)
    public String flatto = "";             //종료위도(wgs84)
    public String flonto = "";             //종료경도(wgs84)
    public String fgoaldist = "0";        //목표거리
    /**
     * Stays "0" unless the appointed-course constructor sets it to "1"; the contest and free
     * constructors leave it at the default.
     */
    public String fcheckfilecnt = "0";
    // default value ----------------------
    public String maxspeed = "0";
    // COMMON ----------------------
    public List<TrackItem> tracks;
    public List<LatLng> latLngs;
    public String fcheckpoint = "";        //챌린지 통과 체크포인트
    public String ftotcheckpoint = "";     //챌린지 체크포인트 전체 Flag
    public String fgoalrate = "";          //챌린지 목표달성률
    public String fsuccess = "";
    public String flandidx = "";
    public String fmeetidx = "";         //FreeCourse - 러닝번호
    // COMMON ----------------------
    public int db = 0;
    public String type = "";
    public int fpayidx = 0;
    public int fpartidx = 0;
    // NETWORK RESULT ----------------------
    public AppointedCourseHistory appointedCourseHistory; //참고용 히스토리
    /**
     * These fields and the four file counts below stay null or 0 under the no-argument
     * constructor; createMapData still puts the counts in the HashMap, which accepts null values.
     */
    public int fstatus;
    public String frediskey;
    public String fsvruptime;
    public String ferrcode;
    /**
     * Counts are derived as zero-based file index plus one, so a track index of 2 becomes "3".
     */
    public String ftrackfilecnt;
    public String fintervalfilecnt;
    public String fcadencefilecnt;
    public String fheartfilecnt;
    public ContestCourseHistory contestCourseHistory;
    public FreeCourseHistory freeCourseHistory;
    // NETWORK RESULT ----------------------
    public List<String> tracks_str;
    public List<String> cadences_str;
    public List<String> hearts_str;
    public List<String> checkPoints_str;
    public List<String> intervals_str;; // convert
    public ArrayList<RunningInterval> intervals;;
    public List<Cadence> cadences;
    public List<HeartRate> hearts;
    public List<MyCheckPoint> checkPoints;
    public List<MapPoint> mapPoints;
    public String fkey;

    public CommonRunningCourse() {
    }

    /**
     * Copies an appointed-course history row; this is the only constructor that fills the
     * checkpoint, goal-rate and land fields and marks one check file.
     */
    public CommonRunningCourse(AppointedCourseHistory history) {
        //result set
        this.appointedCourseHistory = history;
        this.fstatus = appointedCourseHistory.fstatus;
        this.frediskey = appointedCourseHistory.frediskey;
        this.fsvruptime = appointedCourseHistory.fsvruptime;
        this.ferrcode = appointedCourseHistory.ferrcode;
        this.funiqueidx = appointedCourseHistory.fwatchdataidx;

        // App-recorded rows are identified by the local row id, e.g. fidx 12 gives "12"; data from
        // other sources keeps the string id it arrived with.
        if (appointedCourseHistory.fdatatype == DataType.APP.getValue()) {
            this.funiqueidx = appointedCourseHistory.fidx + "";
        } else {
            this.funiqueidx = appointedCourseHistory.fwatchdataidx;
        }

        fdataid = appointedCourseHistory.fidx + "";
        fmodel = appointedCourseHistory.fmodel;
        // The route index ends up under "fpayidx" in createMapData, the same key contests use for
        // their payment index.
        fcommonidx = appointedCourseHistory.frouteidx + "";
        fuserid = appointedCourseHistory.fuserid;
        fdatatype = appointedCourseHistory.fdatatype;
        fstarttime = appointedCourseHistory.fstarttime + "";
        ftotdist = appointedCourseHistory.ftotdist;//m
        ftottime = appointedCourseHistory.ftottime;//ms
        favgcadence = appointedCourseHistory.favgcadence;
        favgheart = appointedCourseHistory.favgheart;
        favgspeed = appointedCourseHistory.favgspeed;
        flatfm = appointedCourseHistory.flatfm;
        flonfm = appointedCourseHistory.flonfm;
        flatto = appointedCourseHistory.flatto;
        flonto = appointedCourseHistory.flonto;
        fgoaldist = appointedCourseHistory.fgoaldist;

        // Appending "" turns these entity values into strings; createMapData sends them only when
        // the course type is "ac".
        fcheckpoint = appointedCourseHistory.fcheckpoint + "";
        ftotcheckpoint = appointedCourseHistory.ftotcheckpoint + "";
        fgoalrate = appointedCourseHistory.fgoalrate + "";
        fsuccess = appointedCourseHistory.fsuccess + "";

        fcheckfilecnt = "1";
        flandidx = appointedCourseHistory.flandidx + "";
        // File indexes are zero-based, so index + 1 is the number of files of that kind to report.
        ftrackfilecnt = String.valueOf(appointedCourseHistory.ftrackfileindex + 1);
        fintervalfilecnt = String.valueOf(appointedCourseHistory.fintervalfileindex + 1);
        fcadencefilecnt = String.valueOf(appointedCourseHistory.fcadencefileindex + 1);
        // The heart index is a string where "" means no heart file, giving a count of "0"; "4"
        // gives "5", and a non-numeric value makes Integer.parseInt throw NumberFormatException.
        if (appointedCourseHistory.fheartfileindex.equals("")){
            fheartfilecnt = "0";
        }else{
            fheartfilecnt = String.valueOf(Integer.parseInt(appointedCourseHistory.fheartfileindex) + 1);
        }
    }

    /**
     * Fills fdataid from fidx. The checkpoint, goal-rate, land and fcheckfilecnt fields keep their
     * defaults.
     */
    public CommonRunningCourse(ContestCourseHistory history) {      // Contest
        //result set
        this.contestCourseHistory = history;
        this.fstatus = contestCourseHistory.fstatus;
        this.frediskey = contestCourseHistory.frediskey;
        this.fsvruptime = contestCourseHistory.fsvruptime;
        this.ferrcode = contestCourseHistory.ferrcode;
        if (contestCourseHistory.fdatatype == DataType.APP.getValue()){
            this.funiqueidx = contestCourseHistory.fidx + "";
        }else {
            this.funiqueidx = contestCourseHistory.fwatchdataidx;
        }

        fdataid = contestCourseHistory.fidx + "";
        fmodel = contestCourseHistory.fmodel;
        // For contests the payment index is stored as the common index and sent back as "fpayidx".
        fcommonidx = contestCourseHistory.fpayidx + "";
        fuserid = contestCourseHistory.fuserid;
        fdatatype = contestCourseHistory.fdatatype;
        fstarttime = contestCourseHistory.fstarttime + "";
        ftotdist = contestCourseHistory.ftotdist;//m
        ftottime = contestCourseHistory.ftottime;//ms
        favgcadence = contestCourseHistory.favgcadence;
        favgheart = contestCourseHistory.favgheart;
        favgspeed = contestCourseHistory.favgspeed;
        flatfm = contestCourseHistory.flatfm;
        flonfm = contestCourseHistory.flonfm;
        flatto = contestCourseHistory.flatto;
        flonto = contestCourseHistory.flonto;
        fgoaldist = contestCourseHistory.fgoaldist;

        ftrackfilecnt = String.valueOf(contestCourseHistory.ftrackfileindex + 1);
        fintervalfilecnt = String.valueOf(contestCourseHistory.fintervalfileindex + 1);
        fcadencefilecnt = String.valueOf(contestCourseHistory.fcadencefileindex + 1);
        // Same empty-string rule as the appointed constructor: "" means no heart file and a count
        // of "0".
        if (contestCourseHistory.fheartfileindex.equals("")){
            fheartfilecnt = "0";
        }else{
            favgheart = contestCourseHistory.favgheart;
            fheartfilecnt = String.valueOf(Integer.parseInt(contestCourseHistory.fheartfileindex) + 1);
        }
    }


    /**
     * Copies a free-course history row; besides the shared fields it fills fsuccess and fmeetidx,
     * which createMapData sends only for the "fc" type.
     */
    public CommonRunningCourse(FreeCourseHistory history) {      // Free
        //result set
        this.freeCourseHistory = history;
        this.fstatus = history.fstatus;
        this.frediskey = history.frediskey;
        this.fsvruptime = history.fsvruptime;
        this.ferrcode = history.ferrcode;
        if (freeCourseHistory.fdatatype == DataType.APP.getValue()){
            this.funiqueidx = freeCourseHistory.fidx + "";
        }else {
            this.funiqueidx = freeCourseHistory.fwatchdataidx;
        }

        fdataid = freeCourseHistory.fidx + "";
        fsuccess = freeCourseHistory.fsuccess + "";
        fmeetidx = freeCourseHistory.fmeetidx + "";
        fmodel = freeCourseHistory.fmodel;
        // The free-course distance index becomes the common index and is sent as "fpayidx".
        fcommonidx = freeCourseHistory.fdistidx + "";
        fuserid = freeCourseHistory.fuserid;
        fdatatype = freeCourseHistory.fdatatype;
        fstarttime = freeCourseHistory.fstarttime + "";
        ftotdist = freeCourseHistory.ftotdist;//m
        ftottime = freeCourseHistory.ftottime;//ms
        favgcadence = freeCourseHistory.favgcadence;
        favgheart = freeCourseHistory.favgheart;
        favgspeed = freeCourseHistory.favgspeed;
        flatfm = freeCourseHistory.flatfm;
        flonfm = freeCourseHistory.flonfm;
        flatto = freeCourseHistory.flatto;
        flonto = freeCourseHistory.flonto;
        fgoaldist = freeCourseHistory.fgoaldist;

        ftrackfilecnt = String.valueOf(freeCourseHistory.ftrackfileindex + 1);
        fintervalfilecnt = String.valueOf(freeCourseHistory.fintervalfileindex + 1);
        fcadencefilecnt = String.valueOf(freeCourseHistory.fcadencefileindex + 1);
        // An empty heart index gives "0"; otherwise the parsed index plus one, so "0" gives "1".
        if (freeCourseHistory.fheartfileindex.equals("")){
            fheartfilecnt = "0";
        }else{
            fheartfilecnt = String.valueOf(Integer.parseInt(freeCourseHistory.fheartfileindex) + 1);
        }

    }


    /**
     * Builds the request map: 24 keys are always present, "ac" adds checkpoint, goal-rate, success
     * and land keys, and "fc" adds success and meeting index; any other type, such as a contest,
     * gets only the base keys.
     */
    public Map<String, String> createMapData(String courseType) {
        Map<String, String> mapData = new HashMap<>();
        mapData.put("fdatatype", fdatatype + "");
        mapData.put("fphone", fphone);
        mapData.put("fmodel", fmodel);
        mapData.put("fpayidx", fcommonidx);
        mapData.put("fuserid", fuserid);
        mapData.put("fupdt", fupdt);
        // The "fdataid" key carries funiqueidx, so app data sends the row id and watch data sends
        // the watch id.
        mapData.put("fdataid", funiqueidx + "");
        mapData.put("fmemo", fmemo);
        mapData.put("ftotdist", ftotdist);
        mapData.put("ftottime", ftottime + "");
        mapData.put("favgspeed", favgspeed);
        mapData.put("favgcadence", favgcadence);
        mapData.put("favgheart", favgheart);
        mapData.put("fstarttime", fstarttime + "");
        mapData.put("flatfm", flatfm);
        mapData.put("flonfm", flonfm);
        mapData.put("flatto", flatto);
        mapData.put("flonto", flonto);
        mapData.put("fgoaldist", fgoaldist);
        mapData.put("ftrackfilecnt", ftrackfilecnt);
        mapData.put("fintervalfilecnt", fintervalfilecnt);
        mapData.put("fcadencefilecnt", fcadencefilecnt);
        mapData.put("fheartfilecnt", fheartfilecnt);
        mapData.put("fcheckfilecnt", fcheckfilecnt);

        // courseType.equals throws NullPointerException on a null type before the null-tolerant
        // "fc" check below is reached.
        if (courseType.equals("ac")) {
            mapData.put("fcheckpoint", fcheckpoint);
            mapData.put("ftotcheckpoint", ftotcheckpoint);
            mapData.put("fgoalrate", fgoalrate);
            mapData.put("fsuccess", fsuccess);
            mapData.put("flandidx", flandidx);
        }
        if ("fc".equals(courseType)){
            mapData.put("fsuccess", fsuccess);
            mapData.put("fmeetidx", fmeetidx);
        }
        return mapData;
    }

    // data display
    public String getStarttime() {
        // fstarttime holds epoch milliseconds as text; it is formatted with the full weekday name
        // in the default locale and time zone, and the default "0" prints the epoch instant.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm EEEE");
        return simpleDateFormat.format(Long.parseLong(fstarttime));
    }

    public String getTotaldistance(int lengthMur) {
        // lengthMur 0 selects kilometres and any other value selects miles; ftotdist is in metres.
        if(lengthMur == 0) { //km
            return DataUtils.meterToKm(Float.parseFloat(ftotdist));
        } else {//mile
            return DataUtils.meterToMile(Float.parseFloat(ftotdist));
        }
    }

    public String getTotaltime() {
        return DataUtils.toTimeFormat(ftottime);
    }

    public String getAvgpace(int lengthMur) {
        // Pace is computed from the unit flag, the millisecond duration and the parsed metre
        // distance.
        return DataUtils.calculateAvgPace(lengthMur, ftottime, Float.parseFloat(ftotdist));
    }

    public String getCalorie(int weight) {
        // Calories depend only on body weight and duration; distance is not passed in.
        return DataUtils.caculateCalorie(weight, ftottime);
    }

    public String getAvgspeed(int lengthMur) {
        if(lengthMur == 0) { //KM
            return DataUtils.toKilometersPerHour(Float.parseFloat(favgspeed));
        } else { //Mile
            return DataUtils.toMilesPerHour(Float.parseFloat(favgspeed));
        }

    }

    public String getMaxspeed(int lengthMur) {
        if(lengthMur == 0) { //km
            // maxspeed is never set by the constructors, so unless assigned elsewhere it parses
            // from the default "0".
            return DataUtils.toKilometersPerHour(Float.parseFloat(maxspeed + ""));
        } else { //mile
            return DataUtils.toMilesPerHour(Float.parseFloat(maxspeed + ""));
        }
    }

    /**
     * Overwrites favgcadence from duration and stride length, so it must be called before
     * getAvgCadence for that value to be shown.
     */
    public void setAvgCadence(int strideLength){
        favgcadence = DataUtils.calculateAvgCadence(ftottime, strideLength);
    }

    public String getAvgCadence() {
        // Both average getters parse their strings as floats; a non-numeric value throws
        // NumberFormatException.
        return DataUtils.decimalTwoPoint(Float.parseFloat(favgcadence));
    }

    public String getAvgHeart() {
        return DataUtils.decimalTwoPoint(Float.parseFloat(favgheart));
    }
}
