/*
 * Stores and reads `watch_data` rows through Room: inserting a row, updating its
 * `feventyn`/`fmovedt` pair by `fidx`, paging a user's rows within a start-time range, fetching
 * one row by `fidx`, testing whether a `funiqueidx` exists, and counting a user's rows per day.
 * All methods share the one `RoomDatabase`, and the constructor builds the insert adapter and the
 * shared update statement once for reuse. Writes run inside `beginTransaction`/`endTransaction`.
 * Reads bind a pooled `RoomSQLiteQuery`, map the cursor by column name, and close the cursor and
 * release the query in `finally`.
 */
package com.pridavia.daegu.data.local.room.dao;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pridavia.daegu.data.local.room.entity.TotalCounting;
import com.pridavia.daegu.data.local.room.entity.WatchData;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WatchDataDao_Impl implements WatchDataDao {
  // Database handle used by every method; the insert adapter and shared statement are tied to it
  // as well.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by every `insert` call; its `bind` fills the twelve
  // placeholders in the same order as the column list in `createQuery`.
  private final EntityInsertionAdapter<WatchData> __insertionAdapterOfWatchData;

  // One compiled UPDATE reused across calls; each `acquire` must be matched by a `release`, as
  // `updateMovedt` does in its `finally`.
  private final SharedSQLiteStatement __preparedStmtOfUpdateMovedt;

  public WatchDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWatchData = new EntityInsertionAdapter<WatchData>(__db) {
      @Override
      public String createQuery() {
        // `nullif(?, 0)` turns an `fidx` of 0 into NULL, so a new `WatchData` left at 0 inserts
        // NULL rather than 0 in that column. With OR ABORT, a constraint conflict aborts the
        // statement and throws instead of replacing the existing row.
        return "INSERT OR ABORT INTO `watch_data` (`fidx`,`fuserid`,`fregdate`,`fwatchtype`,`funiqueidx`,`fstarttime`,`fstoptime`,`ftotaldistance`,`ftotaltime`,`ffilepath`,`feventyn`,`fmovedt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WatchData value) {
        // `fidx`, `fwatchtype` and `feventyn` are bound directly with no null check; each other
        // field is a boxed value that is bound as SQL NULL when null.
        stmt.bindLong(1, value.fidx);
        if (value.fuserid == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.fuserid);
        }
        if (value.fregdate == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.fregdate);
        }
        stmt.bindLong(4, value.fwatchtype);
        if (value.funiqueidx == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.funiqueidx);
        }
        if (value.fstarttime == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.fstarttime);
        }
        if (value.fstoptime == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.fstoptime);
        }
        if (value.ftotaldistance == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.ftotaldistance);
        }
        if (value.ftotaltime == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.ftotaltime);
        }
        if (value.ffilepath == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.ffilepath);
        }
        stmt.bindLong(11, value.feventyn);
        if (value.fmovedt == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.fmovedt);
        }
      }
    };
    this.__preparedStmtOfUpdateMovedt = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder order is `feventyn`, `fmovedt`, `fidx`, so `updateMovedt` binds `eventYn`
        // first and `idx` last, not in its own parameter order.
        final String _query = "UPDATE watch_data SET feventyn = ?, fmovedt = ? WHERE fidx = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final WatchData wd) {
    // Room's guard against calling this blocking method from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id SQLite assigned to the new row.
      long _result = __insertionAdapterOfWatchData.insertAndReturnId(wd);
      // Marked successful only after the insert returns, so if it throws, `endTransaction` rolls
      // the transaction back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateMovedt(final int idx, final int eventYn, final Long moveDt) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared statement; it is released in `finally` after the transaction ends, so it
    // goes back even when the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMovedt.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, eventYn);
    _argIndex = 2;
    // A null `moveDt` writes NULL into `fmovedt` rather than leaving the old value.
    if (moveDt == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, moveDt);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, idx);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateMovedt.release(_stmt);
    }
  }

  @Override
  public DataSource.Factory<Integer, WatchData> getAll(final String userId, final long fromTime,
      final long toTime) {
    // Both range ends are inclusive, and the newest start time comes first, which is the order the
    // pages follow.
    final String _sql = "SELECT * FROM watch_data WHERE fuserid = ? AND fstarttime >= ? AND fstarttime <= ? ORDER BY fstarttime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Binding NULL makes `fuserid = ?` never true in SQL, so a null `userId` yields no rows.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, fromTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, toTime);
    // Each `create()` wraps the same bound query in a `LimitOffsetDataSource`, which reads it page
    // by page with LIMIT/OFFSET. Listing `watch_data` makes that source invalidate when the table
    // changes, so the pager builds a fresh one from this factory.
    return new DataSource.Factory<Integer, WatchData>() {
      @Override
      public LimitOffsetDataSource<WatchData> create() {
        return new LimitOffsetDataSource<WatchData>(__db, _statement, false, new String[]{"watch_data"}) {
          @Override
          protected List<WatchData> convertRows(Cursor cursor) {
            // Column positions are looked up by name for each page, and a missing column throws
            // instead of reading the wrong field.
            final int _cursorIndexOfFidx = CursorUtil.getColumnIndexOrThrow(cursor, "fidx");
            final int _cursorIndexOfFuserid = CursorUtil.getColumnIndexOrThrow(cursor, "fuserid");
            final int _cursorIndexOfFregdate = CursorUtil.getColumnIndexOrThrow(cursor, "fregdate");
            final int _cursorIndexOfFwatchtype = CursorUtil.getColumnIndexOrThrow(cursor, "fwatchtype");
            final int _cursorIndexOfFuniqueidx = CursorUtil.getColumnIndexOrThrow(cursor, "funiqueidx");
            final int _cursorIndexOfFstarttime = CursorUtil.getColumnIndexOrThrow(cursor, "fstarttime");
            final int _cursorIndexOfFstoptime = CursorUtil.getColumnIndexOrThrow(cursor, "fstoptime");
            final int _cursorIndexOfFtotaldistance = CursorUtil.getColumnIndexOrThrow(cursor, "ftotaldistance");
            final int _cursorIndexOfFtotaltime = CursorUtil.getColumnIndexOrThrow(cursor, "ftotaltime");
            final int _cursorIndexOfFfilepath = CursorUtil.getColumnIndexOrThrow(cursor, "ffilepath");
            final int _cursorIndexOfFeventyn = CursorUtil.getColumnIndexOrThrow(cursor, "feventyn");
            final int _cursorIndexOfFmovedt = CursorUtil.getColumnIndexOrThrow(cursor, "fmovedt");
            // Presized to the page's row count; the loop then maps each row in cursor order.
            final List<WatchData> _result = new ArrayList<WatchData>(cursor.getCount());
            while(cursor.moveToNext()) {
              final WatchData _item;
              _item = new WatchData();
              _item.fidx = cursor.getInt(_cursorIndexOfFidx);
              _item.fuserid = cursor.getString(_cursorIndexOfFuserid);
              // Nullable columns are tested with `isNull` first so a stored NULL stays null
              // instead of reading as 0.
              if (cursor.isNull(_cursorIndexOfFregdate)) {
                _item.fregdate = null;
              } else {
                _item.fregdate = cursor.getLong(_cursorIndexOfFregdate);
              }
              _item.fwatchtype = cursor.getInt(_cursorIndexOfFwatchtype);
              _item.funiqueidx = cursor.getString(_cursorIndexOfFuniqueidx);
              if (cursor.isNull(_cursorIndexOfFstarttime)) {
                _item.fstarttime = null;
              } else {
                _item.fstarttime = cursor.getLong(_cursorIndexOfFstarttime);
              }
              if (cursor.isNull(_cursorIndexOfFstoptime)) {
                _item.fstoptime = null;
              } else {
                _item.fstoptime = cursor.getLong(_cursorIndexOfFstoptime);
              }
              if (cursor.isNull(_cursorIndexOfFtotaldistance)) {
                _item.ftotaldistance = null;
              } else {
                _item.ftotaldistance = cursor.getFloat(_cursorIndexOfFtotaldistance);
              }
              if (cursor.isNull(_cursorIndexOfFtotaltime)) {
                _item.ftotaltime = null;
              } else {
                _item.ftotaltime = cursor.getLong(_cursorIndexOfFtotaltime);
              }
              _item.ffilepath = cursor.getString(_cursorIndexOfFfilepath);
              _item.feventyn = cursor.getInt(_cursorIndexOfFeventyn);
              if (cursor.isNull(_cursorIndexOfFmovedt)) {
                _item.fmovedt = null;
              } else {
                _item.fmovedt = cursor.getLong(_cursorIndexOfFmovedt);
              }
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public WatchData getData(final int idx) {
    final String _sql = "SELECT * FROM watch_data WHERE fidx = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idx);
    __db.assertNotSuspendingTransaction();
    // Runs the query at once on the calling thread with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFidx = CursorUtil.getColumnIndexOrThrow(_cursor, "fidx");
      final int _cursorIndexOfFuserid = CursorUtil.getColumnIndexOrThrow(_cursor, "fuserid");
      final int _cursorIndexOfFregdate = CursorUtil.getColumnIndexOrThrow(_cursor, "fregdate");
      final int _cursorIndexOfFwatchtype = CursorUtil.getColumnIndexOrThrow(_cursor, "fwatchtype");
      final int _cursorIndexOfFuniqueidx = CursorUtil.getColumnIndexOrThrow(_cursor, "funiqueidx");
      final int _cursorIndexOfFstarttime = CursorUtil.getColumnIndexOrThrow(_cursor, "fstarttime");
      final int _cursorIndexOfFstoptime = CursorUtil.getColumnIndexOrThrow(_cursor, "fstoptime");
      final int _cursorIndexOfFtotaldistance = CursorUtil.getColumnIndexOrThrow(_cursor, "ftotaldistance");
      final int _cursorIndexOfFtotaltime = CursorUtil.getColumnIndexOrThrow(_cursor, "ftotaltime");
      final int _cursorIndexOfFfilepath = CursorUtil.getColumnIndexOrThrow(_cursor, "ffilepath");
      final int _cursorIndexOfFeventyn = CursorUtil.getColumnIndexOrThrow(_cursor, "feventyn");
      final int _cursorIndexOfFmovedt = CursorUtil.getColumnIndexOrThrow(_cursor, "fmovedt");
      final WatchData _result;
      // Only the first row is mapped; a missing `fidx` gives null rather than an exception.
      if(_cursor.moveToFirst()) {
        _result = new WatchData();
        _result.fidx = _cursor.getInt(_cursorIndexOfFidx);
        _result.fuserid = _cursor.getString(_cursorIndexOfFuserid);
        if (_cursor.isNull(_cursorIndexOfFregdate)) {
          _result.fregdate = null;
        } else {
          _result.fregdate = _cursor.getLong(_cursorIndexOfFregdate);
        }
        _result.fwatchtype = _cursor.getInt(_cursorIndexOfFwatchtype);
        _result.funiqueidx = _cursor.getString(_cursorIndexOfFuniqueidx);
        if (_cursor.isNull(_cursorIndexOfFstarttime)) {
          _result.fstarttime = null;
        } else {
          _result.fstarttime = _cursor.getLong(_cursorIndexOfFstarttime);
        }
        if (_cursor.isNull(_cursorIndexOfFstoptime)) {
          _result.fstoptime = null;
        } else {
          _result.fstoptime = _cursor.getLong(_cursorIndexOfFstoptime);
        }
        if (_cursor.isNull(_cursorIndexOfFtotaldistance)) {
          _result.ftotaldistance = null;
        } else {
          _result.ftotaldistance = _cursor.getFloat(_cursorIndexOfFtotaldistance);
        }
        if (_cursor.isNull(_cursorIndexOfFtotaltime)) {
          _result.ftotaltime = null;
        } else {
          _result.ftotaltime = _cursor.getLong(_cursorIndexOfFtotaltime);
        }
        _result.ffilepath = _cursor.getString(_cursorIndexOfFfilepath);
        _result.feventyn = _cursor.getInt(_cursorIndexOfFeventyn);
        if (_cursor.isNull(_cursorIndexOfFmovedt)) {
          _result.fmovedt = null;
        } else {
          _result.fmovedt = _cursor.getLong(_cursorIndexOfFmovedt);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and returning the query to Room's pool happen whether mapping succeeds
      // or throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Boolean isExist(final String uniqueIdx) {
    // EXISTS always yields exactly one row holding 0 or 1, so the cursor has a first row and
    // column 0 is not NULL.
    final String _sql = "SELECT EXISTS(SELECT * FROM watch_data WHERE funiqueidx = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null `uniqueIdx` never equals anything in SQL, so the result is false, not null.
    if (uniqueIdx == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uniqueIdx);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Boolean _result;
      if(_cursor.moveToFirst()) {
        final Integer _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        // Maps 1 to true and 0 to false; the null branches cover a missing row or value, which
        // this query does not produce.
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
  public List<TotalCounting> getCountPerDay(final String userId, final long fromTime,
      final long toTime) {
    // Integer division by 86,400,000 puts each start time into a whole-day bucket, and the alias
    // reuses the name `fstarttime` for that bucket. For example, 172,805,000 / 86,400,000 = 2, so
    // it counts in day 2 along with every value from 172,800,000 to 259,199,999. If `fstarttime`
    // holds epoch milliseconds, these are UTC days.
    final String _sql = "SELECT (fstarttime/(1000*60*60*24)) AS fstarttime, COUNT(*) AS ftotal FROM watch_data WHERE fuserid = ? AND fstarttime >= ? AND fstarttime <= ? GROUP BY (fstarttime/(1000*60*60*24))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, fromTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, toTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Because of the alias, this column holds the day number, not the original start time, and
      // that is what `TotalCounting.fstarttime` receives.
      final int _cursorIndexOfFstarttime = CursorUtil.getColumnIndexOrThrow(_cursor, "fstarttime");
      final int _cursorIndexOfFtotal = CursorUtil.getColumnIndexOrThrow(_cursor, "ftotal");
      // One entry per day that has at least one row; days with no rows are absent rather than
      // counted as 0.
      final List<TotalCounting> _result = new ArrayList<TotalCounting>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TotalCounting _item;
        _item = new TotalCounting();
        if (_cursor.isNull(_cursorIndexOfFstarttime)) {
          _item.fstarttime = null;
        } else {
          _item.fstarttime = _cursor.getLong(_cursorIndexOfFstarttime);
        }
        // `COUNT(*)` is never NULL, so it is read straight into an int without an `isNull` check.
        _item.ftotal = _cursor.getInt(_cursorIndexOfFtotal);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
