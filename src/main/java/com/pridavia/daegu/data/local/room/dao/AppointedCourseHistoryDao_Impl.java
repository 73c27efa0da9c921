/*
 * Persists and reads rows of the dgm_appointed_course_history table through Room, using one
 * RoomDatabase handed in at construction. Full-row writes go through two entity adapters that bind
 * all 36 columns in a fixed order. Four reusable UPDATE statements rewrite small groups of columns
 * by fidx. Reads map cursor rows either into AppointedCourseHistory, or into AppointedHistoryData
 * joined with dgm_appointed_course columns. Each write binds its values, then runs inside its own
 * transaction, and only returns a statement to reuse after that transaction ends; each method
 * first checks that it is not called from a suspending transaction context.
 */
package com.pridavia.daegu.data.local.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pridavia.daegu.data.local.room.entity.AppointedCourseHistory;
import com.pridavia.daegu.data.model.AppointedHistoryData;

import java.util.ArrayList;
import java.util.List;

/**
 * Silences unchecked and deprecation warnings for the whole class, including the anonymous adapter
 * and statement subclasses built in the constructor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppointedCourseHistoryDao_Impl implements AppointedCourseHistoryDao {
  // Every query, transaction and statement below goes through this handle. The adapters and shared
  // statements are bound to it in the constructor, so they cannot be pointed at another database
  // later.
  private final RoomDatabase __db;

  // Turns one AppointedCourseHistory into one INSERT. Its bind method fills the 36 placeholders in
  // the same order as the column list in its SQL.
  private final EntityInsertionAdapter<AppointedCourseHistory> __insertionAdapterOfAppointedCourseHistory;

  // Turns one AppointedCourseHistory into an UPDATE of every column, keyed by the entity's own
  // fidx.
  private final EntityDeletionOrUpdateAdapter<AppointedCourseHistory> __updateAdapterOfAppointedCourseHistory;

  // Each of these four fields holds one reusable compiled UPDATE statement. A method acquires it,
  // binds it, runs it and releases it, so the same compiled statement can serve the next call
  // instead of being built again.
  private final SharedSQLiteStatement __preparedStmtOfFirstupdate;

  private final SharedSQLiteStatement __preparedStmtOfLastLocUpdate;

  private final SharedSQLiteStatement __preparedStmtOfUpdateRedisKey;

  private final SharedSQLiteStatement __preparedStmtOfUpdateServerUploadTime;

  // Only creates the helper objects here. Room compiles each SQL string when its statement is
  // first acquired, not in this constructor.
  public AppointedCourseHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppointedCourseHistory = new EntityInsertionAdapter<AppointedCourseHistory>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a fidx of 0 into NULL, which lets SQLite assign the key when fidx is
        // the integer primary key. A new entity left at fidx 0 therefore gets a fresh id. OR ABORT
        // makes any constraint conflict throw and undo this statement. The 36 column names must
        // stay in step with the bind indexes below: inserting a column shifts every later index.
        return "INSERT OR ABORT INTO `dgm_appointed_course_history` (`fidx`,`fphone`,`fmodel`,`fdatatype`,`fwatchdataidx`,`fuserid`,`fstatus`,`frouteidx`,`flandidx`,`fstarttime`,`fstartelapsedrealtime`,`fmodtime`,`fsvruptime`,`ferrcode`,`fsuccess`,`fcheckpoint`,`ftotcheckpoint`,`fgoaldist`,`fgoalrate`,`flatfm`,`flonfm`,`flatto`,`flonto`,`ftotdist`,`ftottime`,`favgspeed`,`ftotstep`,`favgcadence`,`favgheart`,`ffilepath`,`ftrackfileindex`,`fcadencefileindex`,`fheartfileindex`,`fintervalfileindex`,`fmemo`,`frediskey`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppointedCourseHistory value) {
        // Bound as-is even when 0; the SQL, not this code, maps 0 to NULL.
        stmt.bindLong(1, value.fidx);
        // bindString does not take null, so each nullable String field is checked and sent as SQL
        // NULL instead.
        if (value.fphone == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.fphone);
        }
        if (value.fmodel == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.fmodel);
        }
        // Primitive int fields cannot be null, so they are bound directly with no check; their
        // default 0 is stored as 0.
        stmt.bindLong(4, value.fdatatype);
        if (value.fwatchdataidx == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.fwatchdataidx);
        }
        if (value.fuserid == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.fuserid);
        }
        stmt.bindLong(7, value.fstatus);
        stmt.bindLong(8, value.frouteidx);
        stmt.bindLong(9, value.flandidx);
        // fstarttime is a boxed Long: null becomes SQL NULL rather than 0, which keeps "unknown"
        // apart from a real zero when read back.
        if (value.fstarttime == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.fstarttime);
        }
        if (value.fstartelapsedrealtime == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.fstartelapsedrealtime);
        }
        if (value.fmodtime == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.fmodtime);
        }
        if (value.fsvruptime == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.fsvruptime);
        }
        if (value.ferrcode == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.ferrcode);
        }
        // fsuccess is a primitive int and is always written, as 0 if never set.
        stmt.bindLong(15, value.fsuccess);
        if (value.fcheckpoint == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.fcheckpoint);
        }
        stmt.bindLong(17, value.ftotcheckpoint);
        if (value.fgoaldist == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.fgoaldist);
        }
        if (value.fgoalrate == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.fgoalrate);
        }
        if (value.flatfm == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.flatfm);
        }
        if (value.flonfm == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.flonfm);
        }
        if (value.flatto == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.flatto);
        }
        if (value.flonto == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.flonto);
        }
        if (value.ftotdist == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.ftotdist);
        }
        if (value.ftottime == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.ftottime);
        }
        if (value.favgspeed == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.favgspeed);
        }
        if (value.ftotstep == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.ftotstep);
        }
        if (value.favgcadence == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.favgcadence);
        }
        if (value.favgheart == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.favgheart);
        }
        if (value.ffilepath == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.ffilepath);
        }
        // The track, cadence and interval file indexes are ints, but fheartfileindex just below is
        // a String and goes through the null check.
        stmt.bindLong(31, value.ftrackfileindex);
        stmt.bindLong(32, value.fcadencefileindex);
        if (value.fheartfileindex == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.fheartfileindex);
        }
        stmt.bindLong(34, value.fintervalfileindex);
        if (value.fmemo == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.fmemo);
        }
        // Index 36 is the last placeholder and matches the 36th column, frediskey, in the column
        // list above.
        if (value.frediskey == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.frediskey);
        }
      }
    };
    // Writes a whole entity back over the row whose fidx matches the entity's fidx.
    this.__updateAdapterOfAppointedCourseHistory = new EntityDeletionOrUpdateAdapter<AppointedCourseHistory>(__db) {
      @Override
      public String createQuery() {
        // SET includes fidx itself, but the same value is bound for SET and WHERE, so the key
        // never changes. A row is found only if one already has that fidx.
        return "UPDATE OR ABORT `dgm_appointed_course_history` SET `fidx` = ?,`fphone` = ?,`fmodel` = ?,`fdatatype` = ?,`fwatchdataidx` = ?,`fuserid` = ?,`fstatus` = ?,`frouteidx` = ?,`flandidx` = ?,`fstarttime` = ?,`fstartelapsedrealtime` = ?,`fmodtime` = ?,`fsvruptime` = ?,`ferrcode` = ?,`fsuccess` = ?,`fcheckpoint` = ?,`ftotcheckpoint` = ?,`fgoaldist` = ?,`fgoalrate` = ?,`flatfm` = ?,`flonfm` = ?,`flatto` = ?,`flonto` = ?,`ftotdist` = ?,`ftottime` = ?,`favgspeed` = ?,`ftotstep` = ?,`favgcadence` = ?,`favgheart` = ?,`ffilepath` = ?,`ftrackfileindex` = ?,`fcadencefileindex` = ?,`fheartfileindex` = ?,`fintervalfileindex` = ?,`fmemo` = ?,`frediskey` = ? WHERE `fidx` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppointedCourseHistory value) {
        // Indexes 1 to 36 follow exactly the insert adapter's order, so both adapters must change
        // together when a column is added.
        stmt.bindLong(1, value.fidx);
        if (value.fphone == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.fphone);
        }
        if (value.fmodel == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.fmodel);
        }
        stmt.bindLong(4, value.fdatatype);
        if (value.fwatchdataidx == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.fwatchdataidx);
        }
        if (value.fuserid == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.fuserid);
        }
        stmt.bindLong(7, value.fstatus);
        stmt.bindLong(8, value.frouteidx);
        stmt.bindLong(9, value.flandidx);
        if (value.fstarttime == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.fstarttime);
        }
        if (value.fstartelapsedrealtime == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.fstartelapsedrealtime);
        }
        if (value.fmodtime == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.fmodtime);
        }
        if (value.fsvruptime == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.fsvruptime);
        }
        if (value.ferrcode == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.ferrcode);
        }
        stmt.bindLong(15, value.fsuccess);
        if (value.fcheckpoint == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.fcheckpoint);
        }
        stmt.bindLong(17, value.ftotcheckpoint);
        if (value.fgoaldist == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.fgoaldist);
        }
        if (value.fgoalrate == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.fgoalrate);
        }
        if (value.flatfm == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.flatfm);
        }
        if (value.flonfm == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.flonfm);
        }
        if (value.flatto == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.flatto);
        }
        if (value.flonto == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.flonto);
        }
        if (value.ftotdist == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.ftotdist);
        }
        if (value.ftottime == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.ftottime);
        }
        if (value.favgspeed == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.favgspeed);
        }
        if (value.ftotstep == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.ftotstep);
        }
        if (value.favgcadence == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.favgcadence);
        }
        if (value.favgheart == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.favgheart);
        }
        if (value.ffilepath == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.ffilepath);
        }
        stmt.bindLong(31, value.ftrackfileindex);
        stmt.bindLong(32, value.fcadencefileindex);
        if (value.fheartfileindex == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.fheartfileindex);
        }
        stmt.bindLong(34, value.fintervalfileindex);
        if (value.fmemo == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.fmemo);
        }
        if (value.frediskey == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.frediskey);
        }
        // Placeholder 37 is the WHERE key, bound from the same fidx as placeholder 1.
        stmt.bindLong(37, value.fidx);
      }
    };
    // Rewrites only the start latitude and longitude of one row, leaving every other column as
    // stored.
    this.__preparedStmtOfFirstupdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "UPDATE dgm_appointed_course_history SET flatfm = ?, flonfm = ? WHERE fidx = ?";
        return _query;
      }
    };
    // Same shape as the start-point update, but for the end latitude and longitude.
    this.__preparedStmtOfLastLocUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "UPDATE dgm_appointed_course_history SET flatto = ?, flonto = ? WHERE fidx = ?";
        return _query;
      }
    };
    // Replaces only frediskey of one row. isExist later matches on this column.
    this.__preparedStmtOfUpdateRedisKey = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "UPDATE dgm_appointed_course_history SET frediskey = ? WHERE fidx = ?";
        return _query;
      }
    };
    // Records the server upload time and error code together in one statement, so the two stay
    // consistent for a row.
    this.__preparedStmtOfUpdateServerUploadTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "UPDATE dgm_appointed_course_history SET fsvruptime = ?, ferrcode = ? WHERE fidx = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(AppointedCourseHistory appointedCourseHistory) {
    // Room throws IllegalStateException if this blocking call is made from a coroutine context
    // inherited from a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // If the caller already holds a transaction, this one nests inside it, and the real commit
    // waits for the outer transaction to finish.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfAppointedCourseHistory.insertAndReturnId(appointedCourseHistory);
      // Must come before the return. endTransaction in finally commits only if this was reached;
      // an exception from the insert skips it and the insert is rolled back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(AppointedCourseHistory history) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAppointedCourseHistory.handle(history);
      // Marked successful only after handle returns, so a failure in the UPDATE leaves the row
      // untouched.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void firstupdate(int fidx, String flatfm, String flonfm) {
    __db.assertNotSuspendingTransaction();
    // acquire hands back the shared compiled statement when it is free. The release in finally is
    // what frees it for the next caller.
    final SupportSQLiteStatement _stmt = __preparedStmtOfFirstupdate.acquire();
    int _argIndex = 1;
    // A null latitude or longitude clears the stored value to NULL rather than leaving it
    // unchanged.
    if (flatfm == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, flatfm);
    }
    _argIndex = 2;
    if (flonfm == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, flonfm);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, fidx);
    // Binding happens before the transaction opens; only the execution itself is inside it.
    __db.beginTransaction();
    try {
      // The affected-row count is discarded. A fidx with no row updates zero rows and still
      // commits normally.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released only after the transaction has ended, so the statement is not handed to another
      // caller while this one is still using it.
      __preparedStmtOfFirstupdate.release(_stmt);
    }
  }

  @Override
  public void lastLocUpdate(int fidx, String flatto, String flonto) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfLastLocUpdate.acquire();
    int _argIndex = 1;
    if (flatto == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, flatto);
    }
    _argIndex = 2;
    if (flonto == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, flonto);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, fidx);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfLastLocUpdate.release(_stmt);
    }
  }

  @Override
  public void updateRedisKey(String fidx, String frediskey) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRedisKey.acquire();
    int _argIndex = 1;
    if (frediskey == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, frediskey);
    }
    _argIndex = 2;
    // A null fidx binds NULL, and "fidx = NULL" is never true in SQL, so the update changes no
    // row.
    if (fidx == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, fidx);
    }
    // Opens the transaction only after both parameters are bound, as in the other partial updates.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateRedisKey.release(_stmt);
    }
  }

  @Override
  public void updateServerUploadTime(String fidx, String fsvruptime, String ferrcode) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateServerUploadTime.acquire();
    int _argIndex = 1;
    if (fsvruptime == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, fsvruptime);
    }
    _argIndex = 2;
    if (ferrcode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, ferrcode);
    }
    _argIndex = 3;
    // As in updateRedisKey, a null fidx matches no row, so nothing is written.
    if (fidx == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, fidx);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateServerUploadTime.release(_stmt);
    }
  }

  @Override
  public AppointedCourseHistory get(int idx) {
    final String _sql = "SELECT * FROM dgm_appointed_course_history WHERE fidx = ?";
    // Takes a pooled query object sized for one argument; the release in finally returns it to the
    // pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idx);
    __db.assertNotSuspendingTransaction();
    // The cursor is not copied and has no cancellation signal, so it reads straight from the
    // database until closed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once, before any row is read. getColumnIndexOrThrow throws
      // if the table lacks a column, so a schema that drifts from this list fails loudly here.
      final int _cursorIndexOfFidx = CursorUtil.getColumnIndexOrThrow(_cursor, "fidx");
      final int _cursorIndexOfFphone = CursorUtil.getColumnIndexOrThrow(_cursor, "fphone");
      final int _cursorIndexOfFmodel = CursorUtil.getColumnIndexOrThrow(_cursor, "fmodel");
      final int _cursorIndexOfFdatatype = CursorUtil.getColumnIndexOrThrow(_cursor, "fdatatype");
      final int _cursorIndexOfFwatchdataidx = CursorUtil.getColumnIndexOrThrow(_cursor, "fwatchdataidx");
      final int _cursorIndexOfFuserid = CursorUtil.getColumnIndexOrThrow(_cursor, "fuserid");
      final int _cursorIndexOfFstatus = CursorUtil.getColumnIndexOrThrow(_cursor, "fstatus");
      final int _cursorIndexOfFrouteidx = CursorUtil.getColumnIndexOrThrow(_cursor, "frouteidx");
      final int _cursorIndexOfFlandidx = CursorUtil.getColumnIndexOrThrow(_cursor, "flandidx");
      final int _cursorIndexOfFstarttime = CursorUtil.getColumnIndexOrThrow(_cursor, "fstarttime");
      final int _cursorIndexOfFstartelapsedrealtime = CursorUtil.getColumnIndexOrThrow(_cursor, "fstartelapsedrealtime");
      final int _cursorIndexOfFmodtime = CursorUtil.getColumnIndexOrThrow(_cursor, "fmodtime");
      final int _cursorIndexOfFsvruptime = CursorUtil.getColumnIndexOrThrow(_cursor, "fsvruptime");
      final int _cursorIndexOfFerrcode = CursorUtil.getColumnIndexOrThrow(_cursor, "ferrcode");
      final int _cursorIndexOfFsuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "fsuccess");
      final int _cursorIndexOfFcheckpoint = CursorUtil.getColumnIndexOrThrow(_cursor, "fcheckpoint");
      final int _cursorIndexOfFtotcheckpoint = CursorUtil.getColumnIndexOrThrow(_cursor, "ftotcheckpoint");
      final int _cursorIndexOfFgoaldist = CursorUtil.getColumnIndexOrThrow(_cursor, "fgoaldist");
      final int _cursorIndexOfFgoalrate = CursorUtil.getColumnIndexOrThrow(_cursor, "fgoalrate");
      final int _cursorIndexOfFlatfm = CursorUtil.getColumnIndexOrThrow(_cursor, "flatfm");
      final int _cursorIndexOfFlonfm = CursorUtil.getColumnIndexOrThrow(_cursor, "flonfm");
      final int _cursorIndexOfFlatto = CursorUtil.getColumnIndexOrThrow(_cursor, "flatto");
      final int _cursorIndexOfFlonto = CursorUtil.getColumnIndexOrThrow(_cursor, "flonto");
      final int _cursorIndexOfFtotdist = CursorUtil.getColumnIndexOrThrow(_cursor, "ftotdist");
      final int _cursorIndexOfFtottime = CursorUtil.getColumnIndexOrThrow(_cursor, "ftottime");
      final int _cursorIndexOfFavgspeed = CursorUtil.getColumnIndexOrThrow(_cursor, "favgspeed");
      final int _cursorIndexOfFtotstep = CursorUtil.getColumnIndexOrThrow(_cursor, "ftotstep");
      final int _cursorIndexOfFavgcadence = CursorUtil.getColumnIndexOrThrow(_cursor, "favgcadence");
      final int _cursorIndexOfFavgheart = CursorUtil.getColumnIndexOrThrow(_cursor, "favgheart");
      final int _cursorIndexOfFfilepath = CursorUtil.getColumnIndexOrThrow(_cursor, "ffilepath");
      final int _cursorIndexOfFtrackfileindex = CursorUtil.getColumnIndexOrThrow(_cursor, "ftrackfileindex");
      final int _cursorIndexOfFcadencefileindex = CursorUtil.getColumnIndexOrThrow(_cursor, "fcadencefileindex");
      final int _cursorIndexOfFheartfileindex = CursorUtil.getColumnIndexOrThrow(_cursor, "fheartfileindex");
      final int _cursorIndexOfFintervalfileindex = CursorUtil.getColumnIndexOrThrow(_cursor, "fintervalfileindex");
      final int _cursorIndexOfFmemo = CursorUtil.getColumnIndexOrThrow(_cursor, "fmemo");
      final int _cursorIndexOfFrediskey = CursorUtil.getColumnIndexOrThrow(_cursor, "frediskey");
      final AppointedCourseHistory _result;
      // moveToFirst returns false on an empty result, which takes the null branch.
      if(_cursor.moveToFirst()) {
        _result = new AppointedCourseHistory();
        // Android's getInt yields 0 for a NULL cell, so a NULL in any primitive int column reads
        // back as 0.
        _result.fidx = _cursor.getInt(_cursorIndexOfFidx);
        // getString returns null for a NULL cell, so String fields round-trip NULL without a
        // check.
        _result.fphone = _cursor.getString(_cursorIndexOfFphone);
        _result.fmodel = _cursor.getString(_cursorIndexOfFmodel);
        _result.fdatatype = _cursor.getInt(_cursorIndexOfFdatatype);
        _result.fwatchdataidx = _cursor.getString(_cursorIndexOfFwatchdataidx);
        _result.fuserid = _cursor.getString(_cursorIndexOfFuserid);
        _result.fstatus = _cursor.getInt(_cursorIndexOfFstatus);
        _result.frouteidx = _cursor.getInt(_cursorIndexOfFrouteidx);
        _result.flandidx = _cursor.getInt(_cursorIndexOfFlandidx);
        // The four boxed Long columns are tested with isNull first, because getLong would turn
        // NULL into 0.
        if (_cursor.isNull(_cursorIndexOfFstarttime)) {
          _result.fstarttime = null;
        } else {
          _result.fstarttime = _cursor.getLong(_cursorIndexOfFstarttime);
        }
        if (_cursor.isNull(_cursorIndexOfFstartelapsedrealtime)) {
          _result.fstartelapsedrealtime = null;
        } else {
          // fstartelapsedrealtime is read only here; the joined queries below do not select it.
          _result.fstartelapsedrealtime = _cursor.getLong(_cursorIndexOfFstartelapsedrealtime);
        }
        if (_cursor.isNull(_cursorIndexOfFmodtime)) {
          _result.fmodtime = null;
        } else {
          _result.fmodtime = _cursor.getLong(_cursorIndexOfFmodtime);
        }
        _result.fsvruptime = _cursor.getString(_cursorIndexOfFsvruptime);
        _result.ferrcode = _cursor.getString(_cursorIndexOfFerrcode);
        _result.fsuccess = _cursor.getInt(_cursorIndexOfFsuccess);
        _result.fcheckpoint = _cursor.getString(_cursorIndexOfFcheckpoint);
        _result.ftotcheckpoint = _cursor.getInt(_cursorIndexOfFtotcheckpoint);
        _result.fgoaldist = _cursor.getString(_cursorIndexOfFgoaldist);
        _result.fgoalrate = _cursor.getString(_cursorIndexOfFgoalrate);
        _result.flatfm = _cursor.getString(_cursorIndexOfFlatfm);
        _result.flonfm = _cursor.getString(_cursorIndexOfFlonfm);
        _result.flatto = _cursor.getString(_cursorIndexOfFlatto);
        _result.flonto = _cursor.getString(_cursorIndexOfFlonto);
        _result.ftotdist = _cursor.getString(_cursorIndexOfFtotdist);
        if (_cursor.isNull(_cursorIndexOfFtottime)) {
          _result.ftottime = null;
        } else {
          _result.ftottime = _cursor.getLong(_cursorIndexOfFtottime);
        }
        _result.favgspeed = _cursor.getString(_cursorIndexOfFavgspeed);
        _result.ftotstep = _cursor.getString(_cursorIndexOfFtotstep);
        _result.favgcadence = _cursor.getString(_cursorIndexOfFavgcadence);
        _result.favgheart = _cursor.getString(_cursorIndexOfFavgheart);
        _result.ffilepath = _cursor.getString(_cursorIndexOfFfilepath);
        _result.ftrackfileindex = _cursor.getInt(_cursorIndexOfFtrackfileindex);
        _result.fcadencefileindex = _cursor.getInt(_cursorIndexOfFcadencefileindex);
        _result.fheartfileindex = _cursor.getString(_cursorIndexOfFheartfileindex);
        _result.fintervalfileindex = _cursor.getInt(_cursorIndexOfFintervalfileindex);
        _result.fmemo = _cursor.getString(_cursorIndexOfFmemo);
        _result.frediskey = _cursor.getString(_cursorIndexOfFrediskey);
      } else {
        // No row with that fidx gives null, not an empty object.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query goes back to the pool, and both steps run even when
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AppointedHistoryData> getApCourseHistory(String fuserid, long startTime) {
    // Keeps rows of fuserid whose fstatus is 3, 4 or 6 and whose fstarttime, cast to INTEGER, is
    // at least startTime. Example: with startTime 1000 and ten matching rows, only the seven
    // newest are returned. A row with NULL fstarttime fails the comparison and is dropped. LEFT
    // OUTER JOIN keeps history rows with no matching course, giving NULL for every b column.
    final String _sql = "SELECT a.fidx, a.fphone, a.fmodel, a.fdatatype, a.fwatchdataidx, a.fuserid, a.fstatus, a.frouteidx, a.flandidx "
            + ", a.fstarttime, a.fmodtime, a.fsvruptime, a.ferrcode, a.fcheckpoint, a.fsuccess, a.ftotcheckpoint "
            + ", a.fgoaldist, a.fgoalrate, a.flatfm, a.flonfm, a.flatto, a.flonto, a.ftotdist, a.ftottime, a.favgspeed, a.ftotstep, a.favgcadence, a.favgheart, a.ffilepath, a.ftrackfileindex, a.fcadencefileindex "
            + ", a.fheartfileindex, a.fintervalfileindex, a.fmemo, a.frediskey "
            + ", b.flocationcd, b.froutenm, b.frouteimgpath, b.frouteimg, b.faddress, b.flocationnm, b.fsidonm "
            + "FROM dgm_appointed_course_history a "
            + "LEFT OUTER JOIN dgm_appointed_course b ON a.frouteidx = b.fidx "
            + "WHERE a.fuserid = ? AND (a.fstatus = 3 OR a.fstatus = 4 OR a.fstatus = 6) AND CAST(a.fstarttime AS INTEGER) >= ? "
            + " ORDER BY a.fstarttime DESC LIMIT 7";
    // Two placeholders: the user id, then the start-time floor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null user id binds NULL, which matches no row, so the result is an empty list rather than
    // an error.
    if (fuserid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fuserid);
    }
    _argIndex = 2;
    // Bound as an integer. The CAST on the column side makes the comparison numeric even if
    // fstarttime was stored as text.
    _statement.bindLong(_argIndex, startTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Result columns carry their plain names without the a. or b. prefix. Only a.fidx is
      // selected, so "fidx" always means the history row's key; adding b.fidx to the SELECT would
      // give two columns with that name.
      final int _cursorIndexOfFidx = CursorUtil.getColumnIndexOrThrow(_cursor, "fidx");
      final int _cursorIndexOfFphone = CursorUtil.getColumnIndexOrThrow(_cursor, "fphone");
      final int _cursorIndexOfFmodel = CursorUtil.getColumnIndexOrThrow(_cursor, "fmodel");
      final int _cursorIndexOfFdatatype = CursorUtil.getColumnIndexOrThrow(_cursor, "fdatatype");
      final int _cursorIndexOfFwatchdataidx = CursorUtil.getColumnIndexOrThrow(_cursor, "fwatchdataidx");
      final int _cursorIndexOfFuserid = CursorUtil.getColumnIndexOrThrow(_cursor, "fuserid");
      final int _cursorIndexOfFstatus = CursorUtil.getColumnIndexOrThrow(_cursor, "fstatus");
      final int _cursorIndexOfFrouteidx = CursorUtil.getColumnIndexOrThrow(_cursor, "frouteidx");
      final int _cursorIndexOfFlandidx = CursorUtil.getColumnIndexOrThrow(_cursor, "flandidx");
      // There is no fstartelapsedrealtime lookup because the SELECT list omits that column, and
      // AppointedHistoryData is filled without it.
      final int _cursorIndexOfFstarttime = CursorUtil.getColumnIndexOrThrow(_cursor, "fstarttime");
      final int _cursorIndexOfFmodtime = CursorUtil.getColumnIndexOrThrow(_cursor, "fmodtime");
      final int _cursorIndexOfFsvruptime = CursorUtil.getColumnIndexOrThrow(_cursor, "fsvruptime");
      final int _cursorIndexOfFerrcode = CursorUtil.getColumnIndexOrThrow(_cursor, "ferrcode");
      final int _cursorIndexOfFcheckpoint = CursorUtil.getColumnIndexOrThrow(_cursor, "fcheckpoint");
      final int _cursorIndexOfFsuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "fsuccess");
      final int _cursorIndexOfFtotcheckpoint = CursorUtil.getColumnIndexOrThrow(_cursor, "ftotcheckpoint");
      final int _cursorIndexOfFgoaldist = CursorUtil.getColumnIndexOrThrow(_cursor, "fgoaldist");
      final int _cursorIndexOfFgoalrate = CursorUtil.getColumnIndexOrThrow(_cursor, "fgoalrate");
      final int _cursorIndexOfFlatfm = CursorUtil.getColumnIndexOrThrow(_cursor, "flatfm");
      final int _cursorIndexOfFlonfm = CursorUtil.getColumnIndexOrThrow(_cursor, "flonfm");
      final int _cursorIndexOfFlatto = CursorUtil.getColumnIndexOrThrow(_cursor, "flatto");
      final int _cursorIndexOfFlonto = CursorUtil.getColumnIndexOrThrow(_cursor, "flonto");
      final int _cursorIndexOfFtotdist = CursorUtil.getColumnIndexOrThrow(_cursor, "ftotdist");
      final int _cursorIndexOfFtottime = CursorUtil.getColumnIndexOrThrow(_cursor, "ftottime");
      final int _cursorIndexOfFavgspeed = CursorUtil.getColumnIndexOrThrow(_cursor, "favgspeed");
      final int _cursorIndexOfFtotstep = CursorUtil.getColumnIndexOrThrow(_cursor, "ftotstep");
      final int _cursorIndexOfFavgcadence = CursorUtil.getColumnIndexOrThrow(_cursor, "favgcadence");
      final int _cursorIndexOfFavgheart = CursorUtil.getColumnIndexOrThrow(_cursor, "favgheart");
      final int _cursorIndexOfFfilepath = CursorUtil.getColumnIndexOrThrow(_cursor, "ffilepath");
      final int _cursorIndexOfFtrackfileindex = CursorUtil.getColumnIndexOrThrow(_cursor, "ftrackfileindex");
      final int _cursorIndexOfFcadencefileindex = CursorUtil.getColumnIndexOrThrow(_cursor, "fcadencefileindex");
      final int _cursorIndexOfFheartfileindex = CursorUtil.getColumnIndexOrThrow(_cursor, "fheartfileindex");
      final int _cursorIndexOfFintervalfileindex = CursorUtil.getColumnIndexOrThrow(_cursor, "fintervalfileindex");
      final int _cursorIndexOfFmemo = CursorUtil.getColumnIndexOrThrow(_cursor, "fmemo");
      final int _cursorIndexOfFrediskey = CursorUtil.getColumnIndexOrThrow(_cursor, "frediskey");
      // These seven come from the joined course table and are NULL when no course row has fidx
      // equal to the history's frouteidx.
      final int _cursorIndexOfFlocationcd = CursorUtil.getColumnIndexOrThrow(_cursor, "flocationcd");
      final int _cursorIndexOfFroutenm = CursorUtil.getColumnIndexOrThrow(_cursor, "froutenm");
      final int _cursorIndexOfFrouteimgpath = CursorUtil.getColumnIndexOrThrow(_cursor, "frouteimgpath");
      final int _cursorIndexOfFrouteimg = CursorUtil.getColumnIndexOrThrow(_cursor, "frouteimg");
      final int _cursorIndexOfFaddress = CursorUtil.getColumnIndexOrThrow(_cursor, "faddress");
      final int _cursorIndexOfFlocationnm = CursorUtil.getColumnIndexOrThrow(_cursor, "flocationnm");
      final int _cursorIndexOfFsidonm = CursorUtil.getColumnIndexOrThrow(_cursor, "fsidonm");
      // Pre-sized to the row count. No matches yields an empty list, never null.
      final List<AppointedHistoryData> _result = new ArrayList<AppointedHistoryData>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext both advances and ends the loop
      // after the last row.
      while(_cursor.moveToNext()) {
        final AppointedHistoryData _item;
        _item = new AppointedHistoryData();
        _item.fidx = _cursor.getInt(_cursorIndexOfFidx);
        _item.fphone = _cursor.getString(_cursorIndexOfFphone);
        _item.fmodel = _cursor.getString(_cursorIndexOfFmodel);
        _item.fdatatype = _cursor.getInt(_cursorIndexOfFdatatype);
        _item.fwatchdataidx = _cursor.getString(_cursorIndexOfFwatchdataidx);
        _item.fuserid = _cursor.getString(_cursorIndexOfFuserid);
        _item.fstatus = _cursor.getInt(_cursorIndexOfFstatus);
        _item.frouteidx = _cursor.getInt(_cursorIndexOfFrouteidx);
        _item.flandidx = _cursor.getInt(_cursorIndexOfFlandidx);
        // Only fstarttime, fmodtime and ftottime get isNull checks here; the remaining numeric
        // columns are primitive ints where NULL becomes 0.
        if (_cursor.isNull(_cursorIndexOfFstarttime)) {
          _item.fstarttime = null;
        } else {
          _item.fstarttime = _cursor.getLong(_cursorIndexOfFstarttime);
        }
        if (_cursor.isNull(_cursorIndexOfFmodtime)) {
          _item.fmodtime = null;
        } else {
          _item.fmodtime = _cursor.getLong(_cursorIndexOfFmodtime);
        }
        _item.fsvruptime = _cursor.getString(_cursorIndexOfFsvruptime);
        _item.ferrcode = _cursor.getString(_cursorIndexOfFerrcode);
        _item.fcheckpoint = _cursor.getString(_cursorIndexOfFcheckpoint);
        _item.fsuccess = _cursor.getInt(_cursorIndexOfFsuccess);
        _item.ftotcheckpoint = _cursor.getInt(_cursorIndexOfFtotcheckpoint);
        _item.fgoaldist = _cursor.getString(_cursorIndexOfFgoaldist);
        _item.fgoalrate = _cursor.getString(_cursorIndexOfFgoalrate);
        _item.flatfm = _cursor.getString(_cursorIndexOfFlatfm);
        _item.flonfm = _cursor.getString(_cursorIndexOfFlonfm);
        _item.flatto = _cursor.getString(_cursorIndexOfFlatto);
        _item.flonto = _cursor.getString(_cursorIndexOfFlonto);
        _item.ftotdist = _cursor.getString(_cursorIndexOfFtotdist);
        if (_cursor.isNull(_cursorIndexOfFtottime)) {
          _item.ftottime = null;
        } else {
          _item.ftottime = _cursor.getLong(_cursorIndexOfFtottime);
        }
        _item.favgspeed = _cursor.getString(_cursorIndexOfFavgspeed);
        _item.ftotstep = _cursor.getString(_cursorIndexOfFtotstep);
        _item.favgcadence = _cursor.getString(_cursorIndexOfFavgcadence);
        _item.favgheart = _cursor.getString(_cursorIndexOfFavgheart);
        _item.ffilepath = _cursor.getString(_cursorIndexOfFfilepath);
        _item.ftrackfileindex = _cursor.getInt(_cursorIndexOfFtrackfileindex);
        _item.fcadencefileindex = _cursor.getInt(_cursorIndexOfFcadencefileindex);
        _item.fheartfileindex = _cursor.getString(_cursorIndexOfFheartfileindex);
        _item.fintervalfileindex = _cursor.getInt(_cursorIndexOfFintervalfileindex);
        _item.fmemo = _cursor.getString(_cursorIndexOfFmemo);
        _item.frediskey = _cursor.getString(_cursorIndexOfFrediskey);
        // getString returns null for these when the LEFT OUTER JOIN found no course, so callers
        // must allow null course fields.
        _item.flocationcd = _cursor.getString(_cursorIndexOfFlocationcd);
        _item.froutenm = _cursor.getString(_cursorIndexOfFroutenm);
        _item.frouteimgpath = _cursor.getString(_cursorIndexOfFrouteimgpath);
        _item.frouteimg = _cursor.getString(_cursorIndexOfFrouteimg);
        _item.faddress = _cursor.getString(_cursorIndexOfFaddress);
        _item.flocationnm = _cursor.getString(_cursorIndexOfFlocationnm);
        _item.fsidonm = _cursor.getString(_cursorIndexOfFsidonm);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closed and released in finally, so an exception while mapping still frees the cursor and
      // the pooled query.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public AppointedHistoryData isExistRunningStatus(String fuserid) {
    // The WHERE clause uses fuserid and fstatus without a table prefix. LIMIT 1 with no ORDER BY
    // means that if several rows qualify, the query does not fix which one is returned.
    final String _sql = "SELECT a.fidx, a.fphone, a.fmodel, a.fdatatype, a.fwatchdataidx, a.fuserid, a.fstatus, a.frouteidx, a.flandidx "
            + ", a.fstarttime, a.fmodtime, a.fsvruptime, a.ferrcode, a.fcheckpoint, a.fsuccess, a.ftotcheckpoint "
            + ", a.fgoaldist, a.fgoalrate, a.flatfm, a.flonfm, a.flatto, a.flonto, a.ftotdist, a.ftottime, a.favgspeed, a.ftotstep, a.favgcadence, a.favgheart, a.ffilepath, a.ftrackfileindex, a.fcadencefileindex "
            + ", a.fheartfileindex, a.fintervalfileindex, a.fmemo, a.frediskey "
            + ", b.flocationcd, b.froutenm, b.frouteimgpath, b.frouteimg, b.faddress, b.flocationnm, b.fsidonm "
            + "FROM dgm_appointed_course_history a "
            + "LEFT OUTER JOIN dgm_appointed_course b ON a.frouteidx = b.fidx "
            + "WHERE fuserid = ? AND (fstatus = 1 OR fstatus = 2) LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null user id matches nothing, so the method returns null.
    if (fuserid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fuserid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The same 42-column mapping as getApCourseHistory, but only the first row is read.
      final int _cursorIndexOfFidx = CursorUtil.getColumnIndexOrThrow(_cursor, "fidx");
      final int _cursorIndexOfFphone = CursorUtil.getColumnIndexOrThrow(_cursor, "fphone");
      final int _cursorIndexOfFmodel = CursorUtil.getColumnIndexOrThrow(_cursor, "fmodel");
      final int _cursorIndexOfFdatatype = CursorUtil.getColumnIndexOrThrow(_cursor, "fdatatype");
      final int _cursorIndexOfFwatchdataidx = CursorUtil.getColumnIndexOrThrow(_cursor, "fwatchdataidx");
      final int _cursorIndexOfFuserid = CursorUtil.getColumnIndexOrThrow(_cursor, "fuserid");
      final int _cursorIndexOfFstatus = CursorUtil.getColumnIndexOrThrow(_cursor, "fstatus");
      final int _cursorIndexOfFrouteidx = CursorUtil.getColumnIndexOrThrow(_cursor, "frouteidx");
      final int _cursorIndexOfFlandidx = CursorUtil.getColumnIndexOrThrow(_cursor, "flandidx");
      final int _cursorIndexOfFstarttime = CursorUtil.getColumnIndexOrThrow(_cursor, "fstarttime");
      final int _cursorIndexOfFmodtime = CursorUtil.getColumnIndexOrThrow(_cursor, "fmodtime");
      final int _cursorIndexOfFsvruptime = CursorUtil.getColumnIndexOrThrow(_cursor, "fsvruptime");
      final int _cursorIndexOfFerrcode = CursorUtil.getColumnIndexOrThrow(_cursor, "ferrcode");
      final int _cursorIndexOfFcheckpoint = CursorUtil.getColumnIndexOrThrow(_cursor, "fcheckpoint");
      final int _cursorIndexOfFsuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "fsuccess");
      final int _cursorIndexOfFtotcheckpoint = CursorUtil.getColumnIndexOrThrow(_cursor, "ftotcheckpoint");
      final int _cursorIndexOfFgoaldist = CursorUtil.getColumnIndexOrThrow(_cursor, "fgoaldist");
      final int _cursorIndexOfFgoalrate = CursorUtil.getColumnIndexOrThrow(_cursor, "fgoalrate");
      final int _cursorIndexOfFlatfm = CursorUtil.getColumnIndexOrThrow(_cursor, "flatfm");
      final int _cursorIndexOfFlonfm = CursorUtil.getColumnIndexOrThrow(_cursor, "flonfm");
      final int _cursorIndexOfFlatto = CursorUtil.getColumnIndexOrThrow(_cursor, "flatto");
      final int _cursorIndexOfFlonto = CursorUtil.getColumnIndexOrThrow(_cursor, "flonto");
      final int _cursorIndexOfFtotdist = CursorUtil.getColumnIndexOrThrow(_cursor, "ftotdist");
      final int _cursorIndexOfFtottime = CursorUtil.getColumnIndexOrThrow(_cursor, "ftottime");
      final int _cursorIndexOfFavgspeed = CursorUtil.getColumnIndexOrThrow(_cursor, "favgspeed");
      final int _cursorIndexOfFtotstep = CursorUtil.getColumnIndexOrThrow(_cursor, "ftotstep");
      final int _cursorIndexOfFavgcadence = CursorUtil.getColumnIndexOrThrow(_cursor, "favgcadence");
      final int _cursorIndexOfFavgheart = CursorUtil.getColumnIndexOrThrow(_cursor, "favgheart");
      final int _cursorIndexOfFfilepath = CursorUtil.getColumnIndexOrThrow(_cursor, "ffilepath");
      final int _cursorIndexOfFtrackfileindex = CursorUtil.getColumnIndexOrThrow(_cursor, "ftrackfileindex");
      final int _cursorIndexOfFcadencefileindex = CursorUtil.getColumnIndexOrThrow(_cursor, "fcadencefileindex");
      final int _cursorIndexOfFheartfileindex = CursorUtil.getColumnIndexOrThrow(_cursor, "fheartfileindex");
      final int _cursorIndexOfFintervalfileindex = CursorUtil.getColumnIndexOrThrow(_cursor, "fintervalfileindex");
      final int _cursorIndexOfFmemo = CursorUtil.getColumnIndexOrThrow(_cursor, "fmemo");
      final int _cursorIndexOfFrediskey = CursorUtil.getColumnIndexOrThrow(_cursor, "frediskey");
      final int _cursorIndexOfFlocationcd = CursorUtil.getColumnIndexOrThrow(_cursor, "flocationcd");
      final int _cursorIndexOfFroutenm = CursorUtil.getColumnIndexOrThrow(_cursor, "froutenm");
      final int _cursorIndexOfFrouteimgpath = CursorUtil.getColumnIndexOrThrow(_cursor, "frouteimgpath");
      final int _cursorIndexOfFrouteimg = CursorUtil.getColumnIndexOrThrow(_cursor, "frouteimg");
      final int _cursorIndexOfFaddress = CursorUtil.getColumnIndexOrThrow(_cursor, "faddress");
      final int _cursorIndexOfFlocationnm = CursorUtil.getColumnIndexOrThrow(_cursor, "flocationnm");
      final int _cursorIndexOfFsidonm = CursorUtil.getColumnIndexOrThrow(_cursor, "fsidonm");
      final AppointedHistoryData _result;
      // An empty cursor gives null, so callers can test the result directly for "none found".
      if(_cursor.moveToFirst()) {
        _result = new AppointedHistoryData();
        _result.fidx = _cursor.getInt(_cursorIndexOfFidx);
        _result.fphone = _cursor.getString(_cursorIndexOfFphone);
        _result.fmodel = _cursor.getString(_cursorIndexOfFmodel);
        _result.fdatatype = _cursor.getInt(_cursorIndexOfFdatatype);
        _result.fwatchdataidx = _cursor.getString(_cursorIndexOfFwatchdataidx);
        _result.fuserid = _cursor.getString(_cursorIndexOfFuserid);
        _result.fstatus = _cursor.getInt(_cursorIndexOfFstatus);
        _result.frouteidx = _cursor.getInt(_cursorIndexOfFrouteidx);
        _result.flandidx = _cursor.getInt(_cursorIndexOfFlandidx);
        if (_cursor.isNull(_cursorIndexOfFstarttime)) {
          _result.fstarttime = null;
        } else {
          _result.fstarttime = _cursor.getLong(_cursorIndexOfFstarttime);
        }
        if (_cursor.isNull(_cursorIndexOfFmodtime)) {
          _result.fmodtime = null;
        } else {
          _result.fmodtime = _cursor.getLong(_cursorIndexOfFmodtime);
        }
        _result.fsvruptime = _cursor.getString(_cursorIndexOfFsvruptime);
        _result.ferrcode = _cursor.getString(_cursorIndexOfFerrcode);
        _result.fcheckpoint = _cursor.getString(_cursorIndexOfFcheckpoint);
        _result.fsuccess = _cursor.getInt(_cursorIndexOfFsuccess);
        _result.ftotcheckpoint = _cursor.getInt(_cursorIndexOfFtotcheckpoint);
        _result.fgoaldist = _cursor.getString(_cursorIndexOfFgoaldist);
        _result.fgoalrate = _cursor.getString(_cursorIndexOfFgoalrate);
        _result.flatfm = _cursor.getString(_cursorIndexOfFlatfm);
        _result.flonfm = _cursor.getString(_cursorIndexOfFlonfm);
        _result.flatto = _cursor.getString(_cursorIndexOfFlatto);
        _result.flonto = _cursor.getString(_cursorIndexOfFlonto);
        _result.ftotdist = _cursor.getString(_cursorIndexOfFtotdist);
        if (_cursor.isNull(_cursorIndexOfFtottime)) {
          _result.ftottime = null;
        } else {
          _result.ftottime = _cursor.getLong(_cursorIndexOfFtottime);
        }
        _result.favgspeed = _cursor.getString(_cursorIndexOfFavgspeed);
        _result.ftotstep = _cursor.getString(_cursorIndexOfFtotstep);
        _result.favgcadence = _cursor.getString(_cursorIndexOfFavgcadence);
        _result.favgheart = _cursor.getString(_cursorIndexOfFavgheart);
        _result.ffilepath = _cursor.getString(_cursorIndexOfFfilepath);
        _result.ftrackfileindex = _cursor.getInt(_cursorIndexOfFtrackfileindex);
        _result.fcadencefileindex = _cursor.getInt(_cursorIndexOfFcadencefileindex);
        _result.fheartfileindex = _cursor.getString(_cursorIndexOfFheartfileindex);
        _result.fintervalfileindex = _cursor.getInt(_cursorIndexOfFintervalfileindex);
        _result.fmemo = _cursor.getString(_cursorIndexOfFmemo);
        _result.frediskey = _cursor.getString(_cursorIndexOfFrediskey);
        // Course columns are null here when the history row's frouteidx has no match in
        // dgm_appointed_course.
        _result.flocationcd = _cursor.getString(_cursorIndexOfFlocationcd);
        _result.froutenm = _cursor.getString(_cursorIndexOfFroutenm);
        _result.frouteimgpath = _cursor.getString(_cursorIndexOfFrouteimgpath);
        _result.frouteimg = _cursor.getString(_cursorIndexOfFrouteimg);
        _result.faddress = _cursor.getString(_cursorIndexOfFaddress);
        _result.flocationnm = _cursor.getString(_cursorIndexOfFlocationnm);
        _result.fsidonm = _cursor.getString(_cursorIndexOfFsidonm);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Boolean isExist(String fridiskey, String fuserid) {
    // EXISTS wraps the inner SELECT and always yields exactly one row holding 1 or 0, so the
    // caller gets an answer even when nothing matches.
    final String _sql = "SELECT EXISTS(SELECT * FROM dgm_appointed_course_history WHERE frediskey = ? AND fuserid = ? AND fstatus=3)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Binding a null key or user id gives "= NULL" comparisons that never match, so the answer is
    // false, not an error.
    if (fridiskey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fridiskey);
    }
    _argIndex = 2;
    if (fuserid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fuserid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Boolean _result;
      // Because EXISTS always produces a row, this branch is the one taken whenever the query
      // runs.
      if(_cursor.moveToFirst()) {
        final Integer _tmp;
        // Column 0 is the EXISTS value itself; there is no column name to look up.
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        // Maps 1 to true and 0 to false; the null path yields null only if the cell is NULL.
        _result = _tmp == null ? null : _tmp != 0;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AppointedHistoryData> getQueryHistoryResult(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The caller owns this query object, so it is neither bound nor released here.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // getColumnIndex returns -1 for an absent column instead of throwing, which lets the
      // caller's query select any subset of these names.
      final int _cursorIndexOfFidx = CursorUtil.getColumnIndex(_cursor, "fidx");
      final int _cursorIndexOfFphone = CursorUtil.getColumnIndex(_cursor, "fphone");
      final int _cursorIndexOfFmodel = CursorUtil.getColumnIndex(_cursor, "fmodel");
      final int _cursorIndexOfFdatatype = CursorUtil.getColumnIndex(_cursor, "fdatatype");
      final int _cursorIndexOfFwatchdataidx = CursorUtil.getColumnIndex(_cursor, "fwatchdataidx");
      final int _cursorIndexOfFuserid = CursorUtil.getColumnIndex(_cursor, "fuserid");
      final int _cursorIndexOfFstatus = CursorUtil.getColumnIndex(_cursor, "fstatus");
      final int _cursorIndexOfFrouteidx = CursorUtil.getColumnIndex(_cursor, "frouteidx");
      final int _cursorIndexOfFlandidx = CursorUtil.getColumnIndex(_cursor, "flandidx");
      final int _cursorIndexOfFstarttime = CursorUtil.getColumnIndex(_cursor, "fstarttime");
      final int _cursorIndexOfFmodtime = CursorUtil.getColumnIndex(_cursor, "fmodtime");
      final int _cursorIndexOfFsvruptime = CursorUtil.getColumnIndex(_cursor, "fsvruptime");
      final int _cursorIndexOfFerrcode = CursorUtil.getColumnIndex(_cursor, "ferrcode");
      final int _cursorIndexOfFsuccess = CursorUtil.getColumnIndex(_cursor, "fsuccess");
      final int _cursorIndexOfFcheckpoint = CursorUtil.getColumnIndex(_cursor, "fcheckpoint");
      final int _cursorIndexOfFtotcheckpoint = CursorUtil.getColumnIndex(_cursor, "ftotcheckpoint");
      final int _cursorIndexOfFgoaldist = CursorUtil.getColumnIndex(_cursor, "fgoaldist");
      final int _cursorIndexOfFgoalrate = CursorUtil.getColumnIndex(_cursor, "fgoalrate");
      final int _cursorIndexOfFlatfm = CursorUtil.getColumnIndex(_cursor, "flatfm");
      final int _cursorIndexOfFlonfm = CursorUtil.getColumnIndex(_cursor, "flonfm");
      final int _cursorIndexOfFlatto = CursorUtil.getColumnIndex(_cursor, "flatto");
      final int _cursorIndexOfFlonto = CursorUtil.getColumnIndex(_cursor, "flonto");
      final int _cursorIndexOfFtotdist = CursorUtil.getColumnIndex(_cursor, "ftotdist");
      final int _cursorIndexOfFtottime = CursorUtil.getColumnIndex(_cursor, "ftottime");
      final int _cursorIndexOfFavgspeed = CursorUtil.getColumnIndex(_cursor, "favgspeed");
      final int _cursorIndexOfFtotstep = CursorUtil.getColumnIndex(_cursor, "ftotstep");
      final int _cursorIndexOfFavgcadence = CursorUtil.getColumnIndex(_cursor, "favgcadence");
      final int _cursorIndexOfFavgheart = CursorUtil.getColumnIndex(_cursor, "favgheart");
      final int _cursorIndexOfFfilepath = CursorUtil.getColumnIndex(_cursor, "ffilepath");
      final int _cursorIndexOfFtrackfileindex = CursorUtil.getColumnIndex(_cursor, "ftrackfileindex");
      final int _cursorIndexOfFcadencefileindex = CursorUtil.getColumnIndex(_cursor, "fcadencefileindex");
      final int _cursorIndexOfFheartfileindex = CursorUtil.getColumnIndex(_cursor, "fheartfileindex");
      final int _cursorIndexOfFintervalfileindex = CursorUtil.getColumnIndex(_cursor, "fintervalfileindex");
      final int _cursorIndexOfFmemo = CursorUtil.getColumnIndex(_cursor, "fmemo");
      final int _cursorIndexOfFrediskey = CursorUtil.getColumnIndex(_cursor, "frediskey");
      final int _cursorIndexOfFlocationcd = CursorUtil.getColumnIndex(_cursor, "flocationcd");
      final int _cursorIndexOfFroutenm = CursorUtil.getColumnIndex(_cursor, "froutenm");
      final int _cursorIndexOfFrouteimgpath = CursorUtil.getColumnIndex(_cursor, "frouteimgpath");
      final int _cursorIndexOfFrouteimg = CursorUtil.getColumnIndex(_cursor, "frouteimg");
      final int _cursorIndexOfFaddress = CursorUtil.getColumnIndex(_cursor, "faddress");
      final int _cursorIndexOfFlocationnm = CursorUtil.getColumnIndex(_cursor, "flocationnm");
      final int _cursorIndexOfFsidonm = CursorUtil.getColumnIndex(_cursor, "fsidonm");
      // Pre-sized to the row count; a query with no matching rows yields an empty list.
      final List<AppointedHistoryData> _result = new ArrayList<AppointedHistoryData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AppointedHistoryData _item;
        _item = new AppointedHistoryData();
        // Each field is set only when its column exists. Example: a query selecting just fidx and
        // fstatus fills those two, and every other field keeps the value a new
        // AppointedHistoryData starts with.
        if (_cursorIndexOfFidx != -1) {
          _item.fidx = _cursor.getInt(_cursorIndexOfFidx);
        }
        if (_cursorIndexOfFphone != -1) {
          _item.fphone = _cursor.getString(_cursorIndexOfFphone);
        }
        if (_cursorIndexOfFmodel != -1) {
          _item.fmodel = _cursor.getString(_cursorIndexOfFmodel);
        }
        if (_cursorIndexOfFdatatype != -1) {
          _item.fdatatype = _cursor.getInt(_cursorIndexOfFdatatype);
        }
        if (_cursorIndexOfFwatchdataidx != -1) {
          _item.fwatchdataidx = _cursor.getString(_cursorIndexOfFwatchdataidx);
        }
        if (_cursorIndexOfFuserid != -1) {
          _item.fuserid = _cursor.getString(_cursorIndexOfFuserid);
        }
        if (_cursorIndexOfFstatus != -1) {
          _item.fstatus = _cursor.getInt(_cursorIndexOfFstatus);
        }
        if (_cursorIndexOfFrouteidx != -1) {
          _item.frouteidx = _cursor.getInt(_cursorIndexOfFrouteidx);
        }
        if (_cursorIndexOfFlandidx != -1) {
          _item.flandidx = _cursor.getInt(_cursorIndexOfFlandidx);
        }
        // For the boxed Long fields, the presence check comes first and the NULL check second, so
        // an absent column and a NULL cell both leave the field null.
        if (_cursorIndexOfFstarttime != -1) {
          if (_cursor.isNull(_cursorIndexOfFstarttime)) {
            _item.fstarttime = null;
          } else {
            _item.fstarttime = _cursor.getLong(_cursorIndexOfFstarttime);
          }
        }
        if (_cursorIndexOfFmodtime != -1) {
          if (_cursor.isNull(_cursorIndexOfFmodtime)) {
            _item.fmodtime = null;
          } else {
            _item.fmodtime = _cursor.getLong(_cursorIndexOfFmodtime);
          }
        }
        if (_cursorIndexOfFsvruptime != -1) {
          _item.fsvruptime = _cursor.getString(_cursorIndexOfFsvruptime);
        }
        if (_cursorIndexOfFerrcode != -1) {
          _item.ferrcode = _cursor.getString(_cursorIndexOfFerrcode);
        }
        if (_cursorIndexOfFsuccess != -1) {
          _item.fsuccess = _cursor.getInt(_cursorIndexOfFsuccess);
        }
        if (_cursorIndexOfFcheckpoint != -1) {
          _item.fcheckpoint = _cursor.getString(_cursorIndexOfFcheckpoint);
        }
        if (_cursorIndexOfFtotcheckpoint != -1) {
          _item.ftotcheckpoint = _cursor.getInt(_cursorIndexOfFtotcheckpoint);
        }
        if (_cursorIndexOfFgoaldist != -1) {
          _item.fgoaldist = _cursor.getString(_cursorIndexOfFgoaldist);
        }
        if (_cursorIndexOfFgoalrate != -1) {
          _item.fgoalrate = _cursor.getString(_cursorIndexOfFgoalrate);
        }
        if (_cursorIndexOfFlatfm != -1) {
          _item.flatfm = _cursor.getString(_cursorIndexOfFlatfm);
        }
        if (_cursorIndexOfFlonfm != -1) {
          _item.flonfm = _cursor.getString(_cursorIndexOfFlonfm);
        }
        if (_cursorIndexOfFlatto != -1) {
          _item.flatto = _cursor.getString(_cursorIndexOfFlatto);
        }
        if (_cursorIndexOfFlonto != -1) {
          _item.flonto = _cursor.getString(_cursorIndexOfFlonto);
        }
        if (_cursorIndexOfFtotdist != -1) {
          _item.ftotdist = _cursor.getString(_cursorIndexOfFtotdist);
        }
        if (_cursorIndexOfFtottime != -1) {
          if (_cursor.isNull(_cursorIndexOfFtottime)) {
            _item.ftottime = null;
          } else {
            _item.ftottime = _cursor.getLong(_cursorIndexOfFtottime);
          }
        }
        if (_cursorIndexOfFavgspeed != -1) {
          _item.favgspeed = _cursor.getString(_cursorIndexOfFavgspeed);
        }
        if (_cursorIndexOfFtotstep != -1) {
          _item.ftotstep = _cursor.getString(_cursorIndexOfFtotstep);
        }
        if (_cursorIndexOfFavgcadence != -1) {
          _item.favgcadence = _cursor.getString(_cursorIndexOfFavgcadence);
        }
        if (_cursorIndexOfFavgheart != -1) {
          _item.favgheart = _cursor.getString(_cursorIndexOfFavgheart);
        }
        if (_cursorIndexOfFfilepath != -1) {
          _item.ffilepath = _cursor.getString(_cursorIndexOfFfilepath);
        }
        if (_cursorIndexOfFtrackfileindex != -1) {
          _item.ftrackfileindex = _cursor.getInt(_cursorIndexOfFtrackfileindex);
        }
        if (_cursorIndexOfFcadencefileindex != -1) {
          _item.fcadencefileindex = _cursor.getInt(_cursorIndexOfFcadencefileindex);
        }
        if (_cursorIndexOfFheartfileindex != -1) {
          _item.fheartfileindex = _cursor.getString(_cursorIndexOfFheartfileindex);
        }
        if (_cursorIndexOfFintervalfileindex != -1) {
          _item.fintervalfileindex = _cursor.getInt(_cursorIndexOfFintervalfileindex);
        }
        if (_cursorIndexOfFmemo != -1) {
          _item.fmemo = _cursor.getString(_cursorIndexOfFmemo);
        }
        if (_cursorIndexOfFrediskey != -1) {
          _item.frediskey = _cursor.getString(_cursorIndexOfFrediskey);
        }
        // Course columns are present only if the caller's query joined and selected them;
        // otherwise these fields stay as constructed.
        if (_cursorIndexOfFlocationcd != -1) {
          _item.flocationcd = _cursor.getString(_cursorIndexOfFlocationcd);
        }
        if (_cursorIndexOfFroutenm != -1) {
          _item.froutenm = _cursor.getString(_cursorIndexOfFroutenm);
        }
        if (_cursorIndexOfFrouteimgpath != -1) {
          _item.frouteimgpath = _cursor.getString(_cursorIndexOfFrouteimgpath);
        }
        if (_cursorIndexOfFrouteimg != -1) {
          _item.frouteimg = _cursor.getString(_cursorIndexOfFrouteimg);
        }
        if (_cursorIndexOfFaddress != -1) {
          _item.faddress = _cursor.getString(_cursorIndexOfFaddress);
        }
        if (_cursorIndexOfFlocationnm != -1) {
          _item.flocationnm = _cursor.getString(_cursorIndexOfFlocationnm);
        }
        if (_cursorIndexOfFsidonm != -1) {
          _item.fsidonm = _cursor.getString(_cursorIndexOfFsidonm);
        }
        _result.add(_item);
      }
      // Row order and count are whatever the caller's SQL defines; nothing here sorts or limits
      // them.
      return _result;
    } finally {
      // Only the cursor is closed. The query belongs to the caller, unlike the pooled
      // RoomSQLiteQuery objects above, which are released.
      _cursor.close();
    }
  }
}
