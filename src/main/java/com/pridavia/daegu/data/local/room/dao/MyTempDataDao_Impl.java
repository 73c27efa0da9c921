/*
 * Saves and reads MyTempData rows in my_temp_data. insert adds one row inside a transaction and
 * returns its id, and getAll returns every row with a given ffreecourseidx. The insertion adapter
 * is built once and reused, while each getAll acquires its own pooled query and frees it
 * afterwards.
 */
package com.pridavia.daegu.data.local.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pridavia.daegu.data.local.room.entity.MyTempData;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MyTempDataDao_Impl implements MyTempDataDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MyTempData> __insertionAdapterOfMyTempData;

  public MyTempDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMyTempData = new EntityInsertionAdapter<MyTempData>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) inserts NULL for an fidx of 0 and keeps any other value. INSERT OR ABORT
        // throws on a constraint violation.
        return "INSERT OR ABORT INTO `my_temp_data` (`fidx`,`ffreecourseidx`,`fdata`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyTempData value) {
        stmt.bindLong(1, value.fidx);
        stmt.bindLong(2, value.ffreecourseidx);
        // A null fdata is stored as SQL NULL.
        if (value.fdata == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.fdata);
        }
      }
    };
  }

  @Override
  public long insert(final MyTempData mtd) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
      // write back.
      final long _result = __insertionAdapterOfMyTempData.insertAndReturnId(mtd);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // There is no ORDER BY, so row order is whatever SQLite returns, and no match gives an empty
  // list. fidx is read as an int and ffreecourseidx as a long.
  @Override
  public List<MyTempData> getAll(final int ffreecourseidx) {
    final String _sql = "SELECT * FROM my_temp_data WHERE ffreecourseidx = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ffreecourseidx);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFidx = CursorUtil.getColumnIndexOrThrow(_cursor, "fidx");
      final int _cursorIndexOfFfreecourseidx = CursorUtil.getColumnIndexOrThrow(_cursor, "ffreecourseidx");
      final int _cursorIndexOfFdata = CursorUtil.getColumnIndexOrThrow(_cursor, "fdata");
      final List<MyTempData> _result = new ArrayList<MyTempData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MyTempData _item;
        _item = new MyTempData();
        _item.fidx = _cursor.getInt(_cursorIndexOfFidx);
        _item.ffreecourseidx = _cursor.getLong(_cursorIndexOfFfreecourseidx);
        _item.fdata = _cursor.getString(_cursorIndexOfFdata);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to its pool even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
