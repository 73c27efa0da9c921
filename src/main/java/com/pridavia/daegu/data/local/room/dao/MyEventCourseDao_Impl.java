/*
 * Stores and reads rows of the my_event_course table through the Room database passed to the
 * constructor, which builds one insertion adapter and four reusable write statements up front.
 * Each write (insert, the three updates and delete) binds its arguments and runs inside its own
 * transaction on that database, which commits only if the statement finishes without throwing.
 * Reads bind a pooled RoomSQLiteQuery and copy cursor columns onto MyEventCourse fields by column
 * name, returning null when no row matches. Most reads keep only rows with fstatus 3 for one user
 * and event key. Aggregate reads return per-day counts or summed time and distance, and two reads
 * return a paging factory or a LiveData that re-query after the table changes.
 */
package com.pridavia.daegu.data.local.room.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pridavia.daegu.data.local.room.entity.GroupingData;
import com.pridavia.daegu.data.local.room.entity.MyEventCourse;
import com.pridavia.daegu.data.local.room.entity.TotalCounting;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every query, insert and transaction here goes through the single __db field, so all methods
 * share that database's transaction state.
 */
@SuppressWarnings("unchecked")
public final class MyEventCourseDao_Impl implements MyEventCourseDao {
  /**
   * The database every statement is compiled against; the adapter and shared statements below are
   * tied to it in the constructor and cannot be used with another database.
   */
  private final RoomDatabase __db;

  /**
   * Inserts one MyEventCourse per call using the INSERT OR ABORT text below, binding its sixteen
   * fields in column order.
   */
  private final EntityInsertionAdapter<MyEventCourse> __insertionAdapterOfMyEventCourse;

