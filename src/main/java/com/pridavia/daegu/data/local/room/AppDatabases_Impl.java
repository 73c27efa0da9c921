/*
 * Builds and opens the app's Room SQLite database of twelve tables, checks the stored schema
 * against the one the code expects, and hands out one lazily built DAO object per getter.
 * createOpenHelper attaches a RoomOpenHelper delegate whose createAllTables, onValidateSchema and
 * dropAllTables must all describe the same twelve tables with the same columns, types, nullability
 * and defaults, or opening reports a mismatch. onOpen records the open database in the inherited
 * mDatabase and starts the InvalidationTracker, whose table list in createInvalidationTracker
 * names those same tables. clearAllTables empties every table in one transaction, and the DAO
 * getters share this instance's lock so each DAO is built at most once.
 */
package com.pridavia.daegu.data.local.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.pridavia.daegu.data.local.room.dao.AppointedCourseDao;
import com.pridavia.daegu.data.local.room.dao.AppointedCourseDao_Impl;
import com.pridavia.daegu.data.local.room.dao.AppointedCourseHistoryDao;
import com.pridavia.daegu.data.local.room.dao.AppointedCourseHistoryDao_Impl;
import com.pridavia.daegu.data.local.room.dao.ContestCourseHistoryDao;
import com.pridavia.daegu.data.local.room.dao.ContestCourseHistoryDao_Impl;
import com.pridavia.daegu.data.local.room.dao.FreeCourseHistoryDao;
import com.pridavia.daegu.data.local.room.dao.FreeCourseHistoryDao_Impl;
import com.pridavia.daegu.data.local.room.dao.MeetingDao;
import com.pridavia.daegu.data.local.room.dao.MeetingDao_Impl;
import com.pridavia.daegu.data.local.room.dao.MyEventCourseDao;
import com.pridavia.daegu.data.local.room.dao.MyEventCourseDao_Impl;
import com.pridavia.daegu.data.local.room.dao.MyEventCourseDetailDao;
import com.pridavia.daegu.data.local.room.dao.MyEventCourseDetailDao_Impl;
import com.pridavia.daegu.data.local.room.dao.MyFreeCourseDao;
import com.pridavia.daegu.data.local.room.dao.MyFreeCourseDao_Impl;
import com.pridavia.daegu.data.local.room.dao.MyTempDataDao;
import com.pridavia.daegu.data.local.room.dao.MyTempDataDao_Impl;
import com.pridavia.daegu.data.local.room.dao.MyWatchDataDao;
import com.pridavia.daegu.data.local.room.dao.MyWatchDataDao_Impl;
import com.pridavia.daegu.data.local.room.dao.NewAlarmInfoDao;
import com.pridavia.daegu.data.local.room.dao.NewAlarmInfoDao_Impl;
import com.pridavia.daegu.data.local.room.dao.WatchDataDao;
import com.pridavia.daegu.data.local.room.dao.WatchDataDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Concrete database class that overrides the open-helper, invalidation-tracker, table-clearing and
 * DAO-accessor hooks of AppDatabases; the unchecked-warning suppression applies to the whole
 * class.
 */
@SuppressWarnings("unchecked")
public final class AppDatabases_Impl extends AppDatabases {
  /**
   * Each DAO field starts null and is set once by its getter under the instance lock; volatile
   * makes sure the getter's unlocked first read sees a fully constructed DAO that another thread
   * published.
   */
  private volatile MyFreeCourseDao _myFreeCourseDao;

  private volatile MyTempDataDao _myTempDataDao;

  private volatile MyEventCourseDao _myEventCourseDao;

  private volatile MyEventCourseDetailDao _myEventCourseDetailDao;

  private volatile MyWatchDataDao _myWatchDataDao;

  private volatile WatchDataDao _watchDataDao;

  /**
   * Filled by getAppointCourseDao, whose method name differs from this field's name, so search for
   * both when tracing where this DAO is used.
   */
  private volatile AppointedCourseDao _appointedCourseDao;

  /**
   * Filled by getAppointCourseHistoryDao, which also uses the shorter "Appoint" spelling in its
   * method name.
   */
  private volatile AppointedCourseHistoryDao _appointedCourseHistoryDao;

  private volatile ContestCourseHistoryDao _contestCourseHistoryDao;

  private volatile FreeCourseHistoryDao _freeCourseHistoryDao;

  private volatile MeetingDao _meetingDao;

  private volatile NewAlarmInfoDao _newAlarmInfoDao;

