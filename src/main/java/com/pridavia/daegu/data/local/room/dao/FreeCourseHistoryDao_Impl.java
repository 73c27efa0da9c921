/*
 * Stores and reads rows of the dgm_free_course_history table through one RoomDatabase. It turns
 * FreeCourseHistory objects into SQL parameters, and cursor rows back into FreeCourseHistory or
 * FreeCourseHistoryData objects. The constructor builds one insertion adapter, one whole-row
 * update adapter and five shared single-purpose statements. Each write method acquires one of
 * these, binds its parameters in placeholder order, runs it inside its own transaction and
 * releases it in finally. Most read methods take a pooled RoomSQLiteQuery, look up column indexes
 * by name, copy each row field by field, then close the cursor and release the query. Three
 * queries left-join dgm_meeting on fmeetidx = fmeetseq to add meeting columns.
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
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pridavia.daegu.data.local.room.entity.FreeCourseHistory;
import com.pridavia.daegu.data.model.FreeCourseHistoryData;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FreeCourseHistoryDao_Impl implements FreeCourseHistoryDao {
  // The database that every adapter and shared statement below is tied to; it is also used to
  // begin and end transactions and to run the read queries.
  private final RoomDatabase __db;

  // Turns a FreeCourseHistory into the 33-parameter INSERT; only insert uses it.
  private final EntityInsertionAdapter<FreeCourseHistory> __insertionAdapterOfFreeCourseHistory;

  // Writes every column of a FreeCourseHistory over the row whose fidx equals the entity's fidx;
  // only update uses it.
  private final EntityDeletionOrUpdateAdapter<FreeCourseHistory> __updateAdapterOfFreeCourseHistory;

  // Reusable DELETE by fidx, acquired and released around each delete call.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Reusable statement that rewrites only the four file-index columns of one row.
  private final SharedSQLiteStatement __preparedStmtOfUpdateDirectly;

  // Reusable statement that sets only flatfm and flonfm of one row.
  private final SharedSQLiteStatement __preparedStmtOfFirstUpdate;

  // Reusable statement that sets only frediskey of one row.
  private final SharedSQLiteStatement __preparedStmtOfUpdateRedisKey;

  // Reusable statement that sets fsvruptime and ferrcode of one row together.
  private final SharedSQLiteStatement __preparedStmtOfUpdateServerUploadTime;

  // Builds the adapters and shared statements once per DAO instance. Each object only supplies its
  // fixed SQL through createQuery, and Room prepares that SQL against __db when the statement is
  // needed.
  public FreeCourseHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFreeCourseHistory = new EntityInsertionAdapter<FreeCourseHistory>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR ABORT makes a constraint clash, such as an fidx already in the table, abort
        // the statement and throw, so insert's transaction ends without success. nullif(?, 0)
        // turns a bound fidx of 0 into NULL. When fidx is the table's integer primary key, SQLite
        // then picks a fresh rowid. Example: fidx 0 stores NULL and receives the next key; fidx 12
        // stores 12.
        return "INSERT OR ABORT INTO `dgm_free_course_history` (`fidx`,`fphone`,`fmodel`,`fdatatype`,`fwatchdataidx`,`fuserid`,`fstatus`,`fdistidx`,`fmeetidx`,`fstarttime`,`fstartelapsedrealtime`,`fmodtime`,`fsvruptime`,`ferrcode`,`fsuccess`,`fgoaldist`,`flatfm`,`flonfm`,`flatto`,`flonto`,`ftotdist`,`ftottime`,`favgspeed`,`ftotstep`,`favgcadence`,`favgheart`,`ffilepath`,`ftrackfileindex`,`fcadencefileindex`,`fheartfileindex`,`fintervalfileindex`,`fmemo`,`frediskey`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FreeCourseHistory value) {
        // Placeholder numbers follow the column list in createQuery one to one, so adding or
        // moving a column means renumbering every bind after it. Primitive int fields are bound
        // directly. String and boxed Long fields are checked first, because a null must go through
        // bindNull rather than bindString or bindLong.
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
        // fdatatype, fstatus and fmeetidx are primitive ints and cannot be null. getWatchList
        // filters on fdatatype, the history queries filter on fstatus, and the joins match
        // fmeetidx against dgm_meeting.fmeetseq.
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
        if (value.fdistidx == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.fdistidx);
        }
        stmt.bindLong(9, value.fmeetidx);
        // fstarttime is a boxed Long, so a missing start time is stored as SQL NULL.
        // getFreeCourseHistory and getWatchList then never return such rows, because CAST(NULL AS
        // INTEGER) compared with a number is never true.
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
        // fsvruptime and ferrcode are also written on their own by updateServerUploadTime. A later
        // whole-row update overwrites them with whatever the entity holds.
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
        stmt.bindLong(15, value.fsuccess);
        if (value.fgoaldist == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.fgoaldist);
        }
        // flatfm and flonfm are also written on their own by firstUpdate. The join queries return
        // them under their own names, separate from the meeting's renamed coordinates.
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
        if (value.ftotdist == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.ftotdist);
        }
        if (value.ftottime == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.ftottime);
        }
        if (value.favgspeed == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.favgspeed);
        }
        if (value.ftotstep == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.ftotstep);
        }
        if (value.favgcadence == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.favgcadence);
        }
        if (value.favgheart == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.favgheart);
        }
        if (value.ffilepath == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.ffilepath);
        }
        // ftrackfileindex, fcadencefileindex and fintervalfileindex are primitives and are always
        // bound as numbers. fheartfileindex, at placeholder 30, is a String that may be null;
        // updateDirectly keeps the same split.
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
        // frediskey is the last inserted column and fills the 33rd placeholder; isExist reads this
        // column and updateRedisKey writes it.
        if (value.frediskey == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.frediskey);
        }
      }
    };
    // handle(entity) binds the entity with the bind method below, runs the UPDATE and returns how
    // many rows it changed.
    this.__updateAdapterOfFreeCourseHistory = new EntityDeletionOrUpdateAdapter<FreeCourseHistory>(__db) {
      @Override
      public String createQuery() {
        // Rewrites all 33 columns of the row matched by WHERE fidx = ?, and UPDATE OR ABORT aborts
        // and throws on a constraint clash. Both the new fidx and the matched fidx come from the
        // same field, so this adapter cannot move a row to a different fidx. An entity whose fidx
        // is in no row changes nothing.
        return "UPDATE OR ABORT `dgm_free_course_history` SET `fidx` = ?,`fphone` = ?,`fmodel` = ?,`fdatatype` = ?,`fwatchdataidx` = ?,`fuserid` = ?,`fstatus` = ?,`fdistidx` = ?,`fmeetidx` = ?,`fstarttime` = ?,`fstartelapsedrealtime` = ?,`fmodtime` = ?,`fsvruptime` = ?,`ferrcode` = ?,`fsuccess` = ?,`fgoaldist` = ?,`flatfm` = ?,`flonfm` = ?,`flatto` = ?,`flonto` = ?,`ftotdist` = ?,`ftottime` = ?,`favgspeed` = ?,`ftotstep` = ?,`favgcadence` = ?,`favgheart` = ?,`ffilepath` = ?,`ftrackfileindex` = ?,`fcadencefileindex` = ?,`fheartfileindex` = ?,`fintervalfileindex` = ?,`fmemo` = ?,`frediskey` = ? WHERE `fidx` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FreeCourseHistory value) {
        // Placeholders 1 to 33 repeat the insertion binding exactly; only placeholder 34 is extra.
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
        if (value.fdistidx == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.fdistidx);
        }
        stmt.bindLong(9, value.fmeetidx);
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
        stmt.bindLong(15, value.fsuccess);
        if (value.fgoaldist == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.fgoaldist);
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
        if (value.ftotdist == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.ftotdist);
        }
        if (value.ftottime == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.ftottime);
        }
        if (value.favgspeed == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.favgspeed);
        }
        if (value.ftotstep == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.ftotstep);
        }
        if (value.favgcadence == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.favgcadence);
        }
        if (value.favgheart == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.favgheart);
        }
        if (value.ffilepath == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.ffilepath);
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
        // Placeholder 34 feeds the WHERE clause, so the row chosen is the one whose fidx equals
        // the entity's own fidx.
        stmt.bindLong(34, value.fidx);
      }
    };
    // Each SharedSQLiteStatement below holds one fixed SQL string. acquire hands out a prepared
    // statement for it, and release returns the statement for reuse.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row whose fidx equals the bound value; delete reports how many that was,
        // which is 0 when none matched.
        final String _query = "DELETE FROM dgm_free_course_history WHERE fidx = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDirectly = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder order is the SET columns first and fidx last. That is why updateDirectly
        // binds fidx at index 5 even though fidx is its first parameter.
        final String _query = "UPDATE dgm_free_course_history SET ftrackfileindex = ?, fcadencefileindex = ?, fheartfileindex = ?, fintervalfileindex = ? WHERE fidx = ?";
        return _query;
      }
    };
    this.__preparedStmtOfFirstUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Touches only flatfm and flonfm, leaving the rest of the row, including flatto and
        // flonto, unchanged.
        final String _query = "UPDATE dgm_free_course_history SET flatfm = ?, flonfm = ? WHERE fidx = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRedisKey = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on fidx, but updateRedisKey feeds it the String idx, bound as text.
        final String _query = "UPDATE dgm_free_course_history SET frediskey = ? WHERE fidx = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateServerUploadTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Writes fsvruptime and ferrcode in one statement, so the two always change as a pair.
        final String _query = "UPDATE dgm_free_course_history SET fsvruptime = ?, ferrcode = ? WHERE fidx = ?";
        return _query;
      }
    };
  }

  // Runs the single insert inside its own transaction and returns the row id from
  // insertAndReturnId. When fidx was bound as 0 and fidx is the integer primary key, this id is
  // the key SQLite chose, which is the fidx the other methods match on.
  @Override
  public long insert(final FreeCourseHistory freeCourseHistory) {
    // Fails fast if this blocking call is made from inside a Room suspending transaction, before
    // this method begins a transaction of its own.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfFreeCourseHistory.insertAndReturnId(freeCourseHistory);
      // Marking success before finally is what makes endTransaction commit. If insertAndReturnId
      // throws, this line is skipped and endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows changed: 1 for a matching fidx and 0 when no row has it. _total
  // starts at 0, so the result is a count even though only one entity is handled.
  @Override
  public int update(final FreeCourseHistory freeCourseHistory) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // A constraint clash throws out of handle, skipping setTransactionSuccessful, so the finally
      // rolls the update back.
      _total +=__updateAdapterOfFreeCourseHistory.handle(freeCourseHistory);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns how many rows were deleted. The statement is bound before the transaction begins. Both
  // the transaction end and the statement release sit in finally, so a failing delete still hands
  // the shared statement back for the next caller.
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

  // Replaces the four file-index columns of one row and returns the number of rows changed.
  // Example: updateDirectly(7, 2, 3, null, 4) sets ftrackfileindex 2, fcadencefileindex 3,
  // fheartfileindex NULL and fintervalfileindex 4 on the row with fidx 7. It returns 1, or 0 if no
  // such row exists.
  @Override
  public int updateDirectly(final int fidx, final int trackFileIndex, final int cadenceFileIndex,
      final String heartFileIndex, final int intervalFileIndex) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDirectly.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, trackFileIndex);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, cadenceFileIndex);
    _argIndex = 3;
    // heartFileIndex is the only nullable parameter here; a null is stored as SQL NULL instead of
    // being passed to bindString.
    if (heartFileIndex == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, heartFileIndex);
    }
    _argIndex = 4;
    _stmt.bindLong(_argIndex, intervalFileIndex);
    _argIndex = 5;
    // fidx goes last to match the WHERE placeholder.
    _stmt.bindLong(_argIndex, fidx);
    // As in delete, binding happens before beginTransaction. setTransactionSuccessful is reached
    // only if executeUpdateDelete returns normally.
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateDirectly.release(_stmt);
    }
  }

  // Stores the two from-coordinates of one row, with null stored as SQL NULL. The changed-row
  // count is discarded, so the caller cannot tell whether fidx matched any row.
  @Override
  public void firstUpdate(final int fidx, final String latFm, final String lonFm) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfFirstUpdate.acquire();
    int _argIndex = 1;
    if (latFm == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, latFm);
    }
    _argIndex = 2;
    if (lonFm == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, lonFm);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, fidx);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfFirstUpdate.release(_stmt);
    }
  }

  // Sets frediskey on the row whose fidx equals idx. idx is bound as text. A null idx makes the
  // test fidx = NULL, which matches no row, so nothing changes. The count is discarded.
  @Override
  public void updateRedisKey(final String idx, final String redisKey) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRedisKey.acquire();
    int _argIndex = 1;
    // redisKey binds to placeholder 1 although it is the second parameter, because SET comes
    // before WHERE in the statement.
    if (redisKey == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, redisKey);
    }
    _argIndex = 2;
    if (idx == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, idx);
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

  // Writes svrUpTime and errCode into fsvruptime and ferrcode of the row whose fidx equals idx.
  // Either value may be null and is then stored as NULL; a null idx changes nothing.
  @Override
  public void updateServerUploadTime(final String idx, final String svrUpTime,
      final String errCode) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateServerUploadTime.acquire();
    int _argIndex = 1;
    if (svrUpTime == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, svrUpTime);
    }
    _argIndex = 2;
    if (errCode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, errCode);
    }
    // idx, the first parameter, binds last to fill the WHERE placeholder.
    _argIndex = 3;
    if (idx == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, idx);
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

  // Loads one whole row by fidx into a FreeCourseHistory, or returns null when no row has that
  // fidx. The cursor is closed and the pooled query released in finally, even if a read throws.
  @Override
  public FreeCourseHistory get(final int fidx) {
    final String _sql = "SELECT * FROM dgm_free_course_history WHERE fidx = ?";
    // Takes a RoomSQLiteQuery with one argument slot from Room's pool; the release in finally
    // returns it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fidx);
    __db.assertNotSuspendingTransaction();
    // The false flag asks for the cursor as it is, without copying it, and null means no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow throws if a name is missing. SELECT * returns every column of the
      // table, so each lookup succeeds while the table has these columns. Looking indexes up by
      // name keeps the mapping right whatever order the table's columns are in.
      final int _cursorIndexOfFidx = CursorUtil.getColumnIndexOrThrow(_cursor, "fidx");
      final int _cursorIndexOfFphone = CursorUtil.getColumnIndexOrThrow(_cursor, "fphone");
      final int _cursorIndexOfFmodel = CursorUtil.getColumnIndexOrThrow(_cursor, "fmodel");
      final int _cursorIndexOfFdatatype = CursorUtil.getColumnIndexOrThrow(_cursor, "fdatatype");
      final int _cursorIndexOfFwatchdataidx = CursorUtil.getColumnIndexOrThrow(_cursor, "fwatchdataidx");
      final int _cursorIndexOfFuserid = CursorUtil.getColumnIndexOrThrow(_cursor, "fuserid");
      final int _cursorIndexOfFstatus = CursorUtil.getColumnIndexOrThrow(_cursor, "fstatus");
      final int _cursorIndexOfFdistidx = CursorUtil.getColumnIndexOrThrow(_cursor, "fdistidx");
      final int _cursorIndexOfFmeetidx = CursorUtil.getColumnIndexOrThrow(_cursor, "fmeetidx");
      final int _cursorIndexOfFstarttime = CursorUtil.getColumnIndexOrThrow(_cursor, "fstarttime");
      final int _cursorIndexOfFstartelapsedrealtime = CursorUtil.getColumnIndexOrThrow(_cursor, "fstartelapsedrealtime");
      final int _cursorIndexOfFmodtime = CursorUtil.getColumnIndexOrThrow(_cursor, "fmodtime");
      final int _cursorIndexOfFsvruptime = CursorUtil.getColumnIndexOrThrow(_cursor, "fsvruptime");
      final int _cursorIndexOfFerrcode = CursorUtil.getColumnIndexOrThrow(_cursor, "ferrcode");
      final int _cursorIndexOfFsuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "fsuccess");
      final int _cursorIndexOfFgoaldist = CursorUtil.getColumnIndexOrThrow(_cursor, "fgoaldist");
      final int _cursorIndexOfFlatfm = CursorUtil.getColumnIndexOrThrow(_cursor, "flatfm");
      final int _cursorIndexOfFlonfm = CursorUtil.getColumnIndexOrThrow(_cursor, "flonfm");
      final int _cursorIndexOfFlatto = CursorUtil.getColumnIndexOrThrow(_cursor, "flatto");
      final int _cursorIndexOfFlonto = CursorUtil.getColumnIndexOrThrow(_cursor, "flonto");
      final int _cursorIndexOfFtotdist = CursorUtil.getColumnIndexOrThrow(_cursor, "ftotdist");
      final int _cursorIndexOfFtottime = CursorUtil.getColumnIndexOrThrow(_cursor, "ftottime");
      final int _cursorIndexOfFavgspeed = CursorUtil.getColumnIndexOrThrow(_cursor, "favgspeed");
      final int _cursorIndexOfFtotstep = CursorUtil.getColumnIndexOrThrow(_cursor, "ftotstep");
      final int _cursorIndexOfFavgcadence = CursorUtil.getColumnIndexOrThrow(_cursor, "favgcadence");
      final int _cursorIndexOfFavgheart = CursorUtil.getColumnIndexOrThrow(_cursor, "favgheart");
      final int _cursorIndexOfFfilepath = CursorUtil.getColumnIndexOrThrow(_cursor, "ffilepath");
      final int _cursorIndexOfFtrackfileindex = CursorUtil.getColumnIndexOrThrow(_cursor, "ftrackfileindex");
      final int _cursorIndexOfFcadencefileindex = CursorUtil.getColumnIndexOrThrow(_cursor, "fcadencefileindex");
      final int _cursorIndexOfFheartfileindex = CursorUtil.getColumnIndexOrThrow(_cursor, "fheartfileindex");
      final int _cursorIndexOfFintervalfileindex = CursorUtil.getColumnIndexOrThrow(_cursor, "fintervalfileindex");
      final int _cursorIndexOfFmemo = CursorUtil.getColumnIndexOrThrow(_cursor, "fmemo");
      final int _cursorIndexOfFrediskey = CursorUtil.getColumnIndexOrThrow(_cursor, "frediskey");
      final FreeCourseHistory _result;
      // moveToFirst returns false on an empty result, which leads to the null branch below. Only
      // the first row read is ever used.
      if(_cursor.moveToFirst()) {
        _result = new FreeCourseHistory();
        // Primitive int fields are read with getInt. On Android's SQLite cursor a NULL column
        // reads as 0, so a NULL fidx, fdatatype, fstatus, fmeetidx or fsuccess shows up as 0.
        _result.fidx = _cursor.getInt(_cursorIndexOfFidx);
        _result.fphone = _cursor.getString(_cursorIndexOfFphone);
        _result.fmodel = _cursor.getString(_cursorIndexOfFmodel);
        _result.fdatatype = _cursor.getInt(_cursorIndexOfFdatatype);
        _result.fwatchdataidx = _cursor.getString(_cursorIndexOfFwatchdataidx);
        _result.fuserid = _cursor.getString(_cursorIndexOfFuserid);
        _result.fstatus = _cursor.getInt(_cursorIndexOfFstatus);
        _result.fdistidx = _cursor.getString(_cursorIndexOfFdistidx);
        _result.fmeetidx = _cursor.getInt(_cursorIndexOfFmeetidx);
        // Boxed Long fields check isNull first, so a stored NULL stays null instead of becoming 0.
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
        // getString returns null for a NULL column, so the String fields need no isNull check.
        _result.fsvruptime = _cursor.getString(_cursorIndexOfFsvruptime);
        _result.ferrcode = _cursor.getString(_cursorIndexOfFerrcode);
        _result.fsuccess = _cursor.getInt(_cursorIndexOfFsuccess);
        _result.fgoaldist = _cursor.getString(_cursorIndexOfFgoaldist);
        _result.flatfm = _cursor.getString(_cursorIndexOfFlatfm);
        _result.flonfm = _cursor.getString(_cursorIndexOfFlonfm);
        _result.flatto = _cursor.getString(_cursorIndexOfFlatto);
        _result.flonto = _cursor.getString(_cursorIndexOfFlonto);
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
        _result.ffilepath = _cursor.getString(_cursorIndexOfFfilepath);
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

  // Returns at most seven history rows for userId with fstatus 3, 4 or 6 whose start time, read as
  // an integer, is at or after startTime, newest first, each with the columns of its matching
  // dgm_meeting row. Example: startTime 1000 keeps rows whose fstarttime casts to 1000 or more.
  // With twelve such rows, the seven with the largest fstarttime come back.
  @Override
  public List<FreeCourseHistoryData> getFreeCourseHistory(final String userId,
      final long startTime) {
    // The select list names its columns one by one instead of using a.*: fstartelapsedrealtime is
    // left out, and b.flatfm and b.flonfm are renamed fmeetlatfm and fmeetlonfm so they do not
    // clash with a.flatfm and a.flonfm in the cursor. LEFT OUTER JOIN keeps history rows with no
    // matching meeting; their b columns come back NULL.
    final String _sql = "SELECT a.fidx, a.fphone, a.fmodel, a.fdatatype, a.fwatchdataidx, a.fuserid, a.fstatus, a.fdistidx, a.fmeetidx "
            + ", a.fstarttime, a.fmodtime, a.fsvruptime, a.ferrcode, a.fsuccess, a.fgoaldist, a.flatfm, a.flonfm, a.flatto, a.flonto, a.ftotdist, a.ftottime, a.favgspeed, a.ftotstep, a.favgcadence, a.favgheart, a.ffilepath, a.ftrackfileindex, a.fcadencefileindex, a.fheartfileindex, a.fintervalfileindex, a.fmemo, a.frediskey "
            + ", b.fareanm, b.froadnm, b.froadimg, b.froadimgpath, b.fnickname, b.fracetypenm, b.ftitle, b.fmeetdt, b.fmeetloc, b.fmeetcnt, b.frangenm, b.flatfm as fmeetlatfm, b.flonfm as fmeetlonfm "
            + "FROM dgm_free_course_history a "
            + "LEFT OUTER JOIN dgm_meeting b "
            + "ON a.fmeetidx = b.fmeetseq "
            + "WHERE a.fuserid = ? "
            + "AND (a.fstatus = 3 OR a.fstatus = 4 OR a.fstatus = 6) "
            + "AND CAST(a.fstarttime AS INTEGER) >= ? "
            + "ORDER BY a.fstarttime DESC "
            + "LIMIT 7";
    // Two argument slots, for userId and startTime; LIMIT 7 is part of the SQL text, not a
    // parameter.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null userId binds NULL, and fuserid = NULL is never true in SQL, so the list comes back
    // empty.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    // startTime is bound as a number and compared with CAST(a.fstarttime AS INTEGER), so any
    // text-stored start time is compared numerically too.
    _statement.bindLong(_argIndex, startTime);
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
      final int _cursorIndexOfFdistidx = CursorUtil.getColumnIndexOrThrow(_cursor, "fdistidx");
      final int _cursorIndexOfFmeetidx = CursorUtil.getColumnIndexOrThrow(_cursor, "fmeetidx");
      // No index is looked up for fstartelapsedrealtime, since the query does not select it and
      // this method never reads it.
      final int _cursorIndexOfFstarttime = CursorUtil.getColumnIndexOrThrow(_cursor, "fstarttime");
      final int _cursorIndexOfFmodtime = CursorUtil.getColumnIndexOrThrow(_cursor, "fmodtime");
      final int _cursorIndexOfFsvruptime = CursorUtil.getColumnIndexOrThrow(_cursor, "fsvruptime");
      final int _cursorIndexOfFerrcode = CursorUtil.getColumnIndexOrThrow(_cursor, "ferrcode");
      final int _cursorIndexOfFsuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "fsuccess");
      final int _cursorIndexOfFgoaldist = CursorUtil.getColumnIndexOrThrow(_cursor, "fgoaldist");
      final int _cursorIndexOfFlatfm = CursorUtil.getColumnIndexOrThrow(_cursor, "flatfm");
      final int _cursorIndexOfFlonfm = CursorUtil.getColumnIndexOrThrow(_cursor, "flonfm");
      final int _cursorIndexOfFlatto = CursorUtil.getColumnIndexOrThrow(_cursor, "flatto");
      final int _cursorIndexOfFlonto = CursorUtil.getColumnIndexOrThrow(_cursor, "flonto");
      final int _cursorIndexOfFtotdist = CursorUtil.getColumnIndexOrThrow(_cursor, "ftotdist");
      final int _cursorIndexOfFtottime = CursorUtil.getColumnIndexOrThrow(_cursor, "ftottime");
      final int _cursorIndexOfFavgspeed = CursorUtil.getColumnIndexOrThrow(_cursor, "favgspeed");
      final int _cursorIndexOfFtotstep = CursorUtil.getColumnIndexOrThrow(_cursor, "ftotstep");
      final int _cursorIndexOfFavgcadence = CursorUtil.getColumnIndexOrThrow(_cursor, "favgcadence");
      final int _cursorIndexOfFavgheart = CursorUtil.getColumnIndexOrThrow(_cursor, "favgheart");
      final int _cursorIndexOfFfilepath = CursorUtil.getColumnIndexOrThrow(_cursor, "ffilepath");
      final int _cursorIndexOfFtrackfileindex = CursorUtil.getColumnIndexOrThrow(_cursor, "ftrackfileindex");
      final int _cursorIndexOfFcadencefileindex = CursorUtil.getColumnIndexOrThrow(_cursor, "fcadencefileindex");
      final int _cursorIndexOfFheartfileindex = CursorUtil.getColumnIndexOrThrow(_cursor, "fheartfileindex");
      final int _cursorIndexOfFintervalfileindex = CursorUtil.getColumnIndexOrThrow(_cursor, "fintervalfileindex");
      final int _cursorIndexOfFmemo = CursorUtil.getColumnIndexOrThrow(_cursor, "fmemo");
      final int _cursorIndexOfFrediskey = CursorUtil.getColumnIndexOrThrow(_cursor, "frediskey");
      // The meeting columns are found by their names in the select list, including the fmeetlatfm
      // and fmeetlonfm aliases; a name missing from the SQL would throw here.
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
      final int _cursorIndexOfFmeetlatfm = CursorUtil.getColumnIndexOrThrow(_cursor, "fmeetlatfm");
      final int _cursorIndexOfFmeetlonfm = CursorUtil.getColumnIndexOrThrow(_cursor, "fmeetlonfm");
      // Sized to the cursor's row count, which LIMIT 7 caps at seven; the loop then adds one item
      // per row in the query's order.
      final List<FreeCourseHistoryData> _result = new ArrayList<FreeCourseHistoryData>(_cursor.getCount());
      // moveToNext starts before the first row, so an empty result skips the loop and returns an
      // empty list, never null.
      while(_cursor.moveToNext()) {
        final FreeCourseHistoryData _item;
        _item = new FreeCourseHistoryData();
        _item.fidx = _cursor.getInt(_cursorIndexOfFidx);
        _item.fphone = _cursor.getString(_cursorIndexOfFphone);
        _item.fmodel = _cursor.getString(_cursorIndexOfFmodel);
        _item.fdatatype = _cursor.getInt(_cursorIndexOfFdatatype);
        _item.fwatchdataidx = _cursor.getString(_cursorIndexOfFwatchdataidx);
        _item.fuserid = _cursor.getString(_cursorIndexOfFuserid);
        _item.fstatus = _cursor.getInt(_cursorIndexOfFstatus);
        _item.fdistidx = _cursor.getString(_cursorIndexOfFdistidx);
        _item.fmeetidx = _cursor.getInt(_cursorIndexOfFmeetidx);
        if (_cursor.isNull(_cursorIndexOfFstarttime)) {
          _item.fstarttime = null;
        } else {
          _item.fstarttime = _cursor.getLong(_cursorIndexOfFstarttime);
        }
        if (_cursor.isNull(_cursorIndexOfFmodtime)) {
          _item.fmodtime = null;
        } else {
          _item.fmodtime = _cursor.getLong(_cursorIndexOfFmodtime);
        }
        _item.fsvruptime = _cursor.getString(_cursorIndexOfFsvruptime);
        _item.ferrcode = _cursor.getString(_cursorIndexOfFerrcode);
        _item.fsuccess = _cursor.getInt(_cursorIndexOfFsuccess);
        _item.fgoaldist = _cursor.getString(_cursorIndexOfFgoaldist);
        _item.flatfm = _cursor.getString(_cursorIndexOfFlatfm);
        _item.flonfm = _cursor.getString(_cursorIndexOfFlonfm);
        _item.flatto = _cursor.getString(_cursorIndexOfFlatto);
        _item.flonto = _cursor.getString(_cursorIndexOfFlonto);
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
        _item.ffilepath = _cursor.getString(_cursorIndexOfFfilepath);
        _item.ftrackfileindex = _cursor.getInt(_cursorIndexOfFtrackfileindex);
        _item.fcadencefileindex = _cursor.getInt(_cursorIndexOfFcadencefileindex);
        _item.fheartfileindex = _cursor.getString(_cursorIndexOfFheartfileindex);
        _item.fintervalfileindex = _cursor.getInt(_cursorIndexOfFintervalfileindex);
        _item.fmemo = _cursor.getString(_cursorIndexOfFmemo);
        _item.frediskey = _cursor.getString(_cursorIndexOfFrediskey);
        // For a history row with no matching meeting, each of these meeting reads yields null.
        _item.fareanm = _cursor.getString(_cursorIndexOfFareanm);
        _item.froadnm = _cursor.getString(_cursorIndexOfFroadnm);
        _item.froadimg = _cursor.getString(_cursorIndexOfFroadimg);
        _item.froadimgpath = _cursor.getString(_cursorIndexOfFroadimgpath);
        _item.fnickname = _cursor.getString(_cursorIndexOfFnickname);
        _item.fracetypenm = _cursor.getString(_cursorIndexOfFracetypenm);
        _item.ftitle = _cursor.getString(_cursorIndexOfFtitle);
        _item.fmeetdt = _cursor.getString(_cursorIndexOfFmeetdt);
        _item.fmeetloc = _cursor.getString(_cursorIndexOfFmeetloc);
        _item.fmeetcnt = _cursor.getString(_cursorIndexOfFmeetcnt);
        _item.frangenm = _cursor.getString(_cursorIndexOfFrangenm);
        _item.fmeetlatfm = _cursor.getString(_cursorIndexOfFmeetlatfm);
        _item.fmeetlonfm = _cursor.getString(_cursorIndexOfFmeetlonfm);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the fwatchdataidx values of userId's rows that have the given fdatatype, fstatus 3, 4
  // or 6, and a start time from fromTime to toTime with both ends included, newest first. Example:
  // fromTime 100 and toTime 200 keep start times 100, 150 and 200 but not 99 or 201. A fromTime
  // above toTime yields an empty list.
  @Override
  public List<String> getWatchList(final String userId, final int dataType, final long fromTime,
      final long toTime) {
    // Both the range test and the ordering cast fstarttime to INTEGER, so values are compared and
    // sorted as numbers.
    final String _sql = "SELECT fwatchdataidx FROM dgm_free_course_history WHERE fuserid = ?"
            + " AND fdatatype = ?"
            + " AND CAST(fstarttime AS INTEGER) >= ?"
            + " AND CAST(fstarttime AS INTEGER) <= ?"
            + " AND (fstatus = 3 OR fstatus = 4 OR fstatus = 6)"
            + " ORDER BY CAST(fstarttime AS INTEGER) DESC";
    // Four argument slots, bound in the order userId, dataType, fromTime, toTime to match the
    // placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, dataType);
    _argIndex = 3;
    _statement.bindLong(_argIndex, fromTime);
    _argIndex = 4;
    _statement.bindLong(_argIndex, toTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Only one column is selected, so it is read by position 0 rather than by name. A NULL
      // fwatchdataidx is added to the list as a null element.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one row for userId whose fstatus is 1 or 2, joined to its meeting, or null when there
  // is none. There is no ORDER BY, so when several rows match, SQLite decides which one LIMIT 1
  // keeps.
  @Override
  public FreeCourseHistoryData isExistRunningStatus(final String userId) {
    // Uses the same explicit column list, aliases and LEFT OUTER JOIN as getFreeCourseHistory, so
    // the index lookups below depend on the same names.
    final String _sql = "SELECT a.fidx, a.fphone, a.fmodel, a.fdatatype, a.fwatchdataidx, a.fuserid, a.fstatus, a.fdistidx, a.fmeetidx "
            + ", a.fstarttime, a.fmodtime, a.fsvruptime, a.ferrcode, a.fsuccess, a.fgoaldist, a.flatfm, a.flonfm, a.flatto, a.flonto, a.ftotdist, a.ftottime, a.favgspeed, a.ftotstep, a.favgcadence, a.favgheart, a.ffilepath, a.ftrackfileindex, a.fcadencefileindex, a.fheartfileindex, a.fintervalfileindex, a.fmemo, a.frediskey "
            + ", b.fareanm, b.froadnm, b.froadimg, b.froadimgpath, b.fnickname, b.fracetypenm, b.ftitle, b.fmeetdt, b.fmeetloc, b.fmeetcnt, b.frangenm, b.flatfm as fmeetlatfm, b.flonfm as fmeetlonfm "
            + "FROM dgm_free_course_history a "
            + "LEFT OUTER JOIN dgm_meeting b "
            + "ON a.fmeetidx = b.fmeetseq "
            + "WHERE fuserid = ? "
            + "AND (fstatus = 1 OR fstatus = 2) "
            + "LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null userId matches no row, and the method then returns null.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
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
      final int _cursorIndexOfFdistidx = CursorUtil.getColumnIndexOrThrow(_cursor, "fdistidx");
      final int _cursorIndexOfFmeetidx = CursorUtil.getColumnIndexOrThrow(_cursor, "fmeetidx");
      final int _cursorIndexOfFstarttime = CursorUtil.getColumnIndexOrThrow(_cursor, "fstarttime");
      final int _cursorIndexOfFmodtime = CursorUtil.getColumnIndexOrThrow(_cursor, "fmodtime");
      final int _cursorIndexOfFsvruptime = CursorUtil.getColumnIndexOrThrow(_cursor, "fsvruptime");
      final int _cursorIndexOfFerrcode = CursorUtil.getColumnIndexOrThrow(_cursor, "ferrcode");
      final int _cursorIndexOfFsuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "fsuccess");
      final int _cursorIndexOfFgoaldist = CursorUtil.getColumnIndexOrThrow(_cursor, "fgoaldist");
      final int _cursorIndexOfFlatfm = CursorUtil.getColumnIndexOrThrow(_cursor, "flatfm");
      final int _cursorIndexOfFlonfm = CursorUtil.getColumnIndexOrThrow(_cursor, "flonfm");
      final int _cursorIndexOfFlatto = CursorUtil.getColumnIndexOrThrow(_cursor, "flatto");
      final int _cursorIndexOfFlonto = CursorUtil.getColumnIndexOrThrow(_cursor, "flonto");
      final int _cursorIndexOfFtotdist = CursorUtil.getColumnIndexOrThrow(_cursor, "ftotdist");
      final int _cursorIndexOfFtottime = CursorUtil.getColumnIndexOrThrow(_cursor, "ftottime");
      final int _cursorIndexOfFavgspeed = CursorUtil.getColumnIndexOrThrow(_cursor, "favgspeed");
      final int _cursorIndexOfFtotstep = CursorUtil.getColumnIndexOrThrow(_cursor, "ftotstep");
      final int _cursorIndexOfFavgcadence = CursorUtil.getColumnIndexOrThrow(_cursor, "favgcadence");
      final int _cursorIndexOfFavgheart = CursorUtil.getColumnIndexOrThrow(_cursor, "favgheart");
      final int _cursorIndexOfFfilepath = CursorUtil.getColumnIndexOrThrow(_cursor, "ffilepath");
      final int _cursorIndexOfFtrackfileindex = CursorUtil.getColumnIndexOrThrow(_cursor, "ftrackfileindex");
      final int _cursorIndexOfFcadencefileindex = CursorUtil.getColumnIndexOrThrow(_cursor, "fcadencefileindex");
      final int _cursorIndexOfFheartfileindex = CursorUtil.getColumnIndexOrThrow(_cursor, "fheartfileindex");
      final int _cursorIndexOfFintervalfileindex = CursorUtil.getColumnIndexOrThrow(_cursor, "fintervalfileindex");
      final int _cursorIndexOfFmemo = CursorUtil.getColumnIndexOrThrow(_cursor, "fmemo");
      final int _cursorIndexOfFrediskey = CursorUtil.getColumnIndexOrThrow(_cursor, "frediskey");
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
      final int _cursorIndexOfFmeetlatfm = CursorUtil.getColumnIndexOrThrow(_cursor, "fmeetlatfm");
      final int _cursorIndexOfFmeetlonfm = CursorUtil.getColumnIndexOrThrow(_cursor, "fmeetlonfm");
      final FreeCourseHistoryData _result;
      // Reads only the first row; LIMIT 1 allows no more, so this is the whole result.
      if(_cursor.moveToFirst()) {
        _result = new FreeCourseHistoryData();
        _result.fidx = _cursor.getInt(_cursorIndexOfFidx);
        _result.fphone = _cursor.getString(_cursorIndexOfFphone);
        _result.fmodel = _cursor.getString(_cursorIndexOfFmodel);
        _result.fdatatype = _cursor.getInt(_cursorIndexOfFdatatype);
        _result.fwatchdataidx = _cursor.getString(_cursorIndexOfFwatchdataidx);
        _result.fuserid = _cursor.getString(_cursorIndexOfFuserid);
        _result.fstatus = _cursor.getInt(_cursorIndexOfFstatus);
        _result.fdistidx = _cursor.getString(_cursorIndexOfFdistidx);
        _result.fmeetidx = _cursor.getInt(_cursorIndexOfFmeetidx);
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
        _result.fsvruptime = _cursor.getString(_cursorIndexOfFsvruptime);
        _result.ferrcode = _cursor.getString(_cursorIndexOfFerrcode);
        _result.fsuccess = _cursor.getInt(_cursorIndexOfFsuccess);
        _result.fgoaldist = _cursor.getString(_cursorIndexOfFgoaldist);
        _result.flatfm = _cursor.getString(_cursorIndexOfFlatfm);
        _result.flonfm = _cursor.getString(_cursorIndexOfFlonfm);
        _result.flatto = _cursor.getString(_cursorIndexOfFlatto);
        _result.flonto = _cursor.getString(_cursorIndexOfFlonto);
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
        _result.ffilepath = _cursor.getString(_cursorIndexOfFfilepath);
        _result.ftrackfileindex = _cursor.getInt(_cursorIndexOfFtrackfileindex);
        _result.fcadencefileindex = _cursor.getInt(_cursorIndexOfFcadencefileindex);
        _result.fheartfileindex = _cursor.getString(_cursorIndexOfFheartfileindex);
        _result.fintervalfileindex = _cursor.getInt(_cursorIndexOfFintervalfileindex);
        _result.fmemo = _cursor.getString(_cursorIndexOfFmemo);
        _result.frediskey = _cursor.getString(_cursorIndexOfFrediskey);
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
        _result.fmeetlatfm = _cursor.getString(_cursorIndexOfFmeetlatfm);
        _result.fmeetlonfm = _cursor.getString(_cursorIndexOfFmeetlonfm);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports whether some row has the given frediskey and userId with fstatus 3. EXISTS yields one
  // row holding 1 or 0. A null redisKey or userId compares with NULL, matches nothing and gives 0.
  @Override
  public Boolean isExist(final String redisKey, final String userId) {
    final String _sql = "SELECT EXISTS(SELECT * FROM dgm_free_course_history WHERE frediskey = ? AND fuserid = ? AND fstatus=3)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (redisKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, redisKey);
    }
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Boolean _result;
      // The value is read as a nullable Integer and mapped to a Boolean: 0 gives false and any
      // other number gives true. A NULL value or an empty cursor gives null.
      if(_cursor.moveToFirst()) {
        final Integer _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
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

  // Runs a query built by the caller and maps each row to a FreeCourseHistoryData, filling only
  // the fields whose column names the query returns. Example: a query selecting just fidx and
  // ftitle yields items with those two fields set and the rest as constructed. The caller owns the
  // query object; only the cursor is closed here.
  @Override
  public List<FreeCourseHistoryData> getQueryHistoryResult(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // getColumnIndex returns -1 instead of throwing for a name the query does not return, so any
      // subset of columns, in any order, is accepted. Each -1 is checked before a read, and
      // fstartelapsedrealtime is not looked up at all.
      final int _cursorIndexOfFidx = CursorUtil.getColumnIndex(_cursor, "fidx");
      final int _cursorIndexOfFphone = CursorUtil.getColumnIndex(_cursor, "fphone");
      final int _cursorIndexOfFmodel = CursorUtil.getColumnIndex(_cursor, "fmodel");
      final int _cursorIndexOfFdatatype = CursorUtil.getColumnIndex(_cursor, "fdatatype");
      final int _cursorIndexOfFwatchdataidx = CursorUtil.getColumnIndex(_cursor, "fwatchdataidx");
      final int _cursorIndexOfFuserid = CursorUtil.getColumnIndex(_cursor, "fuserid");
      final int _cursorIndexOfFstatus = CursorUtil.getColumnIndex(_cursor, "fstatus");
      final int _cursorIndexOfFdistidx = CursorUtil.getColumnIndex(_cursor, "fdistidx");
      final int _cursorIndexOfFmeetidx = CursorUtil.getColumnIndex(_cursor, "fmeetidx");
      final int _cursorIndexOfFstarttime = CursorUtil.getColumnIndex(_cursor, "fstarttime");
      final int _cursorIndexOfFmodtime = CursorUtil.getColumnIndex(_cursor, "fmodtime");
      final int _cursorIndexOfFsvruptime = CursorUtil.getColumnIndex(_cursor, "fsvruptime");
      final int _cursorIndexOfFerrcode = CursorUtil.getColumnIndex(_cursor, "ferrcode");
      final int _cursorIndexOfFsuccess = CursorUtil.getColumnIndex(_cursor, "fsuccess");
      final int _cursorIndexOfFgoaldist = CursorUtil.getColumnIndex(_cursor, "fgoaldist");
      final int _cursorIndexOfFlatfm = CursorUtil.getColumnIndex(_cursor, "flatfm");
      final int _cursorIndexOfFlonfm = CursorUtil.getColumnIndex(_cursor, "flonfm");
      final int _cursorIndexOfFlatto = CursorUtil.getColumnIndex(_cursor, "flatto");
      final int _cursorIndexOfFlonto = CursorUtil.getColumnIndex(_cursor, "flonto");
      final int _cursorIndexOfFtotdist = CursorUtil.getColumnIndex(_cursor, "ftotdist");
      final int _cursorIndexOfFtottime = CursorUtil.getColumnIndex(_cursor, "ftottime");
      final int _cursorIndexOfFavgspeed = CursorUtil.getColumnIndex(_cursor, "favgspeed");
      final int _cursorIndexOfFtotstep = CursorUtil.getColumnIndex(_cursor, "ftotstep");
      final int _cursorIndexOfFavgcadence = CursorUtil.getColumnIndex(_cursor, "favgcadence");
      final int _cursorIndexOfFavgheart = CursorUtil.getColumnIndex(_cursor, "favgheart");
      final int _cursorIndexOfFfilepath = CursorUtil.getColumnIndex(_cursor, "ffilepath");
      final int _cursorIndexOfFtrackfileindex = CursorUtil.getColumnIndex(_cursor, "ftrackfileindex");
      final int _cursorIndexOfFcadencefileindex = CursorUtil.getColumnIndex(_cursor, "fcadencefileindex");
      final int _cursorIndexOfFheartfileindex = CursorUtil.getColumnIndex(_cursor, "fheartfileindex");
      final int _cursorIndexOfFintervalfileindex = CursorUtil.getColumnIndex(_cursor, "fintervalfileindex");
      final int _cursorIndexOfFmemo = CursorUtil.getColumnIndex(_cursor, "fmemo");
      final int _cursorIndexOfFrediskey = CursorUtil.getColumnIndex(_cursor, "frediskey");
      final int _cursorIndexOfFareanm = CursorUtil.getColumnIndex(_cursor, "fareanm");
      final int _cursorIndexOfFroadnm = CursorUtil.getColumnIndex(_cursor, "froadnm");
      final int _cursorIndexOfFroadimg = CursorUtil.getColumnIndex(_cursor, "froadimg");
      final int _cursorIndexOfFroadimgpath = CursorUtil.getColumnIndex(_cursor, "froadimgpath");
      final int _cursorIndexOfFnickname = CursorUtil.getColumnIndex(_cursor, "fnickname");
      final int _cursorIndexOfFracetypenm = CursorUtil.getColumnIndex(_cursor, "fracetypenm");
      final int _cursorIndexOfFtitle = CursorUtil.getColumnIndex(_cursor, "ftitle");
      final int _cursorIndexOfFmeetdt = CursorUtil.getColumnIndex(_cursor, "fmeetdt");
      final int _cursorIndexOfFmeetloc = CursorUtil.getColumnIndex(_cursor, "fmeetloc");
      final int _cursorIndexOfFmeetcnt = CursorUtil.getColumnIndex(_cursor, "fmeetcnt");
      final int _cursorIndexOfFrangenm = CursorUtil.getColumnIndex(_cursor, "frangenm");
      final int _cursorIndexOfFmeetlatfm = CursorUtil.getColumnIndex(_cursor, "fmeetlatfm");
      final int _cursorIndexOfFmeetlonfm = CursorUtil.getColumnIndex(_cursor, "fmeetlonfm");
      // An empty result gives an empty list; otherwise there is one item per row, in the order the
      // caller's query returns them.
      final List<FreeCourseHistoryData> _result = new ArrayList<FreeCourseHistoryData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FreeCourseHistoryData _item;
        _item = new FreeCourseHistoryData();
        // Skipping an absent column leaves that field as FreeCourseHistoryData's constructor set
        // it, instead of forcing 0 or null.
        if (_cursorIndexOfFidx != -1) {
          _item.fidx = _cursor.getInt(_cursorIndexOfFidx);
        }
        if (_cursorIndexOfFphone != -1) {
          _item.fphone = _cursor.getString(_cursorIndexOfFphone);
        }
        if (_cursorIndexOfFmodel != -1) {
          _item.fmodel = _cursor.getString(_cursorIndexOfFmodel);
        }
        if (_cursorIndexOfFdatatype != -1) {
          _item.fdatatype = _cursor.getInt(_cursorIndexOfFdatatype);
        }
        if (_cursorIndexOfFwatchdataidx != -1) {
          _item.fwatchdataidx = _cursor.getString(_cursorIndexOfFwatchdataidx);
        }
        if (_cursorIndexOfFuserid != -1) {
          _item.fuserid = _cursor.getString(_cursorIndexOfFuserid);
        }
        if (_cursorIndexOfFstatus != -1) {
          _item.fstatus = _cursor.getInt(_cursorIndexOfFstatus);
        }
        if (_cursorIndexOfFdistidx != -1) {
          _item.fdistidx = _cursor.getString(_cursorIndexOfFdistidx);
        }
        if (_cursorIndexOfFmeetidx != -1) {
          _item.fmeetidx = _cursor.getInt(_cursorIndexOfFmeetidx);
        }
        // The column must be present and also non-NULL before getLong is called, so a NULL start
        // time stays null.
        if (_cursorIndexOfFstarttime != -1) {
          if (_cursor.isNull(_cursorIndexOfFstarttime)) {
            _item.fstarttime = null;
          } else {
            _item.fstarttime = _cursor.getLong(_cursorIndexOfFstarttime);
          }
        }
        if (_cursorIndexOfFmodtime != -1) {
          if (_cursor.isNull(_cursorIndexOfFmodtime)) {
            _item.fmodtime = null;
          } else {
            _item.fmodtime = _cursor.getLong(_cursorIndexOfFmodtime);
          }
        }
        if (_cursorIndexOfFsvruptime != -1) {
          _item.fsvruptime = _cursor.getString(_cursorIndexOfFsvruptime);
        }
        if (_cursorIndexOfFerrcode != -1) {
          _item.ferrcode = _cursor.getString(_cursorIndexOfFerrcode);
        }
        if (_cursorIndexOfFsuccess != -1) {
          _item.fsuccess = _cursor.getInt(_cursorIndexOfFsuccess);
        }
        if (_cursorIndexOfFgoaldist != -1) {
          _item.fgoaldist = _cursor.getString(_cursorIndexOfFgoaldist);
        }
        if (_cursorIndexOfFlatfm != -1) {
          _item.flatfm = _cursor.getString(_cursorIndexOfFlatfm);
        }
        if (_cursorIndexOfFlonfm != -1) {
          _item.flonfm = _cursor.getString(_cursorIndexOfFlonfm);
        }
        if (_cursorIndexOfFlatto != -1) {
          _item.flatto = _cursor.getString(_cursorIndexOfFlatto);
        }
        if (_cursorIndexOfFlonto != -1) {
          _item.flonto = _cursor.getString(_cursorIndexOfFlonto);
        }
        if (_cursorIndexOfFtotdist != -1) {
          _item.ftotdist = _cursor.getString(_cursorIndexOfFtotdist);
        }
        if (_cursorIndexOfFtottime != -1) {
          if (_cursor.isNull(_cursorIndexOfFtottime)) {
            _item.ftottime = null;
          } else {
            _item.ftottime = _cursor.getLong(_cursorIndexOfFtottime);
          }
        }
        if (_cursorIndexOfFavgspeed != -1) {
          _item.favgspeed = _cursor.getString(_cursorIndexOfFavgspeed);
        }
        if (_cursorIndexOfFtotstep != -1) {
          _item.ftotstep = _cursor.getString(_cursorIndexOfFtotstep);
        }
        if (_cursorIndexOfFavgcadence != -1) {
          _item.favgcadence = _cursor.getString(_cursorIndexOfFavgcadence);
        }
        if (_cursorIndexOfFavgheart != -1) {
          _item.favgheart = _cursor.getString(_cursorIndexOfFavgheart);
        }
        if (_cursorIndexOfFfilepath != -1) {
          _item.ffilepath = _cursor.getString(_cursorIndexOfFfilepath);
        }
        if (_cursorIndexOfFtrackfileindex != -1) {
          _item.ftrackfileindex = _cursor.getInt(_cursorIndexOfFtrackfileindex);
        }
        if (_cursorIndexOfFcadencefileindex != -1) {
          _item.fcadencefileindex = _cursor.getInt(_cursorIndexOfFcadencefileindex);
        }
        if (_cursorIndexOfFheartfileindex != -1) {
          _item.fheartfileindex = _cursor.getString(_cursorIndexOfFheartfileindex);
        }
        if (_cursorIndexOfFintervalfileindex != -1) {
          _item.fintervalfileindex = _cursor.getInt(_cursorIndexOfFintervalfileindex);
        }
        if (_cursorIndexOfFmemo != -1) {
          _item.fmemo = _cursor.getString(_cursorIndexOfFmemo);
        }
        if (_cursorIndexOfFrediskey != -1) {
          _item.frediskey = _cursor.getString(_cursorIndexOfFrediskey);
        }
        if (_cursorIndexOfFareanm != -1) {
          _item.fareanm = _cursor.getString(_cursorIndexOfFareanm);
        }
        if (_cursorIndexOfFroadnm != -1) {
          _item.froadnm = _cursor.getString(_cursorIndexOfFroadnm);
        }
        if (_cursorIndexOfFroadimg != -1) {
          _item.froadimg = _cursor.getString(_cursorIndexOfFroadimg);
        }
        if (_cursorIndexOfFroadimgpath != -1) {
          _item.froadimgpath = _cursor.getString(_cursorIndexOfFroadimgpath);
        }
        if (_cursorIndexOfFnickname != -1) {
          _item.fnickname = _cursor.getString(_cursorIndexOfFnickname);
        }
        if (_cursorIndexOfFracetypenm != -1) {
          _item.fracetypenm = _cursor.getString(_cursorIndexOfFracetypenm);
        }
        if (_cursorIndexOfFtitle != -1) {
          _item.ftitle = _cursor.getString(_cursorIndexOfFtitle);
        }
        if (_cursorIndexOfFmeetdt != -1) {
          _item.fmeetdt = _cursor.getString(_cursorIndexOfFmeetdt);
        }
        if (_cursorIndexOfFmeetloc != -1) {
          _item.fmeetloc = _cursor.getString(_cursorIndexOfFmeetloc);
        }
        if (_cursorIndexOfFmeetcnt != -1) {
          _item.fmeetcnt = _cursor.getString(_cursorIndexOfFmeetcnt);
        }
        if (_cursorIndexOfFrangenm != -1) {
          _item.frangenm = _cursor.getString(_cursorIndexOfFrangenm);
        }
        // The meeting coordinates are read only if the caller's query uses the exact aliases
        // fmeetlatfm and fmeetlonfm; a plain b.flatfm would instead land in flatfm if no other
        // column shares that name.
        if (_cursorIndexOfFmeetlatfm != -1) {
          _item.fmeetlatfm = _cursor.getString(_cursorIndexOfFmeetlatfm);
        }
        if (_cursorIndexOfFmeetlonfm != -1) {
          _item.fmeetlonfm = _cursor.getString(_cursorIndexOfFmeetlonfm);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }
}
