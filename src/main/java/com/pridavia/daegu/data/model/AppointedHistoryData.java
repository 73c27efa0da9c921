package com.pridavia.daegu.data.model;

import java.text.SimpleDateFormat;

/**
 * Mutable record of one course run. Most fields start at neutral defaults, so unset ones read as
 * empty strings or zero rather than null.
 */
public class AppointedHistoryData {

    public int fidx; // 클라이언트의 Course Index
    public String fuserid; // 유저 아이디
    public String fphone = "android"; // IOS인지 Android인지 전달해야함.
    public String fmodel = ""; // _apple8, _apple8plus, _applex : IOS인 경우 iPhone8인지 .... 등 전달해야함.
    public int fdatatype = 0; // 0: App, 1: garmin, 2: golar, 3: myzone, 4:iwalkie etc. // 타입이 구분하여야함!!!
    public int frouteidx; // 해당 course의 routeIdx
    public String fwatchdataidx = ""; // 워치와의 구분자
    public int fstatus = 1; // 1 : start, 2: Pause 3: Stop

    public int flandidx = 0; // 0: default, 1: 걸기, 2: 버스, 3: 지하철, 4: 자전걷 ..
    public Long fstarttime = 0L; // 시작 시간
    public Long fmodtime = 0L; // 마지막 전송 시간
    public String fsvruptime = ""; // 레디스에 업데이트된 날짜

    public String ferrcode = "";

    public int fsuccess = 0;
    public int ftotcheckpoint;
    public String fcheckpoint = "0";
    public String fgoalrate = "100.0";
    /**
     * Unlike the string fields around it, fgoaldist has no default and stays null until assigned.
     */
    public String fgoaldist;
    public String flatfm = "";
    public String flonfm = "";
    public String flatto = "";
    public String flonto = "";
    /**
     * Totals are held as decimal strings defaulting to "0", so parse them before doing any
     * arithmetic.
     */
    public String ftotdist = "0"; // 총 거리, 미터 단위
    public Long ftottime = 0L; // 총 시간, ms 단위
    public String favgspeed = "0"; // 평균 속도, 전체 거리 / 총 시간
    public String ftotstep = "0"; // 총 걸음수
    public String favgcadence = "0"; // ToDo: 평균 Cadence는 쓸 수 없는데.. 이거 수정해야할 지 확인해야함.
    public String favgheart = "0"; // ToDo: 평균 심박수는 쓸 수 없는데.. 이거 수정해야할 지 확인해야함.

    public String ffilepath = ""; // 이동경로 json file path
    public int ftrackfileindex = 0;
    public int fcadencefileindex = 0;
    public String fheartfileindex = "";
    public int fintervalfileindex = 0;

    public String fmemo = "";

    public String frediskey = "";

    public String flocationcd = "";
    public String froutenm = "";
    public String frouteimgpath = "";
    public String frouteimg = "";
    public String faddress = "";
    public String flocationnm = "";
    public String fsidonm = "";


    /**
     * Formats fstarttime as a date only, in the default time zone. A null fstarttime makes format
     * throw IllegalArgumentException.
     */
    public String getStarttime(){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(fstarttime);
    }
}
