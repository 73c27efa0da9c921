/*
 * Implements NewAlarmInfoDao against the new_alarm_info table. insert reuses one insertion adapter
 * built in the constructor and runs inside a transaction. get and isExist bind the user id into a
 * pooled RoomSQLiteQuery, read the cursor, then close and release both in finally blocks. update
 * runs whatever SupportSQLiteQuery the caller built and reads back a single int. Every mapped
 * field except fseq is a String and is null-checked when bound.
 */
package com.pridavia.daegu.data.local.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pridavia.daegu.data.local.room.entity.NewAlarmInfo;

public final class NewAlarmInfoDao_Impl implements NewAlarmInfoDao {
    private final RoomDatabase db;
    private final EntityInsertionAdapter<NewAlarmInfo> __insertionAdapterOfNewAlarmInfo;
    public NewAlarmInfoDao_Impl(RoomDatabase db) {
        this.db = db;
        this.__insertionAdapterOfNewAlarmInfo = new EntityInsertionAdapter<NewAlarmInfo>(db) {
            @Override
            public String createQuery() {
                // Placeholder numbers in bind follow this column order, with fseq first and hall
                // eleventh. nullif(?, 0) stores an fseq of 0 as NULL. OR ABORT makes a conflicting
                // row fail the insert with an exception.
                return "INSERT OR ABORT INTO `new_alarm_info` (`fseq`,`fuserid`,`notice`,`mynotice`,`contest`,`mission`,`achiev`,`chkin`,`friend`,`message`,`hall`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
            }
            @Override
            public void bind(SupportSQLiteStatement stmt, NewAlarmInfo value) {
                // fseq is bound without a null check. Each of the ten string fields is bound as
                // SQL NULL when it is null and as text otherwise.
                stmt.bindLong(1, value.fseq);
                if (value.fuserid == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.fuserid);
                }
                if (value.notice == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.notice);
                }
                if (value.mynotice == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.mynotice);
                }
                if (value.contest == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.contest);
                }
                if (value.mission == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.mission);
                }
                if (value.achiev == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.achiev);
                }
                if (value.chkin == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.chkin);
                }
                if (value.friend == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.friend);
                }
                if (value.message == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.message);
                }
                if (value.hall == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.hall);
                }
            }
        };
    }
    @Override
    public long insert(final NewAlarmInfo item) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls
            // back. Otherwise the method returns the rowid of the new row.
            long _result = __insertionAdapterOfNewAlarmInfo.insertAndReturnId(item);
            db.setTransactionSuccessful();
            return _result;
        } finally {
            db.endTransaction();
        }
    }
    @Override
    public NewAlarmInfo get(final String userid) {
        // A null userid binds NULL, which no fuserid = comparison matches, so get then returns
        // null.
        final String _sql = "SELECT * FROM new_alarm_info WHERE fuserid = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (userid == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, userid);
        }
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            // Column positions are resolved by name, so each field is read from the right column
            // whatever the table's column order. A missing column throws.
            final int _cursorIndexOfFseq = CursorUtil.getColumnIndexOrThrow(_cursor, "fseq");
            final int _cursorIndexOfFuserid = CursorUtil.getColumnIndexOrThrow(_cursor, "fuserid");
            final int _cursorIndexOfNotice = CursorUtil.getColumnIndexOrThrow(_cursor, "notice");
            final int _cursorIndexOfMynotice = CursorUtil.getColumnIndexOrThrow(_cursor, "mynotice");
            final int _cursorIndexOfContest = CursorUtil.getColumnIndexOrThrow(_cursor, "contest");
            final int _cursorIndexOfMission = CursorUtil.getColumnIndexOrThrow(_cursor, "mission");
            final int _cursorIndexOfAchiev = CursorUtil.getColumnIndexOrThrow(_cursor, "achiev");
            final int _cursorIndexOfChkin = CursorUtil.getColumnIndexOrThrow(_cursor, "chkin");
            final int _cursorIndexOfFriend = CursorUtil.getColumnIndexOrThrow(_cursor, "friend");
            final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
            final int _cursorIndexOfHall = CursorUtil.getColumnIndexOrThrow(_cursor, "hall");
            final NewAlarmInfo _result;
            // Only the first row is mapped. If several rows share this fuserid, SQLite's row order
            // decides which one is returned, since the query has no ORDER BY.
            if(_cursor.moveToFirst()) {
                _result = new NewAlarmInfo();
                _result.fseq = _cursor.getInt(_cursorIndexOfFseq);
                _result.fuserid = _cursor.getString(_cursorIndexOfFuserid);
                _result.notice = _cursor.getString(_cursorIndexOfNotice);
                _result.mynotice = _cursor.getString(_cursorIndexOfMynotice);
                _result.contest = _cursor.getString(_cursorIndexOfContest);
                _result.mission = _cursor.getString(_cursorIndexOfMission);
                _result.achiev = _cursor.getString(_cursorIndexOfAchiev);
                _result.chkin = _cursor.getString(_cursorIndexOfChkin);
                _result.friend = _cursor.getString(_cursorIndexOfFriend);
                _result.message = _cursor.getString(_cursorIndexOfMessage);
                _result.hall = _cursor.getString(_cursorIndexOfHall);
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
    public Boolean isExist(final String userid) {
        // EXISTS returns exactly one row holding 1 or 0. The result is therefore true when any row
        // has this fuserid and false otherwise. The null branches only follow from the boxed
        // return type.
        final String _sql = "SELECT EXISTS(SELECT * FROM new_alarm_info WHERE fuserid = ?)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (userid == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, userid);
        }
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            final Boolean _result;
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
                    _result = _tmp != 0;
                }
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed and the pooled statement released on every path, including when
            // reading throws.
            _cursor.close();
            _statement.release();
        }
    }
    /**
     * The caller owns the query object, so only the cursor is closed here and nothing is released.
     */
    @Override
    public int update(final SupportSQLiteQuery query) {
        db.assertNotSuspendingTransaction();
        // The query runs through DBUtil.query, and its result is taken from the cursor: the int in
        // column 0 of the first row, or 0 when the cursor has no rows. For example, a query
        // returning one row holding 3 gives 3.
        final Cursor _cursor = DBUtil.query(db, query, false, null);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                final int _tmp;
                _tmp = _cursor.getInt(0);
                _result = _tmp;
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }
}
