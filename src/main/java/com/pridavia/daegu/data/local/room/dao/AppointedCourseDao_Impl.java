/*
 * Stores DgmAppointedCourse objects as rows of dgm_appointed_course and reads them back through
 * one RoomDatabase. The constructor builds an insert adapter and an update adapter once. insert
 * and update run those adapters inside their own transaction, which commits only if the adapter
 * call returns without throwing. get and isExist bind the index into a pooled query and read the
 * cursor. They release both in a finally block.
 */
package com.pridavia.daegu.data.local.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pridavia.daegu.data.local.room.entity.DgmAppointedCourse;

public final class AppointedCourseDao_Impl implements AppointedCourseDao {
  /**
   * Shared by every method, and passed to both adapters so that their statements run on the same
   * database.
   */
  private final RoomDatabase __db;

  /**
   * Reused by insert for every call; it binds the eight entity fields in the column order of its
   * SQL.
   */
  private final EntityInsertionAdapter<DgmAppointedCourse> __insertionAdapterOfDgmAppointedCourse;

  private final EntityDeletionOrUpdateAdapter<DgmAppointedCourse> __updateAdapterOfDgmAppointedCourse;

  public AppointedCourseDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDgmAppointedCourse = new EntityInsertionAdapter<DgmAppointedCourse>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a row that breaks a table constraint fail the statement and throw, so
        // insert never replaces or silently skips an existing row.
        return "INSERT OR ABORT INTO `dgm_appointed_course` (`fidx`,`flocationcd`,`froutenm`,`frouteimgpath`,`frouteimg`,`faddress`,`flocationnm`,`fsidonm`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DgmAppointedCourse value) {
        // Positions 1 to 8 follow the column list in the INSERT text, so a column added or
        // reordered must change in both places. fidx is a primitive and is always bound; each
        // string field goes in as SQL NULL when the Java field is null.
        stmt.bindLong(1, value.fidx);
        if (value.flocationcd == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.flocationcd);
        }
        if (value.froutenm == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.froutenm);
        }
        if (value.frouteimgpath == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.frouteimgpath);
        }
        if (value.frouteimg == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.frouteimg);
        }
        if (value.faddress == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.faddress);
        }
        if (value.flocationnm == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.flocationnm);
        }
        if (value.fsidonm == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.fsidonm);
        }
      }
    };
    this.__updateAdapterOfDgmAppointedCourse = new EntityDeletionOrUpdateAdapter<DgmAppointedCourse>(__db) {
      @Override
      public String createQuery() {
        // The same fidx value appears in SET and in WHERE, so the matched row keeps its key while
        // every other column takes the object's current value, nulls included. If no row has that
        // fidx, zero rows change and nothing is thrown.
        return "UPDATE OR ABORT `dgm_appointed_course` SET `fidx` = ?,`flocationcd` = ?,`froutenm` = ?,`frouteimgpath` = ?,`frouteimg` = ?,`faddress` = ?,`flocationnm` = ?,`fsidonm` = ? WHERE `fidx` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DgmAppointedCourse value) {
        stmt.bindLong(1, value.fidx);
        if (value.flocationcd == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.flocationcd);
        }
        if (value.froutenm == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.froutenm);
        }
        if (value.frouteimgpath == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.frouteimgpath);
        }
        if (value.frouteimg == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.frouteimg);
        }
        if (value.faddress == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.faddress);
        }
        if (value.flocationnm == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.flocationnm);
        }
        if (value.fsidonm == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.fsidonm);
        }
        // Parameter 9 fills the WHERE placeholder with the object's own fidx, so the object itself
        // picks which row is overwritten.
        stmt.bindLong(9, value.fidx);
      }
    };
  }

  @Override
  public long insert(final DgmAppointedCourse course) {
    // Room's check that this blocking call is not made inside a suspending, coroutine-based
    // transaction.
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful is reached only when the insert returns normally. A thrown
    // constraint error therefore leaves endTransaction to roll the work back.
    __db.beginTransaction();
    try {
      // Returns the SQLite rowid of the new row, as reported by the insert adapter.
      long _result = __insertionAdapterOfDgmAppointedCourse.insertAndReturnId(course);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final DgmAppointedCourse course) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle reports how many rows changed, but the count is dropped here. Callers cannot tell
      // an update that matched no row from one that did.
      __updateAdapterOfDgmAppointedCourse.handle(course);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public DgmAppointedCourse get(int idx) {
    final String _sql = "SELECT * FROM dgm_appointed_course WHERE fidx = ?";
    // acquire takes a statement from Room's pool sized for one argument, which must be handed back
    // with release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idx);
    __db.assertNotSuspendingTransaction();
    // Runs the query at once and returns a cursor. The cursor must be closed before the method
    // leaves, and the finally block does this.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name before any row is read. getColumnIndexOrThrow
      // throws if the result lacks one of these columns.
      final int _cursorIndexOfFidx = CursorUtil.getColumnIndexOrThrow(_cursor, "fidx");
      final int _cursorIndexOfFlocationcd = CursorUtil.getColumnIndexOrThrow(_cursor, "flocationcd");
      final int _cursorIndexOfFroutenm = CursorUtil.getColumnIndexOrThrow(_cursor, "froutenm");
      final int _cursorIndexOfFrouteimgpath = CursorUtil.getColumnIndexOrThrow(_cursor, "frouteimgpath");
      final int _cursorIndexOfFrouteimg = CursorUtil.getColumnIndexOrThrow(_cursor, "frouteimg");
      final int _cursorIndexOfFaddress = CursorUtil.getColumnIndexOrThrow(_cursor, "faddress");
      final int _cursorIndexOfFlocationnm = CursorUtil.getColumnIndexOrThrow(_cursor, "flocationnm");
      final int _cursorIndexOfFsidonm = CursorUtil.getColumnIndexOrThrow(_cursor, "fsidonm");
      final DgmAppointedCourse _result;
      // Only the first row is mapped. When no row has the index, the method returns null rather
      // than an empty object, so callers must check for null.
      if(_cursor.moveToFirst()) {
        _result = new DgmAppointedCourse();
        _result.fidx = _cursor.getInt(_cursorIndexOfFidx);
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
      // Runs on every path, including when mapping throws. The statement goes back to the pool
      // after the cursor closes, and must not be used afterwards.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Boolean isExist(int idx) {
    // An EXISTS query always yields exactly one row holding 0 or 1. For example, isExist(7)
    // returns true when a row with fidx 7 is stored and false otherwise. The null branches below
    // cover a missing row or a NULL value, which this query does not produce.
    final String _sql = "SELECT EXISTS(SELECT * FROM dgm_appointed_course WHERE fidx = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idx);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Boolean _result;
      if (_cursor.moveToFirst()) {
        final Integer _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        if (_tmp == null) {
          _result = null;
        } else {
          // Any nonzero integer maps to true, and 0 maps to false.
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
}
