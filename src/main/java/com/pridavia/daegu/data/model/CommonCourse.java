/*
 * Collects one recorded course: identity fields, totals, averages, and raw track, heart-rate and
 * cadence data. Both constructors stamp fregdt with the current epoch milliseconds and set each
 * average string to "0"; the MyEventCourse form also copies identity and totals from that event
 * record and builds three colon-joined keys. The create methods flatten fields into string maps:
 * createTotalMap adds the stored redis totals onto this run's totals, while
 * createTotalMapForRollback writes back only the stored totals. The formatting getters pass totals
 * to DataUtils, where type 0 picks kilometres and any other value miles for distance and speed.
 */
package com.pridavia.daegu.data.model;

import com.pridavia.daegu.data.local.room.entity.MyEventCourse;
import com.pridavia.daegu.utils.DataUtils;
import com.google.android.gms.maps.model.LatLng;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommonCourse {

    // 디비 저장용 데이터
    public String fregdt; // 등록 일자(ms값)
    public String phone; // IOS인지 Android인지 전달해야함.
    public int fidx; // 클라이언트의 Course Index
    public String fuserid; // 유저 아이디
    public int fdatatype; // 0: App, 1: garmin, 2: golar, 3: myzone, 4:iwalkie etc. // 타입이 구분하여야함!!!
    public String funiqueid; // 워치와의 구분자
    public int feventkey; // 해당 course의 이벤트 키

    public String fmovedt; // 이동 날짜
    public Long starttime; // 시작 시간
    public Long totaltime; // 총 시간, ms 단위
    public Float totaldistance; // 총 거리, 미터 단위

    // redis에서 가지고 있는 시간.. 롤백용 변수
    public Long totaltimefromredis;
    // redis에서 가지고 있는 거리.. 롤백용 변수
    public Float totaldistancefromredis;


    public String avgpace; // 평균 페이스
    public String avgspeed; // 평균 속도
    public String calorie;
    public String avgheartrate; // 평균 심박수
    public String avgcadence; // 평균 케이던스
    public String maxspeed; // 최고 속도

    // 디비 저장용 데이터
    public List<LatLng> latlngs; // Json용. 이동 경로 지도 좌표들
    /**
     * Starts as a JSON object with an empty track array, so a course with no points still has a
     * valid JSON string.
     */
    public String tracks_str = "{\"track\": []}";
    // 차트에서 쓸 데이터
    public List<LatLng> tracksforchart; // 이동 경로 지도 좌표들

    // 디비 저장용 데이터
    public List<HeartRate> heartrates; // 심박수 데이터들
    /**
     * Same empty-array default, here for heart-rate samples.
     */
    public String heartrates_str = "{\"heartrate\": []}";
    // 디비 저장용 데이터
    public List<Cadence> cadences; // 걸음수 데이터들
    /**
     * Same empty-array default, here for cadence samples.
     */
    public String cadences_str = "{\"cadence\": []}";

    // 디비 저장용 데이터
    public List<Track> tracks;

    public List<String> details;

    public MyEventCourse myEventCourse;

    public String key_1;
    public String key_2;
    public String key_2_detail;
    public String key_3;

    /**
     * Leaves latlngs, tracks, heartrates, cadences, details and the keys null; only scalar fields
     * get defaults.
     */
    public CommonCourse(){
        // 등록 시간을 ms값으로
        fregdt = System.currentTimeMillis() + "";
        phone = "android";
        fidx = 0;
        fuserid = "";
        fdatatype = DataType.APP.getValue();
        funiqueid = "";

        // -9 stays in place unless the MyEventCourse constructor replaces it with the event's key.
        feventkey = -9;
        fmovedt = "";
        starttime = 0L;
        totaltime = 0L;
        totaldistance = 0.0f;
        // redis땜에 가지고 있는 시간.. 롤백용
        totaltimefromredis = 0L;
        // redis땜에 가지고 있는 거리.. 롤백용
        totaldistancefromredis = 0.0f;

        avgpace = "0";
        avgspeed = "0";
        calorie = "0";
        avgheartrate = "0";
        avgcadence = "0";
        maxspeed = "0";
    }

    /**
     * myEventCourse must not be null, since its fields are read directly below.
     */
    public CommonCourse(MyEventCourse myEventCourse){
        // 등록 시간을 ms값으로
        fregdt = System.currentTimeMillis() + "";
        phone = "android";
        fidx = 0 ;
        fuserid = "";
        fdatatype = DataType.APP.getValue();
        funiqueid = "";

        feventkey = -9;
        fmovedt = "";
        starttime = 0L;
        totaltime = 0L;
        totaldistance = 0.0f;
        // redis땜에 가지고 있는 시간.. 롤백용
        totaltimefromredis = 0L;
        // redis땜에 가지고 있는 거리.. 롤백용
        totaldistancefromredis = 0.0f;

        avgpace = "0";
        avgspeed = "0";
        calorie = "0";
        avgheartrate = "0";
        avgcadence = "0";
        maxspeed = "0";

        this.myEventCourse = myEventCourse;
        // With event key 5, user "u1" and fregdt "123", the keys become "5:u1", "5:u1:123" and
        // "5:u1:123_details"; fregdt is already set above, so key_2 matches the map data.
        this.key_1 = myEventCourse.feventkey + ":" + myEventCourse.fuserid;
        this.key_2 = myEventCourse.feventkey + ":" + myEventCourse.fuserid + ":" + fregdt;
        this.key_2_detail = myEventCourse.feventkey + ":" + myEventCourse.fuserid + ":" + fregdt + "_details";

        this.fidx = myEventCourse.fidx;
        this.feventkey = myEventCourse.feventkey;
        this.fuserid = myEventCourse.fuserid;
        this.fdatatype = myEventCourse.fdatatype;
        this.starttime = myEventCourse.fstarttime;
        this.totaldistance = myEventCourse.ftotaldistance;
        this.totaltime = myEventCourse.ftotaltime;
    }

    /**
     * Only ftotaltime changes units: milliseconds are divided by 1000 and truncated, so 61500 ms
     * becomes "61"; fstarttime stays in raw milliseconds.
     */
    public Map<String, String> createMapData(){
        Map<String, String> mapData = new HashMap<>();
        mapData.put("fregdt", this.fregdt);
        mapData.put("fidx", this.fidx+"");
        mapData.put("phone", this.phone);
        mapData.put("fdatatype", this.fdatatype+"");
        mapData.put("fuserid", this.fuserid);
        mapData.put("feventkey", this.feventkey+"");
        mapData.put("fstarttime", this.starttime+"");
        mapData.put("ftotaldistance", this.totaldistance+"");
        mapData.put("ftotaltime", (long)(this.totaltime / 1000f) + "");
        mapData.put("favgcadence", this.avgcadence);
        mapData.put("favgheartrate", this.avgheartrate);
        mapData.put("favgpace", this.avgpace);
        mapData.put("favgspeed", this.avgspeed);
        mapData.put("fmaxspeed", this.maxspeed);
        mapData.put("fcalorie", this.calorie);
        return mapData;
    }

    // redis에 저장할 total Map 데이터 만들기
    public Map<String, String> createTotalMap(){
        Map<String, String> totalMap = new HashMap<>();
        // The two floats are added before the string join, so 1200.0 and 800.0 give "2000.0".
        totalMap.put("distance", this.totaldistance + this.totaldistancefromredis + "");
        // This run's milliseconds become whole seconds and are then added to the stored time, so
        // 90500 ms and 300 give "390"; the stored value is therefore treated as seconds.
        totalMap.put("time", (((long)(this.totaltime / 1000f)) + this.totaltimefromredis) + "");
        totalMap.put("lastdate", this.fregdt);

        return totalMap;
    }

    /**
     * The value of funiqueid is written under the key funiqueidx.
     */
    public Map<String, String> createWatchUniqueMap(){
        Map<String, String> watchUniqueMap = new HashMap<>();
        watchUniqueMap.put("fregdt", this.fregdt);
        watchUniqueMap.put("funiqueidx", this.funiqueid);
        watchUniqueMap.put("fdatatype", this.fdatatype + "");
        watchUniqueMap.put("fuserid", this.fuserid);
        return watchUniqueMap;
    }

    // 롤백을 위해서 redis에서 가져온 값들로 저장
    public Map<String, String> createTotalMapForRollback(){
        // Writes only the stored totals, so anything createTotalMap added is dropped; the time
        // here is not divided by 1000.
        Map<String, String> totalMap = new HashMap<>();
        totalMap.put("distance", this.totaldistancefromredis + "");
        totalMap.put("time", this.totaltimefromredis + "");
        totalMap.put("lastdate", this.fregdt);

        return totalMap;
    }

    public String getStarttime(){
        // Formats the epoch milliseconds in the device's default time zone, to the minute.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return sdf.format(this.starttime);
    }
    /**
     * totaldistance is in metres; type 0 converts it with meterToKm and any other value with
     * meterToMile.
     */
    public String getTotaldistance(int type){
        String distance = "0";
        if(type == 0) {
            distance = DataUtils.meterToKm(this.totaldistance);
        } else {
            distance = DataUtils.meterToMile(this.totaldistance);
        }
        return distance;
    }
    public String getTotaltime(){
        return DataUtils.toTimeFormat(this.totaltime);
    }
    public String getAvgpace(int type){
        return DataUtils.calculateAvgPace(type, this.totaltime, this.totaldistance);
    }
    public String getCalorie(int weight){
        // Only weight and totaltime are used; distance does not affect the result.
        return DataUtils.caculateCalorie(weight, this.totaltime);
    }
    public void setAvgCadence(int devicetype){
        // Derives the value from totaltime and devicetype only; the cadences list is not read.
        this.avgcadence = DataUtils.calculateAvgCadence(this.totaltime, devicetype);
    }
    public String getAvgspeed(int type){
        // avgspeed must hold a number string; a non-numeric value throws NumberFormatException,
        // and a null field turns into "null" and fails the same way.
        return type == 0 ?  DataUtils.toKilometersPerHour(Float.parseFloat("" + this.avgspeed)) : DataUtils.toMilesPerHour(Float.parseFloat("" + this.avgspeed));
    }

    public String getMaxspeed(int type){
        // Same conversion as getAvgspeed, applied to maxspeed.
        return type == 0 ?  DataUtils.toKilometersPerHour(Float.parseFloat("" + this.maxspeed)) : DataUtils.toMilesPerHour(Float.parseFloat("" + this.maxspeed));
    }

}
