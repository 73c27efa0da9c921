/*
 * Stores and reads rows of my_event_course_detail: insert writes one MyEventCourseDetail and
 * returns its row id, delete removes every row of one course, and getAll reads that course's rows
 * back as objects. The insertion adapter and the delete statement are built once in the
 * constructor and reused on each call. Both writes run in a transaction that is marked successful
 * only after the statement finishes, so an exception rolls the write back.
 */
package com.pridavia.daegu.data.local.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pridavia.daegu.data.local.room.entity.MyEventCourseDetail;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MyEventCourseDetailDao_Impl implements MyEventCourseDetailDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MyEventCourseDetail> __insertionAdapterOfMyEventCourseDetail;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public MyEventCourseDetailDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The five fields bind in the listed column order. nullif turns an fidx of 0 into NULL, while
    // any other fidx is stored as given. INSERT OR ABORT makes a constraint violation throw
    // instead of replacing a row.
    this.__insertionAdapterOfMyEventCourseDetail = new EntityInsertionAdapter<MyEventCourseDetail>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `my_event_course_detail` (`fidx`,`feventcourseidx`,`forder`,`fdata`,`fcadence`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyEventCourseDetail value) {
        stmt.bindLong(1, value.fidx);
        stmt.bindLong(2, value.feventcourseidx);
        stmt.bindLong(3, value.forder);
        // A null string is bound as SQL NULL and reads back as null in getAll.
        if (value.fdata == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.fdata);
        }
        if (value.fcadence == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.fcadence);
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM my_event_course_detail WHERE feventcourseidx = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final MyEventCourseDetail mec) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfMyEventCourseDetail.insertAndReturnId(mec);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // The argument is compared with feventcourseidx, not fidx, so one call removes all detail rows
  // of that course. A null argument binds NULL, and "= NULL" is never true in SQL, so it deletes
  // nothing.
  @Override
  public void delete(final Long fidx) {
    __db.assertNotSuspendingTransaction();
    // The shared compiled statement is released in the finally block, so it is returned even if
    // the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    if (fidx == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindLong(1, fidx);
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

  // There is no ORDER BY, so rows come in whatever order SQLite returns them. An id with no rows
  // gives an empty list, not null.
  @Override
  public List<MyEventCourseDetail> getAll(final int feventcourseidx) {
    final String _sql = "SELECT * FROM my_event_course_detail WHERE feventcourseidx = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, feventcourseidx);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; a missing column throws.
      final int _cursorIndexOfFidx = CursorUtil.getColumnIndexOrThrow(_cursor, "fidx");
      final int _cursorIndexOfFeventcourseidx = CursorUtil.getColumnIndexOrThrow(_cursor, "feventcourseidx");
      final int _cursorIndexOfForder = CursorUtil.getColumnIndexOrThrow(_cursor, "forder");
      final int _cursorIndexOfFdata = CursorUtil.getColumnIndexOrThrow(_cursor, "fdata");
      final int _cursorIndexOfFcadence = CursorUtil.getColumnIndexOrThrow(_cursor, "fcadence");
      final List<MyEventCourseDetail> _result = new ArrayList<MyEventCourseDetail>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MyEventCourseDetail _item;
        _item = new MyEventCourseDetail();
        _item.fidx = _cursor.getInt(_cursorIndexOfFidx);
        _item.feventcourseidx = _cursor.getLong(_cursorIndexOfFeventcourseidx);
        _item.forder = _cursor.getInt(_cursorIndexOfForder);
        _item.fdata = _cursor.getString(_cursorIndexOfFdata);
        _item.fcadence = _cursor.getString(_cursorIndexOfFcadence);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
