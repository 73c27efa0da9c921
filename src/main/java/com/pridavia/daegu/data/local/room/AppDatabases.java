/*
 * Keeps one Room database for the whole process, stored in a file named "database" at schema
 * version 5, and hands out the DAOs for its twelve entity tables. Room generates the concrete
 * subclass and the DAO getter bodies, and callers reach the database only through getDatabase.
 * Fresh installs get every table straight from the entity classes, while installs at an older
 * version replay the numbered migrations in order until they reach 5. Upgraded devices are shaped
 * only by the SQL below, so each CREATE and ALTER must match the columns, types, nullability and
 * defaults the entities declare, or Room rejects the schema when it opens the file.
 */
package com.pridavia.daegu.data.local.room;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.pridavia.daegu.data.local.room.dao.AppointedCourseDao;
import com.pridavia.daegu.data.local.room.dao.AppointedCourseHistoryDao;
import com.pridavia.daegu.data.local.room.dao.ContestCourseHistoryDao;
import com.pridavia.daegu.data.local.room.dao.FreeCourseHistoryDao;
import com.pridavia.daegu.data.local.room.dao.MeetingDao;
import com.pridavia.daegu.data.local.room.dao.MyEventCourseDao;
import com.pridavia.daegu.data.local.room.dao.MyEventCourseDetailDao;
import com.pridavia.daegu.data.local.room.dao.MyFreeCourseDao;
import com.pridavia.daegu.data.local.room.dao.MyTempDataDao;
import com.pridavia.daegu.data.local.room.dao.MyWatchDataDao;
import com.pridavia.daegu.data.local.room.dao.NewAlarmInfoDao;
import com.pridavia.daegu.data.local.room.dao.WatchDataDao;
import com.pridavia.daegu.data.local.room.entity.AppointedCourseHistory;
import com.pridavia.daegu.data.local.room.entity.ContestCourseHistory;
import com.pridavia.daegu.data.local.room.entity.DgmAppointedCourse;
import com.pridavia.daegu.data.local.room.entity.DgmMeeting;
import com.pridavia.daegu.data.local.room.entity.FreeCourseHistory;
import com.pridavia.daegu.data.local.room.entity.MyEventCourse;
import com.pridavia.daegu.data.local.room.entity.MyEventCourseDetail;
import com.pridavia.daegu.data.local.room.entity.MyFreeCourse;
import com.pridavia.daegu.data.local.room.entity.MyTempData;
import com.pridavia.daegu.data.local.room.entity.MyWatchData;
import com.pridavia.daegu.data.local.room.entity.NewAlarmInfo;
import com.pridavia.daegu.data.local.room.entity.WatchData;

/**
 * Raising the version requires a new Migration from the old number, registered in getDatabase.
 * With exportSchema false, Room writes no schema file for each version, so nothing checks these
 * SQL strings against the entities at build time.
 */
@Database(entities = { MyFreeCourse.class, MyTempData.class, MyEventCourse.class, MyEventCourseDetail.class,
        MyWatchData.class, WatchData.class, ContestCourseHistory.class, DgmAppointedCourse.class,
        AppointedCourseHistory.class, FreeCourseHistory.class, DgmMeeting.class, NewAlarmInfo.class }, version = 5, exportSchema = false)
public abstract class AppDatabases extends RoomDatabase {
    // Room supplies each getter's body. The builder does not allow main-thread queries, so DAO
    // calls that run synchronously must be made off the main thread.
    public abstract MyEventCourseDao getMyEventCourseDao();
    public abstract MyEventCourseDetailDao getMyEventCourseDetailDao();
    public abstract MyWatchDataDao getMyWatchDataDao();
    public abstract WatchDataDao getWatchDataDao();
    public abstract MyTempDataDao getMyTempDataDao();
    public abstract ContestCourseHistoryDao getContestCourseHistoryDao();
    public abstract AppointedCourseDao getAppointCourseDao();
    public abstract AppointedCourseHistoryDao getAppointCourseHistoryDao();
    public abstract MyFreeCourseDao getMyFreeCourseDao();
    public abstract FreeCourseHistoryDao getFreeCourseHistoryDao();
    public abstract MeetingDao getMeetingDao();
    public abstract NewAlarmInfoDao getNewAlarmInfoDao();

    private static AppDatabases INSTANCE;