  /**
   * The delegate methods defined here are callbacks: they run later, when the returned helper
   * opens the file, not while this method executes.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 5 given to the delegate is the schema version. A new file runs createAllTables; a stored
    // file with a different version goes through migrations or, when the version change is handled
    // by discarding data, through dropAllTables followed by createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
      // Every column list here must agree exactly with the TableInfo built for the same table in
      // onValidateSchema, which compares types, NOT NULL flags, primary-key positions and default
      // values; changing one side without the other makes validation report that table as
      // mismatched.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Start and modification times and the totals are TEXT in this table, whereas
        // my_event_course stores fstarttime and fmodtime as INTEGER and ftotaldistance as REAL, so
        // values read from here come back as strings.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `my_free_course` (`fidx` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fwatchdataidx` TEXT, `ffrom` INTEGER NOT NULL, `fsegmentcnt` INTEGER NOT NULL, `fstarttime` TEXT NOT NULL, `fmodtime` TEXT NOT NULL, `fstate` INTEGER NOT NULL, `ftotaldistance` TEXT, `ftotaltime` TEXT, `avgheartrate` TEXT, `ffilepath` TEXT)");
        // No foreign key is declared on ffreecourseidx, so SQLite neither checks that the number
        // exists elsewhere nor removes these rows when rows in other tables are deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `my_temp_data` (`fidx` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ffreecourseidx` INTEGER NOT NULL, `fdata` TEXT NOT NULL)");
        // ftotal is NOT NULL while ftotaldistance, ftotaltime, fuploaddt, fmemo and description
        // may be null, so an insert must always supply ftotal even before the totals are known.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `my_event_course` (`fidx` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `feventkey` INTEGER NOT NULL, `fuserid` TEXT NOT NULL, `fdatatype` INTEGER NOT NULL, `fwatchdataidx` TEXT, `fsegmentcnt` INTEGER NOT NULL, `fstarttime` INTEGER NOT NULL, `fmodtime` INTEGER NOT NULL, `fstatus` INTEGER NOT NULL, `ftotaldistance` REAL, `ftotaltime` INTEGER, `ffilepath` TEXT, `fmemo` TEXT, `fuploaddt` INTEGER, `ftotal` INTEGER NOT NULL, `description` TEXT)");
        // There is no unique constraint on feventcourseidx together with forder, so SQLite accepts
        // two detail rows with the same owner and the same order number.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `my_event_course_detail` (`fidx` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `feventcourseidx` INTEGER NOT NULL, `forder` INTEGER NOT NULL, `fdata` TEXT NOT NULL, `fcadence` TEXT)");
        // fstoptime is the only nullable column of this table; ftotaltime is REAL here but INTEGER
        // in watch_data, although both tables otherwise share most column names.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `my_watch_data` (`fidx` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fuserid` TEXT NOT NULL, `fregdate` INTEGER NOT NULL, `fwatchtype` INTEGER NOT NULL, `funiqueidx` TEXT NOT NULL, `fstarttime` INTEGER NOT NULL, `fstoptime` INTEGER, `ftotaldistance` REAL NOT NULL, `ftotaltime` REAL NOT NULL, `ffilepath` TEXT NOT NULL, `feventyn` INTEGER NOT NULL, `fcourseyn` INTEGER NOT NULL, `ffreeyn` INTEGER NOT NULL)");
        // The only table with DEFAULT clauses, so an insert that omits a column gets its default
        // instead of failing NOT NULL. The default strings validated for watch_data in
        // onValidateSchema must match these clauses character for character.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `watch_data` (`fidx` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fuserid` TEXT NOT NULL DEFAULT '', `fregdate` INTEGER NOT NULL DEFAULT 0, `fwatchtype` INTEGER NOT NULL DEFAULT 0, `funiqueidx` TEXT NOT NULL DEFAULT '', `fstarttime` INTEGER NOT NULL DEFAULT 0, `fstoptime` INTEGER, `ftotaldistance` REAL NOT NULL DEFAULT 0.0, `ftotaltime` INTEGER NOT NULL DEFAULT 0, `ffilepath` TEXT NOT NULL DEFAULT '', `feventyn` INTEGER NOT NULL DEFAULT 0, `fmovedt` INTEGER)");
        // Thirty-three columns; fheartfileindex is nullable TEXT while the track, cadence and
        // interval file indexes are INTEGER NOT NULL, so those three always need a value on
        // insert.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `dgm_contest_course_history` (`fidx` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fphone` TEXT, `fmodel` TEXT, `fdatatype` INTEGER NOT NULL, `fwatchdataidx` TEXT, `fuserid` TEXT NOT NULL, `fstatus` INTEGER NOT NULL, `fpayidx` INTEGER NOT NULL, `fpartidx` INTEGER NOT NULL, `fstarttime` INTEGER, `fstartelapsedrealtime` INTEGER, `fmodtime` INTEGER, `fsvruptime` TEXT, `ferrcode` TEXT, `fgoaldist` TEXT NOT NULL, `fcontestenddt` TEXT NOT NULL, `flatfm` TEXT, `flonfm` TEXT, `flatto` TEXT, `flonto` TEXT, `ffilepath` TEXT, `ftotdist` TEXT, `ftottime` INTEGER, `favgspeed` TEXT, `ftotstep` TEXT, `favgcadence` TEXT, `favgheart` TEXT, `ftrackfileindex` INTEGER NOT NULL, `fcadencefileindex` INTEGER NOT NULL, `fheartfileindex` TEXT, `fintervalfileindex` INTEGER NOT NULL, `fmemo` TEXT, `frediskey` TEXT)");
        // The primary key carries no AUTOINCREMENT, so fidx values come from the inserted rows
        // themselves, and a second row with an fidx already present violates the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `dgm_appointed_course` (`fidx` INTEGER NOT NULL, `flocationcd` TEXT NOT NULL, `froutenm` TEXT NOT NULL, `frouteimgpath` TEXT NOT NULL, `frouteimg` TEXT NOT NULL, `faddress` TEXT NOT NULL, `flocationnm` TEXT NOT NULL, `fsidonm` TEXT NOT NULL, PRIMARY KEY(`fidx`))");
        // Thirty-six columns: compared with the contest history table it replaces the pay and
        // participant indexes with frouteidx and flandidx and adds fsuccess, fcheckpoint,
        // ftotcheckpoint and fgoalrate, of which only fcheckpoint may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `dgm_appointed_course_history` (`fidx` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fphone` TEXT, `fmodel` TEXT, `fdatatype` INTEGER NOT NULL, `fwatchdataidx` TEXT, `fuserid` TEXT NOT NULL, `fstatus` INTEGER NOT NULL, `frouteidx` INTEGER NOT NULL, `flandidx` INTEGER NOT NULL, `fstarttime` INTEGER, `fstartelapsedrealtime` INTEGER, `fmodtime` INTEGER, `fsvruptime` TEXT, `ferrcode` TEXT, `fsuccess` INTEGER NOT NULL, `fcheckpoint` TEXT, `ftotcheckpoint` INTEGER NOT NULL, `fgoaldist` TEXT NOT NULL, `fgoalrate` TEXT NOT NULL, `flatfm` TEXT, `flonfm` TEXT, `flatto` TEXT, `flonto` TEXT, `ftotdist` TEXT, `ftottime` INTEGER, `favgspeed` TEXT, `ftotstep` TEXT, `favgcadence` TEXT, `favgheart` TEXT, `ffilepath` TEXT, `ftrackfileindex` INTEGER NOT NULL, `fcadencefileindex` INTEGER NOT NULL, `fheartfileindex` TEXT, `fintervalfileindex` INTEGER NOT NULL, `fmemo` TEXT, `frediskey` TEXT)");
        // fdistidx is TEXT NOT NULL and fmeetidx INTEGER NOT NULL, and the same TEXT fdistidx
        // column also appears in dgm_meeting.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `dgm_free_course_history` (`fidx` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fphone` TEXT, `fmodel` TEXT, `fdatatype` INTEGER NOT NULL, `fwatchdataidx` TEXT, `fuserid` TEXT NOT NULL, `fstatus` INTEGER NOT NULL, `fdistidx` TEXT NOT NULL, `fmeetidx` INTEGER NOT NULL, `fstarttime` INTEGER, `fstartelapsedrealtime` INTEGER, `fmodtime` INTEGER, `fsvruptime` TEXT, `ferrcode` TEXT, `fsuccess` INTEGER NOT NULL, `fgoaldist` TEXT NOT NULL, `flatfm` TEXT, `flonfm` TEXT, `flatto` TEXT, `flonto` TEXT, `ftotdist` TEXT, `ftottime` INTEGER, `favgspeed` TEXT, `ftotstep` TEXT, `favgcadence` TEXT, `favgheart` TEXT, `ffilepath` TEXT, `ftrackfileindex` INTEGER NOT NULL, `fcadencefileindex` INTEGER NOT NULL, `fheartfileindex` TEXT, `fintervalfileindex` INTEGER NOT NULL, `fmemo` TEXT, `frediskey` TEXT)");
        // Keyed by fmeetseq rather than fidx and without AUTOINCREMENT, so rows bring their own
        // key; every column, coordinates included, is NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `dgm_meeting` (`fmeetseq` INTEGER NOT NULL, `fareanm` TEXT NOT NULL, `froadnm` TEXT NOT NULL, `froadimg` TEXT NOT NULL, `froadimgpath` TEXT NOT NULL, `fnickname` TEXT NOT NULL, `fracetypenm` TEXT NOT NULL, `ftitle` TEXT NOT NULL, `fmeetdt` TEXT NOT NULL, `fmeetloc` TEXT NOT NULL, `fmeetcnt` TEXT NOT NULL, `frangenm` TEXT NOT NULL, `fdistidx` TEXT NOT NULL, `fgoaldist` TEXT NOT NULL, `flatfm` TEXT NOT NULL, `flonfm` TEXT NOT NULL, PRIMARY KEY(`fmeetseq`))");
        // Keyed by an autoincrementing fseq; every other column is NOT NULL TEXT, so a row must
        // fill all ten text fields.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `new_alarm_info` (`fseq` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fuserid` TEXT NOT NULL, `notice` TEXT NOT NULL, `mynotice` TEXT NOT NULL, `contest` TEXT NOT NULL, `mission` TEXT NOT NULL, `achiev` TEXT NOT NULL, `chkin` TEXT NOT NULL, `friend` TEXT NOT NULL, `message` TEXT NOT NULL, `hall` TEXT NOT NULL)");
        // Room's bookkeeping table, created alongside the entity tables; it is not in
        // dropAllTables, the tracker list or clearAllTables, so it survives both destructive
        // migration and clearing.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row under id 42 even when run again after a destructive
        // migration. The stored string must equal the first string passed to RoomOpenHelper at the
        // end of the delegate, since later opens compare the two and refuse to open the file when
        // they differ.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8761899df306d18a15073de850c041d2')");
      }

      // Removes the twelve entity tables but leaves room_master_table, whose row createAllTables
      // then replaces.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // No foreign keys link these tables, so the order of the drops has no effect on whether
        // they succeed.
        _db.execSQL("DROP TABLE IF EXISTS `my_free_course`");
        _db.execSQL("DROP TABLE IF EXISTS `my_temp_data`");
        _db.execSQL("DROP TABLE IF EXISTS `my_event_course`");
        _db.execSQL("DROP TABLE IF EXISTS `my_event_course_detail`");
        _db.execSQL("DROP TABLE IF EXISTS `my_watch_data`");
        _db.execSQL("DROP TABLE IF EXISTS `watch_data`");
        _db.execSQL("DROP TABLE IF EXISTS `dgm_contest_course_history`");
        _db.execSQL("DROP TABLE IF EXISTS `dgm_appointed_course`");
        _db.execSQL("DROP TABLE IF EXISTS `dgm_appointed_course_history`");
        _db.execSQL("DROP TABLE IF EXISTS `dgm_free_course_history`");
        _db.execSQL("DROP TABLE IF EXISTS `dgm_meeting`");
        _db.execSQL("DROP TABLE IF EXISTS `new_alarm_info`");
        // Registered callbacks hear onDestructiveMigration only after every table is gone, so none
        // of them can read the old rows; the null check covers a database with no callback list.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a new file and only forwards to the callbacks, in
      // registration order, so a callback can seed rows into the freshly created tables.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be set before the tracker is initialised and the callbacks run, because
        // both work through this open database.
        mDatabase = _db;
        // Sets up the change tracking that the invalidation tracker later uses to notify observers
        // of writes to the twelve tables.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before any migration step and removes the sync triggers Room keeps for FTS tables; no
      // table in this schema is FTS, as the empty shadow-table map in createInvalidationTracker
      // shows.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Empty: with no FTS tables there are no triggers to rebuild once migrations finish.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Builds the expected TableInfo for each table, reads the actual one from the file and
      // compares them in a fixed order. It returns a failed result at the first table that
      // differs, and a successful one only when all twelve match.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Map capacity equals the column count, here 11, matching the eleven columns in the
        // my_free_course CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsMyFreeCourse = new HashMap<String, TableInfo.Column>(11);
        // Column arguments are name, declared type, NOT NULL flag, position within the primary
        // key, default value as SQL text or null, and origin. fidx has position 1 as the sole key
        // column; every other column uses 0.
        _columnsMyFreeCourse.put("fidx", new TableInfo.Column("fidx", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyFreeCourse.put("fwatchdataidx", new TableInfo.Column("fwatchdataidx", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // ffrom is marked true because the CREATE statement declares it NOT NULL; fwatchdataidx
        // above is false because its declaration allows null.
        _columnsMyFreeCourse.put("ffrom", new TableInfo.Column("ffrom", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyFreeCourse.put("fsegmentcnt", new TableInfo.Column("fsegmentcnt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyFreeCourse.put("fstarttime", new TableInfo.Column("fstarttime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyFreeCourse.put("fmodtime", new TableInfo.Column("fmodtime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyFreeCourse.put("fstate", new TableInfo.Column("fstate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyFreeCourse.put("ftotaldistance", new TableInfo.Column("ftotaldistance", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyFreeCourse.put("ftotaltime", new TableInfo.Column("ftotaltime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyFreeCourse.put("avgheartrate", new TableInfo.Column("avgheartrate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyFreeCourse.put("ffilepath", new TableInfo.Column("ffilepath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No table declares foreign keys or indices, so every table's two sets are created empty.
        final HashSet<TableInfo.ForeignKey> _foreignKeysMyFreeCourse = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMyFreeCourse = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMyFreeCourse = new TableInfo("my_free_course", _columnsMyFreeCourse, _foreignKeysMyFreeCourse, _indicesMyFreeCourse);
        // TableInfo.read inspects the table as it exists in the open file, including columns added
        // by past migrations, which is what makes this comparison catch a migration that forgot a
        // column.
        final TableInfo _existingMyFreeCourse = TableInfo.read(_db, "my_free_course");
        // On mismatch the message names the table and entity class and prints both descriptions;
        // RoomOpenHelper turns a false result into an exception, so the database does not open
        // with a wrong schema.
        if (!_infoMyFreeCourse.equals(_existingMyFreeCourse)) {
          return new RoomOpenHelper.ValidationResult(false, "my_free_course(com.pridavia.daegu.data.local.room.entity.MyFreeCourse).\n"
                  + " Expected:\n" + _infoMyFreeCourse + "\n"
                  + " Found:\n" + _existingMyFreeCourse);
        }
        // Three columns; ffreecourseidx and fdata are both NOT NULL, matching their declarations.
        final HashMap<String, TableInfo.Column> _columnsMyTempData = new HashMap<String, TableInfo.Column>(3);
        _columnsMyTempData.put("fidx", new TableInfo.Column("fidx", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyTempData.put("ffreecourseidx", new TableInfo.Column("ffreecourseidx", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyTempData.put("fdata", new TableInfo.Column("fdata", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMyTempData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMyTempData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMyTempData = new TableInfo("my_temp_data", _columnsMyTempData, _foreignKeysMyTempData, _indicesMyTempData);
        final TableInfo _existingMyTempData = TableInfo.read(_db, "my_temp_data");
        if (!_infoMyTempData.equals(_existingMyTempData)) {
          return new RoomOpenHelper.ValidationResult(false, "my_temp_data(com.pridavia.daegu.data.local.room.entity.MyTempData).\n"
                  + " Expected:\n" + _infoMyTempData + "\n"
                  + " Found:\n" + _existingMyTempData);
        }
        // Sixteen columns; fstarttime and fmodtime are expected as INTEGER NOT NULL here, unlike
        // the TEXT columns of the same names in my_free_course.
        final HashMap<String, TableInfo.Column> _columnsMyEventCourse = new HashMap<String, TableInfo.Column>(16);
        _columnsMyEventCourse.put("fidx", new TableInfo.Column("fidx", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyEventCourse.put("feventkey", new TableInfo.Column("feventkey", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyEventCourse.put("fuserid", new TableInfo.Column("fuserid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyEventCourse.put("fdatatype", new TableInfo.Column("fdatatype", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyEventCourse.put("fwatchdataidx", new TableInfo.Column("fwatchdataidx", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyEventCourse.put("fsegmentcnt", new TableInfo.Column("fsegmentcnt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyEventCourse.put("fstarttime", new TableInfo.Column("fstarttime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyEventCourse.put("fmodtime", new TableInfo.Column("fmodtime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyEventCourse.put("fstatus", new TableInfo.Column("fstatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // ftotaldistance is expected as nullable REAL in this table; my_watch_data expects the
        // same name as REAL NOT NULL.
        _columnsMyEventCourse.put("ftotaldistance", new TableInfo.Column("ftotaldistance", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyEventCourse.put("ftotaltime", new TableInfo.Column("ftotaltime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyEventCourse.put("ffilepath", new TableInfo.Column("ffilepath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyEventCourse.put("fmemo", new TableInfo.Column("fmemo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyEventCourse.put("fuploaddt", new TableInfo.Column("fuploaddt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyEventCourse.put("ftotal", new TableInfo.Column("ftotal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyEventCourse.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMyEventCourse = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMyEventCourse = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMyEventCourse = new TableInfo("my_event_course", _columnsMyEventCourse, _foreignKeysMyEventCourse, _indicesMyEventCourse);
        final TableInfo _existingMyEventCourse = TableInfo.read(_db, "my_event_course");
        if (!_infoMyEventCourse.equals(_existingMyEventCourse)) {
          return new RoomOpenHelper.ValidationResult(false, "my_event_course(com.pridavia.daegu.data.local.room.entity.MyEventCourse).\n"
                  + " Expected:\n" + _infoMyEventCourse + "\n"
                  + " Found:\n" + _existingMyEventCourse);
        }
        // Five columns; fcadence is the only one that may be null.
        final HashMap<String, TableInfo.Column> _columnsMyEventCourseDetail = new HashMap<String, TableInfo.Column>(5);
        _columnsMyEventCourseDetail.put("fidx", new TableInfo.Column("fidx", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyEventCourseDetail.put("feventcourseidx", new TableInfo.Column("feventcourseidx", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyEventCourseDetail.put("forder", new TableInfo.Column("forder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyEventCourseDetail.put("fdata", new TableInfo.Column("fdata", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyEventCourseDetail.put("fcadence", new TableInfo.Column("fcadence", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMyEventCourseDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMyEventCourseDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMyEventCourseDetail = new TableInfo("my_event_course_detail", _columnsMyEventCourseDetail, _foreignKeysMyEventCourseDetail, _indicesMyEventCourseDetail);
        final TableInfo _existingMyEventCourseDetail = TableInfo.read(_db, "my_event_course_detail");
        if (!_infoMyEventCourseDetail.equals(_existingMyEventCourseDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "my_event_course_detail(com.pridavia.daegu.data.local.room.entity.MyEventCourseDetail).\n"
                  + " Expected:\n" + _infoMyEventCourseDetail + "\n"
                  + " Found:\n" + _existingMyEventCourseDetail);
        }
        // Thirteen columns, all NOT NULL except fstoptime, with ftotaltime expected as REAL.
        final HashMap<String, TableInfo.Column> _columnsMyWatchData = new HashMap<String, TableInfo.Column>(13);
        _columnsMyWatchData.put("fidx", new TableInfo.Column("fidx", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyWatchData.put("fuserid", new TableInfo.Column("fuserid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyWatchData.put("fregdate", new TableInfo.Column("fregdate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyWatchData.put("fwatchtype", new TableInfo.Column("fwatchtype", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyWatchData.put("funiqueidx", new TableInfo.Column("funiqueidx", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyWatchData.put("fstarttime", new TableInfo.Column("fstarttime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyWatchData.put("fstoptime", new TableInfo.Column("fstoptime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyWatchData.put("ftotaldistance", new TableInfo.Column("ftotaldistance", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyWatchData.put("ftotaltime", new TableInfo.Column("ftotaltime", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyWatchData.put("ffilepath", new TableInfo.Column("ffilepath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyWatchData.put("feventyn", new TableInfo.Column("feventyn", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyWatchData.put("fcourseyn", new TableInfo.Column("fcourseyn", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyWatchData.put("ffreeyn", new TableInfo.Column("ffreeyn", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMyWatchData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMyWatchData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMyWatchData = new TableInfo("my_watch_data", _columnsMyWatchData, _foreignKeysMyWatchData, _indicesMyWatchData);
        final TableInfo _existingMyWatchData = TableInfo.read(_db, "my_watch_data");
        if (!_infoMyWatchData.equals(_existingMyWatchData)) {
          return new RoomOpenHelper.ValidationResult(false, "my_watch_data(com.pridavia.daegu.data.local.room.entity.MyWatchData).\n"
                  + " Expected:\n" + _infoMyWatchData + "\n"
                  + " Found:\n" + _existingMyWatchData);
        }
        // The only block that passes default values. Each default is the SQL text from the CREATE
        // statement, quotes included for TEXT columns, "0" for INTEGER and "0.0" for REAL, so a
        // change to a DEFAULT clause needs the same change here.
        final HashMap<String, TableInfo.Column> _columnsWatchData = new HashMap<String, TableInfo.Column>(12);
        _columnsWatchData.put("fidx", new TableInfo.Column("fidx", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchData.put("fuserid", new TableInfo.Column("fuserid", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchData.put("fregdate", new TableInfo.Column("fregdate", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchData.put("fwatchtype", new TableInfo.Column("fwatchtype", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchData.put("funiqueidx", new TableInfo.Column("funiqueidx", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchData.put("fstarttime", new TableInfo.Column("fstarttime", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        // fstoptime and fmovedt have no default and may be null, so both get null as their default
        // argument and false as their NOT NULL flag.
        _columnsWatchData.put("fstoptime", new TableInfo.Column("fstoptime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchData.put("ftotaldistance", new TableInfo.Column("ftotaldistance", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchData.put("ftotaltime", new TableInfo.Column("ftotaltime", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchData.put("ffilepath", new TableInfo.Column("ffilepath", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchData.put("feventyn", new TableInfo.Column("feventyn", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchData.put("fmovedt", new TableInfo.Column("fmovedt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWatchData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWatchData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWatchData = new TableInfo("watch_data", _columnsWatchData, _foreignKeysWatchData, _indicesWatchData);
        final TableInfo _existingWatchData = TableInfo.read(_db, "watch_data");
        if (!_infoWatchData.equals(_existingWatchData)) {
          return new RoomOpenHelper.ValidationResult(false, "watch_data(com.pridavia.daegu.data.local.room.entity.WatchData).\n"
                  + " Expected:\n" + _infoWatchData + "\n"
                  + " Found:\n" + _existingWatchData);
        }
        // Thirty-three columns, matching the contest history CREATE statement one for one.
        final HashMap<String, TableInfo.Column> _columnsContestCourseHistory = new HashMap<String, TableInfo.Column>(33);
        _columnsContestCourseHistory.put("fidx", new TableInfo.Column("fidx", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContestCourseHistory.put("fphone", new TableInfo.Column("fphone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContestCourseHistory.put("fmodel", new TableInfo.Column("fmodel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContestCourseHistory.put("fdatatype", new TableInfo.Column("fdatatype", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContestCourseHistory.put("fwatchdataidx", new TableInfo.Column("fwatchdataidx", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContestCourseHistory.put("fuserid", new TableInfo.Column("fuserid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContestCourseHistory.put("fstatus", new TableInfo.Column("fstatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContestCourseHistory.put("fpayidx", new TableInfo.Column("fpayidx", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContestCourseHistory.put("fpartidx", new TableInfo.Column("fpartidx", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContestCourseHistory.put("fstarttime", new TableInfo.Column("fstarttime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContestCourseHistory.put("fstartelapsedrealtime", new TableInfo.Column("fstartelapsedrealtime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContestCourseHistory.put("fmodtime", new TableInfo.Column("fmodtime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContestCourseHistory.put("fsvruptime", new TableInfo.Column("fsvruptime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContestCourseHistory.put("ferrcode", new TableInfo.Column("ferrcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContestCourseHistory.put("fgoaldist", new TableInfo.Column("fgoaldist", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // fcontestenddt is expected as TEXT NOT NULL, so rows missing an end value cannot be
        // stored in this table.
        _columnsContestCourseHistory.put("fcontestenddt", new TableInfo.Column("fcontestenddt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContestCourseHistory.put("flatfm", new TableInfo.Column("flatfm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContestCourseHistory.put("flonfm", new TableInfo.Column("flonfm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContestCourseHistory.put("flatto", new TableInfo.Column("flatto", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContestCourseHistory.put("flonto", new TableInfo.Column("flonto", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContestCourseHistory.put("ffilepath", new TableInfo.Column("ffilepath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContestCourseHistory.put("ftotdist", new TableInfo.Column("ftotdist", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContestCourseHistory.put("ftottime", new TableInfo.Column("ftottime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContestCourseHistory.put("favgspeed", new TableInfo.Column("favgspeed", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContestCourseHistory.put("ftotstep", new TableInfo.Column("ftotstep", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContestCourseHistory.put("favgcadence", new TableInfo.Column("favgcadence", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContestCourseHistory.put("favgheart", new TableInfo.Column("favgheart", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContestCourseHistory.put("ftrackfileindex", new TableInfo.Column("ftrackfileindex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContestCourseHistory.put("fcadencefileindex", new TableInfo.Column("fcadencefileindex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContestCourseHistory.put("fheartfileindex", new TableInfo.Column("fheartfileindex", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContestCourseHistory.put("fintervalfileindex", new TableInfo.Column("fintervalfileindex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContestCourseHistory.put("fmemo", new TableInfo.Column("fmemo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContestCourseHistory.put("frediskey", new TableInfo.Column("frediskey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContestCourseHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContestCourseHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContestCourseHistory = new TableInfo("dgm_contest_course_history", _columnsContestCourseHistory, _foreignKeysContestCourseHistory, _indicesContestCourseHistory);
        final TableInfo _existingContestCourseHistory = TableInfo.read(_db, "dgm_contest_course_history");
        if (!_infoContestCourseHistory.equals(_existingContestCourseHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "dgm_contest_course_history(com.pridavia.daegu.data.local.room.entity.ContestCourseHistory).\n"
                  + " Expected:\n" + _infoContestCourseHistory + "\n"
                  + " Found:\n" + _existingContestCourseHistory);
        }
        // The expected info has no AUTOINCREMENT flag, so this block looks like those of the
        // autoincrement tables; the difference is only in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsAppointedCourse = new HashMap<String, TableInfo.Column>(8);
        _columnsAppointedCourse.put("fidx", new TableInfo.Column("fidx", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointedCourse.put("flocationcd", new TableInfo.Column("flocationcd", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointedCourse.put("froutenm", new TableInfo.Column("froutenm", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointedCourse.put("frouteimgpath", new TableInfo.Column("frouteimgpath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointedCourse.put("frouteimg", new TableInfo.Column("frouteimg", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointedCourse.put("faddress", new TableInfo.Column("faddress", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointedCourse.put("flocationnm", new TableInfo.Column("flocationnm", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointedCourse.put("fsidonm", new TableInfo.Column("fsidonm", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppointedCourse = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppointedCourse = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppointedCourse = new TableInfo("dgm_appointed_course", _columnsAppointedCourse, _foreignKeysAppointedCourse, _indicesAppointedCourse);
        final TableInfo _existingAppointedCourse = TableInfo.read(_db, "dgm_appointed_course");
        if (!_infoAppointedCourse.equals(_existingAppointedCourse)) {
          return new RoomOpenHelper.ValidationResult(false, "dgm_appointed_course(com.pridavia.daegu.data.local.room.entity.DgmAppointedCourse).\n"
                  + " Expected:\n" + _infoAppointedCourse + "\n"
                  + " Found:\n" + _existingAppointedCourse);
        }
        // Thirty-six columns; ftotcheckpoint and fgoalrate are NOT NULL and are absent from the
        // other two history tables.
        final HashMap<String, TableInfo.Column> _columnsAppointedCourseHistory = new HashMap<String, TableInfo.Column>(36);
        _columnsAppointedCourseHistory.put("fidx", new TableInfo.Column("fidx", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointedCourseHistory.put("fphone", new TableInfo.Column("fphone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointedCourseHistory.put("fmodel", new TableInfo.Column("fmodel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointedCourseHistory.put("fdatatype", new TableInfo.Column("fdatatype", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointedCourseHistory.put("fwatchdataidx", new TableInfo.Column("fwatchdataidx", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointedCourseHistory.put("fuserid", new TableInfo.Column("fuserid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointedCourseHistory.put("fstatus", new TableInfo.Column("fstatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointedCourseHistory.put("frouteidx", new TableInfo.Column("frouteidx", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointedCourseHistory.put("flandidx", new TableInfo.Column("flandidx", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointedCourseHistory.put("fstarttime", new TableInfo.Column("fstarttime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointedCourseHistory.put("fstartelapsedrealtime", new TableInfo.Column("fstartelapsedrealtime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointedCourseHistory.put("fmodtime", new TableInfo.Column("fmodtime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointedCourseHistory.put("fsvruptime", new TableInfo.Column("fsvruptime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointedCourseHistory.put("ferrcode", new TableInfo.Column("ferrcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointedCourseHistory.put("fsuccess", new TableInfo.Column("fsuccess", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointedCourseHistory.put("fcheckpoint", new TableInfo.Column("fcheckpoint", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointedCourseHistory.put("ftotcheckpoint", new TableInfo.Column("ftotcheckpoint", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointedCourseHistory.put("fgoaldist", new TableInfo.Column("fgoaldist", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointedCourseHistory.put("fgoalrate", new TableInfo.Column("fgoalrate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointedCourseHistory.put("flatfm", new TableInfo.Column("flatfm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointedCourseHistory.put("flonfm", new TableInfo.Column("flonfm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointedCourseHistory.put("flatto", new TableInfo.Column("flatto", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointedCourseHistory.put("flonto", new TableInfo.Column("flonto", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointedCourseHistory.put("ftotdist", new TableInfo.Column("ftotdist", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointedCourseHistory.put("ftottime", new TableInfo.Column("ftottime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointedCourseHistory.put("favgspeed", new TableInfo.Column("favgspeed", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointedCourseHistory.put("ftotstep", new TableInfo.Column("ftotstep", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointedCourseHistory.put("favgcadence", new TableInfo.Column("favgcadence", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointedCourseHistory.put("favgheart", new TableInfo.Column("favgheart", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointedCourseHistory.put("ffilepath", new TableInfo.Column("ffilepath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointedCourseHistory.put("ftrackfileindex", new TableInfo.Column("ftrackfileindex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointedCourseHistory.put("fcadencefileindex", new TableInfo.Column("fcadencefileindex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointedCourseHistory.put("fheartfileindex", new TableInfo.Column("fheartfileindex", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointedCourseHistory.put("fintervalfileindex", new TableInfo.Column("fintervalfileindex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointedCourseHistory.put("fmemo", new TableInfo.Column("fmemo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppointedCourseHistory.put("frediskey", new TableInfo.Column("frediskey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppointedCourseHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppointedCourseHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppointedCourseHistory = new TableInfo("dgm_appointed_course_history", _columnsAppointedCourseHistory, _foreignKeysAppointedCourseHistory, _indicesAppointedCourseHistory);
        final TableInfo _existingAppointedCourseHistory = TableInfo.read(_db, "dgm_appointed_course_history");
        if (!_infoAppointedCourseHistory.equals(_existingAppointedCourseHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "dgm_appointed_course_history(com.pridavia.daegu.data.local.room.entity.AppointedCourseHistory).\n"
                  + " Expected:\n" + _infoAppointedCourseHistory + "\n"
                  + " Found:\n" + _existingAppointedCourseHistory);
        }
        // Thirty-three columns; fdistidx is expected as TEXT NOT NULL and fmeetidx as INTEGER NOT
        // NULL.
        final HashMap<String, TableInfo.Column> _columnsFreeCourseHistory = new HashMap<String, TableInfo.Column>(33);
        _columnsFreeCourseHistory.put("fidx", new TableInfo.Column("fidx", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFreeCourseHistory.put("fphone", new TableInfo.Column("fphone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFreeCourseHistory.put("fmodel", new TableInfo.Column("fmodel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFreeCourseHistory.put("fdatatype", new TableInfo.Column("fdatatype", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFreeCourseHistory.put("fwatchdataidx", new TableInfo.Column("fwatchdataidx", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFreeCourseHistory.put("fuserid", new TableInfo.Column("fuserid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFreeCourseHistory.put("fstatus", new TableInfo.Column("fstatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFreeCourseHistory.put("fdistidx", new TableInfo.Column("fdistidx", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFreeCourseHistory.put("fmeetidx", new TableInfo.Column("fmeetidx", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFreeCourseHistory.put("fstarttime", new TableInfo.Column("fstarttime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFreeCourseHistory.put("fstartelapsedrealtime", new TableInfo.Column("fstartelapsedrealtime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFreeCourseHistory.put("fmodtime", new TableInfo.Column("fmodtime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFreeCourseHistory.put("fsvruptime", new TableInfo.Column("fsvruptime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFreeCourseHistory.put("ferrcode", new TableInfo.Column("ferrcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFreeCourseHistory.put("fsuccess", new TableInfo.Column("fsuccess", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFreeCourseHistory.put("fgoaldist", new TableInfo.Column("fgoaldist", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFreeCourseHistory.put("flatfm", new TableInfo.Column("flatfm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFreeCourseHistory.put("flonfm", new TableInfo.Column("flonfm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFreeCourseHistory.put("flatto", new TableInfo.Column("flatto", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFreeCourseHistory.put("flonto", new TableInfo.Column("flonto", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFreeCourseHistory.put("ftotdist", new TableInfo.Column("ftotdist", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFreeCourseHistory.put("ftottime", new TableInfo.Column("ftottime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFreeCourseHistory.put("favgspeed", new TableInfo.Column("favgspeed", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFreeCourseHistory.put("ftotstep", new TableInfo.Column("ftotstep", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFreeCourseHistory.put("favgcadence", new TableInfo.Column("favgcadence", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFreeCourseHistory.put("favgheart", new TableInfo.Column("favgheart", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFreeCourseHistory.put("ffilepath", new TableInfo.Column("ffilepath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFreeCourseHistory.put("ftrackfileindex", new TableInfo.Column("ftrackfileindex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFreeCourseHistory.put("fcadencefileindex", new TableInfo.Column("fcadencefileindex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFreeCourseHistory.put("fheartfileindex", new TableInfo.Column("fheartfileindex", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFreeCourseHistory.put("fintervalfileindex", new TableInfo.Column("fintervalfileindex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFreeCourseHistory.put("fmemo", new TableInfo.Column("fmemo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFreeCourseHistory.put("frediskey", new TableInfo.Column("frediskey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFreeCourseHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFreeCourseHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFreeCourseHistory = new TableInfo("dgm_free_course_history", _columnsFreeCourseHistory, _foreignKeysFreeCourseHistory, _indicesFreeCourseHistory);
        final TableInfo _existingFreeCourseHistory = TableInfo.read(_db, "dgm_free_course_history");
        if (!_infoFreeCourseHistory.equals(_existingFreeCourseHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "dgm_free_course_history(com.pridavia.daegu.data.local.room.entity.FreeCourseHistory).\n"
                  + " Expected:\n" + _infoFreeCourseHistory + "\n"
                  + " Found:\n" + _existingFreeCourseHistory);
        }
        // Sixteen columns with fmeetseq as the key column at position 1, and every column NOT
        // NULL.
        final HashMap<String, TableInfo.Column> _columnsMeeting = new HashMap<String, TableInfo.Column>(16);
        _columnsMeeting.put("fmeetseq", new TableInfo.Column("fmeetseq", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeeting.put("fareanm", new TableInfo.Column("fareanm", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeeting.put("froadnm", new TableInfo.Column("froadnm", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeeting.put("froadimg", new TableInfo.Column("froadimg", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeeting.put("froadimgpath", new TableInfo.Column("froadimgpath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeeting.put("fnickname", new TableInfo.Column("fnickname", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeeting.put("fracetypenm", new TableInfo.Column("fracetypenm", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeeting.put("ftitle", new TableInfo.Column("ftitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeeting.put("fmeetdt", new TableInfo.Column("fmeetdt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeeting.put("fmeetloc", new TableInfo.Column("fmeetloc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeeting.put("fmeetcnt", new TableInfo.Column("fmeetcnt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeeting.put("frangenm", new TableInfo.Column("frangenm", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeeting.put("fdistidx", new TableInfo.Column("fdistidx", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeeting.put("fgoaldist", new TableInfo.Column("fgoaldist", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeeting.put("flatfm", new TableInfo.Column("flatfm", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeeting.put("flonfm", new TableInfo.Column("flonfm", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMeeting = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMeeting = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMeeting = new TableInfo("dgm_meeting", _columnsMeeting, _foreignKeysMeeting, _indicesMeeting);
        final TableInfo _existingMeeting = TableInfo.read(_db, "dgm_meeting");
        if (!_infoMeeting.equals(_existingMeeting)) {
          return new RoomOpenHelper.ValidationResult(false, "dgm_meeting(com.pridavia.daegu.data.local.room.entity.DgmMeeting).\n"
                  + " Expected:\n" + _infoMeeting + "\n"
                  + " Found:\n" + _existingMeeting);
        }
        // Eleven columns with fseq as the key; every text column is NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsNewAlarmInfo = new HashMap<String, TableInfo.Column>(11);
        _columnsNewAlarmInfo.put("fseq", new TableInfo.Column("fseq", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewAlarmInfo.put("fuserid", new TableInfo.Column("fuserid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewAlarmInfo.put("notice", new TableInfo.Column("notice", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewAlarmInfo.put("mynotice", new TableInfo.Column("mynotice", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewAlarmInfo.put("contest", new TableInfo.Column("contest", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewAlarmInfo.put("mission", new TableInfo.Column("mission", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewAlarmInfo.put("achiev", new TableInfo.Column("achiev", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewAlarmInfo.put("chkin", new TableInfo.Column("chkin", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewAlarmInfo.put("friend", new TableInfo.Column("friend", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewAlarmInfo.put("message", new TableInfo.Column("message", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewAlarmInfo.put("hall", new TableInfo.Column("hall", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNewAlarmInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNewAlarmInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNewAlarmInfo = new TableInfo("new_alarm_info", _columnsNewAlarmInfo, _foreignKeysNewAlarmInfo, _indicesNewAlarmInfo);
        final TableInfo _existingNewAlarmInfo = TableInfo.read(_db, "new_alarm_info");
        if (!_infoNewAlarmInfo.equals(_existingNewAlarmInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "new_alarm_info(com.pridavia.daegu.data.local.room.entity.NewAlarmInfo).\n"
                  + " Expected:\n" + _infoNewAlarmInfo + "\n"
                  + " Found:\n" + _existingNewAlarmInfo);
        }
        // Reached only when all twelve tables match; a null message accompanies success.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "8761899df306d18a15073de850c041d2", "c8c0bccb10ed17cf33666736ac394726");
    // The file name comes from the configuration; a null name gives an in-memory database, which
    // disappears when it is closed.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
            .name(configuration.name)
            .callback(_openCallback)
            .build();
    // The helper is built by the factory held in the configuration, so the underlying SQLite
    // implementation is chosen outside this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The names listed must match the tables created in createAllTables; an observer registered
    // for a table name missing from this list is rejected by the tracker.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "my_free_course","my_temp_data","my_event_course","my_event_course_detail","my_watch_data","watch_data","dgm_contest_course_history","dgm_appointed_course","dgm_appointed_course_history","dgm_free_course_history","dgm_meeting","new_alarm_info");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, since the deletes and VACUUM below do blocking disk
    // work.
    super.assertNotMainThread();
    // Getting the writable database opens the file if it is not open yet, which runs the callbacks
    // defined above.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Beginning through the base class keeps the invalidation tracker in step with these writes.
      // If any DELETE throws, setTransactionSuccessful is skipped and endTransaction rolls back
      // all twelve deletes together.
      super.beginTransaction();
      // Rows are deleted but tables stay, so SQLite keeps each AUTOINCREMENT counter: if
      // my_free_course last handed out fidx 7, the next insert after clearing gets 8, not 1.
      _db.execSQL("DELETE FROM `my_free_course`");
      _db.execSQL("DELETE FROM `my_temp_data`");
      _db.execSQL("DELETE FROM `my_event_course`");
      _db.execSQL("DELETE FROM `my_event_course_detail`");
      _db.execSQL("DELETE FROM `my_watch_data`");
      _db.execSQL("DELETE FROM `watch_data`");
      _db.execSQL("DELETE FROM `dgm_contest_course_history`");
      _db.execSQL("DELETE FROM `dgm_appointed_course`");
      _db.execSQL("DELETE FROM `dgm_appointed_course_history`");
      _db.execSQL("DELETE FROM `dgm_free_course_history`");
      _db.execSQL("DELETE FROM `dgm_meeting`");
      _db.execSQL("DELETE FROM `new_alarm_info`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a DELETE threw, so a failed clear still ends the transaction and still
      // tries the checkpoint and VACUUM.
      super.endTransaction();
      // A full WAL checkpoint writes logged pages into the main file before VACUUM; the cursor is
      // closed at once because its result is not needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped when the caller wrapped this
      // call in a transaction of its own that is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Double-checked lazy creation: a non-null field is returned without locking; otherwise the
   * instance lock is taken and the DAO is built once, with this database passed to its
   * constructor.
   */
  @Override
  public MyFreeCourseDao getMyFreeCourseDao() {
    // Fast path after the first call; the volatile field makes this unlocked read see the DAO that
    // another thread built under the lock.
    if (_myFreeCourseDao != null) {
      return _myFreeCourseDao;
    } else {
      synchronized(this) {
        // Checked again under the lock because another thread may have built the DAO between the
        // first check and acquiring the lock; without this, two DAO objects could be created and
        // one returned caller would hold a different instance.
        if(_myFreeCourseDao == null) {
          _myFreeCourseDao = new MyFreeCourseDao_Impl(this);
        }
        return _myFreeCourseDao;
      }
    }
  }

