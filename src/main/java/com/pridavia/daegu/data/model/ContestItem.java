/*
 * Holds one contest registration and turns its raw string fields into display values. Distance,
 * time and race-count getters fall back to fixed text when the field is null, while the date
 * helpers parse with one fixed pattern and return null or 0 when parsing fails. The contest name
 * and the unsubmitted-run message both follow the device's configured language and country, and
 * the message embeds the localized name together with cnt.
 */
package com.pridavia.daegu.data.model;

import android.content.Context;
import android.content.res.Configuration;
import android.net.Uri;

import com.pridavia.daegu.utils.DataUtils;
import com.pridavia.daegu.utils.DateUtils;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ContestItem {
    public int fpartidx;                //대회접수번호
    public String fcontestpartnm;       //접수종목명
    public int fcontestidx;             //대회번호
    public String fcontestnm;           //대회명(대회번호에 따른 대회명)
    public String fpaytype;             //결제구분
    public String fpaystatus;           //신청상태
    public String fimg;                 //이미지
    public String fcontestdt;           //meet date
    public String fcontestperiod;
    public String fcontestendt;
    /**
     * These private totals are only read through their getters, which return "0", "0.0" or
     * "00:00:00" when the field is null.
     */
    private String fracecnt;
    private String ftotdist;
    private String ftottime;
    public String fregdt; //reg date
    public String freceiptnum;
    public String fdistance;
    public String fvirtualchk;
    public String fwatchchk; //wearable 기기 여부 확인
    /**
     * Number of runs not yet uploaded; title_about_unsubmitted_race puts it in the message.
     */
    public int cnt = 0; //미업로드 카운트

    /**
     * Returned by fcvtcontestnm for every language other than Korean.
     */
    private String fengcontestnm; //대회명 (English)
    public int fidx;

    public Boolean getFwatchchk() {
        //웨어러블로 업로드한 데이터가 1개라도 있을 경우 true
        boolean isFwatchchk = false;
        // Only the exact string "0" means no wearable upload; any other value, including "",
        // counts as true.
        if (fwatchchk.equals("0")) { isFwatchchk = false; } else { isFwatchchk = true; }
        return isFwatchchk;
    }

    public String getFtotdist() {
        // Distance is stored in metres and shown in kilometres, e.g. "42195" becomes 42.195 before
        // decimalModule2 formats it.
        return ftotdist == null ? "0.0" : DataUtils.decimalModule2(DataUtils.stringToFloat(ftotdist) / 1000);
    }
    public String getFtottime() {
        return ftottime == null ? "00:00:00" : DataUtils.toTimeFormat(DataUtils.stringToLong(ftottime));
    }
    public String getFracecnt(){
        // Formats with thousands separators, e.g. 1234567 becomes "1,234,567".
        return fracecnt == null ? "0" : new DecimalFormat("###,###").format(DataUtils.stringToLong(fracecnt));
    }

    public Boolean getFvirtualchk() { //가상주로 업로드한 데이터가 1개라도 있을 경우 true
        // Same rule as getFwatchchk: anything other than "0" is true.
        return !fvirtualchk.equals("0");
    }
    public String fcvtcontestnm(Context context){
        Configuration configuration = context.getResources().getConfiguration();
        String lang = configuration.locale.getLanguage();
        String fname = "";
        // Matches the language code exactly, so only Korean gets fcontestnm.
        if(lang.equals("ko")){
            fname =  fcontestnm;
        }else{
            fname = fengcontestnm;
        }
        return fname;
    }
    /**
     * 시작일시 변환 처리
     */
    public Date fcvtcontestfmdt(Context context){
        // The pattern expects milliseconds, e.g. "2020-05-01 09:00:00.000"; a string without them
        // fails to parse and the method returns null.
        SimpleDateFormat df =  new SimpleDateFormat ("yyyy-MM-dd HH:mm:ss.SSS", context.getResources().getConfiguration().locale);
        Date tmpDate = null;
        try {
            tmpDate = df.parse(fcontestdt);
        }catch (ParseException pe){}
        return tmpDate;
    }
    /**
     * 종료일자 변환 처리
     */
    public Date fcvtcontesttodt(Context context){
        SimpleDateFormat df =  new SimpleDateFormat ("yyyy-MM-dd HH:mm:ss.SSS", context.getResources().getConfiguration().locale);
        Date tmpDate = null;
        try {
            tmpDate = df.parse(fcontestendt);
        }catch (ParseException pe){}
        return tmpDate;
    }

    /**
     * fcontestdt 시작일의 시작 시각을 long으로 변환
     */
    public long ffmms(Context context){
        // Parses the start timestamp and moves it to the start of that day; a parse failure leaves
        // the result at 0.
        SimpleDateFormat df =  new SimpleDateFormat ("yyyy-MM-dd HH:mm:ss.SSS", context.getResources().getConfiguration().locale);
        Date tmpDate = null;
        long datetime = 0;
        try {
            tmpDate = df.parse(fcontestdt);
            datetime = DateUtils.getStartOfDate(tmpDate.getTime());
        }catch (ParseException pe){}
        return datetime;
    }
    /**
     * fcontestendt 종료일의 마지막 시각을 long으로 변환
     */
    public long ftoms(Context context){
        // Same parsing as ffmms but moves the end timestamp to the end of its day, so ffmms and
        // ftoms bound the whole contest period in milliseconds.
        SimpleDateFormat df =  new SimpleDateFormat ("yyyy-MM-dd HH:mm:ss.SSS", context.getResources().getConfiguration().locale);
        Date tmpDate = null;
        long datetime = 0;
        try {
            tmpDate = df.parse(fcontestendt);
            datetime = DateUtils.getEndOfDate(tmpDate.getTime());
        }catch (ParseException pe){}
        return datetime;
    }
    /**
     * 대회 이미지 Uri
     */
    public Uri getFimgUri(){
        String urlStr = "https://contest.example/files/home/contest/" + fimg;
        Uri uriimg = Uri.parse(urlStr);
        return uriimg;
    }

    /**
     * 미전송 데이터를 위한 문구
     */
    public String  title_about_unsubmitted_race(Context context) {
        // Languages are checked in order and Chinese is matched only together with country CN or
        // TW, so a locale such as zh_HK falls through to the English message.
        Locale locale = context.getResources().getConfiguration().locale;
        String message = "";
        if (locale.getLanguage().contains("ko")) {
            message = "'" + fcvtcontestnm(context) + "'\n총 "+ cnt +"건의 미제출 러닝이 존재합니다.";
        } else if (locale.getLanguage().contains("ja")){
            message = "「" + fcvtcontestnm(context) + "」\n合計"+ cnt +"件の未提出ランニングが存在します。";
        } else if (locale.getLanguage().contains("zh") && "CN".equals(locale.getCountry())){
            message = "《" + fcvtcontestnm(context) + "》\n共有 "+ cnt +" 个未提交的运行。";
        } else if (locale.getLanguage().contains("zh") && "TW".equals(locale.getCountry())){
            message = "《" + fcvtcontestnm(context) + "》\n共有 "+ cnt +" 個未提交的運行。";
        } else if (locale.getLanguage().contains("es")){
            message = "'" + fcvtcontestnm(context) + "'\nHay un total de "+ cnt +" carreras enviadas.";
        } else {
            message = "'" + fcvtcontestnm(context) + "'\nThere are "+ cnt +" total unsubmitted races.";
        }
        return message;
    }
}