  /**
   * Reusable compiled UPDATE for a course's result columns; each acquire must be matched by a
   * release, which update does in its finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  /**
   * Reusable UPDATE for modification time, status and memo, used only by updateLast.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateLast;

  /**
   * Reusable UPDATE of the upload time alone, used only by updateUploaddt.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateUploaddt;

  /**
   * Reusable DELETE by fidx, used only by delete.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public MyEventCourseDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMyEventCourse = new EntityInsertionAdapter<MyEventCourse>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends a fidx of 0 as NULL, which lets SQLite choose the key when fidx is an
        // integer primary key; any other value is inserted as given. With OR ABORT, a clash with
        // an existing key throws and the statement is undone.
        return "INSERT OR ABORT INTO `my_event_course` (`fidx`,`feventkey`,`fuserid`,`fdatatype`,`fwatchdataidx`,`fsegmentcnt`,`fstarttime`,`fmodtime`,`fstatus`,`ftotaldistance`,`ftotaltime`,`ffilepath`,`fmemo`,`fuploaddt`,`ftotal`,`description`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyEventCourse value) {
        // Placeholder numbers follow the column list in createQuery, so adding or reordering a
        // column means changing both the text and every index here. Primitive fields always bind
        // as numbers, while boxed and String fields bind SQL NULL when they are null.
        stmt.bindLong(1, value.fidx);
        stmt.bindLong(2, value.feventkey);
        if (value.fuserid == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.fuserid);
        }
        stmt.bindLong(4, value.fdatatype);
        if (value.fwatchdataidx == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.fwatchdataidx);
        }
        stmt.bindLong(6, value.fsegmentcnt);
        if (value.fstarttime == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.fstarttime);
        }
        if (value.fmodtime == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.fmodtime);
        }
        stmt.bindLong(9, value.fstatus);
        if (value.ftotaldistance == null) {
          stmt.bindNull(10);
        } else {
          // The Float distance is widened to double for binding; the read methods narrow it back
          // with getFloat.
          stmt.bindDouble(10, value.ftotaldistance);
        }
        if (value.ftotaltime == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.ftotaltime);
        }
        if (value.ffilepath == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.ffilepath);
        }
        if (value.fmemo == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.fmemo);
        }
        if (value.fuploaddt == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.fuploaddt);
        }
        stmt.bindLong(15, value.ftotal);
        if (value.description == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.description);
        }
      }
    };
    // Only a course's result fields are rewritten; feventkey, fuserid, fstarttime and the other
    // columns keep their stored values.
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE my_event_course SET fmodtime = ?, fstatus = ?, ftotaldistance = ?, ftotaltime = ?, ffilepath = ? WHERE fidx = ?";
        return _query;
      }
    };
    // Leaves distance, total time and file path untouched, unlike the statement above.
    this.__preparedStmtOfUpdateLast = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE my_event_course SET fmodtime = ?, fstatus = ?, fmemo = ? WHERE fidx = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUploaddt = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE my_event_course SET fuploaddt = ? WHERE fidx = ?";
        return _query;
      }
    };
    // A WHERE on fidx alone means at most the rows with that id are removed; a missing id removes
    // nothing.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM my_event_course WHERE fidx = ?";
        return _query;
      }
    };
  }

  /**
   * Returns the new row id from insertAndReturnId. If binding or the insert throws,
   * setTransactionSuccessful is skipped, endTransaction rolls the transaction back, and the
   * exception reaches the caller.
   */
  @Override
  public long insert(final MyEventCourse course) {
    // Room check that rejects a blocking call made on a thread that is running a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfMyEventCourse.insertAndReturnId(course);
      // Marking success before endTransaction is what makes the insert commit; without this line
      // every insert would be rolled back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes the result fields of one course, found by fidx. The shared statement is acquired and
   * bound before the transaction begins. It is released in the finally block after endTransaction,
   * so it goes back for reuse even when the update throws. fmodtime arrives as a String and is
   * bound as text, or as NULL when it is null.
   */
  @Override
  public void update(final int fidx, final String fmodtime, final int fstatus,
      final Float ftotaldistance, final Long ftotaltime, final String ffilepath) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    int _argIndex = 1;
    if (fmodtime == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, fmodtime);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, fstatus);
    _argIndex = 3;
    // A null distance or time stores NULL, which the read methods turn back into null and the SUM
    // queries skip.
    if (ftotaldistance == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindDouble(_argIndex, ftotaldistance);
    }
    _argIndex = 4;
    if (ftotaltime == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, ftotaltime);
    }
    _argIndex = 5;
    if (ffilepath == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, ffilepath);
    }
    _argIndex = 6;
    // fidx fills the sixth placeholder, in the WHERE clause, so the indexes must stay in step with
    // the SET list in the query text.
    _stmt.bindLong(_argIndex, fidx);
    __db.beginTransaction();
    try {
      // The count of changed rows is discarded, so callers cannot tell whether any row had this
      // fidx.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returning the statement after the transaction ends lets the next call reuse the same
      // compiled UPDATE.
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  /**
   * Sets modification time, status and memo for one fidx; null time or memo stores NULL. It uses
   * the same acquire, bind, transaction and release order as update.
   */
  @Override
  public void updateLast(final int fidx, final Long fmodtime, final int fstatus,
      final String fmemo) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLast.acquire();
    int _argIndex = 1;
    if (fmodtime == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, fmodtime);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, fstatus);
    _argIndex = 3;
    if (fmemo == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, fmemo);
    }
    _argIndex = 4;
    _stmt.bindLong(_argIndex, fidx);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateLast.release(_stmt);
    }
  }

  /**
   * Records the upload time for one row by fidx; passing null clears the column back to NULL.
   */
  @Override
  public void updateUploaddt(final int fidx, final Long fuploaddt) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUploaddt.acquire();
    int _argIndex = 1;
    if (fuploaddt == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, fuploaddt);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, fidx);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateUploaddt.release(_stmt);
    }
  }

  /**
   * Deletes the row with this fidx. A null fidx binds NULL, and because fidx = NULL is never true
   * in SQL, nothing is deleted.
   */
  @Override
  public void delete(final Long fidx) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    if (fidx == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, fidx);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  /**
   * Returns a paging factory over one user's status-3 courses for one event key whose start time
   * lies in the inclusive range from to to, newest start first. The arguments are bound once into
   * a single query that every DataSource from this factory shares. LimitOffsetDataSource adds
   * LIMIT and OFFSET for each page and watches my_event_course, so the pages reload after writes
   * to that table.
   */
  @Override
  public DataSource.Factory<Integer, MyEventCourse> getAll(final String fuserid, final int eventkey,
      final long from, final long to) {
    // feventKey matches the feventkey column because SQLite compares column names without regard
    // to case. Example: with from=100 and to=200, courses starting at 100, 150 and 200 are kept,
    // while one starting at 201 is not.
    final String _sql = "SELECT * FROM my_event_course WHERE fuserid = ? AND feventKey = ? AND fstatus = 3 AND fstarttime >= ? AND fstarttime <= ? ORDER BY fstarttime DESC";
    // The pooled query is not released here, because the factory keeps using it for as long as it
    // creates data sources.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (fuserid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fuserid);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, eventkey);
    _argIndex = 3;
    _statement.bindLong(_argIndex, from);
    _argIndex = 4;
    _statement.bindLong(_argIndex, to);
    return new DataSource.Factory<Integer, MyEventCourse>() {
      @Override
      public LimitOffsetDataSource<MyEventCourse> create() {
        // The false argument runs the count and page queries without a wrapping transaction;
        // my_event_course is the table whose changes invalidate the source.
        return new LimitOffsetDataSource<MyEventCourse>(__db, _statement, false, "my_event_course") {
          @Override
          protected List<MyEventCourse> convertRows(Cursor cursor) {
            // Column positions are looked up by name once per page, so the mapping does not depend
            // on column order, and a missing column makes getColumnIndexOrThrow throw.
            final int _cursorIndexOfFidx = CursorUtil.getColumnIndexOrThrow(cursor, "fidx");
            final int _cursorIndexOfFeventkey = CursorUtil.getColumnIndexOrThrow(cursor, "feventkey");
            final int _cursorIndexOfFuserid = CursorUtil.getColumnIndexOrThrow(cursor, "fuserid");
            final int _cursorIndexOfFdatatype = CursorUtil.getColumnIndexOrThrow(cursor, "fdatatype");
            final int _cursorIndexOfFwatchdataidx = CursorUtil.getColumnIndexOrThrow(cursor, "fwatchdataidx");
            final int _cursorIndexOfFsegmentcnt = CursorUtil.getColumnIndexOrThrow(cursor, "fsegmentcnt");
            final int _cursorIndexOfFstarttime = CursorUtil.getColumnIndexOrThrow(cursor, "fstarttime");
            final int _cursorIndexOfFmodtime = CursorUtil.getColumnIndexOrThrow(cursor, "fmodtime");
            final int _cursorIndexOfFstatus = CursorUtil.getColumnIndexOrThrow(cursor, "fstatus");
            final int _cursorIndexOfFtotaldistance = CursorUtil.getColumnIndexOrThrow(cursor, "ftotaldistance");
            final int _cursorIndexOfFtotaltime = CursorUtil.getColumnIndexOrThrow(cursor, "ftotaltime");
            final int _cursorIndexOfFfilepath = CursorUtil.getColumnIndexOrThrow(cursor, "ffilepath");
            final int _cursorIndexOfFmemo = CursorUtil.getColumnIndexOrThrow(cursor, "fmemo");
            final int _cursorIndexOfFuploaddt = CursorUtil.getColumnIndexOrThrow(cursor, "fuploaddt");
            final int _cursorIndexOfFtotal = CursorUtil.getColumnIndexOrThrow(cursor, "ftotal");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            // The list is sized from the page cursor's row count, so it holds at most one page of
            // courses.
            final List<MyEventCourse> _result = new ArrayList<MyEventCourse>(cursor.getCount());
            while(cursor.moveToNext()) {
              final MyEventCourse _item;
              _item = new MyEventCourse();
              _item.fidx = cursor.getInt(_cursorIndexOfFidx);
              _item.feventkey = cursor.getInt(_cursorIndexOfFeventkey);
              _item.fuserid = cursor.getString(_cursorIndexOfFuserid);
              _item.fdatatype = cursor.getInt(_cursorIndexOfFdatatype);
              _item.fwatchdataidx = cursor.getString(_cursorIndexOfFwatchdataidx);
              _item.fsegmentcnt = cursor.getInt(_cursorIndexOfFsegmentcnt);
              // Nullable number columns are checked with isNull first, so a NULL stays null in the
              // boxed field instead of being read as a number; String columns are read directly
              // with getString.
              if (cursor.isNull(_cursorIndexOfFstarttime)) {
                _item.fstarttime = null;
              } else {
                _item.fstarttime = cursor.getLong(_cursorIndexOfFstarttime);
              }
              if (cursor.isNull(_cursorIndexOfFmodtime)) {
                _item.fmodtime = null;
              } else {
                _item.fmodtime = cursor.getLong(_cursorIndexOfFmodtime);
              }
              _item.fstatus = cursor.getInt(_cursorIndexOfFstatus);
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
              _item.fmemo = cursor.getString(_cursorIndexOfFmemo);
              if (cursor.isNull(_cursorIndexOfFuploaddt)) {
                _item.fuploaddt = null;
              } else {
                _item.fuploaddt = cursor.getLong(_cursorIndexOfFuploaddt);
              }
              _item.ftotal = cursor.getInt(_cursorIndexOfFtotal);
              _item.description = cursor.getString(_cursorIndexOfDescription);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Loads one course by fidx whatever its status, or returns null when no row has that fidx. The
   * query runs on the calling thread. The cursor is closed and the query returned to Room's pool
   * in the finally block, whether the mapping succeeds or throws.
   */
  @Override
  public MyEventCourse getData(final int fidx) {
    final String _sql = "SELECT * FROM my_event_course WHERE fidx = ?";
    // acquire takes a query object from Room's pool sized for one argument; the finally block
    // below gives it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fidx);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied before it is returned; null means the query has no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFidx = CursorUtil.getColumnIndexOrThrow(_cursor, "fidx");
      final int _cursorIndexOfFeventkey = CursorUtil.getColumnIndexOrThrow(_cursor, "feventkey");
      final int _cursorIndexOfFuserid = CursorUtil.getColumnIndexOrThrow(_cursor, "fuserid");
      final int _cursorIndexOfFdatatype = CursorUtil.getColumnIndexOrThrow(_cursor, "fdatatype");
      final int _cursorIndexOfFwatchdataidx = CursorUtil.getColumnIndexOrThrow(_cursor, "fwatchdataidx");
      final int _cursorIndexOfFsegmentcnt = CursorUtil.getColumnIndexOrThrow(_cursor, "fsegmentcnt");
      final int _cursorIndexOfFstarttime = CursorUtil.getColumnIndexOrThrow(_cursor, "fstarttime");
      final int _cursorIndexOfFmodtime = CursorUtil.getColumnIndexOrThrow(_cursor, "fmodtime");
      final int _cursorIndexOfFstatus = CursorUtil.getColumnIndexOrThrow(_cursor, "fstatus");
      final int _cursorIndexOfFtotaldistance = CursorUtil.getColumnIndexOrThrow(_cursor, "ftotaldistance");
      final int _cursorIndexOfFtotaltime = CursorUtil.getColumnIndexOrThrow(_cursor, "ftotaltime");
      final int _cursorIndexOfFfilepath = CursorUtil.getColumnIndexOrThrow(_cursor, "ffilepath");
      final int _cursorIndexOfFmemo = CursorUtil.getColumnIndexOrThrow(_cursor, "fmemo");
      final int _cursorIndexOfFuploaddt = CursorUtil.getColumnIndexOrThrow(_cursor, "fuploaddt");
      final int _cursorIndexOfFtotal = CursorUtil.getColumnIndexOrThrow(_cursor, "ftotal");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final MyEventCourse _result;
      // Only the first row is read; any further rows are ignored, and an empty cursor leads to the
      // null branch.
      if(_cursor.moveToFirst()) {
        _result = new MyEventCourse();
        _result.fidx = _cursor.getInt(_cursorIndexOfFidx);
        _result.feventkey = _cursor.getInt(_cursorIndexOfFeventkey);
        _result.fuserid = _cursor.getString(_cursorIndexOfFuserid);
        _result.fdatatype = _cursor.getInt(_cursorIndexOfFdatatype);
        _result.fwatchdataidx = _cursor.getString(_cursorIndexOfFwatchdataidx);
        _result.fsegmentcnt = _cursor.getInt(_cursorIndexOfFsegmentcnt);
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
        _result.fstatus = _cursor.getInt(_cursorIndexOfFstatus);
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
        _result.fmemo = _cursor.getString(_cursorIndexOfFmemo);
        if (_cursor.isNull(_cursorIndexOfFuploaddt)) {
          _result.fuploaddt = null;
        } else {
          _result.fuploaddt = _cursor.getLong(_cursorIndexOfFuploaddt);
        }
        _result.ftotal = _cursor.getInt(_cursorIndexOfFtotal);
        _result.description = _cursor.getString(_cursorIndexOfDescription);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the status-3 course with the highest fidx for this user and event key, or null if
   * there is none. It orders by fidx rather than fstarttime. Example: status-3 rows with fidx 4, 9
   * and 7 return the row with fidx 9, whatever their start times.
   */
  @Override
  public MyEventCourse getLatest(final String fuserid, final int eventkey) {
    // LIMIT 1 leaves at most one row, so moveToFirst below separates found from empty.
    final String _sql = "SELECT * FROM my_event_course WHERE fuserid = ? AND feventKey = ? AND fstatus = 3 ORDER BY fidx DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (fuserid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fuserid);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, eventkey);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFidx = CursorUtil.getColumnIndexOrThrow(_cursor, "fidx");
      final int _cursorIndexOfFeventkey = CursorUtil.getColumnIndexOrThrow(_cursor, "feventkey");
      final int _cursorIndexOfFuserid = CursorUtil.getColumnIndexOrThrow(_cursor, "fuserid");
      final int _cursorIndexOfFdatatype = CursorUtil.getColumnIndexOrThrow(_cursor, "fdatatype");
      final int _cursorIndexOfFwatchdataidx = CursorUtil.getColumnIndexOrThrow(_cursor, "fwatchdataidx");
      final int _cursorIndexOfFsegmentcnt = CursorUtil.getColumnIndexOrThrow(_cursor, "fsegmentcnt");
      final int _cursorIndexOfFstarttime = CursorUtil.getColumnIndexOrThrow(_cursor, "fstarttime");
      final int _cursorIndexOfFmodtime = CursorUtil.getColumnIndexOrThrow(_cursor, "fmodtime");
      final int _cursorIndexOfFstatus = CursorUtil.getColumnIndexOrThrow(_cursor, "fstatus");
      final int _cursorIndexOfFtotaldistance = CursorUtil.getColumnIndexOrThrow(_cursor, "ftotaldistance");
      final int _cursorIndexOfFtotaltime = CursorUtil.getColumnIndexOrThrow(_cursor, "ftotaltime");
      final int _cursorIndexOfFfilepath = CursorUtil.getColumnIndexOrThrow(_cursor, "ffilepath");
      final int _cursorIndexOfFmemo = CursorUtil.getColumnIndexOrThrow(_cursor, "fmemo");
      final int _cursorIndexOfFuploaddt = CursorUtil.getColumnIndexOrThrow(_cursor, "fuploaddt");
      final int _cursorIndexOfFtotal = CursorUtil.getColumnIndexOrThrow(_cursor, "ftotal");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final MyEventCourse _result;
      if(_cursor.moveToFirst()) {
        _result = new MyEventCourse();
        _result.fidx = _cursor.getInt(_cursorIndexOfFidx);
        _result.feventkey = _cursor.getInt(_cursorIndexOfFeventkey);
        _result.fuserid = _cursor.getString(_cursorIndexOfFuserid);
        _result.fdatatype = _cursor.getInt(_cursorIndexOfFdatatype);
        _result.fwatchdataidx = _cursor.getString(_cursorIndexOfFwatchdataidx);
        _result.fsegmentcnt = _cursor.getInt(_cursorIndexOfFsegmentcnt);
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
        _result.fstatus = _cursor.getInt(_cursorIndexOfFstatus);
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
        _result.fmemo = _cursor.getString(_cursorIndexOfFmemo);
        if (_cursor.isNull(_cursorIndexOfFuploaddt)) {
          _result.fuploaddt = null;
        } else {
          _result.fuploaddt = _cursor.getLong(_cursorIndexOfFuploaddt);
        }
        _result.ftotal = _cursor.getInt(_cursorIndexOfFtotal);
        _result.description = _cursor.getString(_cursorIndexOfDescription);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts status-3 courses per day bucket within the inclusive start-time range. The bucket is
   * fstarttime/86400 using integer division, which reads the start time as seconds. Example:
   * 172800 and 259199 both fall in bucket 2, while 259200 falls in bucket 3. Days with no course
   * produce no row.
   */
  @Override
  public List<TotalCounting> getCountPerDay(final String fuserid, final int eventkey,
      final long from, final long to) {
    // The bucket number is aliased as fstarttime, so TotalCounting.fstarttime receives the day
    // index, not an original start time, and ftotal receives the count for that bucket.
    final String _sql = "SELECT (fstarttime/(60*60*24)) AS fstarttime, COUNT(*) AS ftotal FROM my_event_course WHERE fuserid = ? AND feventKey = ? AND fstatus = 3 AND fstarttime >= ? AND fstarttime <= ? GROUP BY (fstarttime/(60*60*24))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (fuserid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fuserid);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, eventkey);
    _argIndex = 3;
    _statement.bindLong(_argIndex, from);
    _argIndex = 4;
    _statement.bindLong(_argIndex, to);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Only the two aliased columns exist in this result, so only they are looked up.
      final int _cursorIndexOfFstarttime = CursorUtil.getColumnIndexOrThrow(_cursor, "fstarttime");
      final int _cursorIndexOfFtotal = CursorUtil.getColumnIndexOrThrow(_cursor, "ftotal");
      // One TotalCounting per bucket, in whatever order SQLite emits the groups, because the query
      // has no ORDER BY.
      final List<TotalCounting> _result = new ArrayList<TotalCounting>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TotalCounting _item;
        _item = new TotalCounting();
        // The range filter drops rows with a NULL start time, so buckets here are numbers; the
        // null branch only maps a NULL column to null.
        if (_cursor.isNull(_cursorIndexOfFstarttime)) {
          _item.fstarttime = null;
        } else {
          _item.fstarttime = _cursor.getLong(_cursorIndexOfFstarttime);
        }
        _item.ftotal = _cursor.getInt(_cursorIndexOfFtotal);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Totals the time and distance of one user's status-3 courses whose start time lies in the
   * inclusive range. SQL first sums within day buckets of fstarttime/86400000, which reads the
   * start time as milliseconds. The loop then adds the bucket sums together, so the result equals
   * the total over the whole range. Returns null when no course matches, because GROUP BY then
   * yields no rows.
   */
  @Override
  public GroupingData getGrouping(final String fuserid, final int eventkey, final long from,
      final long to) {
    // IFNULL turns a bucket whose values are all NULL into 0. Example: a bucket with distances 1.5
    // and NULL sums to 1.5, and a bucket whose times are all NULL gives 0.
    final String _sql = "SELECT IFNULL(SUM(ftotaltime), 0) AS ftotaltime, IFNULL(SUM(ftotaldistance), 0) AS ftotaldistance FROM my_event_course WHERE fuserid = ? AND feventKey = ? AND fstatus = 3 AND fstarttime >= ? AND fstarttime <= ? GROUP BY (fstarttime/(1000*60*60*24))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (fuserid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fuserid);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, eventkey);
    _argIndex = 3;
    _statement.bindLong(_argIndex, from);
    _argIndex = 4;
    _statement.bindLong(_argIndex, to);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFtotaltime = CursorUtil.getColumnIndexOrThrow(_cursor, "ftotaltime");
      final int _cursorIndexOfFtotaldistance = CursorUtil.getColumnIndexOrThrow(_cursor, "ftotaldistance");
      final GroupingData _result;
      // The running distance is held as a double and narrowed to float once, when the result is
      // built, rather than after each bucket.
      long _sumFtotaltime = 0;
      double _sumFtotaldistance = 0;
      boolean _found = false;
      // Each row is one day bucket. Example: buckets with times 1200 and 1800 and distances 3.0
      // and 4.5 give GroupingData(3000, 7.5).
      while(_cursor.moveToNext()) {
        _found = true;
        final Long _tmpFtotaltime;
        if (_cursor.isNull(_cursorIndexOfFtotaltime)) {
          _tmpFtotaltime = null;
        } else {
          _tmpFtotaltime = _cursor.getLong(_cursorIndexOfFtotaltime);
        }
        final Float _tmpFtotaldistance;
        if (_cursor.isNull(_cursorIndexOfFtotaldistance)) {
          _tmpFtotaldistance = null;
        } else {
          _tmpFtotaldistance = _cursor.getFloat(_cursorIndexOfFtotaldistance);
        }
        // A null value is skipped rather than counted as 0; with IFNULL in the query, each bucket
        // value normally arrives as a number.
        if (_tmpFtotaltime != null) {
          _sumFtotaltime += _tmpFtotaltime;
        }
        if (_tmpFtotaldistance != null) {
          _sumFtotaldistance += _tmpFtotaldistance;
        }
      }
      // _found separates "no matching course", returned as null, from matching courses whose
      // totals are zero, returned as GroupingData(0, 0).
      if (_found) {
        _result = new GroupingData(_sumFtotaltime, (float) _sumFtotaldistance);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Totals time and distance over all status-3 courses of one user and event key, with no time
   * range. Without GROUP BY, SQLite always returns one aggregate row even when nothing matches,
   * and IFNULL makes both sums 0. So a user with no courses gets GroupingData(0, 0) rather than
   * null.
   */
  @Override
  public GroupingData getAllGrouping(final String fuserid, final int eventkey) {
    final String _sql = "SELECT IFNULL(SUM(ftotaltime), 0) AS ftotaltime, IFNULL(SUM(ftotaldistance), 0) AS ftotaldistance FROM my_event_course WHERE fuserid = ? AND feventKey = ? AND fstatus = 3";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (fuserid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fuserid);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, eventkey);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFtotaltime = CursorUtil.getColumnIndexOrThrow(_cursor, "ftotaltime");
      final int _cursorIndexOfFtotaldistance = CursorUtil.getColumnIndexOrThrow(_cursor, "ftotaldistance");
      final GroupingData _result;
      if(_cursor.moveToFirst()) {
        final Long _tmpFtotaltime;
        if (_cursor.isNull(_cursorIndexOfFtotaltime)) {
          _tmpFtotaltime = null;
        } else {
          _tmpFtotaltime = _cursor.getLong(_cursorIndexOfFtotaltime);
        }
        final Float _tmpFtotaldistance;
        if (_cursor.isNull(_cursorIndexOfFtotaldistance)) {
          _tmpFtotaldistance = null;
        } else {
          _tmpFtotaldistance = _cursor.getFloat(_cursorIndexOfFtotaldistance);
        }
        // Both boxed values go to the constructor as they are read; after IFNULL, neither column
        // is NULL.
        _result = new GroupingData(_tmpFtotaltime,_tmpFtotaldistance);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Observable form of getData. The LiveData runs the callable to load the row by fidx when it is
   * observed. It runs the callable again whenever Room's invalidation tracker reports a change to
   * my_event_course, and it emits null while no row has that fidx. The query runs on the
   * LiveData's background work, not on the thread that calls getData_, so no
   * suspending-transaction check is made here.
   */
  @Override
  public LiveData<MyEventCourse> getData_(final int fidx) {
    final String _sql = "SELECT * FROM my_event_course WHERE fidx = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fidx);
    // Only my_event_course is watched, so changes to other tables never trigger a reload; false
    // means each run is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"my_event_course"}, false, new Callable<MyEventCourse>() {
      @Override
      public MyEventCourse call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfFidx = CursorUtil.getColumnIndexOrThrow(_cursor, "fidx");
          final int _cursorIndexOfFeventkey = CursorUtil.getColumnIndexOrThrow(_cursor, "feventkey");
          final int _cursorIndexOfFuserid = CursorUtil.getColumnIndexOrThrow(_cursor, "fuserid");
          final int _cursorIndexOfFdatatype = CursorUtil.getColumnIndexOrThrow(_cursor, "fdatatype");
          final int _cursorIndexOfFwatchdataidx = CursorUtil.getColumnIndexOrThrow(_cursor, "fwatchdataidx");
          final int _cursorIndexOfFsegmentcnt = CursorUtil.getColumnIndexOrThrow(_cursor, "fsegmentcnt");
          final int _cursorIndexOfFstarttime = CursorUtil.getColumnIndexOrThrow(_cursor, "fstarttime");
          final int _cursorIndexOfFmodtime = CursorUtil.getColumnIndexOrThrow(_cursor, "fmodtime");
          final int _cursorIndexOfFstatus = CursorUtil.getColumnIndexOrThrow(_cursor, "fstatus");
          final int _cursorIndexOfFtotaldistance = CursorUtil.getColumnIndexOrThrow(_cursor, "ftotaldistance");
          final int _cursorIndexOfFtotaltime = CursorUtil.getColumnIndexOrThrow(_cursor, "ftotaltime");
          final int _cursorIndexOfFfilepath = CursorUtil.getColumnIndexOrThrow(_cursor, "ffilepath");
          final int _cursorIndexOfFmemo = CursorUtil.getColumnIndexOrThrow(_cursor, "fmemo");
          final int _cursorIndexOfFuploaddt = CursorUtil.getColumnIndexOrThrow(_cursor, "fuploaddt");
          final int _cursorIndexOfFtotal = CursorUtil.getColumnIndexOrThrow(_cursor, "ftotal");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final MyEventCourse _result;
          if(_cursor.moveToFirst()) {
            _result = new MyEventCourse();
            _result.fidx = _cursor.getInt(_cursorIndexOfFidx);
            _result.feventkey = _cursor.getInt(_cursorIndexOfFeventkey);
            _result.fuserid = _cursor.getString(_cursorIndexOfFuserid);
            _result.fdatatype = _cursor.getInt(_cursorIndexOfFdatatype);
            _result.fwatchdataidx = _cursor.getString(_cursorIndexOfFwatchdataidx);
            _result.fsegmentcnt = _cursor.getInt(_cursorIndexOfFsegmentcnt);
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
            _result.fstatus = _cursor.getInt(_cursorIndexOfFstatus);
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
            _result.fmemo = _cursor.getString(_cursorIndexOfFmemo);
            if (_cursor.isNull(_cursorIndexOfFuploaddt)) {
              _result.fuploaddt = null;
            } else {
              _result.fuploaddt = _cursor.getLong(_cursorIndexOfFuploaddt);
            }
            _result.ftotal = _cursor.getInt(_cursorIndexOfFtotal);
            _result.description = _cursor.getString(_cursorIndexOfDescription);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run; the bound statement must survive, because
          // every later reload runs it again.
          _cursor.close();
        }
      }

      // The pooled query is returned only when this callable is garbage-collected, after which no
      // reload can use it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Loads the row with this fidx only while its fstatus is 1; a row with that fidx but another
   * status gives null, the same as a missing row. Mapping, cleanup and threading follow getData.
   */
  @Override
  public MyEventCourse getFailData(final int fidx) {
    // Example: a course stored with fidx 5 and fstatus 3 makes getFailData(5) return null, while
    // getData(5) returns the course.
    final String _sql = "SELECT * FROM my_event_course WHERE fstatus = 1 AND fidx = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fidx);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFidx = CursorUtil.getColumnIndexOrThrow(_cursor, "fidx");
      final int _cursorIndexOfFeventkey = CursorUtil.getColumnIndexOrThrow(_cursor, "feventkey");
      final int _cursorIndexOfFuserid = CursorUtil.getColumnIndexOrThrow(_cursor, "fuserid");
      final int _cursorIndexOfFdatatype = CursorUtil.getColumnIndexOrThrow(_cursor, "fdatatype");
      final int _cursorIndexOfFwatchdataidx = CursorUtil.getColumnIndexOrThrow(_cursor, "fwatchdataidx");
      final int _cursorIndexOfFsegmentcnt = CursorUtil.getColumnIndexOrThrow(_cursor, "fsegmentcnt");
      final int _cursorIndexOfFstarttime = CursorUtil.getColumnIndexOrThrow(_cursor, "fstarttime");
      final int _cursorIndexOfFmodtime = CursorUtil.getColumnIndexOrThrow(_cursor, "fmodtime");
      final int _cursorIndexOfFstatus = CursorUtil.getColumnIndexOrThrow(_cursor, "fstatus");
      final int _cursorIndexOfFtotaldistance = CursorUtil.getColumnIndexOrThrow(_cursor, "ftotaldistance");
      final int _cursorIndexOfFtotaltime = CursorUtil.getColumnIndexOrThrow(_cursor, "ftotaltime");
      final int _cursorIndexOfFfilepath = CursorUtil.getColumnIndexOrThrow(_cursor, "ffilepath");
      final int _cursorIndexOfFmemo = CursorUtil.getColumnIndexOrThrow(_cursor, "fmemo");
      final int _cursorIndexOfFuploaddt = CursorUtil.getColumnIndexOrThrow(_cursor, "fuploaddt");
      final int _cursorIndexOfFtotal = CursorUtil.getColumnIndexOrThrow(_cursor, "ftotal");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final MyEventCourse _result;
      if(_cursor.moveToFirst()) {
        _result = new MyEventCourse();
        _result.fidx = _cursor.getInt(_cursorIndexOfFidx);
        _result.feventkey = _cursor.getInt(_cursorIndexOfFeventkey);
        _result.fuserid = _cursor.getString(_cursorIndexOfFuserid);
        _result.fdatatype = _cursor.getInt(_cursorIndexOfFdatatype);
        _result.fwatchdataidx = _cursor.getString(_cursorIndexOfFwatchdataidx);
        _result.fsegmentcnt = _cursor.getInt(_cursorIndexOfFsegmentcnt);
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
        _result.fstatus = _cursor.getInt(_cursorIndexOfFstatus);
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
        _result.fmemo = _cursor.getString(_cursorIndexOfFmemo);
        if (_cursor.isNull(_cursorIndexOfFuploaddt)) {
          _result.fuploaddt = null;
        } else {
          _result.fuploaddt = _cursor.getLong(_cursorIndexOfFuploaddt);
        }
        _result.ftotal = _cursor.getInt(_cursorIndexOfFtotal);
        _result.description = _cursor.getString(_cursorIndexOfDescription);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
