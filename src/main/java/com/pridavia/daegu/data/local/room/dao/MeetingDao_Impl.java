/*
 * Stores DgmMeeting objects as rows of dgm_meeting and reads them back through a single
 * RoomDatabase. One insert adapter, built in the constructor, serves every insert call inside a
 * transaction of its own. get and isExist look a row up by fmeetseq through a pooled one-argument
 * query, and close the cursor and release the statement in a finally block. Writes are only
 * inserts here; no method changes or deletes a meeting row.
 */
package com.pridavia.daegu.data.local.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pridavia.daegu.data.local.room.entity.DgmMeeting;

public final class MeetingDao_Impl implements MeetingDao {
  /**
   * Shared by the insert adapter and both queries, so all of them work against the same database.
   */
  private final RoomDatabase __db;

  /**
   * Built once and reused for each insert; it binds all sixteen meeting fields by position.
   */
  private final EntityInsertionAdapter<DgmMeeting> __insertionAdapterOfDgmMeeting;

  public MeetingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDgmMeeting = new EntityInsertionAdapter<DgmMeeting>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint conflict makes the statement throw rather than replace the
        // stored row, so an existing meeting is never overwritten by insert.
        return "INSERT OR ABORT INTO `dgm_meeting` (`fmeetseq`,`fareanm`,`froadnm`,`froadimg`,`froadimgpath`,`fnickname`,`fracetypenm`,`ftitle`,`fmeetdt`,`fmeetloc`,`fmeetcnt`,`frangenm`,`fdistidx`,`fgoaldist`,`flatfm`,`flonfm`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DgmMeeting value) {
        // Positions 1 to 16 must stay aligned with the column list above. fmeetseq is a primitive
        // int bound as a long, while the fifteen string fields are each bound as SQL NULL when
        // null.
        stmt.bindLong(1, value.fmeetseq);
        if (value.fareanm == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.fareanm);
        }
        if (value.froadnm == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.froadnm);
        }
        if (value.froadimg == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.froadimg);
        }
        if (value.froadimgpath == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.froadimgpath);
        }
        if (value.fnickname == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.fnickname);
        }
        if (value.fracetypenm == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.fracetypenm);
        }
        if (value.ftitle == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.ftitle);
        }
        // Every field from here on, including the date, count, distances and coordinates, is
        // stored as text, so no numeric conversion happens on the way in.
        if (value.fmeetdt == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.fmeetdt);
        }
        if (value.fmeetloc == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.fmeetloc);
        }
        if (value.fmeetcnt == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.fmeetcnt);
        }
        if (value.frangenm == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.frangenm);
        }
        if (value.fdistidx == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.fdistidx);
        }
        if (value.fgoaldist == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.fgoaldist);
        }
        if (value.flatfm == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.flatfm);
        }
        if (value.flonfm == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.flonfm);
        }
      }
    };
  }

  @Override
  public long insert(final DgmMeeting meeting) {
    // Room's check that this blocking insert is not called from within a suspending,
    // coroutine-based transaction.
    __db.assertNotSuspendingTransaction();
    // The transaction is marked successful only after the insert returns. A thrown constraint
    // error lets endTransaction roll back instead of committing.
    __db.beginTransaction();
    try {
      // Returns the rowid SQLite assigns to the new meeting row.
      long _result = __insertionAdapterOfDgmMeeting.insertAndReturnId(meeting);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public DgmMeeting get(int idx) {
    final String _sql = "SELECT * FROM dgm_meeting WHERE fmeetseq = ?";
    // Room keeps pooled statements by argument count. This one holds a single slot and goes back
    // to the pool in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idx);
    __db.assertNotSuspendingTransaction();
    // The cursor is live and must be closed before returning, which the finally block guarantees.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is resolved by name once. getColumnIndexOrThrow throws when a name is
      // missing from the result set.
      final int _cursorIndexOfFmeetseq = CursorUtil.getColumnIndexOrThrow(_cursor, "fmeetseq");
      final int _cursorIndexOfFareanm = CursorUtil.getColumnIndexOrThrow(_cursor, "fareanm");
      final int _cursorIndexOfFroadnm = CursorUtil.getColumnIndexOrThrow(_cursor, "froadnm");
      final int _cursorIndexOfFroadimg = CursorUtil.getColumnIndexOrThrow(_cursor, "froadimg");
      final int _cursorIndexOfFroadimgpath = CursorUtil.getColumnIndexOrThrow(_cursor, "froadimgpath");
      final int _cursorIndexOfFnickname = CursorUtil.getColumnIndexOrThrow(_cursor, "fnickname");
      final int _cursorIndexOfFracetypenm = CursorUtil.getColumnIndexOrThrow(_cursor, "fracetypenm");
      final int _cursorIndexOfFtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "ftitle");
      final int _cursorIndexOfFmeetdt = CursorUtil.getColumnIndexOrThrow(_cursor, "fmeetdt");
      final int _cursorIndexOfFmeetloc = CursorUtil.getColumnIndexOrThrow(_cursor, "fmeetloc");
      final int _cursorIndexOfFmeetcnt = CursorUtil.getColumnIndexOrThrow(_cursor, "fmeetcnt");
      final int _cursorIndexOfFrangenm = CursorUtil.getColumnIndexOrThrow(_cursor, "frangenm");
      final int _cursorIndexOfFdistidx = CursorUtil.getColumnIndexOrThrow(_cursor, "fdistidx");
      final int _cursorIndexOfFgoaldist = CursorUtil.getColumnIndexOrThrow(_cursor, "fgoaldist");
      final int _cursorIndexOfFlatfm = CursorUtil.getColumnIndexOrThrow(_cursor, "flatfm");
      final int _cursorIndexOfFlonfm = CursorUtil.getColumnIndexOrThrow(_cursor, "flonfm");
      final DgmMeeting _result;
      // Only the first matching row becomes an object. When no meeting has the given fmeetseq, the
      // result is null and callers must check for it.
      if(_cursor.moveToFirst()) {
        _result = new DgmMeeting();
        _result.fmeetseq = _cursor.getInt(_cursorIndexOfFmeetseq);
        _result.fareanm = _cursor.getString(_cursorIndexOfFareanm);
        _result.froadnm = _cursor.getString(_cursorIndexOfFroadnm);
        _result.froadimg = _cursor.getString(_cursorIndexOfFroadimg);
        _result.froadimgpath = _cursor.getString(_cursorIndexOfFroadimgpath);
        _result.fnickname = _cursor.getString(_cursorIndexOfFnickname);
        _result.fracetypenm = _cursor.getString(_cursorIndexOfFracetypenm);
        _result.ftitle = _cursor.getString(_cursorIndexOfFtitle);
        _result.fmeetdt = _cursor.getString(_cursorIndexOfFmeetdt);
        _result.fmeetloc = _cursor.getString(_cursorIndexOfFmeetloc);
        _result.fmeetcnt = _cursor.getString(_cursorIndexOfFmeetcnt);
        _result.frangenm = _cursor.getString(_cursorIndexOfFrangenm);
        _result.fdistidx = _cursor.getString(_cursorIndexOfFdistidx);
        _result.fgoaldist = _cursor.getString(_cursorIndexOfFgoaldist);
        _result.flatfm = _cursor.getString(_cursorIndexOfFlatfm);
        _result.flonfm = _cursor.getString(_cursorIndexOfFlonfm);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Cleanup runs on every path, so an exception during mapping still closes the cursor and
      // returns the statement to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Boolean isExist(int idx) {
    // EXISTS always returns one row holding 0 or 1. For example, isExist(12) gives true when a
    // meeting with fmeetseq 12 is stored and false otherwise. The null branches below never
    // trigger for this query.
    final String _sql = "SELECT EXISTS(SELECT * FROM dgm_meeting WHERE fmeetseq = ?)";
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
          // Nonzero means at least one matching row was found.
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
