/*
 * Converts between epoch-millisecond timestamps, Date objects and display strings, and computes
 * day and month boundaries, all as stateless static helpers. Each formatting call builds a new
 * SimpleDateFormat with the default time zone and default locale. A few methods pick the pattern
 * from the Context's configured language. The boundary helpers set Calendar fields on a calendar
 * in the default zone. createUploadTime ties these together: it uses getStartOfDate and
 * getEndOfDate to split the time from a start timestamp up to now into one span per local day.
 */
package com.pridavia.daegu.utils;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.pridavia.daegu.R;
import com.pridavia.daegu.data.local.room.entity.UploadTime;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public abstract class DateUtils {

    //기기운영체제 로케일 가져오기
    public static Locale getLocale(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return context.getResources().getConfiguration().getLocales().get(0);
        } else {
            return context.getResources().getConfiguration().locale;
        }
    }



    /**
     * Formats an epoch-millisecond value as year and month. The Korean year-month pattern is used
     * when the configuration language is exactly "ko"; otherwise the result is the full month
     * name, a comma and the year. The month name follows the default locale, since no Locale is
     * passed to SimpleDateFormat.
     */
    public static String dateForHistory(Context cxt, long param) {
        SimpleDateFormat format;
        if (cxt.getResources().getConfiguration().locale.getLanguage().equals("ko")) {
            format = new SimpleDateFormat("yyyy년 MM월");
        } else {
            format = new SimpleDateFormat("MMMM, yyyy");
        }
        Date date = new Date(param);
        return format.format(date);
    }

    //생년월일 포멧
    public static String dateForBirthday(Context cxt, Date param) {
        SimpleDateFormat format;
        if (cxt.getResources().getConfiguration().locale.getLanguage().equals("ko")) {
            format = new SimpleDateFormat("yyyy년 MM월 dd일");
        } else {
            format = new SimpleDateFormat("MMMM dd, yyyy");
        }

        return format.format(param);
    }


    //표준 Locale 설정에 따른 일시포멧
    public static String dateForLocale(Context cxt, Date param) {
        Locale current = cxt.getResources().getConfiguration().locale;
        SimpleDateFormat format;
        if (DataUtils.hasAndKey(current.getLanguage(), "ko", "ja", "zh")) {
            format = new SimpleDateFormat("yyyy-MM-dd");
        } else if (current.getLanguage().contains("en")) {
            format = new SimpleDateFormat("MM-dd-yyyy");
        } else if (current.getLanguage().contains("es")) {
            format = new SimpleDateFormat("dd-MM-yyyy");
        } else {
            format = new SimpleDateFormat("MM-dd-yyyy");
        }

        return format.format(param);
    }

    //UNIXTIME(UTC) -> LOCALE DATE FORMAT
    public static String dateForLocale(Context cxt, long param) {
        Locale current = cxt.getResources().getConfiguration().locale;
        SimpleDateFormat format;
        if (DataUtils.hasAndKey(current.getLanguage(), "ko", "ja", "zh")) {
            format = new SimpleDateFormat("yyyy.MM.dd");
        } else if (current.getLanguage().contains("en")) {
            format = new SimpleDateFormat("MM.dd.yyyy");
        } else if (current.getLanguage().contains("es")) {
            format = new SimpleDateFormat("dd.MM.yyyy");
        } else {
            format = new SimpleDateFormat("MM.dd.yyyy");
        }
        return format.format(param);
    }

    /**
     * Today's date in the default time zone as yyyy-MM-dd.
     */
    public static String getFormatToday(){
        long now = System.currentTimeMillis();

        Date date = new Date(now);

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String getTime = sdf.format(date);

        return getTime;
    }

    public static String year(Date param){
        SimpleDateFormat format1;
        format1 = new SimpleDateFormat("yyyy");
        return format1.format(param);
    }

    /**
     * Returns the zero-padded, 1-based two-digit month, so the third month yields "03".
     */
    public static String month(Date param){
        SimpleDateFormat format1;
        format1 = new SimpleDateFormat("MM");
        return format1.format(param);
    }

    public static String day(Date param){
        SimpleDateFormat format1;
        format1 = new SimpleDateFormat("dd");
        return format1.format(param);
    }

    /**
     * Inclusive on both ends: a date equal to bDate or eDate counts as between.
     */
    public static Boolean isBetween(long date, long bDate, long eDate){
        return  bDate <= date && date <= eDate;
    }

    /**
     * Local midnight at the start of the current day, the same value
     * getStartOfDate(System.currentTimeMillis()) gives.
     */
    public static long getToday() {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(System.currentTimeMillis());
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTimeInMillis();
    }

    /**
     * Moves to the next calendar day but sets the seconds field to 1, so the result is 00:00:01
     * tomorrow, one second after tomorrow's midnight. add(DATE, 1) rolls the month and year over
     * as needed.
     */
    public static long getTomorrow() {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(System.currentTimeMillis());
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 1);
        cal.set(Calendar.MILLISECOND, 0);
        cal.add(Calendar.DATE, 1);
        return cal.getTimeInMillis();
    }

    /**
     * First day of the month containing stamp, at 00:00:01 local time.
     */
    public static long getFirstDayOfMonth(long stamp) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(stamp);
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 1);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTimeInMillis();
    }

    /**
     * Last day of stamp's month, found with getActualMaximum so it is 28, 29, 30 or 31 as the
     * month needs, at 00:00:01. getLastDayOfMonth1 returns 23:59:59 of the same day.
     */
    public static long getLastDayOfMonth(long stamp) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(stamp);
        cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DATE));
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 1);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTimeInMillis();
    }

    /**
     * Same day as getLastDayOfMonth but at 23:59:59.000, which is one millisecond earlier than
     * getEndOfDate gives for that day.
     */
    public static long getLastDayOfMonth1(long stamp) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(stamp);
        cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DATE));
        cal.set(Calendar.HOUR_OF_DAY, 23);
        cal.set(Calendar.MINUTE, 59);
        cal.set(Calendar.SECOND, 59);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTimeInMillis();
    }

    /**
     * Last millisecond of stamp's local day, 23:59:59.999; createUploadTime uses it as the end of
     * each complete day.
     */
    public static long getEndOfDate(long stamp) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(stamp);
        cal.set(Calendar.HOUR_OF_DAY, 23);
        cal.set(Calendar.MINUTE, 59);
        cal.set(Calendar.SECOND, 59);
        cal.set(Calendar.MILLISECOND, 999);
        return cal.getTimeInMillis();
    }

    /**
     * Local midnight of stamp's day. createUploadTime uses it both to measure elapsed days and as
     * the start of each later day.
     */
    public static long getStartOfDate(long stamp) {

        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(stamp);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);

        return cal.getTimeInMillis();
    }


    //현재 시간 구하는 메서드
    public static long getHours() {

        SimpleDateFormat format1 = new SimpleDateFormat("HH");
        String strTime = format1.format(new Date());

        return Integer.parseInt(strTime);
    }

    /**
     * date is an epoch-millisecond string; Long.valueOf throws NumberFormatException on anything
     * else. Calendar.MONTH counts from 0, so the array shifts it to 1 through 12: a time in the
     * first month returns "1".
     */
    public static String getMonth(String date) {

        String[] array = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12"};

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(Long.valueOf(date));

        return array[calendar.get(Calendar.MONTH)];
    }

    /**
     * Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 indexes the
     * array. The array must therefore stay in Sunday-first order.
     */
    public static String getWeek(Context context, String date) {

        String[] array = {
                context.getResources().getString(R.string.sunday_text),
                context.getResources().getString(R.string.monday_text),
                context.getResources().getString(R.string.tuesday_text),
                context.getResources().getString(R.string.wednesday_text),
                context.getResources().getString(R.string.thursday_text),
                context.getResources().getString(R.string.friday_text),
                context.getResources().getString(R.string.saturday_text),
        };

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(Long.valueOf(date));

        return array[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * Returns 0 for Sunday through 6 for Saturday, the same index getWeek uses.
     */
    public static int getIntWeek(String date) {

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(Long.valueOf(date));

        return calendar.get(Calendar.DAY_OF_WEEK) - 1;
    }




    //타임스탬프 -> yyyy-MM-dd HH:mm 형식으로
    public static String timestampToFormatString(long timestamp) {
        Log.d("변환","" + timestamp);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String date = simpleDateFormat.format(new Date(timestamp));
        return date;
    }

    public static String timestampToFormatString_(long timestamp) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String date = simpleDateFormat.format(new Date(timestamp));
        return date;
    }

    public static String timestampToFormatString__yyyy(long timestamp) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
        String date = simpleDateFormat.format(new Date(timestamp));
        return date;
    }

    public static String timestampToFormatString__mm(long timestamp) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM");
        String date = simpleDateFormat.format(new Date(timestamp));
        return date;
    }

    public static String day(long timestamp) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd");
        String date = simpleDateFormat.format(new Date(timestamp));
        return date;
    }

    /**
     * Abbreviated weekday name in the default locale, not the Context's.
     */
    public static String eee(long timestamp) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEE");
        String date = simpleDateFormat.format(new Date(timestamp));
        return date;
    }

    /**
     * Returns the eight-digit yyyyMMdd text as a String, not a number; callers needing an int must
     * parse it.
     */
    public static String timestampToFormatInt(long timestamp) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
        String date = simpleDateFormat.format(new Date(timestamp));
        return date;
    }
    public static String timestampToFormatInt2(long timestamp) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMM");
        String date = simpleDateFormat.format(new Date(timestamp));
        return date;
    }

    public static String timestampToFormatString_1(long timestamp) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM");
        String date = simpleDateFormat.format(new Date(timestamp));
        return date;
    }

    /**
     * The caller supplies the pattern; an invalid pattern makes the SimpleDateFormat constructor
     * throw IllegalArgumentException.
     */
    public static String timestampToFormatString(long timestamp, String format) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        String date = simpleDateFormat.format(new Date(timestamp));
        return date;
    }

    /**
     * mymonth is the 0-based Calendar month, so 0 is the first month. The calendar starts from now
     * and every field is then overwritten. Calendar's default lenient mode rolls out-of-range
     * values forward, so day 32 of a 31-day month lands on the first of the next month.
     */
    public static long getday(int myyear, int mymonth, int mydate) {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR,myyear);
        cal.set(Calendar.MONTH, mymonth);
        cal.set(Calendar.DATE, mydate);
        cal.set(Calendar.HOUR_OF_DAY,0);
        cal.set(Calendar.MINUTE,0);
        cal.set(Calendar.SECOND,0);
        cal.set(Calendar.MILLISECOND,0);
        return cal.getTimeInMillis();
    }


    //두 날짜 사이의 차이 중 분 단위 이하 나머지(ms) 구하기
    public static long getDiffInSecBetweenTimestamps(long currentTimeStamp, long beforeTimeStamp) {

        Date mCurrentDate = new Date(currentTimeStamp);
        Date mBeforeDate = new Date(beforeTimeStamp);

        long different = mCurrentDate.getTime() - mBeforeDate.getTime();
        Log.d("유틸", "currentTimeStamp : " + mCurrentDate);
        Log.d("유틸", "beforeTimeStamp : " + mBeforeDate);
        Log.d("유틸", "different : " + different);
        long days = different / (1000 * 60 * 60 * 24);
        different = different % (1000 * 60 * 60 * 24);

        long hours = different / (1000 * 60 * 60);
        different = different % (1000 * 60 * 60);

        long minutes = different / (1000 * 60);
        different = different % (1000 * 60);

        return different;
    }

    /**
     * Turns a System.nanoTime() reading into wall-clock time by adding its gap from the current
     * nanoTime, in milliseconds, to the current Date. Formatting to yyyy-MM-dd HH:mm:ss and
     * parsing back truncates the result to whole seconds. ParseException is declared because of
     * that parse.
     */
    public static Date timeConvert(long nanoTime) throws ParseException {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date nowDate = new Date();
        // Integer division by 1,000,000 converts nanoseconds to milliseconds, dropping the
        // fraction.
        long diff = (nanoTime - System.nanoTime()) / 1000000;

        nowDate.setTime(nowDate.getTime() + diff);
        String timeString = simpleDateFormat.format(nowDate);
        Log.d("??????", timeString);
        Date convertedDate = simpleDateFormat.parse(timeString);
        return convertedDate;
    }

    /**
     * mStartTime is an epoch-millisecond string. The method builds one span per local day, from
     * the start's day up to today. The first span begins at the exact start time and later spans
     * begin at their day's midnight. Each span ends at its day's last millisecond, except the last
     * one, which ends at the current time.
     */
    public static List<UploadTime> createUploadTime(String mStartTime) {

        List<UploadTime> arrayList = new ArrayList<>();

        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(Long.parseLong(DateUtils.getStartOfDate(Long.parseLong(mStartTime)) + ""));
        // Whole days from now back to the start's midnight, truncated toward zero; for a past
        // start this is zero or negative. Example: if that midnight was 60 hours ago, -216,000 s /
        // 86,400 gives -2.
        long getDayDiff = ((cal.getTimeInMillis() - System.currentTimeMillis()) / 1000) / (24 * 3600);

        // Zero means the start's midnight is less than 24 hours ago, so a single span from the
        // start to now covers everything.
        if (getDayDiff == 0) {
            arrayList.add(new UploadTime(Long.parseLong(mStartTime), System.currentTimeMillis()));
        } else {
            arrayList.add(new UploadTime(Long.parseLong(mStartTime), DateUtils.getEndOfDate(Long.parseLong(mStartTime))));
        }
        // Number of later days to add. In the -2 example the loop runs twice, giving the start's
        // day, the next full day, and a final day ending now. A future start makes this negative,
        // so the loop does not run.
        int mGetDayDiff = (int) getDayDiff * -1;

        long cacheTime = Long.parseLong(mStartTime);
        for (int j = 0; j < mGetDayDiff; j++) {

            // Each step advances one day from the previous position. The first step starts from
            // the raw start time, but getStartOfDate then drops its time of day.
            cal.setTimeInMillis(cacheTime);
            cal.add(Calendar.DATE, 1);
            // Only the final iteration, which is today, ends at the current time instead of the
            // end of the day.
            if (j == mGetDayDiff - 1) {
                arrayList.add(new UploadTime(DateUtils.getStartOfDate(cal.getTimeInMillis()), System.currentTimeMillis()));
            } else {
                arrayList.add(new UploadTime(DateUtils.getStartOfDate(cal.getTimeInMillis()), DateUtils.getEndOfDate(cal.getTimeInMillis())));
            }
            cacheTime = cal.getTimeInMillis();
        }

        return arrayList;
    }
}
