/*
 * Stores and loads rows of the dgm_contest_course_history table for ContestCourseHistoryDao,
 * mapping each row to a ContestCourseHistory whose 33 columns are bound by position and read back
 * by column name. Writes use statements compiled in the constructor: an insert adapter, a full-row
 * update adapter, and five SharedSQLiteStatements that change a few columns or delete by fidx.
 * Each write runs in its own transaction that is ended in finally. Reads borrow a pooled
 * RoomSQLiteQuery, bind its arguments left to right, walk the cursor and close it in finally. The
 * methods ending in N instead run a SupportSQLiteQuery built by the caller and map only the
 * columns it returns.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pridavia.daegu.data.local.room.entity.ContestCourseHistory;
import com.pridavia.daegu.data.local.room.entity.TotalCounting;
import com.pridavia.daegu.data.model.GroupCount;

import java.util.ArrayList;
import java.util.List;

/**
 * Every method checks assertNotSuspendingTransaction before it touches the database and runs
 * synchronously on the calling thread, so callers choose the thread. All state is final and set
 * once in the constructor; the mutable parts are the pooled statements, which Room hands out and
 * takes back per call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ContestCourseHistoryDao_Impl implements ContestCourseHistoryDao {
  // The one database that every adapter, shared statement and query below is bound to;
  // transactions started here cover the statements those objects execute.
  private final RoomDatabase __db;

  // Compiles the INSERT once and binds one entity per call; insert is its only user.
  private final EntityInsertionAdapter<ContestCourseHistory> __insertionAdapterOfContestCourseHistory;

  // Full-row UPDATE keyed by the entity's own fidx; update is its only user.
  private final EntityDeletionOrUpdateAdapter<ContestCourseHistory> __updateAdapterOfContestCourseHistory;

  // A SharedSQLiteStatement compiles its SQL once and reuses it; each acquire must be paired with
  // a release, which the methods below do in finally so a thrown exception cannot leave it held.
  private final SharedSQLiteStatement __preparedStmtOfUpdateDirectly;

  // Used only by firstUpdate to set flatfm and flonfm.
  private final SharedSQLiteStatement __preparedStmtOfFirstUpdate;

  // Used only by updateRedisKey to set frediskey.
  private final SharedSQLiteStatement __preparedStmtOfUpdateRedisKey;

  // Used only by updateServerUploadTime to set fsvruptime and ferrcode together.
  private final SharedSQLiteStatement __preparedStmtOfUpdateServerUploadTime;

  // Used only by delete; removes rows whose fidx matches.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Only builds the adapter and statement objects; no SQL runs here, so creating the DAO costs
  // nothing until a method is called.
  public ContestCourseHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContestCourseHistory = new EntityInsertionAdapter<ContestCourseHistory>(__db) {
      @Override
      public String createQuery() {
        // The placeholder order here fixes the bind indices below: fidx is 1 and frediskey is 33.
        // nullif turns a bound fidx of 0 into NULL, so an entity whose fidx is still 0 gets a key
        // chosen by the database, while any other fidx is inserted as given. OR ABORT makes a
        // constraint conflict throw instead of replacing the row.
        return "INSERT OR ABORT INTO `dgm_contest_course_history` (`fidx`,`fphone`,`fmodel`,`fdatatype`,`fwatchdataidx`,`fuserid`,`fstatus`,`fpayidx`,`fpartidx`,`fstarttime`,`fstartelapsedrealtime`,`fmodtime`,`fsvruptime`,`ferrcode`,`fgoaldist`,`fcontestenddt`,`flatfm`,`flonfm`,`flatto`,`flonto`,`ffilepath`,`ftotdist`,`ftottime`,`favgspeed`,`ftotstep`,`favgcadence`,`favgheart`,`ftrackfileindex`,`fcadencefileindex`,`fheartfileindex`,`fintervalfileindex`,`fmemo`,`frediskey`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContestCourseHistory value) {
        // Every bind index must match the column position in the INSERT text; moving a field here
        // without moving its column name would store it in the wrong column without any error.
        stmt.bindLong(1, value.fidx);
        // Each nullable String goes through this null check: null is stored as SQL NULL rather
        // than an empty string. That matters because the status queries below compare fsvruptime,
        // ferrcode and frediskey with '', and NULL never equals ''.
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
        // The int fields fdatatype, fstatus, fpayidx and fpartidx cannot be null and are bound
        // straight as integers.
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
        stmt.bindLong(8, value.fpayidx);
        stmt.bindLong(9, value.fpartidx);
        // fstarttime, fstartelapsedrealtime, fmodtime and ftottime are boxed Longs, so null is
        // bound as NULL; the readers below check isNull to keep that null instead of turning it
        // into a number.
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
        if (value.fgoaldist == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.fgoaldist);
        }
        if (value.fcontestenddt == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.fcontestenddt);
        }
        if (value.flatfm == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.flatfm);
        }
        if (value.flonfm == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.flonfm);
        }
        if (value.flatto == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.flatto);
        }
        if (value.flonto == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.flonto);
        }
        if (value.ffilepath == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.ffilepath);
        }
        if (value.ftotdist == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.ftotdist);
        }
        if (value.ftottime == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.ftottime);
        }
        if (value.favgspeed == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.favgspeed);
        }
        if (value.ftotstep == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.ftotstep);
        }
        if (value.favgcadence == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.favgcadence);
        }
        if (value.favgheart == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.favgheart);
        }
        // ftrackfileindex, fcadencefileindex and fintervalfileindex are bound as integers, while
        // fheartfileindex sits between them as a nullable String; updateDirectly keeps the same
        // types for the same four columns.
        stmt.bindLong(28, value.ftrackfileindex);
        stmt.bindLong(29, value.fcadencefileindex);
        if (value.fheartfileindex == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.fheartfileindex);
        }
        stmt.bindLong(31, value.fintervalfileindex);
        if (value.fmemo == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.fmemo);
        }
        if (value.frediskey == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.frediskey);
        }
      }
    };
    this.__updateAdapterOfContestCourseHistory = new EntityDeletionOrUpdateAdapter<ContestCourseHistory>(__db) {
      @Override
      public String createQuery() {
        // Sets all 33 columns, fidx included, and matches the row through a 34th placeholder in
        // the WHERE clause, so one call changes at most the rows with that fidx.
        return "UPDATE OR ABORT `dgm_contest_course_history` SET `fidx` = ?,`fphone` = ?,`fmodel` = ?,`fdatatype` = ?,`fwatchdataidx` = ?,`fuserid` = ?,`fstatus` = ?,`fpayidx` = ?,`fpartidx` = ?,`fstarttime` = ?,`fstartelapsedrealtime` = ?,`fmodtime` = ?,`fsvruptime` = ?,`ferrcode` = ?,`fgoaldist` = ?,`fcontestenddt` = ?,`flatfm` = ?,`flonfm` = ?,`flatto` = ?,`flonto` = ?,`ffilepath` = ?,`ftotdist` = ?,`ftottime` = ?,`favgspeed` = ?,`ftotstep` = ?,`favgcadence` = ?,`favgheart` = ?,`ftrackfileindex` = ?,`fcadencefileindex` = ?,`fheartfileindex` = ?,`fintervalfileindex` = ?,`fmemo` = ?,`frediskey` = ? WHERE `fidx` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContestCourseHistory value) {
        // Indices 1 to 33 repeat the insert binding exactly, so any column change has to be made
        // in both bind methods and both query strings.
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
        stmt.bindLong(8, value.fpayidx);
        stmt.bindLong(9, value.fpartidx);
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
        if (value.fgoaldist == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.fgoaldist);
        }
        if (value.fcontestenddt == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.fcontestenddt);
        }
        if (value.flatfm == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.flatfm);
        }
        if (value.flonfm == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.flonfm);
        }
        if (value.flatto == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.flatto);
        }
        if (value.flonto == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.flonto);
        }
        if (value.ffilepath == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.ffilepath);
        }
        if (value.ftotdist == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.ftotdist);
        }
        if (value.ftottime == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.ftottime);
        }
        if (value.favgspeed == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.favgspeed);
        }
        if (value.ftotstep == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.ftotstep);
        }
        if (value.favgcadence == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.favgcadence);
        }
        if (value.favgheart == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.favgheart);
        }
        stmt.bindLong(28, value.ftrackfileindex);
        stmt.bindLong(29, value.fcadencefileindex);
        if (value.fheartfileindex == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.fheartfileindex);
        }
        stmt.bindLong(31, value.fintervalfileindex);
        if (value.fmemo == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.fmemo);
        }
        if (value.frediskey == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.frediskey);
        }
        // The WHERE key is the entity's own fidx, the same value bound at index 1, so the key
        // column is rewritten with itself and an entity whose fidx is not in the table updates
        // nothing.
        stmt.bindLong(34, value.fidx);
      }
    };
    this.__preparedStmtOfUpdateDirectly = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 4 are the SET values and 5 is the fidx key; updateDirectly binds them
        // in that order.
        final String _query = "UPDATE dgm_contest_course_history SET ftrackfileindex = ?, fcadencefileindex = ?, fheartfileindex = ?, fintervalfileindex = ? WHERE fidx = ?";
        return _query;
      }
    };
    this.__preparedStmtOfFirstUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Rewrites flatfm and flonfm only, leaving the other 31 columns as stored.
        final String _query = "UPDATE dgm_contest_course_history SET flatfm = ?, flonfm = ? WHERE fidx = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRedisKey = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the new frediskey and 2 is the key, so the value comes before the key
        // when binding.
        final String _query = "UPDATE dgm_contest_course_history SET frediskey = ? WHERE fidx = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateServerUploadTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // fsvruptime and ferrcode are written together in one statement, so a call always replaces
        // both; passing null for one clears it to NULL.
        final String _query = "UPDATE dgm_contest_course_history SET fsvruptime = ?, ferrcode = ? WHERE fidx = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes by fidx; a fidx with no matching row deletes nothing and is not an error.
        final String _query = "DELETE FROM dgm_contest_course_history WHERE fidx = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final ContestCourseHistory history) {
    // Throws if called inside a suspending (coroutine) Room transaction, where this blocking call
    // would run outside that transaction's connection.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id SQLite assigns to the new row. If the insert throws,
      // setTransactionSuccessful is skipped and endTransaction in finally rolls the insert back,
      // so no partial row remains.
      long _result = __insertionAdapterOfContestCourseHistory.insertAndReturnId(history);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final ContestCourseHistory history) {
    __db.assertNotSuspendingTransaction();
    // handle returns the number of rows changed for one entity; the sum stays 0 when no row has
    // that fidx and is 1 when one row matches.
    int _total = 0;
    __db.beginTransaction();
    try {
      // For example an entity with fidx 7 updates the row whose fidx is 7 and adds 1; if row 7 was
      // deleted earlier, it adds 0 and the method returns 0.
      _total +=__updateAdapterOfContestCourseHistory.handle(history);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateDirectly(final int fidx, final int ftrackfileindex, final int fcadencefileindex,
      final String fheartfileindex, final int fintervalfileindex) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement; the release in finally must run after it or
    // later calls cannot reuse the statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDirectly.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, ftrackfileindex);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, fcadencefileindex);
    _argIndex = 3;
    // A null fheartfileindex is written as NULL; the three int columns cannot be cleared this way.
    if (fheartfileindex == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, fheartfileindex);
    }
    _argIndex = 4;
    _stmt.bindLong(_argIndex, fintervalfileindex);
    _argIndex = 5;
    // The key is bound last because its placeholder follows the four SET placeholders in the query
    // text.
    _stmt.bindLong(_argIndex, fidx);
    __db.beginTransaction();
    try {
      // The count of rows changed, which is 1 when fidx exists and 0 when it does not; callers can
      // use 0 to tell that nothing was written.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Ending the transaction comes before releasing the statement, and both run even when the
      // update throws, in which case the transaction rolls back.
      __db.endTransaction();
      __preparedStmtOfUpdateDirectly.release(_stmt);
    }
  }

  @Override
  public void firstUpdate(final int fidx, final String flatfm, final String flonfm) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfFirstUpdate.acquire();
    int _argIndex = 1;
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
    __db.beginTransaction();
    try {
      // The changed-row count is discarded because the method is void.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfFirstUpdate.release(_stmt);
    }
  }

  @Override
  public void updateRedisKey(final String fidx, final String frediskey) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRedisKey.acquire();
    int _argIndex = 1;
    if (frediskey == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, frediskey);
    }
    _argIndex = 2;
    // A null fidx is bound as NULL; "fidx = NULL" is never true in SQL, so the call then changes
    // no row.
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
      __preparedStmtOfUpdateRedisKey.release(_stmt);
    }
  }

  @Override
  public void updateServerUploadTime(final String fidx, final String svruptime,
      final String errcode) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateServerUploadTime.acquire();
    int _argIndex = 1;
    // A null svruptime or errcode stores NULL; isExistRunningStatus and unsubmittedRaceCnt test
    // these columns against '', which a NULL never matches, so the choice between null and ""
    // changes what those queries count.
    if (svruptime == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, svruptime);
    }
    _argIndex = 2;
    if (errcode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, errcode);
    }
    _argIndex = 3;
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
  public int delete(final int fidx) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, fidx);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public ContestCourseHistory get(final int fidx) {
    final String _sql = "SELECT * FROM dgm_contest_course_history WHERE fidx = ?";
    // Borrows a pooled query object sized for one argument; the release in finally puts it back in
    // the pool after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fidx);
    __db.assertNotSuspendingTransaction();
    // The false argument returns the cursor as is without copying it, and null means the query
    // cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once, before reading rows, and an absent column throws
      // instead of returning -1, so a schema that lacks one of these columns fails here rather
      // than reading wrong data.
      final int _cursorIndexOfFidx = CursorUtil.getColumnIndexOrThrow(_cursor, "fidx");
      final int _cursorIndexOfFphone = CursorUtil.getColumnIndexOrThrow(_cursor, "fphone");
      final int _cursorIndexOfFmodel = CursorUtil.getColumnIndexOrThrow(_cursor, "fmodel");
      final int _cursorIndexOfFdatatype = CursorUtil.getColumnIndexOrThrow(_cursor, "fdatatype");
      final int _cursorIndexOfFwatchdataidx = CursorUtil.getColumnIndexOrThrow(_cursor, "fwatchdataidx");
      final int _cursorIndexOfFuserid = CursorUtil.getColumnIndexOrThrow(_cursor, "fuserid");
      final int _cursorIndexOfFstatus = CursorUtil.getColumnIndexOrThrow(_cursor, "fstatus");
      final int _cursorIndexOfFpayidx = CursorUtil.getColumnIndexOrThrow(_cursor, "fpayidx");
      final int _cursorIndexOfFpartidx = CursorUtil.getColumnIndexOrThrow(_cursor, "fpartidx");
      final int _cursorIndexOfFstarttime = CursorUtil.getColumnIndexOrThrow(_cursor, "fstarttime");
      final int _cursorIndexOfFstartelapsedrealtime = CursorUtil.getColumnIndexOrThrow(_cursor, "fstartelapsedrealtime");
      final int _cursorIndexOfFmodtime = CursorUtil.getColumnIndexOrThrow(_cursor, "fmodtime");
      final int _cursorIndexOfFsvruptime = CursorUtil.getColumnIndexOrThrow(_cursor, "fsvruptime");
      final int _cursorIndexOfFerrcode = CursorUtil.getColumnIndexOrThrow(_cursor, "ferrcode");
      final int _cursorIndexOfFgoaldist = CursorUtil.getColumnIndexOrThrow(_cursor, "fgoaldist");
      final int _cursorIndexOfFcontestenddt = CursorUtil.getColumnIndexOrThrow(_cursor, "fcontestenddt");
      final int _cursorIndexOfFlatfm = CursorUtil.getColumnIndexOrThrow(_cursor, "flatfm");
      final int _cursorIndexOfFlonfm = CursorUtil.getColumnIndexOrThrow(_cursor, "flonfm");
      final int _cursorIndexOfFlatto = CursorUtil.getColumnIndexOrThrow(_cursor, "flatto");
      final int _cursorIndexOfFlonto = CursorUtil.getColumnIndexOrThrow(_cursor, "flonto");
      final int _cursorIndexOfFfilepath = CursorUtil.getColumnIndexOrThrow(_cursor, "ffilepath");
      final int _cursorIndexOfFtotdist = CursorUtil.getColumnIndexOrThrow(_cursor, "ftotdist");
      final int _cursorIndexOfFtottime = CursorUtil.getColumnIndexOrThrow(_cursor, "ftottime");
      final int _cursorIndexOfFavgspeed = CursorUtil.getColumnIndexOrThrow(_cursor, "favgspeed");
      final int _cursorIndexOfFtotstep = CursorUtil.getColumnIndexOrThrow(_cursor, "ftotstep");
      final int _cursorIndexOfFavgcadence = CursorUtil.getColumnIndexOrThrow(_cursor, "favgcadence");
      final int _cursorIndexOfFavgheart = CursorUtil.getColumnIndexOrThrow(_cursor, "favgheart");
      final int _cursorIndexOfFtrackfileindex = CursorUtil.getColumnIndexOrThrow(_cursor, "ftrackfileindex");
      final int _cursorIndexOfFcadencefileindex = CursorUtil.getColumnIndexOrThrow(_cursor, "fcadencefileindex");
      final int _cursorIndexOfFheartfileindex = CursorUtil.getColumnIndexOrThrow(_cursor, "fheartfileindex");
      final int _cursorIndexOfFintervalfileindex = CursorUtil.getColumnIndexOrThrow(_cursor, "fintervalfileindex");
      final int _cursorIndexOfFmemo = CursorUtil.getColumnIndexOrThrow(_cursor, "fmemo");
      final int _cursorIndexOfFrediskey = CursorUtil.getColumnIndexOrThrow(_cursor, "frediskey");
      final ContestCourseHistory _result;
      // Only the first row is read; if no row matches, the result is null rather than an empty
      // entity.
      if (_cursor.moveToFirst()) {
        _result = new ContestCourseHistory();
        _result.fidx = _cursor.getInt(_cursorIndexOfFidx);
        _result.fphone = _cursor.getString(_cursorIndexOfFphone);
        _result.fmodel = _cursor.getString(_cursorIndexOfFmodel);
        _result.fdatatype = _cursor.getInt(_cursorIndexOfFdatatype);
        _result.fwatchdataidx = _cursor.getString(_cursorIndexOfFwatchdataidx);
        _result.fuserid = _cursor.getString(_cursorIndexOfFuserid);
        _result.fstatus = _cursor.getInt(_cursorIndexOfFstatus);
        _result.fpayidx = _cursor.getInt(_cursorIndexOfFpayidx);
        _result.fpartidx = _cursor.getInt(_cursorIndexOfFpartidx);
        // Boxed Long columns keep SQL NULL as Java null; the int fields above have no such check.
        if (_cursor.isNull(_cursorIndexOfFstarttime)) {
          _result.fstarttime = null;
        } else {
          _result.fstarttime = _cursor.getLong(_cursorIndexOfFstarttime);
        }
        if (_cursor.isNull(_cursorIndexOfFstartelapsedrealtime)) {
          _result.fstartelapsedrealtime = null;
        } else {
          _result.fstartelapsedrealtime = _cursor.getLong(_cursorIndexOfFstartelapsedrealtime);
        }
        if (_cursor.isNull(_cursorIndexOfFmodtime)) {
          _result.fmodtime = null;
        } else {
          _result.fmodtime = _cursor.getLong(_cursorIndexOfFmodtime);
        }
        _result.fsvruptime = _cursor.getString(_cursorIndexOfFsvruptime);
        _result.ferrcode = _cursor.getString(_cursorIndexOfFerrcode);
        _result.fgoaldist = _cursor.getString(_cursorIndexOfFgoaldist);
        _result.fcontestenddt = _cursor.getString(_cursorIndexOfFcontestenddt);
        _result.flatfm = _cursor.getString(_cursorIndexOfFlatfm);
        _result.flonfm = _cursor.getString(_cursorIndexOfFlonfm);
        _result.flatto = _cursor.getString(_cursorIndexOfFlatto);
        _result.flonto = _cursor.getString(_cursorIndexOfFlonto);
        _result.ffilepath = _cursor.getString(_cursorIndexOfFfilepath);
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
        _result.ftrackfileindex = _cursor.getInt(_cursorIndexOfFtrackfileindex);
        _result.fcadencefileindex = _cursor.getInt(_cursorIndexOfFcadencefileindex);
        _result.fheartfileindex = _cursor.getString(_cursorIndexOfFheartfileindex);
        _result.fintervalfileindex = _cursor.getInt(_cursorIndexOfFintervalfileindex);
        _result.fmemo = _cursor.getString(_cursorIndexOfFmemo);
        _result.frediskey = _cursor.getString(_cursorIndexOfFrediskey);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query object goes back to the pool, and both happen even
      // when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ContestCourseHistory> getList(final String userId, final int partidx,
      final long startTime, final long endTime) {
    // fstarttime is compared and sorted after CAST to INTEGER, so a value stored as text compares
    // as a number. Both bounds are inclusive: with startTime 100 and endTime 200, rows starting at
    // 100 and at 200 are both kept. ftottime > 0 drops rows whose ftottime is 0 or NULL, and only
    // fstatus values 3 to 6 pass.
    final String _sql = "SELECT * FROM dgm_contest_course_history WHERE fuserid = ? AND ftottime > 0 AND fpartidx = ? AND CAST(fstarttime AS INTEGER) >= ? AND CAST(fstarttime AS INTEGER) <= ? AND (fstatus = 3 OR fstatus = 4 OR fstatus = 5 OR fstatus = 6) ORDER BY CAST(fstarttime AS INTEGER) DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // A null userId becomes "fuserid = NULL", which matches nothing, so the result is an empty
    // list.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, partidx);
    _argIndex = 3;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 4;
    _statement.bindLong(_argIndex, endTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFidx = CursorUtil.getColumnIndexOrThrow(_cursor, "fidx");
      final int _cursorIndexOfFphone = CursorUtil.getColumnIndexOrThrow(_cursor, "fphone");
      final int _cursorIndexOfFmodel = CursorUtil.getColumnIndexOrThrow(_cursor, "fmodel");
      final int _cursorIndexOfFdatatype = CursorUtil.getColumnIndexOrThrow(_cursor, "fdatatype");
      final int _cursorIndexOfFwatchdataidx = CursorUtil.getColumnIndexOrThrow(_cursor, "fwatchdataidx");
      final int _cursorIndexOfFuserid = CursorUtil.getColumnIndexOrThrow(_cursor, "fuserid");
      final int _cursorIndexOfFstatus = CursorUtil.getColumnIndexOrThrow(_cursor, "fstatus");
      final int _cursorIndexOfFpayidx = CursorUtil.getColumnIndexOrThrow(_cursor, "fpayidx");
      final int _cursorIndexOfFpartidx = CursorUtil.getColumnIndexOrThrow(_cursor, "fpartidx");
      final int _cursorIndexOfFstarttime = CursorUtil.getColumnIndexOrThrow(_cursor, "fstarttime");
      final int _cursorIndexOfFstartelapsedrealtime = CursorUtil.getColumnIndexOrThrow(_cursor, "fstartelapsedrealtime");
      final int _cursorIndexOfFmodtime = CursorUtil.getColumnIndexOrThrow(_cursor, "fmodtime");
      final int _cursorIndexOfFsvruptime = CursorUtil.getColumnIndexOrThrow(_cursor, "fsvruptime");
      final int _cursorIndexOfFerrcode = CursorUtil.getColumnIndexOrThrow(_cursor, "ferrcode");
      final int _cursorIndexOfFgoaldist = CursorUtil.getColumnIndexOrThrow(_cursor, "fgoaldist");
      final int _cursorIndexOfFcontestenddt = CursorUtil.getColumnIndexOrThrow(_cursor, "fcontestenddt");
      final int _cursorIndexOfFlatfm = CursorUtil.getColumnIndexOrThrow(_cursor, "flatfm");
      final int _cursorIndexOfFlonfm = CursorUtil.getColumnIndexOrThrow(_cursor, "flonfm");
      final int _cursorIndexOfFlatto = CursorUtil.getColumnIndexOrThrow(_cursor, "flatto");
      final int _cursorIndexOfFlonto = CursorUtil.getColumnIndexOrThrow(_cursor, "flonto");
      final int _cursorIndexOfFfilepath = CursorUtil.getColumnIndexOrThrow(_cursor, "ffilepath");
      final int _cursorIndexOfFtotdist = CursorUtil.getColumnIndexOrThrow(_cursor, "ftotdist");
      final int _cursorIndexOfFtottime = CursorUtil.getColumnIndexOrThrow(_cursor, "ftottime");
      final int _cursorIndexOfFavgspeed = CursorUtil.getColumnIndexOrThrow(_cursor, "favgspeed");
      final int _cursorIndexOfFtotstep = CursorUtil.getColumnIndexOrThrow(_cursor, "ftotstep");
      final int _cursorIndexOfFavgcadence = CursorUtil.getColumnIndexOrThrow(_cursor, "favgcadence");
      final int _cursorIndexOfFavgheart = CursorUtil.getColumnIndexOrThrow(_cursor, "favgheart");
      final int _cursorIndexOfFtrackfileindex = CursorUtil.getColumnIndexOrThrow(_cursor, "ftrackfileindex");
      final int _cursorIndexOfFcadencefileindex = CursorUtil.getColumnIndexOrThrow(_cursor, "fcadencefileindex");
      final int _cursorIndexOfFheartfileindex = CursorUtil.getColumnIndexOrThrow(_cursor, "fheartfileindex");
      final int _cursorIndexOfFintervalfileindex = CursorUtil.getColumnIndexOrThrow(_cursor, "fintervalfileindex");
      final int _cursorIndexOfFmemo = CursorUtil.getColumnIndexOrThrow(_cursor, "fmemo");
      final int _cursorIndexOfFrediskey = CursorUtil.getColumnIndexOrThrow(_cursor, "frediskey");
      // getCount presizes the list to the number of rows the cursor holds, so adding items never
      // grows it.
      final List<ContestCourseHistory> _result = new ArrayList<ContestCourseHistory>(_cursor.getCount());
      // moveToNext starts before the first row, so every row is visited once, in the query's
      // descending order.
      while(_cursor.moveToNext()) {
        final ContestCourseHistory _item;
        _item = new ContestCourseHistory();
        _item.fidx = _cursor.getInt(_cursorIndexOfFidx);
        _item.fphone = _cursor.getString(_cursorIndexOfFphone);
        _item.fmodel = _cursor.getString(_cursorIndexOfFmodel);
        _item.fdatatype = _cursor.getInt(_cursorIndexOfFdatatype);
        _item.fwatchdataidx = _cursor.getString(_cursorIndexOfFwatchdataidx);
        _item.fuserid = _cursor.getString(_cursorIndexOfFuserid);
        _item.fstatus = _cursor.getInt(_cursorIndexOfFstatus);
        _item.fpayidx = _cursor.getInt(_cursorIndexOfFpayidx);
        _item.fpartidx = _cursor.getInt(_cursorIndexOfFpartidx);
        if (_cursor.isNull(_cursorIndexOfFstarttime)) {
          _item.fstarttime = null;
        } else {
          _item.fstarttime = _cursor.getLong(_cursorIndexOfFstarttime);
        }
        if (_cursor.isNull(_cursorIndexOfFstartelapsedrealtime)) {
          _item.fstartelapsedrealtime = null;
        } else {
          _item.fstartelapsedrealtime = _cursor.getLong(_cursorIndexOfFstartelapsedrealtime);
        }
        if (_cursor.isNull(_cursorIndexOfFmodtime)) {
          _item.fmodtime = null;
        } else {
          _item.fmodtime = _cursor.getLong(_cursorIndexOfFmodtime);
        }
        _item.fsvruptime = _cursor.getString(_cursorIndexOfFsvruptime);
        _item.ferrcode = _cursor.getString(_cursorIndexOfFerrcode);
        _item.fgoaldist = _cursor.getString(_cursorIndexOfFgoaldist);
        _item.fcontestenddt = _cursor.getString(_cursorIndexOfFcontestenddt);
        _item.flatfm = _cursor.getString(_cursorIndexOfFlatfm);
        _item.flonfm = _cursor.getString(_cursorIndexOfFlonfm);
        _item.flatto = _cursor.getString(_cursorIndexOfFlatto);
        _item.flonto = _cursor.getString(_cursorIndexOfFlonto);
        _item.ffilepath = _cursor.getString(_cursorIndexOfFfilepath);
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
        _item.ftrackfileindex = _cursor.getInt(_cursorIndexOfFtrackfileindex);
        _item.fcadencefileindex = _cursor.getInt(_cursorIndexOfFcadencefileindex);
        _item.fheartfileindex = _cursor.getString(_cursorIndexOfFheartfileindex);
        _item.fintervalfileindex = _cursor.getInt(_cursorIndexOfFintervalfileindex);
        _item.fmemo = _cursor.getString(_cursorIndexOfFmemo);
        _item.frediskey = _cursor.getString(_cursorIndexOfFrediskey);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getWatchList(final String fuserid, final int fdatatype, final long startTime,
      final long endTime) {
    // Filters on fdatatype instead of fpartidx and has no ftottime > 0 test, so rows whose
    // ftottime is 0 or NULL are included here while getList would skip them. The time range and
    // fstatus rules are the same as in getList.
    final String _sql = "SELECT fwatchdataidx FROM dgm_contest_course_history WHERE fuserid = ? AND fdatatype = ? AND CAST(fstarttime AS INTEGER) >= ? AND CAST(fstarttime AS INTEGER) <= ? AND (fstatus = 3 OR fstatus = 4 OR fstatus = 5 OR fstatus = 6) ORDER BY CAST(fstarttime AS INTEGER) DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (fuserid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fuserid);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, fdatatype);
    _argIndex = 3;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 4;
    _statement.bindLong(_argIndex, endTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // The query selects a single column, so index 0 is fwatchdataidx; a NULL value adds a null
        // entry to the list.
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TotalCounting> getCountPerDay(final String fuserid, final int partidx,
      final long startTime, final long endTime) {
    // Each bucket is CAST(fstarttime AS INTEGER) divided by 60*60*24 = 86400 with integer
    // division, and that bucket number replaces fstarttime in the output. For example 172800 and
    // 259199 both give bucket 2 and are counted together, while 259200 gives 3. The rows come back
    // in no guaranteed order because there is no ORDER BY.
    final String _sql = "SELECT (CAST(fstarttime AS INTEGER)/(60*60*24)) AS fstarttime, COUNT(*) AS ftotal FROM dgm_contest_course_history WHERE fuserid = ? AND ftottime > 0 AND fpartidx = ? AND CAST(fstarttime AS INTEGER) >= ? AND CAST(fstarttime AS INTEGER) <= ? AND (fstatus = 3 OR fstatus = 4 OR fstatus = 5 OR fstatus = 6) GROUP BY (CAST(fstarttime AS INTEGER)/(60*60*24))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (fuserid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fuserid);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, partidx);
    _argIndex = 3;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 4;
    _statement.bindLong(_argIndex, endTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The aliases fstarttime and ftotal are the only two columns, so these lookups find them by
      // those names.
      final int _cursorIndexOfFstarttime = CursorUtil.getColumnIndexOrThrow(_cursor, "fstarttime");
      final int _cursorIndexOfFtotal = CursorUtil.getColumnIndexOrThrow(_cursor, "ftotal");
      final List<TotalCounting> _result = new ArrayList<TotalCounting>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TotalCounting _item;
        _item = new TotalCounting();
        // fstarttime here holds the bucket number from the division, not the stored start value;
        // multiply it by 86400 to get the start of its bucket.
        if (_cursor.isNull(_cursorIndexOfFstarttime)) {
          _item.fstarttime = null;
        } else {
          _item.fstarttime = _cursor.getLong(_cursorIndexOfFstarttime);
        }
        // ftotal is COUNT(*), which is at least 1 for any group that appears.
        _item.ftotal = _cursor.getInt(_cursorIndexOfFtotal);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ContestCourseHistory getGroupedValue(final String fuserid, final int partidx,
      final long startTime, final long endTime) {
    // Groups by fstarttime divided by 1000*60*60*24 = 86400000, so 86399999 and 0 land in bucket 0
    // and 86400000 in bucket 1. ftotdist is summed as a number and cast back to text: "1.5" and
    // "2.25" give "3.75", and an empty group sum becomes "0" through IFNULL. The other columns
    // come from one row of the group, as SQLite does for non-aggregated columns in a GROUP BY.
    final String _sql = "SELECT *, IFNULL(SUM(ftottime), 0) AS ftottime, CAST(IFNULL(SUM(CAST(ftotdist AS DECIMAL)), 0) AS TEXT) AS ftotdist FROM dgm_contest_course_history WHERE fuserid = ? AND ftottime > 0 AND fpartidx = ? AND CAST(fstarttime AS INTEGER) >= ? AND CAST(fstarttime AS INTEGER) <= ? AND (fstatus = 3 OR fstatus = 4 OR fstatus = 5 OR fstatus = 6) GROUP BY (CAST(fstarttime AS INTEGER)/(1000*60*60*24))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (fuserid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fuserid);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, partidx);
    _argIndex = 3;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 4;
    _statement.bindLong(_argIndex, endTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFidx = CursorUtil.getColumnIndexOrThrow(_cursor, "fidx");
      final int _cursorIndexOfFphone = CursorUtil.getColumnIndexOrThrow(_cursor, "fphone");
      final int _cursorIndexOfFmodel = CursorUtil.getColumnIndexOrThrow(_cursor, "fmodel");
      final int _cursorIndexOfFdatatype = CursorUtil.getColumnIndexOrThrow(_cursor, "fdatatype");
      final int _cursorIndexOfFwatchdataidx = CursorUtil.getColumnIndexOrThrow(_cursor, "fwatchdataidx");
      final int _cursorIndexOfFuserid = CursorUtil.getColumnIndexOrThrow(_cursor, "fuserid");
      final int _cursorIndexOfFstatus = CursorUtil.getColumnIndexOrThrow(_cursor, "fstatus");
      final int _cursorIndexOfFpayidx = CursorUtil.getColumnIndexOrThrow(_cursor, "fpayidx");
      final int _cursorIndexOfFpartidx = CursorUtil.getColumnIndexOrThrow(_cursor, "fpartidx");
      final int _cursorIndexOfFstarttime = CursorUtil.getColumnIndexOrThrow(_cursor, "fstarttime");
      final int _cursorIndexOfFstartelapsedrealtime = CursorUtil.getColumnIndexOrThrow(_cursor, "fstartelapsedrealtime");
      final int _cursorIndexOfFmodtime = CursorUtil.getColumnIndexOrThrow(_cursor, "fmodtime");
      final int _cursorIndexOfFsvruptime = CursorUtil.getColumnIndexOrThrow(_cursor, "fsvruptime");
      final int _cursorIndexOfFerrcode = CursorUtil.getColumnIndexOrThrow(_cursor, "ferrcode");
      final int _cursorIndexOfFgoaldist = CursorUtil.getColumnIndexOrThrow(_cursor, "fgoaldist");
      final int _cursorIndexOfFcontestenddt = CursorUtil.getColumnIndexOrThrow(_cursor, "fcontestenddt");
      final int _cursorIndexOfFlatfm = CursorUtil.getColumnIndexOrThrow(_cursor, "flatfm");
      final int _cursorIndexOfFlonfm = CursorUtil.getColumnIndexOrThrow(_cursor, "flonfm");
      final int _cursorIndexOfFlatto = CursorUtil.getColumnIndexOrThrow(_cursor, "flatto");
      final int _cursorIndexOfFlonto = CursorUtil.getColumnIndexOrThrow(_cursor, "flonto");
      final int _cursorIndexOfFfilepath = CursorUtil.getColumnIndexOrThrow(_cursor, "ffilepath");
      final int _cursorIndexOfFtotdist = CursorUtil.getColumnIndexOrThrow(_cursor, "ftotdist");
      final int _cursorIndexOfFtottime = CursorUtil.getColumnIndexOrThrow(_cursor, "ftottime");
      final int _cursorIndexOfFavgspeed = CursorUtil.getColumnIndexOrThrow(_cursor, "favgspeed");
      final int _cursorIndexOfFtotstep = CursorUtil.getColumnIndexOrThrow(_cursor, "ftotstep");
      final int _cursorIndexOfFavgcadence = CursorUtil.getColumnIndexOrThrow(_cursor, "favgcadence");
      final int _cursorIndexOfFavgheart = CursorUtil.getColumnIndexOrThrow(_cursor, "favgheart");
      final int _cursorIndexOfFtrackfileindex = CursorUtil.getColumnIndexOrThrow(_cursor, "ftrackfileindex");
      final int _cursorIndexOfFcadencefileindex = CursorUtil.getColumnIndexOrThrow(_cursor, "fcadencefileindex");
      final int _cursorIndexOfFheartfileindex = CursorUtil.getColumnIndexOrThrow(_cursor, "fheartfileindex");
      final int _cursorIndexOfFintervalfileindex = CursorUtil.getColumnIndexOrThrow(_cursor, "fintervalfileindex");
      final int _cursorIndexOfFmemo = CursorUtil.getColumnIndexOrThrow(_cursor, "fmemo");
      final int _cursorIndexOfFrediskey = CursorUtil.getColumnIndexOrThrow(_cursor, "frediskey");
      // The SELECT list carries ftottime and ftotdist twice, once from * and once as the aggregate
      // aliases, so both names are looked up again for the second read.
      final int _cursorIndexOfFtottime_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ftottime");
      final int _cursorIndexOfFtotdist_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ftotdist");
      final ContestCourseHistory _result;
      // Only the first row of the grouped result is read; when the range covers several buckets,
      // the totals of the other buckets are not returned.
      if (_cursor.moveToFirst()) {
        _result = new ContestCourseHistory();
        _result.fidx = _cursor.getInt(_cursorIndexOfFidx);
        _result.fphone = _cursor.getString(_cursorIndexOfFphone);
        _result.fmodel = _cursor.getString(_cursorIndexOfFmodel);
        _result.fdatatype = _cursor.getInt(_cursorIndexOfFdatatype);
        _result.fwatchdataidx = _cursor.getString(_cursorIndexOfFwatchdataidx);
        _result.fuserid = _cursor.getString(_cursorIndexOfFuserid);
        _result.fstatus = _cursor.getInt(_cursorIndexOfFstatus);
        _result.fpayidx = _cursor.getInt(_cursorIndexOfFpayidx);
        _result.fpartidx = _cursor.getInt(_cursorIndexOfFpartidx);
        if (_cursor.isNull(_cursorIndexOfFstarttime)) {
          _result.fstarttime = null;
        } else {
          _result.fstarttime = _cursor.getLong(_cursorIndexOfFstarttime);
        }
        if (_cursor.isNull(_cursorIndexOfFstartelapsedrealtime)) {
          _result.fstartelapsedrealtime = null;
        } else {
          _result.fstartelapsedrealtime = _cursor.getLong(_cursorIndexOfFstartelapsedrealtime);
        }
        if (_cursor.isNull(_cursorIndexOfFmodtime)) {
          _result.fmodtime = null;
        } else {
          _result.fmodtime = _cursor.getLong(_cursorIndexOfFmodtime);
        }
        _result.fsvruptime = _cursor.getString(_cursorIndexOfFsvruptime);
        _result.ferrcode = _cursor.getString(_cursorIndexOfFerrcode);
        _result.fgoaldist = _cursor.getString(_cursorIndexOfFgoaldist);
        _result.fcontestenddt = _cursor.getString(_cursorIndexOfFcontestenddt);
        _result.flatfm = _cursor.getString(_cursorIndexOfFlatfm);
        _result.flonfm = _cursor.getString(_cursorIndexOfFlonfm);
        _result.flatto = _cursor.getString(_cursorIndexOfFlatto);
        _result.flonto = _cursor.getString(_cursorIndexOfFlonto);
        _result.ffilepath = _cursor.getString(_cursorIndexOfFfilepath);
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
        _result.ftrackfileindex = _cursor.getInt(_cursorIndexOfFtrackfileindex);
        _result.fcadencefileindex = _cursor.getInt(_cursorIndexOfFcadencefileindex);
        _result.fheartfileindex = _cursor.getString(_cursorIndexOfFheartfileindex);
        _result.fintervalfileindex = _cursor.getInt(_cursorIndexOfFintervalfileindex);
        _result.fmemo = _cursor.getString(_cursorIndexOfFmemo);
        _result.frediskey = _cursor.getString(_cursorIndexOfFrediskey);
        // These two reads run after the row mapping above and overwrite its ftottime and ftotdist,
        // so the values left on the entity come from the second lookup.
        if (_cursor.isNull(_cursorIndexOfFtottime_1)) {
          _result.ftottime = null;
        } else {
          _result.ftottime = _cursor.getLong(_cursorIndexOfFtottime_1);
        }
        _result.ftotdist = _cursor.getString(_cursorIndexOfFtotdist_1);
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
  public ContestCourseHistory isExistRunningStatus(final String userId, final List<Integer> payIdx) {
    // The SQL is built per call because the IN list needs one placeholder per element of payIdx.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM dgm_contest_course_history WHERE fuserid = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND ftottime > 0 AND fpayidx IN (");
    // A null payIdx throws a NullPointerException here. An empty list adds no placeholders, giving
    // "IN ()", which SQLite accepts and treats as never true, so the method then returns null.
    final int _inputSize = payIdx.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // An fstatus 3 row matches when fsvruptime and ferrcode are both '' or frediskey is '';
    // because NULL is not equal to '', a row with NULL in these columns does not match that
    // branch. Rows in fstatus 1 or 2 match regardless of those columns. LIMIT 1 with ORDER BY fidx
    // DESC keeps only the newest match.
    _stringBuilder.append(") AND (((fstatus = 3 AND ((fsvruptime = '' AND ferrcode = '') OR frediskey = '')) OR (fstatus = 1 OR fstatus = 2))) ORDER BY fidx DESC LIMIT 1");
    final String _sql = _stringBuilder.toString();
    // One argument for fuserid plus one per payIdx entry; with payIdx [4, 9] the count is 3 and
    // the placeholders are "IN (?,?)".
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    // Entries are bound from index 2 upward in list order, so [4, 9] binds 4 at index 2 and 9 at
    // index 3.
    for (Integer _item : payIdx) {
      // A null entry is bound as NULL, and "fpayidx IN (NULL)" never matches, so that entry
      // selects no row.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFidx = CursorUtil.getColumnIndexOrThrow(_cursor, "fidx");
      final int _cursorIndexOfFphone = CursorUtil.getColumnIndexOrThrow(_cursor, "fphone");
      final int _cursorIndexOfFmodel = CursorUtil.getColumnIndexOrThrow(_cursor, "fmodel");
      final int _cursorIndexOfFdatatype = CursorUtil.getColumnIndexOrThrow(_cursor, "fdatatype");
      final int _cursorIndexOfFwatchdataidx = CursorUtil.getColumnIndexOrThrow(_cursor, "fwatchdataidx");
      final int _cursorIndexOfFuserid = CursorUtil.getColumnIndexOrThrow(_cursor, "fuserid");
      final int _cursorIndexOfFstatus = CursorUtil.getColumnIndexOrThrow(_cursor, "fstatus");
      final int _cursorIndexOfFpayidx = CursorUtil.getColumnIndexOrThrow(_cursor, "fpayidx");
      final int _cursorIndexOfFpartidx = CursorUtil.getColumnIndexOrThrow(_cursor, "fpartidx");
      final int _cursorIndexOfFstarttime = CursorUtil.getColumnIndexOrThrow(_cursor, "fstarttime");
      final int _cursorIndexOfFstartelapsedrealtime = CursorUtil.getColumnIndexOrThrow(_cursor, "fstartelapsedrealtime");
      final int _cursorIndexOfFmodtime = CursorUtil.getColumnIndexOrThrow(_cursor, "fmodtime");
      final int _cursorIndexOfFsvruptime = CursorUtil.getColumnIndexOrThrow(_cursor, "fsvruptime");
      final int _cursorIndexOfFerrcode = CursorUtil.getColumnIndexOrThrow(_cursor, "ferrcode");
      final int _cursorIndexOfFgoaldist = CursorUtil.getColumnIndexOrThrow(_cursor, "fgoaldist");
      final int _cursorIndexOfFcontestenddt = CursorUtil.getColumnIndexOrThrow(_cursor, "fcontestenddt");
      final int _cursorIndexOfFlatfm = CursorUtil.getColumnIndexOrThrow(_cursor, "flatfm");
      final int _cursorIndexOfFlonfm = CursorUtil.getColumnIndexOrThrow(_cursor, "flonfm");
      final int _cursorIndexOfFlatto = CursorUtil.getColumnIndexOrThrow(_cursor, "flatto");
      final int _cursorIndexOfFlonto = CursorUtil.getColumnIndexOrThrow(_cursor, "flonto");
      final int _cursorIndexOfFfilepath = CursorUtil.getColumnIndexOrThrow(_cursor, "ffilepath");
      final int _cursorIndexOfFtotdist = CursorUtil.getColumnIndexOrThrow(_cursor, "ftotdist");
      final int _cursorIndexOfFtottime = CursorUtil.getColumnIndexOrThrow(_cursor, "ftottime");
      final int _cursorIndexOfFavgspeed = CursorUtil.getColumnIndexOrThrow(_cursor, "favgspeed");
      final int _cursorIndexOfFtotstep = CursorUtil.getColumnIndexOrThrow(_cursor, "ftotstep");
      final int _cursorIndexOfFavgcadence = CursorUtil.getColumnIndexOrThrow(_cursor, "favgcadence");
      final int _cursorIndexOfFavgheart = CursorUtil.getColumnIndexOrThrow(_cursor, "favgheart");
      final int _cursorIndexOfFtrackfileindex = CursorUtil.getColumnIndexOrThrow(_cursor, "ftrackfileindex");
      final int _cursorIndexOfFcadencefileindex = CursorUtil.getColumnIndexOrThrow(_cursor, "fcadencefileindex");
      final int _cursorIndexOfFheartfileindex = CursorUtil.getColumnIndexOrThrow(_cursor, "fheartfileindex");
      final int _cursorIndexOfFintervalfileindex = CursorUtil.getColumnIndexOrThrow(_cursor, "fintervalfileindex");
      final int _cursorIndexOfFmemo = CursorUtil.getColumnIndexOrThrow(_cursor, "fmemo");
      final int _cursorIndexOfFrediskey = CursorUtil.getColumnIndexOrThrow(_cursor, "frediskey");
      final ContestCourseHistory _result;
      // LIMIT 1 leaves at most one row, so moveToFirst is false only when nothing matched.
      if (_cursor.moveToFirst()) {
        _result = new ContestCourseHistory();
        _result.fidx = _cursor.getInt(_cursorIndexOfFidx);
        _result.fphone = _cursor.getString(_cursorIndexOfFphone);
        _result.fmodel = _cursor.getString(_cursorIndexOfFmodel);
        _result.fdatatype = _cursor.getInt(_cursorIndexOfFdatatype);
        _result.fwatchdataidx = _cursor.getString(_cursorIndexOfFwatchdataidx);
        _result.fuserid = _cursor.getString(_cursorIndexOfFuserid);
        _result.fstatus = _cursor.getInt(_cursorIndexOfFstatus);
        _result.fpayidx = _cursor.getInt(_cursorIndexOfFpayidx);
        _result.fpartidx = _cursor.getInt(_cursorIndexOfFpartidx);
        if (_cursor.isNull(_cursorIndexOfFstarttime)) {
          _result.fstarttime = null;
        } else {
          _result.fstarttime = _cursor.getLong(_cursorIndexOfFstarttime);
        }
        if (_cursor.isNull(_cursorIndexOfFstartelapsedrealtime)) {
          _result.fstartelapsedrealtime = null;
        } else {
          _result.fstartelapsedrealtime = _cursor.getLong(_cursorIndexOfFstartelapsedrealtime);
        }
        if (_cursor.isNull(_cursorIndexOfFmodtime)) {
          _result.fmodtime = null;
        } else {
          _result.fmodtime = _cursor.getLong(_cursorIndexOfFmodtime);
        }
        _result.fsvruptime = _cursor.getString(_cursorIndexOfFsvruptime);
        _result.ferrcode = _cursor.getString(_cursorIndexOfFerrcode);
        _result.fgoaldist = _cursor.getString(_cursorIndexOfFgoaldist);
        _result.fcontestenddt = _cursor.getString(_cursorIndexOfFcontestenddt);
        _result.flatfm = _cursor.getString(_cursorIndexOfFlatfm);
        _result.flonfm = _cursor.getString(_cursorIndexOfFlonfm);
        _result.flatto = _cursor.getString(_cursorIndexOfFlatto);
        _result.flonto = _cursor.getString(_cursorIndexOfFlonto);
        _result.ffilepath = _cursor.getString(_cursorIndexOfFfilepath);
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
        _result.ftrackfileindex = _cursor.getInt(_cursorIndexOfFtrackfileindex);
        _result.fcadencefileindex = _cursor.getInt(_cursorIndexOfFcadencefileindex);
        _result.fheartfileindex = _cursor.getString(_cursorIndexOfFheartfileindex);
        _result.fintervalfileindex = _cursor.getInt(_cursorIndexOfFintervalfileindex);
        _result.fmemo = _cursor.getString(_cursorIndexOfFmemo);
        _result.frediskey = _cursor.getString(_cursorIndexOfFrediskey);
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
  public Boolean isExist(final String frediskey, final String userId) {
    // EXISTS always yields one row holding 0 or 1, so in practice the result is TRUE or FALSE; a
    // null frediskey or userId compares as NULL, matches nothing and gives FALSE.
    final String _sql = "SELECT EXISTS(SELECT * FROM dgm_contest_course_history WHERE frediskey = ? AND fuserid = ? AND fstatus=3)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (frediskey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, frediskey);
    }
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Boolean _result;
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The null branches only matter if the query returned no row or a NULL value, which EXISTS
      // does not produce.
      if(_cursor.moveToFirst()) {
        final Integer _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        if (_tmp == null) {
          _result = null;
        } else {
          // Any non-zero value maps to TRUE; EXISTS gives 1 when a row exists.
          _result = _tmp != 0;
        }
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
  public List<GroupCount> unsubmittedRaceCnt(final String fuserid, final List<Integer> payIdx) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT fpayidx as idx, COUNT(*) as count FROM dgm_contest_course_history WHERE fuserid = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND ftottime > 0 AND fpayidx IN (");
    final int _inputSize = payIdx.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The fstatus 3 test differs from isExistRunningStatus: here fsvruptime = '' alone is enough
    // and ferrcode is not checked. An fpayidx with no matching row gets no group, so it is missing
    // from the result rather than counted as 0.
    _stringBuilder.append(") AND ((fstatus = 3 AND (fsvruptime = '' OR frediskey = '')) OR (fstatus = 1 OR fstatus = 2)) GROUP BY fpayidx");
    final String _sql = _stringBuilder.toString();
    // As in isExistRunningStatus, a null payIdx throws at size(), and an empty one gives "IN ()"
    // and therefore an empty list.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (fuserid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fuserid);
    }
    _argIndex = 2;
    for (Integer _item : payIdx) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The aliases idx and count are what GroupCount is filled from; renaming them in the SQL
      // breaks these lookups with an exception.
      final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final List<GroupCount> _result = new ArrayList<GroupCount>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GroupCount _item_1;
        _item_1 = new GroupCount();
        // idx holds the fpayidx of the group and count holds its number of rows, for example idx 4
        // and count 2 when two rows with fpayidx 4 qualify.
        _item_1.idx = _cursor.getInt(_cursorIndexOfIdx);
        _item_1.count = _cursor.getInt(_cursorIndexOfCount);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ContestCourseHistory> getListN(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The caller owns the query object, so unlike the fixed queries there is no release here, only
    // closing the cursor.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<ContestCourseHistory> _result = new ArrayList<ContestCourseHistory>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ContestCourseHistory _item;
        // The converter looks up the column indices again for every row, so the cost of those
        // lookups grows with the row count.
        _item = __entityCursorConverter_comPridaviaDaeguDataLocalRoomEntityContestCourseHistory(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<TotalCounting> getCountPerDayN(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // getColumnIndex returns -1 for an absent column instead of throwing, so a query may supply
      // any subset of the three columns.
      final int _cursorIndexOfFstarttime = CursorUtil.getColumnIndex(_cursor, "fstarttime");
      final int _cursorIndexOfOrigin = CursorUtil.getColumnIndex(_cursor, "origin");
      final int _cursorIndexOfFtotal = CursorUtil.getColumnIndex(_cursor, "ftotal");
      final List<TotalCounting> _result = new ArrayList<TotalCounting>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TotalCounting _item;
        _item = new TotalCounting();
        // When fstarttime is absent, the field keeps whatever value a new TotalCounting starts
        // with.
        if (_cursorIndexOfFstarttime != -1) {
          if (_cursor.isNull(_cursorIndexOfFstarttime)) {
            _item.fstarttime = null;
          } else {
            _item.fstarttime = _cursor.getLong(_cursorIndexOfFstarttime);
          }
        }
        // origin is read only here; getCountPerDay never fills it because its fixed query has no
        // such column.
        if (_cursorIndexOfOrigin != -1) {
          if (_cursor.isNull(_cursorIndexOfOrigin)) {
            _item.origin = null;
          } else {
            _item.origin = _cursor.getLong(_cursorIndexOfOrigin);
          }
        }
        // ftotal is read without an isNull check, unlike the two Long columns above.
        if (_cursorIndexOfFtotal != -1) {
          _item.ftotal = _cursor.getInt(_cursorIndexOfFtotal);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public ContestCourseHistory getGroupedValueN(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final ContestCourseHistory _result;
      if(_cursor.moveToFirst()) {
        // Any further rows are ignored, so the caller's SQL decides which row comes first.
        _result = __entityCursorConverter_comPridaviaDaeguDataLocalRoomEntityContestCourseHistory(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Builds one entity from the cursor's current row, tolerating any subset of the 33 columns; the
  // caller must have moved the cursor onto a row and still owns it.
  private ContestCourseHistory __entityCursorConverter_comPridaviaDaeguDataLocalRoomEntityContestCourseHistory(
      Cursor cursor) {
    // Uses the cursor's own getColumnIndex, which returns -1 for a missing name rather than
    // throwing, so each field below is guarded by a -1 check.
    final int _cursorIndexOfFidx = cursor.getColumnIndex("fidx");
    final int _cursorIndexOfFphone = cursor.getColumnIndex("fphone");
    final int _cursorIndexOfFmodel = cursor.getColumnIndex("fmodel");
    final int _cursorIndexOfFdatatype = cursor.getColumnIndex("fdatatype");
    final int _cursorIndexOfFwatchdataidx = cursor.getColumnIndex("fwatchdataidx");
    final int _cursorIndexOfFuserid = cursor.getColumnIndex("fuserid");
    final int _cursorIndexOfFstatus = cursor.getColumnIndex("fstatus");
    final int _cursorIndexOfFpayidx = cursor.getColumnIndex("fpayidx");
    final int _cursorIndexOfFpartidx = cursor.getColumnIndex("fpartidx");
    final int _cursorIndexOfFstarttime = cursor.getColumnIndex("fstarttime");
    final int _cursorIndexOfFstartelapsedrealtime = cursor.getColumnIndex("fstartelapsedrealtime");
    final int _cursorIndexOfFmodtime = cursor.getColumnIndex("fmodtime");
    final int _cursorIndexOfFsvruptime = cursor.getColumnIndex("fsvruptime");
    final int _cursorIndexOfFerrcode = cursor.getColumnIndex("ferrcode");
    final int _cursorIndexOfFgoaldist = cursor.getColumnIndex("fgoaldist");
    final int _cursorIndexOfFcontestenddt = cursor.getColumnIndex("fcontestenddt");
    final int _cursorIndexOfFlatfm = cursor.getColumnIndex("flatfm");
    final int _cursorIndexOfFlonfm = cursor.getColumnIndex("flonfm");
    final int _cursorIndexOfFlatto = cursor.getColumnIndex("flatto");
    final int _cursorIndexOfFlonto = cursor.getColumnIndex("flonto");
    final int _cursorIndexOfFfilepath = cursor.getColumnIndex("ffilepath");
    final int _cursorIndexOfFtotdist = cursor.getColumnIndex("ftotdist");
    final int _cursorIndexOfFtottime = cursor.getColumnIndex("ftottime");
    final int _cursorIndexOfFavgspeed = cursor.getColumnIndex("favgspeed");
    final int _cursorIndexOfFtotstep = cursor.getColumnIndex("ftotstep");
    final int _cursorIndexOfFavgcadence = cursor.getColumnIndex("favgcadence");
    final int _cursorIndexOfFavgheart = cursor.getColumnIndex("favgheart");
    final int _cursorIndexOfFtrackfileindex = cursor.getColumnIndex("ftrackfileindex");
    final int _cursorIndexOfFcadencefileindex = cursor.getColumnIndex("fcadencefileindex");
    final int _cursorIndexOfFheartfileindex = cursor.getColumnIndex("fheartfileindex");
    final int _cursorIndexOfFintervalfileindex = cursor.getColumnIndex("fintervalfileindex");
    final int _cursorIndexOfFmemo = cursor.getColumnIndex("fmemo");
    final int _cursorIndexOfFrediskey = cursor.getColumnIndex("frediskey");
    final ContestCourseHistory _item;
    _item = new ContestCourseHistory();
    // A missing column leaves the field at the value a new ContestCourseHistory starts with
    // instead of failing the whole mapping.
    if (_cursorIndexOfFidx != -1) {
      _item.fidx = cursor.getInt(_cursorIndexOfFidx);
    }
    if (_cursorIndexOfFphone != -1) {
      _item.fphone = cursor.getString(_cursorIndexOfFphone);
    }
    if (_cursorIndexOfFmodel != -1) {
      _item.fmodel = cursor.getString(_cursorIndexOfFmodel);
    }
    if (_cursorIndexOfFdatatype != -1) {
      _item.fdatatype = cursor.getInt(_cursorIndexOfFdatatype);
    }
    if (_cursorIndexOfFwatchdataidx != -1) {
      _item.fwatchdataidx = cursor.getString(_cursorIndexOfFwatchdataidx);
    }
    if (_cursorIndexOfFuserid != -1) {
      _item.fuserid = cursor.getString(_cursorIndexOfFuserid);
    }
    if (_cursorIndexOfFstatus != -1) {
      _item.fstatus = cursor.getInt(_cursorIndexOfFstatus);
    }
    if (_cursorIndexOfFpayidx != -1) {
      _item.fpayidx = cursor.getInt(_cursorIndexOfFpayidx);
    }
    if (_cursorIndexOfFpartidx != -1) {
      _item.fpartidx = cursor.getInt(_cursorIndexOfFpartidx);
    }
    // The boxed Long columns need both checks: -1 means the query lacks the column, and isNull
    // keeps a present but NULL value as Java null.
    if (_cursorIndexOfFstarttime != -1) {
      if (cursor.isNull(_cursorIndexOfFstarttime)) {
        _item.fstarttime = null;
      } else {
        _item.fstarttime = cursor.getLong(_cursorIndexOfFstarttime);
      }
    }
    if (_cursorIndexOfFstartelapsedrealtime != -1) {
      if (cursor.isNull(_cursorIndexOfFstartelapsedrealtime)) {
        _item.fstartelapsedrealtime = null;
      } else {
        _item.fstartelapsedrealtime = cursor.getLong(_cursorIndexOfFstartelapsedrealtime);
      }
    }
    if (_cursorIndexOfFmodtime != -1) {
      if (cursor.isNull(_cursorIndexOfFmodtime)) {
        _item.fmodtime = null;
      } else {
        _item.fmodtime = cursor.getLong(_cursorIndexOfFmodtime);
      }
    }
    if (_cursorIndexOfFsvruptime != -1) {
      _item.fsvruptime = cursor.getString(_cursorIndexOfFsvruptime);
    }
    if (_cursorIndexOfFerrcode != -1) {
      _item.ferrcode = cursor.getString(_cursorIndexOfFerrcode);
    }
    if (_cursorIndexOfFgoaldist != -1) {
      _item.fgoaldist = cursor.getString(_cursorIndexOfFgoaldist);
    }
    if (_cursorIndexOfFcontestenddt != -1) {
      _item.fcontestenddt = cursor.getString(_cursorIndexOfFcontestenddt);
    }
    if (_cursorIndexOfFlatfm != -1) {
      _item.flatfm = cursor.getString(_cursorIndexOfFlatfm);
    }
    if (_cursorIndexOfFlonfm != -1) {
      _item.flonfm = cursor.getString(_cursorIndexOfFlonfm);
    }
    if (_cursorIndexOfFlatto != -1) {
      _item.flatto = cursor.getString(_cursorIndexOfFlatto);
    }
    if (_cursorIndexOfFlonto != -1) {
      _item.flonto = cursor.getString(_cursorIndexOfFlonto);
    }
    if (_cursorIndexOfFfilepath != -1) {
      _item.ffilepath = cursor.getString(_cursorIndexOfFfilepath);
    }
    if (_cursorIndexOfFtotdist != -1) {
      _item.ftotdist = cursor.getString(_cursorIndexOfFtotdist);
    }
    if (_cursorIndexOfFtottime != -1) {
      if (cursor.isNull(_cursorIndexOfFtottime)) {
        _item.ftottime = null;
      } else {
        _item.ftottime = cursor.getLong(_cursorIndexOfFtottime);
      }
    }
    if (_cursorIndexOfFavgspeed != -1) {
      _item.favgspeed = cursor.getString(_cursorIndexOfFavgspeed);
    }
    if (_cursorIndexOfFtotstep != -1) {
      _item.ftotstep = cursor.getString(_cursorIndexOfFtotstep);
    }
    if (_cursorIndexOfFavgcadence != -1) {
      _item.favgcadence = cursor.getString(_cursorIndexOfFavgcadence);
    }
    if (_cursorIndexOfFavgheart != -1) {
      _item.favgheart = cursor.getString(_cursorIndexOfFavgheart);
    }
    if (_cursorIndexOfFtrackfileindex != -1) {
      _item.ftrackfileindex = cursor.getInt(_cursorIndexOfFtrackfileindex);
    }
    if (_cursorIndexOfFcadencefileindex != -1) {
      _item.fcadencefileindex = cursor.getInt(_cursorIndexOfFcadencefileindex);
    }
    if (_cursorIndexOfFheartfileindex != -1) {
      _item.fheartfileindex = cursor.getString(_cursorIndexOfFheartfileindex);
    }
    if (_cursorIndexOfFintervalfileindex != -1) {
      _item.fintervalfileindex = cursor.getInt(_cursorIndexOfFintervalfileindex);
    }
    if (_cursorIndexOfFmemo != -1) {
      _item.fmemo = cursor.getString(_cursorIndexOfFmemo);
    }
    if (_cursorIndexOfFrediskey != -1) {
      _item.frediskey = cursor.getString(_cursorIndexOfFrediskey);
    }
    // The returned entity is new for each call, so the list built by getListN holds separate
    // objects for separate rows.
    return _item;
  }
}
