/*
 * Keeps MyFreeCourse rows in my_free_course. insert adds a row and returns its id, delete removes
 * the row with the same fidx, and update rewrites five columns of one row. getData reads one row
 * by fidx, getData_ wraps that same read in LiveData, and getAll hands all rows to the paging
 * library in descending fstarttime order. The adapters and the update statement are created once
 * in the constructor and reused by later calls. Writes run in transactions that are marked
 * successful only after the statement completes, and cursors and pooled queries are freed in
 * finally blocks.
 */
package com.pridavia.daegu.data.local.room.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pridavia.daegu.data.local.room.entity.MyFreeCourse;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MyFreeCourseDao_Impl implements MyFreeCourseDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MyFreeCourse> __insertionAdapterOfMyFreeCourse;

  private final EntityDeletionOrUpdateAdapter<MyFreeCourse> __deletionAdapterOfMyFreeCourse;

  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  public MyFreeCourseDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // nullif(?, 0) stores an fidx of 0 as NULL and keeps any other value. The eleven fields bind
    // by position in the listed column order, so a new column has to go into both the column list
    // and bind at the same index.
    this.__insertionAdapterOfMyFreeCourse = new EntityInsertionAdapter<MyFreeCourse>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `my_free_course` (`fidx`,`fwatchdataidx`,`ffrom`,`fsegmentcnt`,`fstarttime`,`fmodtime`,`fstate`,`ftotaldistance`,`ftotaltime`,`avgheartrate`,`ffilepath`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyFreeCourse value) {
        stmt.bindLong(1, value.fidx);
        // Each String field is bound as SQL NULL when null. The int fields are always bound as
        // numbers.
        if (value.fwatchdataidx == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.fwatchdataidx);
        }
        stmt.bindLong(3, value.ffrom);
        stmt.bindLong(4, value.fsegmentcnt);
        if (value.fstarttime == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.fstarttime);
        }
        if (value.fmodtime == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.fmodtime);
        }
        stmt.bindLong(7, value.fstate);
        if (value.ftotaldistance == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.ftotaldistance);
        }
        if (value.ftotaltime == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.ftotaltime);
        }
        if (value.avgheartrate == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.avgheartrate);
        }
        if (value.ffilepath == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.ffilepath);
        }
      }
    };
    // Only fidx is bound, so delete matches on that key alone and ignores every other field of the
    // passed object.
    this.__deletionAdapterOfMyFreeCourse = new EntityDeletionOrUpdateAdapter<MyFreeCourse>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `my_free_course` WHERE `fidx` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyFreeCourse value) {
        stmt.bindLong(1, value.fidx);
      }
    };
    // fwatchdataidx, ffrom, fsegmentcnt, fstarttime and avgheartrate are not in the SET list and
    // keep their stored values.
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE my_free_course SET fmodtime = ?, fstate = ?, ftotaldistance = ?, ftotaltime = ?, ffilepath = ? WHERE fidx = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final MyFreeCourse mfc) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, including an abort on a constraint violation,
      // setTransactionSuccessful never runs and endTransaction rolls back.
      final long _result = __insertionAdapterOfMyFreeCourse.insertAndReturnId(mfc);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final MyFreeCourse mfc) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A row that no longer exists is simply not matched, and no error is raised.
      __deletionAdapterOfMyFreeCourse.handle(mfc);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Arguments bind to placeholders 1 to 5 in SET order, and fidx binds last to the WHERE clause.
  // For example, update(7, t, 2, d, s, p) changes those five columns on the row with fidx 7 only.
  // A null string writes NULL rather than keeping the old value, and an fidx with no row changes
  // nothing.
  @Override
  public void update(final int fidx, final String fmodtime, final int fstate,
      final String ftotaldistance, final String ftotaltime, final String ffilepath) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    int _argIndex = 1;
    if (fmodtime == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, fmodtime);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, fstate);
    _argIndex = 3;
    if (ftotaldistance == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, ftotaldistance);
    }
    _argIndex = 4;
    if (ftotaltime == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, ftotaltime);
    }
    _argIndex = 5;
    if (ffilepath == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, ffilepath);
    }
    _argIndex = 6;
    _stmt.bindLong(_argIndex, fidx);
    // All arguments are bound before the transaction begins. The statement is released in finally,
    // so the shared instance is returned even if execution fails.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  // The query has no arguments, so one acquired statement is shared by every data source this
  // factory creates.
  @Override
  public DataSource.Factory<Integer, MyFreeCourse> getAll() {
    final String _sql = "SELECT * FROM my_free_course ORDER BY fstarttime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final RoomSQLiteQuery _statementBinder = _statement;
    // Each create() builds a new LimitOffsetDataSource, which pages through the query with LIMIT
    // and OFFSET. Passing "my_free_course" ties invalidation to changes in that table, after which
    // the paging library asks this factory for a fresh source.
    return new DataSource.Factory<Integer, MyFreeCourse>() {
      @Override
      public LimitOffsetDataSource<MyFreeCourse> create() {
        return new LimitOffsetDataSource<MyFreeCourse>(__db, _statementBinder, false, "my_free_course") {
          @Override
          protected List<MyFreeCourse> convertRows(Cursor cursor) {
            final int _cursorIndexOfFidx = CursorUtil.getColumnIndexOrThrow(cursor, "fidx");
            final int _cursorIndexOfFwatchdataidx = CursorUtil.getColumnIndexOrThrow(cursor, "fwatchdataidx");
            final int _cursorIndexOfFfrom = CursorUtil.getColumnIndexOrThrow(cursor, "ffrom");
            final int _cursorIndexOfFsegmentcnt = CursorUtil.getColumnIndexOrThrow(cursor, "fsegmentcnt");
            final int _cursorIndexOfFstarttime = CursorUtil.getColumnIndexOrThrow(cursor, "fstarttime");
            final int _cursorIndexOfFmodtime = CursorUtil.getColumnIndexOrThrow(cursor, "fmodtime");
            final int _cursorIndexOfFstate = CursorUtil.getColumnIndexOrThrow(cursor, "fstate");
            final int _cursorIndexOfFtotaldistance = CursorUtil.getColumnIndexOrThrow(cursor, "ftotaldistance");
            final int _cursorIndexOfFtotaltime = CursorUtil.getColumnIndexOrThrow(cursor, "ftotaltime");
            final int _cursorIndexOfAvgheartrate = CursorUtil.getColumnIndexOrThrow(cursor, "avgheartrate");
            final int _cursorIndexOfFfilepath = CursorUtil.getColumnIndexOrThrow(cursor, "ffilepath");
            // A page with no rows yields an empty list.
            final List<MyFreeCourse> _result = new ArrayList<MyFreeCourse>(cursor.getCount());
            while(cursor.moveToNext()) {
              final MyFreeCourse _item;
              _item = new MyFreeCourse();
              _item.fidx = cursor.getInt(_cursorIndexOfFidx);
              _item.fwatchdataidx = cursor.getString(_cursorIndexOfFwatchdataidx);
              _item.ffrom = cursor.getInt(_cursorIndexOfFfrom);
              _item.fsegmentcnt = cursor.getInt(_cursorIndexOfFsegmentcnt);
              _item.fstarttime = cursor.getString(_cursorIndexOfFstarttime);
              _item.fmodtime = cursor.getString(_cursorIndexOfFmodtime);
              _item.fstate = cursor.getInt(_cursorIndexOfFstate);
              _item.ftotaldistance = cursor.getString(_cursorIndexOfFtotaldistance);
              _item.ftotaltime = cursor.getString(_cursorIndexOfFtotaltime);
              _item.avgheartrate = cursor.getString(_cursorIndexOfAvgheartrate);
              _item.ffilepath = cursor.getString(_cursorIndexOfFfilepath);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Returns the row whose fidx equals _id, or null when no row matches; only the first cursor row
  // is read.
  @Override
  public MyFreeCourse getData(final int _id) {
    final String _sql = "SELECT * FROM my_free_course WHERE fidx = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, _id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFidx = CursorUtil.getColumnIndexOrThrow(_cursor, "fidx");
      final int _cursorIndexOfFwatchdataidx = CursorUtil.getColumnIndexOrThrow(_cursor, "fwatchdataidx");
      final int _cursorIndexOfFfrom = CursorUtil.getColumnIndexOrThrow(_cursor, "ffrom");
      final int _cursorIndexOfFsegmentcnt = CursorUtil.getColumnIndexOrThrow(_cursor, "fsegmentcnt");
      final int _cursorIndexOfFstarttime = CursorUtil.getColumnIndexOrThrow(_cursor, "fstarttime");
      final int _cursorIndexOfFmodtime = CursorUtil.getColumnIndexOrThrow(_cursor, "fmodtime");
      final int _cursorIndexOfFstate = CursorUtil.getColumnIndexOrThrow(_cursor, "fstate");
      final int _cursorIndexOfFtotaldistance = CursorUtil.getColumnIndexOrThrow(_cursor, "ftotaldistance");
      final int _cursorIndexOfFtotaltime = CursorUtil.getColumnIndexOrThrow(_cursor, "ftotaltime");
      final int _cursorIndexOfAvgheartrate = CursorUtil.getColumnIndexOrThrow(_cursor, "avgheartrate");
      final int _cursorIndexOfFfilepath = CursorUtil.getColumnIndexOrThrow(_cursor, "ffilepath");
      final MyFreeCourse _result;
      if(_cursor.moveToFirst()) {
        _result = new MyFreeCourse();
        _result.fidx = _cursor.getInt(_cursorIndexOfFidx);
        _result.fwatchdataidx = _cursor.getString(_cursorIndexOfFwatchdataidx);
        _result.ffrom = _cursor.getInt(_cursorIndexOfFfrom);
        _result.fsegmentcnt = _cursor.getInt(_cursorIndexOfFsegmentcnt);
        _result.fstarttime = _cursor.getString(_cursorIndexOfFstarttime);
        _result.fmodtime = _cursor.getString(_cursorIndexOfFmodtime);
        _result.fstate = _cursor.getInt(_cursorIndexOfFstate);
        _result.ftotaldistance = _cursor.getString(_cursorIndexOfFtotaldistance);
        _result.ftotaltime = _cursor.getString(_cursorIndexOfFtotaltime);
        _result.avgheartrate = _cursor.getString(_cursorIndexOfAvgheartrate);
        _result.ffilepath = _cursor.getString(_cursorIndexOfFfilepath);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if reading a column throws.
      _cursor.close();
      _statement.release();
    }
  }

  // The Callable runs again whenever my_free_course changes while the LiveData is observed, so
  // observers see writes made through insert, update or delete. It emits null when no row has that
  // fidx, and every run reuses the same bound query.
  @Override
  public LiveData<MyFreeCourse> getData_(final int _id) {
    final String _sql = "SELECT * FROM my_free_course WHERE fidx = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, _id);
    // The false argument means each run is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"my_free_course"}, false, new Callable<MyFreeCourse>() {
      @Override
      public MyFreeCourse call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfFidx = CursorUtil.getColumnIndexOrThrow(_cursor, "fidx");
          final int _cursorIndexOfFwatchdataidx = CursorUtil.getColumnIndexOrThrow(_cursor, "fwatchdataidx");
          final int _cursorIndexOfFfrom = CursorUtil.getColumnIndexOrThrow(_cursor, "ffrom");
          final int _cursorIndexOfFsegmentcnt = CursorUtil.getColumnIndexOrThrow(_cursor, "fsegmentcnt");
          final int _cursorIndexOfFstarttime = CursorUtil.getColumnIndexOrThrow(_cursor, "fstarttime");
          final int _cursorIndexOfFmodtime = CursorUtil.getColumnIndexOrThrow(_cursor, "fmodtime");
          final int _cursorIndexOfFstate = CursorUtil.getColumnIndexOrThrow(_cursor, "fstate");
          final int _cursorIndexOfFtotaldistance = CursorUtil.getColumnIndexOrThrow(_cursor, "ftotaldistance");
          final int _cursorIndexOfFtotaltime = CursorUtil.getColumnIndexOrThrow(_cursor, "ftotaltime");
          final int _cursorIndexOfAvgheartrate = CursorUtil.getColumnIndexOrThrow(_cursor, "avgheartrate");
          final int _cursorIndexOfFfilepath = CursorUtil.getColumnIndexOrThrow(_cursor, "ffilepath");
          final MyFreeCourse _result;
          if(_cursor.moveToFirst()) {
            _result = new MyFreeCourse();
            _result.fidx = _cursor.getInt(_cursorIndexOfFidx);
            _result.fwatchdataidx = _cursor.getString(_cursorIndexOfFwatchdataidx);
            _result.ffrom = _cursor.getInt(_cursorIndexOfFfrom);
            _result.fsegmentcnt = _cursor.getInt(_cursorIndexOfFsegmentcnt);
            _result.fstarttime = _cursor.getString(_cursorIndexOfFstarttime);
            _result.fmodtime = _cursor.getString(_cursorIndexOfFmodtime);
            _result.fstate = _cursor.getInt(_cursorIndexOfFstate);
            _result.ftotaldistance = _cursor.getString(_cursorIndexOfFtotaldistance);
            _result.ftotaltime = _cursor.getString(_cursorIndexOfFtotaltime);
            _result.avgheartrate = _cursor.getString(_cursorIndexOfAvgheartrate);
            _result.ffilepath = _cursor.getString(_cursorIndexOfFfilepath);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run; the query stays bound so the next run can
          // reuse it.
          _cursor.close();
        }
      }

      // The pooled query is released when the Callable is garbage collected, not after a run,
      // because every later run needs it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
