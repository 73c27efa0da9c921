/*
 * Stores pedometer data in a local SQLite file: per-day totals with distance and time in my_step,
 * per-hour counts in my_hour_step, and step-mission records in dgm_today_mission_pedometer. One
 * shared helper is handed out through getInstance, and its connections are closed only when the
 * count of opens taken through getInstance falls back to zero. Day and hour saves update first and
 * insert only if nothing matched, keyed on user, date and hour, while the insertNew methods add a
 * row only when none exists. A date of -1 (with hour -1 for hourly data) marks a per-user row that
 * holds the running current count, and getAllSteps and getDaysWithoutToday leave that row out.
 * Several lookups signal a missing row with Integer.MIN_VALUE or null rather than throwing.
 */
package com.pridavia.daegu.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.pridavia.daegu.data.model.MyStep;
import com.pridavia.daegu.data.model.TodayMissionPedometer;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class Database extends SQLiteOpenHelper {

    /**
     * Single process-wide helper, created lazily on the first getInstance call; later calls get
     * the same object whatever Context they pass.
     */
    private static Database instance;
    /**
     * Number of getInstance calls not yet matched by close, shared by all callers of the
     * singleton.
     */
    private static final AtomicInteger openCounter = new AtomicInteger();
    /**
     * When this is raised, SQLiteOpenHelper calls onUpgrade with the old number on the next open;
     * a fresh install at version 2 goes through onCreate instead.
     */
    private static final int DB_VERSION = 2;
    private static final String DB_NAME = "marathon.db";

    private Database(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    /**
     * Each call counts as one open and must be balanced by exactly one close, or the connection
     * either stays open or is shut while others still use it.
     */
    public static synchronized Database getInstance(Context context) {
        if (instance == null) {
            // The application context is kept so the singleton does not hold on to an activity
            // that was passed in.
            instance = new Database(context.getApplicationContext());
        }
        openCounter.incrementAndGet();
        return instance;
    }

    @Override
    public void close() {
        // Only the close that brings the count to zero reaches SQLiteOpenHelper.close; earlier
        // ones just decrement. Example: two getInstance calls then one close leaves the count at 1
        // and the database open.
        if (openCounter.decrementAndGet() == 0) {
            super.close();
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // fdate is TEXT but receives both long values and the string -1, and fdistances and ftime
        // are text that getSumData sums numerically; nothing in the schema makes (fuserid, fdate)
        // unique, so that rests on the check-then-insert and update-then-insert methods below.
        db.execSQL("CREATE TABLE IF NOT EXISTS my_step (" +
                "fidx INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "fuserid TEXT, " +
                "fdate TEXT, " +
                "fsteps INTEGER, " +
                "fdistances TEXT, " +
                "ftime TEXT)"
        );

        // One row per user, date and hour of day; date -1 with hour -1 is the current-count row.
        db.execSQL("CREATE TABLE IF NOT EXISTS my_hour_step (" +
                "fidx INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "fuserid TEXT, " +
                "fdate TEXT, " +
                "fhours INTEGER, " +
                "fsteps INTEGER)"
        );

        // [중요] 신규 설치 시에도 이 테이블이 필요하므로 여기에 포함
        db.execSQL("CREATE TABLE IF NOT EXISTS dgm_today_mission_pedometer (" +
                "fidx INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "fuserid TEXT, " +
                "fmissiondate TEXT, "+
                "fgoalstep TEXT, "+
                "fstartstep TEXT, "+
                "fendstep TEXT, "+
                "fstep INTEGER)"
        );
    }

    // --- 버전 업그레이드 시 테이블 생성 ---
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // 버전이 1 -> 2 로 올라갈 때 이 코드가 작동합니다.

        // 안전장치: oldVersion이 1인 경우에만 실행 (혹은 그냥 실행해도 IF NOT EXISTS라서 괜찮음)
        if (oldVersion == 1) {
            // 1. 미션 측정 테이블 생성
            db.execSQL("CREATE TABLE IF NOT EXISTS dgm_today_mission_pedometer (" +
                    "fidx INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "fuserid TEXT, " +
                    "fmissiondate TEXT, "+
                    "fgoalstep TEXT, "+
                    "fstartstep TEXT, "+
                    "fendstep TEXT, "+
                    "fstep INTEGER)"
            );
        }
    }
    // ---------------------------------------------------------------

    public void insertNewDay(String userID, long date, int steps) {
        // Inserts a day row only when the user has no row for that date and steps is non-negative;
        // an existing day is never overwritten here, which is saveSteps' job. The lookup and the
        // insert run inside one transaction so they commit together.
        Log.d("kjh_day", userID + ", " + date + ", " + steps);
        getWritableDatabase().beginTransaction();
        try {
            Cursor e = getReadableDatabase().query(
                    "my_step",new String[]{"fdate"},"fuserid = ? AND fdate = ?",
                    new String[]{String.valueOf(userID),String.valueOf(date)},
                    null,null,null
            );

            // Example: a second call for the same user and date finds one row and skips; steps -1
            // also skips, yet the transaction is still marked successful.
            if (e.getCount() == 0 && steps >= 0) {
                ContentValues values = new ContentValues();
                values.put("fuserid",userID);
                values.put("fdate", date);
                values.put("fsteps", steps);
                values.put("fdistances","0");
                values.put("ftime","0");
                // Distance and time start as the string 0 so later sums treat a new day as zero.
                getWritableDatabase().insert("my_step",null,values);
            }

            e.close();
            getWritableDatabase().setTransactionSuccessful();
        } finally {
            // Running endTransaction in finally means a throw before setTransactionSuccessful
            // rolls the work back instead of leaving the transaction open.
            getWritableDatabase().endTransaction();
        }
    }

    public void insertNewDayWithHours(String userID, long date, int steps, long hours) {
        // Hourly counterpart of insertNewDay: the same check-then-insert inside a transaction,
        // with the hour added to the key.
        Log.d("kjh_hours", userID + ", " + date + ", " + steps + ", " + hours);
        getWritableDatabase().beginTransaction();
        try {
            Cursor e = getReadableDatabase().query(
                    "my_hour_step",new String[]{"fdate"},"fuserid = ? AND fdate = ? AND fhours = ?",
                    new String[]{String.valueOf(userID),String.valueOf(date),String.valueOf(hours)},
                    null,null,null
            );
            if (e.getCount() == 0 && steps >= 0) {
                ContentValues values = new ContentValues();
                values.put("fuserid",userID);
                values.put("fdate", date);
                values.put("fhours", hours);
                values.put("fsteps", steps);
                getWritableDatabase().insert("my_hour_step",null,values);
            }
            e.close();
            getWritableDatabase().setTransactionSuccessful();
        } finally {
            getWritableDatabase().endTransaction();
        }
    }

    /**
     * Reads one day's totals; a missing row yields fsteps Integer.MIN_VALUE with distance and time
     * 0, so callers must test for that sentinel rather than for zero.
     */
    public MyStep getSteps(String userID, long date) {
        Cursor e = getReadableDatabase().query(
                "my_step",new String[]{"fsteps", "fdistances", "ftime"},"fuserid = ? AND fdate = ?",
                new String[]{String.valueOf(userID),String.valueOf(date)},
                null,null,null
        );

        // moveToFirst just returns false on an empty cursor; the count check below decides before
        // any column is read.
        e.moveToFirst();
        MyStep result;
        if (e.getCount() == 0) {
            result = new MyStep(Integer.MIN_VALUE, "0", "0");
        } else {
            result = new MyStep(e.getInt(0), e.getString(1), e.getString(2));
        }

        e.close();
        Log.d("kjh_조회",result.getFsteps()+", "+Integer.MIN_VALUE);
        return result;
    }

    /**
     * The total over every stored day. The -1 current-steps row is left out, being no day.
     */
    public MyStep getAllSteps(String userID) {
        // Long.MAX_VALUE as the upper bound takes every date from 0 upward.
        return getSumData(userID, 0, Long.MAX_VALUE);
    }

    /**
     * Returns the step count of one hour slot, or Integer.MIN_VALUE when that slot has no row.
     */
    public int getStepsWithHours(String userID, long date, long hours) {
        Cursor e = getReadableDatabase().query(
                "my_hour_step",new String[]{"fsteps"},"fuserid = ? AND fdate = ? AND fhours = ?",
                new String[]{String.valueOf(userID),String.valueOf(date),String.valueOf(hours)},
                null,null,null
        );
        e.moveToFirst();

        int result;
        if (e.getCount() == 0) {
            result = Integer.MIN_VALUE;
        } else {
            result = e.getInt(0);
        }

        e.close();
        return result;
    }

    /**
     * Counts my_step rows with positive steps dated above 0 and below DateUtils.getToday(), so the
     * -1 row, zero-step days and today are not counted; no user condition is applied.
     */
    public int getDaysWithoutToday() {
        Cursor e = getReadableDatabase().query(
                "my_step",new String[]{"COUNT(*)"},"fsteps > ? AND fdate < ? AND fdate > 0",
                new String[]{String.valueOf(0),String.valueOf(DateUtils.getToday())},
                null,null,null
        );
        // COUNT(*) without GROUP BY always yields one row, so reading column 0 works even when
        // nothing matches.
        e.moveToFirst();
        int result = e.getInt(0);
        e.close();
        return result >= 0 ? result : 0;
    }

    /**
     * Upsert of a day: update first, and only when no row matched, insert the same values plus the
     * key columns.
     */
    public void saveSteps(String userID, long date, int steps, String distance, String time) {
        Log.d("kjh_day_update", userID + ", " + date + ", " + steps);
        ContentValues values = new ContentValues();
        values.put("fsteps", steps);
        values.put("fdistances",distance);
        values.put("ftime",time);

        int updCnt = getWritableDatabase().update("my_step",values,"fuserid = ? AND fdate = ?",
                new String[]{String.valueOf(userID),String.valueOf(date)});
        // Example: the first save of a date updates 0 rows and inserts; the next save for that
        // date updates 1 row.
        if (updCnt == 0) {
            values.put("fuserid",userID);
            values.put("fdate", date);
            getWritableDatabase().insert("my_step",null,values);
        }
    }

    /**
     * Hourly upsert on (user, date, hour), following the same update-then-insert order as
     * saveSteps.
     */
    public void saveStepsWithHours(String userID, long date, int steps, long hours) {
        Log.d("kjh_hours_update", userID + ", " + date + ", " + steps + ", " + hours);
        ContentValues values = new ContentValues();
        values.put("fsteps", steps);

        int updCnt = getWritableDatabase().update("my_hour_step",values,"fuserid = ? AND fdate = ? AND fhours = ?",
                new String[]{String.valueOf(userID),String.valueOf(date),String.valueOf(hours)});
        if (updCnt == 0) {
            values.put("fuserid",userID);
            values.put("fdate", date);
            values.put("fhours", hours);
            getWritableDatabase().insert("my_hour_step",null,values);
        }
    }

    /**
     * Maps hour to steps for one date. The ASC sort does not carry through, because HashMap
     * iteration order is unrelated to insertion order; hours without a row are simply absent.
     */
    public Map<Integer,Integer> getRecordData_Today(String userID, long date){
        Cursor e = getReadableDatabase().query(
                "my_hour_step",new String[]{"fhours, fsteps"},"fuserid = ? AND fdate = ?",
                new String[]{String.valueOf(userID),String.valueOf(date)},
                null,null,"fhours ASC"
        );

        Map<Integer,Integer> temp = new HashMap<>(e.getCount());

        if (e.moveToFirst()) {
            do {
                temp.put(e.getInt(0), e.getInt(1));
            } while(e.moveToNext());
        }

        e.close();
        return temp;
    }

    public MyStep getSumData_Week(String userID, String startDate, String day1, String day2, String day3, String day4, String day5, String endDate) {
        Cursor e = getReadableDatabase().query(
                "my_step",new String[]{"fdate, fsteps"},"fuserid = ? AND fdate IN(?, ?, ?, ?, ?, ?, ?)",
                new String[]{String.valueOf(userID), String.valueOf(startDate), String.valueOf(day1), String.valueOf(day2), String.valueOf(day3), String.valueOf(day4), String.valueOf(day5), String.valueOf(endDate)},
                null,null,"fdate ASC"
        );

        Map<String,Integer> temp = new HashMap<>(e.getCount());

        if(e.moveToFirst())
            do {
                temp.put(e.getString(0), e.getInt(1));
            } while(e.moveToNext());

        e.close();
        return null;
    }

    /**
     * Sums steps, distance and time for the user over an inclusive date range; the bounds are
     * concatenated as numbers and compared with fdate cast to integer, so text dates compare
     * numerically.
     */
    public MyStep getSumData(String userID, long startDate, long endDate) {
        Cursor e = getReadableDatabase().rawQuery(
                "SELECT SUM(fsteps), SUM(fdistances), SUM(ftime) FROM my_step WHERE fuserid = ?" +
                        " AND CAST(fdate AS INTEGER) >= " +
                        startDate +
                        " AND CAST(fdate AS INTEGER) <= " +
                        endDate +
                        " GROUP BY fuserid",
                new String[]{String.valueOf(userID)}
        );

        e.moveToFirst();

        // Because of the GROUP BY, no matching rows gives an empty cursor rather than one row of
        // NULL sums, so a count of 0 is the no-data case and yields the Integer.MIN_VALUE
        // sentinel.
        MyStep result = (e.getCount() == 0) ? new MyStep(Integer.MIN_VALUE, "0", "0") : new MyStep(e.getInt(0), e.getString(1), e.getString(2));
        e.close();
        return result;
    }

    /**
     * Maps each of the seven given dates that has a row to its step count; keys are fdate text
     * exactly as stored, so the arguments must match that text, and dates without a row are
     * absent.
     */
    public Map<String,Integer> getRecordData_Week(String userID, String startDate, String day1, String day2, String day3, String day4, String day5, String endDate) {
        Cursor e = getReadableDatabase().query(
                "my_step",new String[]{"fdate, fsteps"},"fuserid = ? AND fdate IN(?, ?, ?, ?, ?, ?, ?)",
                new String[]{String.valueOf(userID), String.valueOf(startDate), String.valueOf(day1), String.valueOf(day2), String.valueOf(day3), String.valueOf(day4), String.valueOf(day5), String.valueOf(endDate)},
                null,null,"fdate ASC"
        );

        Map<String,Integer> temp = new HashMap<>(e.getCount());

        if(e.moveToFirst()) {
            do {
                temp.put(e.getString(0), e.getInt(1));
            } while(e.moveToNext());
        }

        e.close();
        return temp;
    }

    /**
     * Sums steps per calendar month over the range, reading fdate as epoch milliseconds divided by
     * 1000 for unixepoch and grouping on the two-digit UTC month; months of different years in the
     * range share one key.
     */
    public Map<String,Integer> getRecordData_Month(String userID, long startDate, long endDate) {
        Cursor e = getReadableDatabase().rawQuery(
                "SELECT strftime('%m', fdate / 1000, 'unixepoch'), SUM(fsteps) FROM my_step WHERE fuserid = ?" +
                        " AND CAST(fdate AS INTEGER) >= " +
                        startDate +
                        " AND CAST(fdate AS INTEGER) <= " +
                        endDate +
                        " GROUP BY strftime('%m', fdate / 1000, 'unixepoch')",
                new String[]{String.valueOf(userID)}
        );

        Map<String,Integer> temp = new HashMap<>(e.getCount());

        if(e.moveToFirst()) {
            do {
                // Integer.valueOf drops the leading zero, so month 03 becomes key 3.
                temp.put("" + Integer.valueOf(e.getString(0)), e.getInt(1));
            } while(e.moveToNext());
        }

        e.close();
        return temp;
    }

    /**
     * Keeps the running count in the user's my_step row whose fdate is -1; the update matches the
     * text -1 that the insert writes.
     */
    public void saveCurrentSteps(String userID, int value) {
        ContentValues values = new ContentValues();
        values.put("fsteps", value);
        int updCnt = getWritableDatabase().update("my_step",values,"fuserid = ? AND fdate = ?",
                new String[]{String.valueOf(userID),String.valueOf(-1)});
        if (updCnt == 0) {
            values.put("fuserid",userID);
            values.put("fdate", "-1");
            getWritableDatabase().insert("my_step",null,values);
        }
    }

    /**
     * Reads the -1 row through getSteps and turns its missing-row sentinel into 0.
     */
    public int getCurrentSteps(String userID) {
        MyStep e = getSteps(userID, -1);
        Log.d("kjh_", "getCurrentSteps:"+e.fsteps);
        return e.fsteps == Integer.MIN_VALUE ? 0 : e.fsteps;
    }

    /**
     * The same running-count store in my_hour_step, keyed by date -1 and hour -1.
     */
    public void saveCurrentHoursSteps(String userID, int value) {
        ContentValues values = new ContentValues();
        values.put("fsteps", value);
        int updCnt = getWritableDatabase().update("my_hour_step",values,"fuserid = ? AND fdate = ? AND fhours = ?",
                new String[]{String.valueOf(userID),String.valueOf(-1),String.valueOf(-1)});
        if (updCnt == 0) {
            values.put("fuserid",userID);
            values.put("fdate", "-1");
            values.put("fhours", "-1");
            getWritableDatabase().insert("my_hour_step",null,values);
        }
    }

    /**
     * A missing current-hour row reads as 0 instead of the MIN_VALUE sentinel.
     */
    public int getCurrentHoursSteps(String userID) {
        int e = getStepsWithHours(userID, -1, -1);
        Log.d("kjh_", "getCurrentStepsH:"+e);
        return e == Integer.MIN_VALUE ? 0 : e;
    }

    /**
     * Returns a row of the user with fstep >= 0, or null; with no ORDER BY, SQLite decides which
     * row comes first when several exist.
     */
    public TodayMissionPedometer getTodayMissionPedometer(String userID) {
        Cursor e = getReadableDatabase().query(
                "dgm_today_mission_pedometer",new String[]{"fidx", "fuserid", "fmissiondate", "fgoalstep", "fstartstep", "fendstep", "fstep"},
                "fstep >= 0 AND fuserid = ?",
                new String[]{String.valueOf(userID)},
                null,null,null
        );

        e.moveToFirst();
        TodayMissionPedometer result;
        if (e.getCount() == 0) {
            result = null;
        } else {
            result = new TodayMissionPedometer(
                    e.getInt(0), e.getString(1), e.getString(2),
                    e.getString(3), e.getString(4), e.getString(5),
                    e.getInt(6));
        }

        e.close();
        return result;
    }

    /**
     * Counts the user's mission rows for one date with fstep >= 0; COUNT(*) always gives one row,
     * so none found returns 0, not null.
     */
    public Integer getTodayMissionPedometerCnt(String userID, String fmissiondate) {
        Cursor e = getReadableDatabase().rawQuery(
                "select COUNT(*) from dgm_today_mission_pedometer where fstep >= 0 AND fuserid=?" +
                        " and fmissiondate=?",
                new String[]{String.valueOf(userID),String.valueOf(fmissiondate)}
        );

        e.moveToFirst();
        int result = e.getInt(0);

        e.close();
        return result;
    }

    /**
     * Ordering by fidx DESC with LIMIT 1 picks the most recently inserted matching row, since
     * AUTOINCREMENT ids only grow; null when no row for that date has fstep >= 0.
     */
    public TodayMissionPedometer getLatestTodayMissionPedometer(String userID, String fmissiondate) {
        Cursor e = getReadableDatabase().query(
                "dgm_today_mission_pedometer",new String[]{"fidx", "fuserid", "fmissiondate", "fgoalstep", "fstartstep", "fendstep", "fstep"},
                "fstep >= 0 AND fuserid = ? AND fmissiondate = ? ",
                new String[]{String.valueOf(userID),String.valueOf(fmissiondate)},
                null,null,"fidx DESC LIMIT 1"
        );

        e.moveToFirst();
        TodayMissionPedometer result;
        if (e.getCount() == 0) {
            result = null;
        } else {
            result = new TodayMissionPedometer(
                    e.getInt(0), e.getString(1), e.getString(2),
                    e.getString(3), e.getString(4), e.getString(5),
                    e.getInt(6));
        }

        e.close();
        return result;
    }

    /**
     * Sums fstep over the user's mission rows for one date; the GROUP BY leaves the cursor empty
     * when nothing matches, which falls through to 0.
     */
    public Integer getGroupTodayMissionPedometer(String userID, String fmissiondate) {
        Cursor e = getReadableDatabase().rawQuery(
                "SELECT SUM(fstep) AS fstep " +
                        "FROM dgm_today_mission_pedometer " +
                        "WHERE fstep >= 0 AND fuserid=? AND fmissiondate=? " +
                        "GROUP BY fuserid, fmissiondate",
                new String[]{String.valueOf(userID),String.valueOf(fmissiondate)}
        );

        e.moveToFirst();
        int result = 0;
        if (e.getCount() != 0) {
            result = e.getInt(0);
        }

        e.close();
        return result;
    }

    /**
     * Returns the new fidx, the key that updatePedometerMissionTime and updatePedometerMissionStep
     * take, or -1 when the insert fails or throws.
     */
    public long insertNewPedometerMission(TodayMissionPedometer item) {
        ContentValues values = new ContentValues();
        values.put("fuserid",item.fuserid);
        values.put("fmissiondate", item.fmissiondate);
        values.put("fgoalstep",item.fgoalstep);
        values.put("fstartstep", item.fstartstep);
        values.put("fendstep", item.fendstep);
        values.put("fstep",item.fstep);

        long row = -1;
        try {
            row = getWritableDatabase().insert("dgm_today_mission_pedometer",null,values);
        } catch (Exception e) {
        }

        return row;
    }

    /**
     * Stores the start and end values in the fstartstep and fendstep columns of one mission row;
     * returns the number of rows changed, 0 when fidx is unknown.
     */
    public int updatePedometerMissionTime(int getFidx, String start_time, String end_time) {
        ContentValues args = new ContentValues();
        args.put("fstartstep",start_time);
        args.put("fendstep",end_time);
        return getWritableDatabase().update("dgm_today_mission_pedometer",args,"fidx = ?",new String[]{String.valueOf(getFidx)});
    }

    /**
     * A negative step count hides the row from every mission read above, since they all require
     * fstep >= 0.
     */
    public int updatePedometerMissionStep(int getFidx, int steps) {
        ContentValues args = new ContentValues();
        args.put("fstep",steps);
        return getWritableDatabase().update("dgm_today_mission_pedometer",args,"fidx = ?",new String[]{String.valueOf(getFidx)});
    }
}
