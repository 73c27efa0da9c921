/*
 * Stores and reads rows of the my_watch_data table through Room. The constructor builds one
 * insertion adapter, which insert reuses. The query methods each bind their arguments into a
 * pooled RoomSQLiteQuery and run it. They then map cursor columns onto MyWatchData or
 * TotalCounting fields by name, close the cursor and release the statement. getAll instead hands
 * its bound statement to a paging factory, so rows are read page by page only when a DataSource is
 * created and loaded.
 */
package com.pridavia.daegu.data.local.room.dao;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pridavia.daegu.data.local.room.entity.MyWatchData;
import com.pridavia.daegu.data.local.room.entity.TotalCounting;

import java.util.ArrayList;
import java.util.List;

public final class MyWatchDataDao_Impl implements MyWatchDataDao {
    private final RoomDatabase db;
    /**
     * Built once per DAO and reused by every insert call. Its SQL text and bind order are fixed in
     * the constructor below.
     */
    private final EntityInsertionAdapter<MyWatchData> __insertionAdapterOfMyWatchData;
    public MyWatchDataDao_Impl(RoomDatabase db) {
        this.db = db;
        this.__insertionAdapterOfMyWatchData = new EntityInsertionAdapter<MyWatchData>(db) {
            @Override
            public String createQuery() {
                // The column list order fixes the placeholder numbers used in bind: placeholder 1
                // is fidx and 13 is ffreeyn. nullif(?, 0) turns a fidx of 0 into NULL, so a row
                // with the default key 0 is not stored with key 0 as given. OR ABORT makes a
                // constraint conflict fail the statement with an exception instead of replacing
                // the existing row.
                return "INSERT OR ABORT INTO `my_watch_data` (`fidx`,`fuserid`,`fregdate`,`fwatchtype`,`funiqueidx`,`fstarttime`,`fstoptime`,`ftotaldistance`,`ftotaltime`,`ffilepath`,`feventyn`,`fcourseyn`,`ffreeyn`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
            }
            @Override
            public void bind(SupportSQLiteStatement stmt, MyWatchData value) {
                // fidx, fwatchtype and the three trailing flag fields are bound without a null
                // check. Every other field is tested first, so a null value is stored as SQL NULL
                // and anything else as its number or text.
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
                    stmt.bindDouble(9, value.ftotaltime);
                }
                if (value.ffilepath == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.ffilepath);
                }
                stmt.bindLong(11, value.feventyn);
                stmt.bindLong(12, value.fcourseyn);
                stmt.bindLong(13, value.ffreeyn);
            }
        };
    }
    @Override
    public long insert(final MyWatchData item) {
        // Throws if called while a suspending transaction is active, before any work is started.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // Returns the rowid of the new row. If the insert throws, setTransactionSuccessful is
            // skipped and endTransaction in the finally block rolls back, so no partial write is
            // kept.
            long _result = __insertionAdapterOfMyWatchData.insertAndReturnId(item);
            db.setTransactionSuccessful();
            return _result;
        } finally {
            db.endTransaction();
        }
    }
    @Override
    public DataSource.Factory<Integer, MyWatchData> getAll(final String userid,
            final long startTime, final long endTime) {
        // Both bounds are inclusive, and rows come newest first by fstarttime. A null userid binds
        // NULL, and fuserid = NULL is never true in SQL, so that call pages over no rows.
        final String _sql = "SELECT * FROM my_watch_data WHERE fuserid = ? AND fstarttime >= ? AND fstarttime <= ? ORDER BY fstarttime DESC";
        // Acquired and bound once here. Every DataSource the factory creates reuses this same
        // bound statement, so the arguments are fixed once getAll returns.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        if (userid == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, userid);
        }
        _statement.bindLong(2, startTime);
        _statement.bindLong(3, endTime);
        return new DataSource.Factory<Integer, MyWatchData>() {
            @Override
            public LimitOffsetDataSource<MyWatchData> create() {
                // LimitOffsetDataSource pages through the query by adding LIMIT and OFFSET. It
                // also watches my_watch_data, so a write to that table invalidates the source and
                // the paging library asks the factory for a fresh one. The false argument means
                // page queries are not wrapped in a transaction.
                return new LimitOffsetDataSource<MyWatchData>(db, _statement, false, "my_watch_data") {
                    @Override
                    protected List<MyWatchData> convertRows(Cursor cursor) {
                        // Column positions are looked up by name once per page, so the mapping
                        // holds whatever the table's column order is. A missing column throws
                        // IllegalArgumentException.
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
                        final int _cursorIndexOfFcourseyn = CursorUtil.getColumnIndexOrThrow(cursor, "fcourseyn");
                        final int _cursorIndexOfFfreeyn = CursorUtil.getColumnIndexOrThrow(cursor, "ffreeyn");
                        // Presized to the cursor's row count, so the list does not grow while it
                        // is filled.
                        final List<MyWatchData> _result = new ArrayList<MyWatchData>(cursor.getCount());
                        while(cursor.moveToNext()) {
                            final MyWatchData _item;
                            _item = new MyWatchData();
                            _item.fidx = cursor.getInt(_cursorIndexOfFidx);
                            _item.fuserid = cursor.getString(_cursorIndexOfFuserid);
                            // Nullable columns are tested with isNull first. getLong and getDouble
                            // return a primitive, so reading them directly would turn a NULL into
                            // a number.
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
                                _item.ftotaldistance = cursor.getDouble(_cursorIndexOfFtotaldistance);
                            }
                            if (cursor.isNull(_cursorIndexOfFtotaltime)) {
                                _item.ftotaltime = null;
                            } else {
                                _item.ftotaltime = cursor.getDouble(_cursorIndexOfFtotaltime);
                            }
                            _item.ffilepath = cursor.getString(_cursorIndexOfFfilepath);
                            _item.feventyn = cursor.getInt(_cursorIndexOfFeventyn);
                            _item.fcourseyn = cursor.getInt(_cursorIndexOfFcourseyn);
                            _item.ffreeyn = cursor.getInt(_cursorIndexOfFfreeyn);
                            _result.add(_item);
                        }
                        return _result;
                    }
                };
            }
        };
    }
    @Override
    public MyWatchData getData(final int fidx) {
        // fidx is the lookup key, and at most the first returned row is mapped.
        final String _sql = "SELECT * FROM my_watch_data WHERE fidx = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindLong(1, fidx);
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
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
            final int _cursorIndexOfFcourseyn = CursorUtil.getColumnIndexOrThrow(_cursor, "fcourseyn");
            final int _cursorIndexOfFfreeyn = CursorUtil.getColumnIndexOrThrow(_cursor, "ffreeyn");
            final MyWatchData _result;
            // An empty cursor means no row has this fidx. The method then returns null rather than
            // throwing, so callers must handle null.
            if(_cursor.moveToFirst()) {
                _result = new MyWatchData();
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
                    _result.ftotaldistance = _cursor.getDouble(_cursorIndexOfFtotaldistance);
                }
                if (_cursor.isNull(_cursorIndexOfFtotaltime)) {
                    _result.ftotaltime = null;
                } else {
                    _result.ftotaltime = _cursor.getDouble(_cursorIndexOfFtotaltime);
                }
                _result.ffilepath = _cursor.getString(_cursorIndexOfFfilepath);
                _result.feventyn = _cursor.getInt(_cursorIndexOfFeventyn);
                _result.fcourseyn = _cursor.getInt(_cursorIndexOfFcourseyn);
                _result.ffreeyn = _cursor.getInt(_cursorIndexOfFfreeyn);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Runs on both the return path and the exception path. release hands the statement
            // back to RoomSQLiteQuery's shared pool, so it must not be used afterwards.
            _cursor.close();
            _statement.release();
        }
    }
    @Override
    public Boolean isExist(final String funiqueidx) {
        // EXISTS yields a single row holding 1 or 0, for example 1 when one or more rows carry
        // this funiqueidx. A null funiqueidx binds NULL, which matches nothing and so gives false.
        final String _sql = "SELECT EXISTS(SELECT * FROM my_watch_data WHERE funiqueidx = ?)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (funiqueidx == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, funiqueidx);
        }
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            final Boolean _result;
            if(_cursor.moveToFirst()) {
                final Integer _tmp;
                // The null checks follow from the boxed Boolean return type. With EXISTS the value
                // is 0 or 1, which maps to false or true.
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
            _cursor.close();
            _statement.release();
        }
    }
    @Override
    public List<TotalCounting> getCountPerDay(final String userid, final long startTime,
            final long endTime) {
        // If fstarttime is in milliseconds, integer division by 86,400,000 (1000*60*60*24) buckets
        // it into whole days counted from zero. For example, 172,800,000 and 259,199,999 both give
        // day 2 and are counted together, while 259,200,000 starts day 3. The day number is
        // returned under the name fstarttime, so the result holds a day index, not a timestamp.
        // There is no ORDER BY, so SQLite decides the order of the groups.
        final String _sql = "SELECT (fstarttime/(1000*60*60*24)) AS fstarttime, COUNT(*) AS ftotal FROM my_watch_data WHERE fuserid = ? AND fstarttime >= ? AND fstarttime <= ? GROUP BY (fstarttime/(1000*60*60*24))";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        if (userid == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, userid);
        }
        _statement.bindLong(2, startTime);
        _statement.bindLong(3, endTime);
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            final int _cursorIndexOfFstarttime = CursorUtil.getColumnIndexOrThrow(_cursor, "fstarttime");
            final int _cursorIndexOfFtotal = CursorUtil.getColumnIndexOrThrow(_cursor, "ftotal");
            // Holds one TotalCounting per day that has at least one matching row. Days with no
            // rows are absent rather than present with a count of zero.
            final List<TotalCounting> _result = new ArrayList<TotalCounting>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final TotalCounting _item;
                _item = new TotalCounting();
                if (_cursor.isNull(_cursorIndexOfFstarttime)) {
                    _item.fstarttime = null;
                } else {
                    _item.fstarttime = _cursor.getLong(_cursorIndexOfFstarttime);
                }
                // ftotal comes from COUNT(*) and so is at least 1 for every returned group.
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