    // Adds watch_data to version 1 files. Its NOT NULL columns carry defaults, so an insert that
    // leaves them out stores '' or 0. fstoptime and fmovedt stay nullable with no default and read
    // back as NULL until they are set.
    static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // IF NOT EXISTS lets this run without error when watch_data is already present, but an
            // existing table is then left as it is, even if its columns differ.
            database.execSQL("CREATE TABLE IF NOT EXISTS watch_data (" +
                    "fidx INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "fuserid TEXT NOT NULL DEFAULT '', " +
                    "fregdate INTEGER NOT NULL DEFAULT 0, " +
                    "fwatchtype INTEGER NOT NULL DEFAULT 0, " +
                    "funiqueidx TEXT NOT NULL DEFAULT '', " +
                    "fstarttime INTEGER NOT NULL DEFAULT 0, " +
                    "fstoptime INTEGER, " +
                    "ftotaldistance REAL NOT NULL DEFAULT 0.0, " +
                    "ftotaltime INTEGER NOT NULL DEFAULT 0, " +
                    "ffilepath TEXT NOT NULL DEFAULT '', " +
                    "feventyn INTEGER NOT NULL DEFAULT 0, " +
                    "fmovedt INTEGER)");
        }
    };

    // Adds the contest history table to version 2 files. Unlike watch_data, its NOT NULL columns
    // have no defaults, so every insert must supply fdatatype, fuserid, fstatus, fpayidx,
    // fpartidx, fgoaldist, fcontestenddt and the three INTEGER file indexes.
    static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Distances, speeds, steps and coordinates are TEXT columns, while ftottime and the
            // time stamps are INTEGER. The entity's field types must map to these same affinities,
            // or Room's schema check fails.
            database.execSQL("CREATE TABLE IF NOT EXISTS dgm_contest_course_history (" +
                    "fidx INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "fphone TEXT, fmodel TEXT, " +
                    "fdatatype INTEGER NOT NULL, " +                    // 데이터전송 상태(0:안보냄, 1:보냄, 2:에러)
                    "fwatchdataidx TEXT," +                             // 데이터베이스 Key (Uniq)
                    "fuserid TEXT NOT NULL, " +
                    "fstatus INTEGER NOT NULL, " +                      // 상태코드
                    "fpayidx INTEGER NOT NULL, " +                      // 신청 IDX
                    "fpartidx INTEGER NOT NULL, " +                     // 코스IDX
                    "fstarttime INTEGER, " +                            // start time
                    "fstartelapsedrealtime INTEGER, " +                 // SystemClock.elapsedRealtime
                    "fmodtime INTEGER, " +                              // 수정시간 (Optional for insert)
                    "fsvruptime TEXT, " +                               // 서버업로드시간 (Optional for insert)
                    "ferrcode TEXT, " +                                 // error code
                    "fgoaldist TEXT NOT NULL, " +                       // 신청코스 목표거리
                    "fcontestenddt TEXT NOT NULL, " +                   //대회 종료일자
                    "flatfm TEXT, " +
                    "flonfm TEXT, " +
                    "flatto TEXT, " +
                    "flonto TEXT, " +
                    "ftotdist TEXT, " +
                    "ftottime INTEGER, " +
                    "favgspeed TEXT, " +
                    "ftotstep TEXT, " +
                    "favgcadence TEXT, " +
                    "favgheart TEXT, " +
                    "ffilepath TEXT, " +
                    "ftrackfileindex INTEGER NOT NULL, " +              // 경로 Data 파일 Index
                    "fcadencefileindex INTEGER NOT NULL, " +            // 케이던스 Data 파일 Index
                    "fheartfileindex TEXT, " +                          // 심박수 Data 파일 Index (TEXT 형으로 사용할것)
                    "fintervalfileindex INTEGER NOT NULL, " +           // 파일 Index
                    "fmemo TEXT, " +                  // 데이터전송 메세지(에러시)
                    "frediskey TEXT)");
        }
    };

    // Brings version 3 files to 4 with five statements: four CREATE TABLE calls and a final ALTER.
    // The upgrade runs inside a transaction, so if any statement throws, none of the new tables is
    // kept.
    static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        // Unlike the history tables, dgm_appointed_course and dgm_meeting key on a plain INTEGER
        // PRIMARY KEY without AUTOINCREMENT. dgm_appointed_course_history is created here without
        // flandidx; the ALTER at the end adds it.
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            //dgm_appointed_course
            database.execSQL("CREATE TABLE IF NOT EXISTS dgm_appointed_course (" +
                    "fidx INTEGER PRIMARY KEY NOT NULL, " +
                    "flocationcd TEXT NOT NULL, " +
                    "froutenm TEXT NOT NULL, " +
                    "frouteimgpath TEXT NOT NULL, " +
                    "frouteimg TEXT NOT NULL, " +
                    "faddress TEXT NOT NULL, " +
                    "flocationnm TEXT NOT NULL, " +
                    "fsidonm TEXT NOT NULL)");

            //dgm_appointed_course_history
            database.execSQL("CREATE TABLE IF NOT EXISTS dgm_appointed_course_history (" +
                    "fidx INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "fphone TEXT, " +
                    "fmodel TEXT, " +
                    "fdatatype INTEGER NOT NULL, " +                    // 데이터전송 상태(0:안보냄, 1:보냄, 2:에러)
                    "fwatchdataidx TEXT, " +                             // 데이터베이스 Key (Uniq)
                    "fuserid TEXT NOT NULL, " +
                    "fstatus INTEGER NOT NULL, " +                      // 상태코드
                    "frouteidx INTEGER NOT NULL, " +                    // 코스IDX
                    "fstarttime INTEGER, " +                            // start time
                    "fstartelapsedrealtime INTEGER, " +                 // SystemClock.elapsedRealtime
                    "fmodtime INTEGER, " +                              // 수정시간 (Optional for insert)
                    "fsvruptime TEXT, " +                               // 서버업로드시간 (Optional for insert)
                    "ferrcode TEXT, " +                                 // error code
                    "fsuccess INTEGER NOT NULL, " +
                    "fcheckpoint TEXT DEFAULT '0', " +
                    "ftotcheckpoint INTEGER NOT NULL, " +               // 체크포인트 합계
                    "fgoaldist TEXT NOT NULL, " +                       // 신청코스 목표거리
                    "fgoalrate TEXT NOT NULL," +                        // 목표달성률
                    "flatfm TEXT, " +
                    "flonfm TEXT, " +
                    "flatto TEXT, " +
                    "flonto TEXT, " +
                    "ftotdist TEXT, " +
                    "ftottime INTEGER, " +
                    "favgspeed TEXT, " +
                    "ftotstep TEXT, " +
                    "favgcadence TEXT, " +
                    "favgheart TEXT, " +
                    "ffilepath TEXT, " +
                    "ftrackfileindex INTEGER NOT NULL, " +              // 경로 Data 파일 Index
                    "fcadencefileindex INTEGER NOT NULL, " +            // 케이던스 Data 파일 Index
                    "fheartfileindex TEXT, " +                          // 심박수 Data 파일 Index (TEXT 형으로 사용할것)
                    "fintervalfileindex INTEGER NOT NULL, " +           // 파일 Index
                    "fmemo TEXT, " +                  // 데이터전송 메세지(에러시)
                    "frediskey TEXT)");

            // Free-course history repeats the upload and measurement columns of the other two
            // history tables. It keys a run by fdistidx and fmeetidx rather than a course or
            // payment index, and its fdistidx is TEXT like the one in dgm_meeting.
            database.execSQL("CREATE TABLE IF NOT EXISTS dgm_free_course_history (" +
                    "fidx INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "fphone TEXT, " +
                    "fmodel TEXT, " +
                    "fdatatype INTEGER NOT NULL, " +                    // 데이터전송 상태(0:안보냄, 1:보냄, 2:에러)
                    "fwatchdataidx TEXT," +                             // 데이터베이스 Key (Uniq)
                    "fuserid TEXT NOT NULL, " +
                    "fstatus INTEGER NOT NULL, " +                      // 상태코드
                    "fdistidx TEXT NOT NULL, " +
                    "fmeetidx INTEGER NOT NULL, " +
                    "fstarttime INTEGER, " +                            // start time
                    "fstartelapsedrealtime INTEGER, " +                 // SystemClock.elapsedRealtime
                    "fmodtime INTEGER, " +                              // 수정시간 (Optional for insert)
                    "fsvruptime TEXT, " +                               // 서버업로드시간 (Optional for insert)
                    "ferrcode TEXT, " +                                 // error code
                    "fsuccess INTEGER NOT NULL, " +
                    "fgoaldist TEXT NOT NULL, " +                       // 신청코스 목표거리
                    "flatfm TEXT, " +
                    "flonfm TEXT, " +
                    "flatto TEXT, " +
                    "flonto TEXT, " +
                    "ftotdist TEXT, " +
                    "ftottime INTEGER, " +
                    "favgspeed TEXT, " +
                    "ftotstep TEXT, " +
                    "favgcadence TEXT, " +
                    "favgheart TEXT, " +
                    "ffilepath TEXT, " +
                    "ftrackfileindex INTEGER NOT NULL, " +              // 경로 Data 파일 Index
                    "fcadencefileindex INTEGER NOT NULL, " +            // 케이던스 Data 파일 Index
                    "fheartfileindex TEXT, " +                          // 심박수 Data 파일 Index (TEXT 형으로 사용할것)
                    "fintervalfileindex INTEGER NOT NULL, " +           // 파일 Index
                    "fmemo TEXT, " +                  // 데이터전송 메세지(에러시)
                    "frediskey TEXT)");

            //dgm_meeting
            database.execSQL("CREATE TABLE IF NOT EXISTS dgm_meeting (" +
                    "fmeetseq INTEGER PRIMARY KEY NOT NULL, " +
                    "fareanm TEXT NOT NULL, " +
                    "froadnm TEXT NOT NULL, " +
                    "froadimg TEXT NOT NULL, " +
                    "froadimgpath TEXT NOT NULL, " +
                    "fnickname TEXT NOT NULL, " +
                    "fracetypenm TEXT NOT NULL, " +
                    "ftitle TEXT NOT NULL, " +
                    "fmeetdt TEXT NOT NULL, " +
                    "fmeetloc TEXT NOT NULL, " +
                    "fmeetcnt TEXT NOT NULL, " +
                    "frangenm TEXT NOT NULL, " +
                    "fdistidx TEXT NOT NULL, " +
                    "fgoaldist TEXT NOT NULL, " +
                    "flatfm TEXT NOT NULL, " +
                    "flonfm TEXT NOT NULL)");

            // This must run after the CREATE statements so the table exists. SQLite accepts ADD
            // COLUMN with NOT NULL only when a non-null default is given, and DEFAULT 0 also fills
            // every row already present. For example, history saved before the upgrade reads
            // flandidx = 0.
            database.execSQL("ALTER TABLE dgm_appointed_course_history ADD COLUMN flandidx INTEGER NOT NULL DEFAULT 0;");
        }
    };

    // Adds new_alarm_info to version 4 files. Its nine category columns and fuserid are TEXT NOT
    // NULL without defaults, so each insert must give all ten. Because fseq is AUTOINCREMENT, keys
    // of deleted rows are never handed out again.
    static final Migration MIGRATION_4_5 = new Migration(4, 5) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            //new_alarm_info
            database.execSQL("CREATE TABLE IF NOT EXISTS new_alarm_info (" +
                    "fseq INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "fuserid TEXT NOT NULL, " +
                    "notice TEXT NOT NULL, " +
                    "mynotice TEXT NOT NULL, " +
                    "contest TEXT NOT NULL, " +
                    "mission TEXT NOT NULL, " +
                    "achiev TEXT NOT NULL, " +
                    "chkin TEXT NOT NULL, " +
                    "friend TEXT NOT NULL, " +
                    "message TEXT NOT NULL, " +
                    "hall TEXT NOT NULL)");
        }
    };

    // Builds the database on the first call and returns that same object on every later call,
    // whatever context is passed then. The outer null check skips the lock once INSTANCE is set.
    // The inner check, made under the class lock, stops two threads that both saw null from each
    // building a database.
    public static AppDatabases getDatabase(final Context context) {
        if (INSTANCE == null) {
            synchronized (AppDatabases.class) {
                if (INSTANCE == null) {
                    // Holding the application context rather than the caller's keeps an Activity
                    // passed in from being retained. build() does not open the file: migrations
                    // run, and a missing path or a schema mismatch throws, on the first access.
                    // For example, a version 2 file runs 2_3, then 3_4, then 4_5. No destructive
                    // fallback is set, so a file with no registered path, such as version 6 after
                    // a downgrade, fails to open instead of being wiped.
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(), AppDatabases.class, "database")
                            .addMigrations(MIGRATION_1_2, MIGRATION_2_3, MIGRATION_3_4, MIGRATION_4_5)
                            .build();
                }
            }
        }
        // Every caller shares this one instance, so closing it affects all of them.
        return INSTANCE;
    }
}