  /**
   * Same pattern as the getter above, and also locking on this instance, so concurrent first calls
   * to different getters wait for one another briefly.
   */
  @Override
  public MyTempDataDao getMyTempDataDao() {
    if (_myTempDataDao != null) {
      return _myTempDataDao;
    } else {
      synchronized(this) {
        if(_myTempDataDao == null) {
          _myTempDataDao = new MyTempDataDao_Impl(this);
        }
        return _myTempDataDao;
      }
    }
  }

  @Override
  public MyEventCourseDao getMyEventCourseDao() {
    if (_myEventCourseDao != null) {
      return _myEventCourseDao;
    } else {
      synchronized(this) {
        if(_myEventCourseDao == null) {
          _myEventCourseDao = new MyEventCourseDao_Impl(this);
        }
        return _myEventCourseDao;
      }
    }
  }

  @Override
  public MyEventCourseDetailDao getMyEventCourseDetailDao() {
    if (_myEventCourseDetailDao != null) {
      return _myEventCourseDetailDao;
    } else {
      synchronized(this) {
        if(_myEventCourseDetailDao == null) {
          _myEventCourseDetailDao = new MyEventCourseDetailDao_Impl(this);
        }
        return _myEventCourseDetailDao;
      }
    }
  }

  @Override
  public MyWatchDataDao getMyWatchDataDao() {
    if (_myWatchDataDao != null) {
      return _myWatchDataDao;
    } else {
      synchronized(this) {
        if(_myWatchDataDao == null) {
          _myWatchDataDao = new MyWatchDataDao_Impl(this);
        }
        return _myWatchDataDao;
      }
    }
  }

