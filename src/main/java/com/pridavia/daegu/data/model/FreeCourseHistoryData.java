package com.pridavia.daegu.data.model;

import java.text.SimpleDateFormat;

/**
 * Local free-course record. Distances are in metres and times in milliseconds, held as the strings
 * or Longs declared.
 */
public class FreeCourseHistoryData {
    public int fidx;
    public String fphone = "android";
    public String fmodel = "";
    public int fdatatype = 0;
    public String fwatchdataidx = "";             //unique idx.UUID

    public int fstatus = 0;

    public String fdistidx;             //free course Number
    public int fmeetidx = 0;                //Free Running Number
    public String fuserid;              //로그인 아이디
    public Long fstarttime = 0L;		 //시작일시
    public Long fmodtime = 0L;			 //수정일시
    public String fsvruptime = "";		 //서버업데이트일시
    public String ferrcode = "";        //app error code
    public int fsuccess = 0;

    public String flatfm = "";			 //시작위도(wgs84)
    public String flonfm = "";			 //시작경도(wgs84)
    public String flatto = "";          //종료위도(wgs84)
    public String flonto = "";			 //종료경도(wgs84)
    public String fgoaldist;			 //목표거리

    public String ftotdist = "0";			 //총거리(m 단위)
    public Long ftottime = 0L;		 //총시간(밀리초 단위)
    public String favgspeed = "0";			 //평균속도
    public String ftotstep = "0";			 //총걸음수
    public String favgcadence = "0";		 //평균케이던스
    public String favgheart = "0";		 //평균심박

    public String ffilepath = "";          //트랙 저장파일경로
    public int ftrackfileindex = 0;             //트랙 파일의 인덱스
    public int fcadencefileindex = 0;           //케이던스 파일의 인덱스
    /**
     * Unlike the other file indexes, this is a String and defaults to empty rather than 0.
     */
    public String fheartfileindex = "";         //심박 파일의 인덱스
    public int fintervalfileindex = 0;          //구간 파일의 인덱스
    public String fmemo = "";              //러닝메모..
    public String frediskey = "";

    public String fareanm = "";			  //지역
    public String froadnm = "";			  //코스명
    public String froadimg = "";			 //이미지 파일명
    public String froadimgpath = "";		//멀티이미지를 위한 추가 필드
    public String fnickname = "";           //코스 닉네임
    public String fracetypenm = "";        //활동타입명
    public String ftitle = "";              //코스 명
    public String fmeetdt = "";			  //날짜
    public String fmeetloc = "";		  //장소명
    public String fmeetcnt = "";		  //참여인원 string
    public String frangenm = "";		  //활동거리
    public String fmeetlatfm = "";			 //시작위도(wgs84)
    public String fmeetlonfm = "";			 //시작경도(wgs84)

    public String getStarttime() {
        // Formats the date only, in the default time zone. fstarttime must not be null, and the
        // default 0L formats as the epoch day.
        return new SimpleDateFormat("yyyy-MM-dd").format(this.fstarttime);
    }
}