  /**
   * Builds the DAO with this database, as every getter here does.
   */
  @Override
  public WatchDataDao getWatchDataDao() {
    if (_watchDataDao != null) {
      return _watchDataDao;
    } else {
      synchronized(this) {
        if(_watchDataDao == null) {
          _watchDataDao = new WatchDataDao_Impl(this);
        }
        return _watchDataDao;
      }
    }
  }

  /**
   * The method name uses "Appoint" while the field and DAO types use "Appointed"; the name must
   * stay as the base class declares it for the override to hold.
   */
  @Override
  public AppointedCourseDao getAppointCourseDao() {
    if (_appointedCourseDao != null) {
      return _appointedCourseDao;
    } else {
      synchronized(this) {
        if(_appointedCourseDao == null) {
          _appointedCourseDao = new AppointedCourseDao_Impl(this);
        }
        return _appointedCourseDao;
      }
    }
  }

  /**
   * Same short "Appoint" spelling as the getter above, paired with the _appointedCourseHistoryDao
   * field.
   */
  @Override
  public AppointedCourseHistoryDao getAppointCourseHistoryDao() {
    if (_appointedCourseHistoryDao != null) {
      return _appointedCourseHistoryDao;
    } else {
      synchronized(this) {
        if(_appointedCourseHistoryDao == null) {
          _appointedCourseHistoryDao = new AppointedCourseHistoryDao_Impl(this);
        }
        return _appointedCourseHistoryDao;
      }
    }
  }

  @Override
  public ContestCourseHistoryDao getContestCourseHistoryDao() {
    if (_contestCourseHistoryDao != null) {
      return _contestCourseHistoryDao;
    } else {
      synchronized(this) {
        if(_contestCourseHistoryDao == null) {
          _contestCourseHistoryDao = new ContestCourseHistoryDao_Impl(this);
        }
        return _contestCourseHistoryDao;
      }
    }
  }

  @Override
  public FreeCourseHistoryDao getFreeCourseHistoryDao() {
    if (_freeCourseHistoryDao != null) {
      return _freeCourseHistoryDao;
    } else {
      synchronized(this) {
        if(_freeCourseHistoryDao == null) {
          _freeCourseHistoryDao = new FreeCourseHistoryDao_Impl(this);
        }
        return _freeCourseHistoryDao;
      }
    }
  }

  /**
   * Returns the single MeetingDao instance for this database object; a separate database instance
   * builds its own.
   */
  @Override
  public MeetingDao getMeetingDao() {
    if (_meetingDao != null) {
      return _meetingDao;
    } else {
      synchronized(this) {
        if(_meetingDao == null) {
          _meetingDao = new MeetingDao_Impl(this);
        }
        return _meetingDao;
      }
    }
  }

  /**
   * The last lazily built DAO; a new DAO added to this class needs its own volatile field and
   * getter of this form.
   */
  @Override
  public NewAlarmInfoDao getNewAlarmInfoDao() {
    if (_newAlarmInfoDao != null) {
      return _newAlarmInfoDao;
    } else {
      synchronized(this) {
        if(_newAlarmInfoDao == null) {
          _newAlarmInfoDao = new NewAlarmInfoDao_Impl(this);
        }
        return _newAlarmInfoDao;
      }
    }
  }
}
