/*
 * Stores and reads MessageRecord rows through a Room database, implementing UserDao with explicit
 * parameter binding and cursor mapping. The constructor builds three reusable statement helpers:
 * an insertion adapter, a deletion/update adapter and a shared update statement. Each takes its
 * SQL from a StringDecoder2 call and binds record fields in one fixed column order. The write
 * methods insert, delete and updateStatus each run inside a begin/setSuccessful/end transaction,
 * so a failure rolls back every row of that call. The read methods acquire a pooled
 * RoomSQLiteQuery, bind arguments by position, map each cursor row into a new MessageRecord in the
 * same eleven-field order, and close the cursor and release the query in finally.
 */
package app.cache.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.reward.model.MessageRecord;

import app.util.crypto2.StringDecoder;
import app.util.crypto2.StringDecoder2;

public final class PageDaoImpl implements UserDao {
  /**
   * Database that every adapter, statement and query in this class runs against. It also supplies
   * the transaction calls that wrap each write.
   */
  public final RoomDatabase __db;

  /**
   * Compiled once per DAO instance and reused by insert. Its bind fills positions 1 to 11 in the
   * same field order that the read methods pass to the MessageRecord constructor.
   */
  public final EntityInsertionAdapter<MessageRecord> __insertionAdapterOfMessageRecord;

  /**
   * Used by delete through handleMultiple. Its bind fills twelve positions, so the SQL it returns
   * must accept all twelve.
   */
  public final EntityDeletionOrUpdateAdapter<MessageRecord> __deletionAdapterOfMessageRecord;

  /**
   * Single shared statement for updateStatus. Room hands out the same compiled statement while it
   * is free, so every acquire needs a matching release.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateStatus;

  /**
   * The adapters and statement are only constructed here. None of their SQL is compiled until
   * their first use.
   */
  public PageDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMessageRecord = new EntityInsertionAdapter<MessageRecord>(__db) {
      // Called lazily by Room the first time the adapter needs its statement, and cached after
      // that.
      @Override
      public String createQuery() {
        return StringDecoder2.decryptString(new byte[]{}, 54);
      }

      // Positions 1 to 11 follow a fixed order: messageId, head, message, name, type, sessionId,
      // isRead, msgTime, notifyState, minMsgTime, maxMsgTime. Reordering here without changing the
      // SQL would write values into the wrong columns.
      @Override
      public void bind(SupportSQLiteStatement statement, MessageRecord value) {
        statement.bindLong(1, value.getMessageId());
        // The string fields may be null, so each one is checked and bound as SQL NULL instead of
        // passing null to bindString.
        if (value.getHead() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getHead());
        }
        if (value.getMessage() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getMessage());
        }
        if (value.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getName());
        }
        if (value.getType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getType());
        }
        if (value.getSessionId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getSessionId());
        }
        // isRead, notifyState and the min/max times are bound as longs whatever their Java type. A
        // Java int widens without loss.
        statement.bindLong(7, value.isRead());
        statement.bindLong(8, value.getMsgTime());
        statement.bindLong(9, value.getNotifyState());
        statement.bindLong(10, value.getMinMsgTime());
        statement.bindLong(11, value.getMaxMsgTime());
      }
    };
    this.__deletionAdapterOfMessageRecord = new EntityDeletionOrUpdateAdapter<MessageRecord>(__db) {
      // Supplies the SQL that handleMultiple executes once per record passed to delete.
      @Override
      public String createQuery() {
        return StringDecoder2.decryptString(new byte[]{}, 214);
      }

      // Positions 1 to 11 repeat the insertion order. Position 12 binds messageId a second time,
      // so the key appears both in the column list and as the last parameter.
      @Override
      public void bind(SupportSQLiteStatement statement, MessageRecord value) {
        statement.bindLong(1, value.getMessageId());
        if (value.getHead() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getHead());
        }
        if (value.getMessage() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getMessage());
        }
        if (value.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getName());
        }
        if (value.getType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getType());
        }
        if (value.getSessionId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getSessionId());
        }
        statement.bindLong(7, value.isRead());
        statement.bindLong(8, value.getMsgTime());
        statement.bindLong(9, value.getNotifyState());
        statement.bindLong(10, value.getMinMsgTime());
        statement.bindLong(11, value.getMaxMsgTime());
        // SQLite rejects a bind index beyond the statement's parameter count. The SQL from
        // createQuery must therefore declare at least twelve placeholders for this bind to
        // succeed.
        statement.bindLong(12, value.getMessageId());
      }
    };
    this.__preparedStmtOfUpdateStatus = new SharedSQLiteStatement(__db) {
      // The first decode call's result is dropped, and only the second string becomes the
      // statement SQL. updateStatus binds exactly two positions to it.
      @Override
      public String createQuery() {
        // result discarded
        StringDecoder2.decryptString(new byte[]{}, 114);
        final String _query = StringDecoder2.decryptString(new byte[]{}, 6);
        return _query;
      }
    };
  }

  /**
   * Returns the JDK's shared immutable empty list, so callers cannot add to it; an attempt throws
   * UnsupportedOperationException.
   */
  public static List<Class<?>> emptyClassList() {
    return Collections.emptyList();
  }

  /**
   * Deletes every record in one transaction and returns the total rows affected as summed by
   * handleMultiple. For example, three records that each match one row give 3, and an empty array
   * gives 0.
   */
  @Override
  public int delete(final MessageRecord... records) {
    // Room throws here if the thread is inside a suspending transaction, because a blocking call
    // there could deadlock.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handleMultiple binds and executes the statement once per record and adds up the
      // changed-row counts. The += on a fresh zero is just that sum.
      _total += __deletionAdapterOfMessageRecord.handleMultiple(records);
      // Only reached when every record succeeded. If an exception skips this line, endTransaction
      // rolls back all deletes from this call.
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      // Runs on both success and failure so the transaction is always closed. Without it the
      // database connection would stay locked.
      __db.endTransaction();
    }
  }

  /**
   * Returns all rows the SQL matches for the given name, in cursor order. No match gives an empty
   * list, never null.
   */
  @Override
  public List<MessageRecord> queryByName(final String name) {
    // result discarded
    StringDecoder2.decryptString(new byte[]{}, 46);
    final String _sql = StringDecoder2.decryptString(new byte[]{}, 121);
    // Takes a pooled query object sized for one argument. It must be released in finally, or the
    // pool keeps it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name is bound as SQL NULL. Whether that matches anything depends on how the SQL
    // compares the value.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    // maybeCopy is false, so the live cursor is read directly, and no cancellation signal is
    // passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved once per query by name. A missing column throws
      // IllegalArgumentException before any row is read.
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decryptString(new byte[]{}, 252));
      final int _cursorIndexOfHead = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder2.decryptString(new byte[]{}, 3));
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder2.decryptString(new byte[]{}, 133));
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder2.decryptString(new byte[]{}, 48));
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decryptString(new byte[]{}, 246));
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decryptString(new byte[]{}, 208));
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decryptString(new byte[]{}, 110));
      final int _cursorIndexOfMsgTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder2.decryptString(new byte[]{}, 10));
      final int _cursorIndexOfNotifyState = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder2.decryptString(new byte[]{}, 139));
      final int _cursorIndexOfMinMsgTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decryptString(new byte[]{}, 23));
      final int _cursorIndexOfMaxMsgTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decryptString(new byte[]{}, 162));
      // The capacity comes from the cursor's row count, so the list does not grow while rows are
      // added.
      final List<MessageRecord> _result = new ArrayList<MessageRecord>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MessageRecord _item;
        final int _tmpMessageId;
        // messageId, isRead, notifyState and the min/max times are read with getInt, so their
        // values are taken as 32-bit ints. msgTime alone is read as a long.
        _tmpMessageId = _cursor.getInt(_cursorIndexOfMessageId);
        final String _tmpHead;
        // Each string column is checked with isNull first, so a SQL NULL becomes a Java null
        // rather than depending on getString's behaviour for nulls.
        if (_cursor.isNull(_cursorIndexOfHead)) {
          _tmpHead = null;
        } else {
          _tmpHead = _cursor.getString(_cursorIndexOfHead);
        }
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpSessionId;
        if (_cursor.isNull(_cursorIndexOfSessionId)) {
          _tmpSessionId = null;
        } else {
          _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
        }
        final int _tmpIsRead;
        _tmpIsRead = _cursor.getInt(_cursorIndexOfIsRead);
        final long _tmpMsgTime;
        _tmpMsgTime = _cursor.getLong(_cursorIndexOfMsgTime);
        final int _tmpNotifyState;
        _tmpNotifyState = _cursor.getInt(_cursorIndexOfNotifyState);
        final int _tmpMinMsgTime;
        _tmpMinMsgTime = _cursor.getInt(_cursorIndexOfMinMsgTime);
        final int _tmpMaxMsgTime;
        _tmpMaxMsgTime = _cursor.getInt(_cursorIndexOfMaxMsgTime);
        // Constructor arguments follow the same eleven-field order as the adapters' bind positions
        // 1 to 11.
        _item = new MessageRecord(_tmpMessageId,_tmpHead,_tmpMessage,_tmpName,_tmpType,_tmpSessionId,_tmpIsRead,_tmpMsgTime,_tmpNotifyState,_tmpMinMsgTime,_tmpMaxMsgTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released back to the pool. Both run even if
      // mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Inserts all messages inside one transaction, so either every row is written or, on an
   * exception, none are.
   */
  @Override
  public void insert(final MessageRecord... messages) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and executes its cached statement once per message in array order. An
      // empty array executes nothing but still commits an empty transaction.
      __insertionAdapterOfMessageRecord.insert(messages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same flow as queryByName, with the type string bound at position 1 and its own SQL. The result
   * is an empty list when nothing matches.
   */
  @Override
  public List<MessageRecord> queryByType(final String type) {
    // result discarded
    StringDecoder.decryptString(new byte[]{}, 181);
    final String _sql = StringDecoder2.decryptString(new byte[]{}, 108);
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null type becomes SQL NULL rather than causing bindString to throw.
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up again per call. The SQL must return all eleven columns, or
      // getColumnIndexOrThrow fails.
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decryptString(new byte[]{}, 206));
      final int _cursorIndexOfHead = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder2.decryptString(new byte[]{}, 124));
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decryptString(new byte[]{}, 255));
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decryptString(new byte[]{}, 55));
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decryptString(new byte[]{}, 117));
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder2.decryptString(new byte[]{}, 102));
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decryptString(new byte[]{}, 48));
      final int _cursorIndexOfMsgTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decryptString(new byte[]{}, 70));
      final int _cursorIndexOfNotifyState = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decryptString(new byte[]{}, 250));
      final int _cursorIndexOfMinMsgTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decryptString(new byte[]{}, 26));
      final int _cursorIndexOfMaxMsgTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder2.decryptString(new byte[]{}, 119));
      // The list is pre-sized to the row count. When there are zero rows the loop never runs and
      // the empty list is returned.
      final List<MessageRecord> _result = new ArrayList<MessageRecord>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MessageRecord _item;
        final int _tmpMessageId;
        _tmpMessageId = _cursor.getInt(_cursorIndexOfMessageId);
        final String _tmpHead;
        if (_cursor.isNull(_cursorIndexOfHead)) {
          _tmpHead = null;
        } else {
          _tmpHead = _cursor.getString(_cursorIndexOfHead);
        }
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpSessionId;
        if (_cursor.isNull(_cursorIndexOfSessionId)) {
          _tmpSessionId = null;
        } else {
          _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
        }
        final int _tmpIsRead;
        _tmpIsRead = _cursor.getInt(_cursorIndexOfIsRead);
        final long _tmpMsgTime;
        _tmpMsgTime = _cursor.getLong(_cursorIndexOfMsgTime);
        final int _tmpNotifyState;
        _tmpNotifyState = _cursor.getInt(_cursorIndexOfNotifyState);
        final int _tmpMinMsgTime;
        _tmpMinMsgTime = _cursor.getInt(_cursorIndexOfMinMsgTime);
        final int _tmpMaxMsgTime;
        _tmpMaxMsgTime = _cursor.getInt(_cursorIndexOfMaxMsgTime);
        _item = new MessageRecord(_tmpMessageId,_tmpHead,_tmpMessage,_tmpName,_tmpType,_tmpSessionId,_tmpIsRead,_tmpMsgTime,_tmpNotifyState,_tmpMinMsgTime,_tmpMaxMsgTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Binds pageNo unchanged as the single argument. Any offset or row-count arithmetic for the page
   * is left to the SQL text, not done here.
   */
  @Override
  public List<MessageRecord> queryByPage(final int pageNo) {
    // result discarded
    StringDecoder.decryptString(new byte[]{}, 72);
    final String _sql = StringDecoder2.decryptString(new byte[]{}, 132);
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int pageNo widens to a long. Negative or zero values are passed through unchecked.
    _statement.bindLong(_argIndex, pageNo);
    __db.assertNotSuspendingTransaction();
    // The query runs outside any explicit transaction. Concurrent writers can change rows between
    // separate calls to this method.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder2.decryptString(new byte[]{}, 98));
      final int _cursorIndexOfHead = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder2.decryptString(new byte[]{}, 192));
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder2.decryptString(new byte[]{}, 160));
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decryptString(new byte[]{}, 55));
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder2.decryptString(new byte[]{}, 195));
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decryptString(new byte[]{}, 182));
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder2.decryptString(new byte[]{}, 235));
      final int _cursorIndexOfMsgTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder2.decryptString(new byte[]{}, 72));
      final int _cursorIndexOfNotifyState = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder2.decryptString(new byte[]{}, 157));
      final int _cursorIndexOfMinMsgTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decryptString(new byte[]{}, 126));
      final int _cursorIndexOfMaxMsgTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decryptString(new byte[]{}, 189));
      // Mapping is identical to the other list queries. Each cursor row yields one new
      // MessageRecord in cursor order.
      final List<MessageRecord> _result = new ArrayList<MessageRecord>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MessageRecord _item;
        final int _tmpMessageId;
        _tmpMessageId = _cursor.getInt(_cursorIndexOfMessageId);
        final String _tmpHead;
        if (_cursor.isNull(_cursorIndexOfHead)) {
          _tmpHead = null;
        } else {
          _tmpHead = _cursor.getString(_cursorIndexOfHead);
        }
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpSessionId;
        if (_cursor.isNull(_cursorIndexOfSessionId)) {
          _tmpSessionId = null;
        } else {
          _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
        }
        final int _tmpIsRead;
        _tmpIsRead = _cursor.getInt(_cursorIndexOfIsRead);
        final long _tmpMsgTime;
        _tmpMsgTime = _cursor.getLong(_cursorIndexOfMsgTime);
        final int _tmpNotifyState;
        _tmpNotifyState = _cursor.getInt(_cursorIndexOfNotifyState);
        final int _tmpMinMsgTime;
        _tmpMinMsgTime = _cursor.getInt(_cursorIndexOfMinMsgTime);
        final int _tmpMaxMsgTime;
        _tmpMaxMsgTime = _cursor.getInt(_cursorIndexOfMaxMsgTime);
        _item = new MessageRecord(_tmpMessageId,_tmpHead,_tmpMessage,_tmpName,_tmpType,_tmpSessionId,_tmpIsRead,_tmpMsgTime,_tmpNotifyState,_tmpMinMsgTime,_tmpMaxMsgTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Three positional arguments: minTime at 1, name at 2, maxTime at 3. This differs from the
   * method's own parameter order, so the SQL's placeholders must appear in that sequence.
   */
  @Override
  public List<MessageRecord> queryRange(final String name, final int minTime, final int maxTime) {
    // result discarded
    StringDecoder.decryptString(new byte[]{}, 11);
    final String _sql = StringDecoder2.decryptString(new byte[]{}, 206);
    // The pooled query is acquired with room for three bindings, matching the three bind calls
    // below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // The ints widen to longs. There is no check that minTime is at most maxTime, so an inverted
    // range reaches the SQL as given.
    _statement.bindLong(_argIndex, minTime);
    _argIndex = 2;
    // A null name binds SQL NULL at position 2. The two time bounds are bound either way.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, maxTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder2.decryptString(new byte[]{}, 198));
      final int _cursorIndexOfHead = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decryptString(new byte[]{}, 99));
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decryptString(new byte[]{}, 243));
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder2.decryptString(new byte[]{}, 166));
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder2.decryptString(new byte[]{}, 47));
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decryptString(new byte[]{}, 33));
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder2.decryptString(new byte[]{}, 47));
      final int _cursorIndexOfMsgTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder2.decryptString(new byte[]{}, 83));
      final int _cursorIndexOfNotifyState = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decryptString(new byte[]{}, 252));
      final int _cursorIndexOfMinMsgTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder2.decryptString(new byte[]{}, 5));
      final int _cursorIndexOfMaxMsgTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decryptString(new byte[]{}, 167));
      // The list is sized by the row count and filled row by row. Order is whatever the SQL
      // produces.
      final List<MessageRecord> _result = new ArrayList<MessageRecord>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MessageRecord _item;
        final int _tmpMessageId;
        _tmpMessageId = _cursor.getInt(_cursorIndexOfMessageId);
        final String _tmpHead;
        if (_cursor.isNull(_cursorIndexOfHead)) {
          _tmpHead = null;
        } else {
          _tmpHead = _cursor.getString(_cursorIndexOfHead);
        }
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpSessionId;
        if (_cursor.isNull(_cursorIndexOfSessionId)) {
          _tmpSessionId = null;
        } else {
          _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
        }
        final int _tmpIsRead;
        _tmpIsRead = _cursor.getInt(_cursorIndexOfIsRead);
        final long _tmpMsgTime;
        _tmpMsgTime = _cursor.getLong(_cursorIndexOfMsgTime);
        final int _tmpNotifyState;
        _tmpNotifyState = _cursor.getInt(_cursorIndexOfNotifyState);
        final int _tmpMinMsgTime;
        _tmpMinMsgTime = _cursor.getInt(_cursorIndexOfMinMsgTime);
        final int _tmpMaxMsgTime;
        _tmpMaxMsgTime = _cursor.getInt(_cursorIndexOfMaxMsgTime);
        _item = new MessageRecord(_tmpMessageId,_tmpHead,_tmpMessage,_tmpName,_tmpType,_tmpSessionId,_tmpIsRead,_tmpMsgTime,_tmpNotifyState,_tmpMinMsgTime,_tmpMaxMsgTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Runs an argument-free query and maps only the first row. It returns null when the cursor is
   * empty, so callers must check for null.
   */
  @Override
  public MessageRecord queryFirst() {
    // result discarded
    StringDecoder.decryptString(new byte[]{}, 132);
    final String _sql = StringDecoder.decryptString(new byte[]{}, 35);
    // Zero arguments are requested, so nothing is bound before executing.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are resolved before moving the cursor, so a missing column throws even when there
      // are no rows.
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decryptString(new byte[]{}, 198));
      final int _cursorIndexOfHead = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decryptString(new byte[]{}, 8));
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decryptString(new byte[]{}, 106));
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder2.decryptString(new byte[]{}, 136));
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder2.decryptString(new byte[]{}, 24));
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder2.decryptString(new byte[]{}, 244));
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder2.decryptString(new byte[]{}, 208));
      final int _cursorIndexOfMsgTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decryptString(new byte[]{}, 48));
      final int _cursorIndexOfNotifyState = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder2.decryptString(new byte[]{}, 92));
      final int _cursorIndexOfMinMsgTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decryptString(new byte[]{}, 203));
      final int _cursorIndexOfMaxMsgTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder2.decryptString(new byte[]{}, 115));
      final MessageRecord _result;
      // moveToFirst reads only the first row. Any further rows the SQL returns are ignored.
      if(_cursor.moveToFirst()) {
        final int _tmpMessageId;
        _tmpMessageId = _cursor.getInt(_cursorIndexOfMessageId);
        final String _tmpHead;
        if (_cursor.isNull(_cursorIndexOfHead)) {
          _tmpHead = null;
        } else {
          _tmpHead = _cursor.getString(_cursorIndexOfHead);
        }
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpSessionId;
        if (_cursor.isNull(_cursorIndexOfSessionId)) {
          _tmpSessionId = null;
        } else {
          _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
        }
        final int _tmpIsRead;
        _tmpIsRead = _cursor.getInt(_cursorIndexOfIsRead);
        final long _tmpMsgTime;
        _tmpMsgTime = _cursor.getLong(_cursorIndexOfMsgTime);
        final int _tmpNotifyState;
        _tmpNotifyState = _cursor.getInt(_cursorIndexOfNotifyState);
        final int _tmpMinMsgTime;
        _tmpMinMsgTime = _cursor.getInt(_cursorIndexOfMinMsgTime);
        final int _tmpMaxMsgTime;
        _tmpMaxMsgTime = _cursor.getInt(_cursorIndexOfMaxMsgTime);
        _result = new MessageRecord(_tmpMessageId,_tmpHead,_tmpMessage,_tmpName,_tmpType,_tmpSessionId,_tmpIsRead,_tmpMsgTime,_tmpNotifyState,_tmpMinMsgTime,_tmpMaxMsgTime);
      } else {
        // An empty result becomes null here instead of an exception or an empty record.
        _result = null;
      }
      return _result;
    } finally {
      // Cleanup runs for both the null and non-null outcomes.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Binds name at position 1 and limit at position 2. How the limit is applied, for example a
   * LIMIT clause, is up to the SQL text.
   */
  @Override
  public List<MessageRecord> queryByNameLimit(final String name, final int limit) {
    // result discarded
    StringDecoder2.decryptString(new byte[]{}, 227);
    final String _sql = StringDecoder.decryptString(new byte[]{}, 117);
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null name is bound as SQL NULL, so bindString is never passed null.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 2;
    // The limit is bound unchecked. A negative or zero value reaches the SQL as it is.
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decryptString(new byte[]{}, 44));
      final int _cursorIndexOfHead = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder2.decryptString(new byte[]{}, 174));
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decryptString(new byte[]{}, 7));
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder2.decryptString(new byte[]{}, 61));
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder2.decryptString(new byte[]{}, 254));
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder2.decryptString(new byte[]{}, 112));
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder2.decryptString(new byte[]{}, 162));
      final int _cursorIndexOfMsgTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder2.decryptString(new byte[]{}, 227));
      final int _cursorIndexOfNotifyState = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decryptString(new byte[]{}, 190));
      final int _cursorIndexOfMinMsgTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decryptString(new byte[]{}, 126));
      final int _cursorIndexOfMaxMsgTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder2.decryptString(new byte[]{}, 105));
      // When the SQL caps the row count, the list capacity follows that count, because it is sized
      // from the cursor.
      final List<MessageRecord> _result = new ArrayList<MessageRecord>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MessageRecord _item;
        final int _tmpMessageId;
        _tmpMessageId = _cursor.getInt(_cursorIndexOfMessageId);
        final String _tmpHead;
        if (_cursor.isNull(_cursorIndexOfHead)) {
          _tmpHead = null;
        } else {
          _tmpHead = _cursor.getString(_cursorIndexOfHead);
        }
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpSessionId;
        if (_cursor.isNull(_cursorIndexOfSessionId)) {
          _tmpSessionId = null;
        } else {
          _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
        }
        final int _tmpIsRead;
        _tmpIsRead = _cursor.getInt(_cursorIndexOfIsRead);
        final long _tmpMsgTime;
        _tmpMsgTime = _cursor.getLong(_cursorIndexOfMsgTime);
        final int _tmpNotifyState;
        _tmpNotifyState = _cursor.getInt(_cursorIndexOfNotifyState);
        final int _tmpMinMsgTime;
        _tmpMinMsgTime = _cursor.getInt(_cursorIndexOfMinMsgTime);
        final int _tmpMaxMsgTime;
        _tmpMaxMsgTime = _cursor.getInt(_cursorIndexOfMaxMsgTime);
        _item = new MessageRecord(_tmpMessageId,_tmpHead,_tmpMessage,_tmpName,_tmpType,_tmpSessionId,_tmpIsRead,_tmpMsgTime,_tmpNotifyState,_tmpMinMsgTime,_tmpMaxMsgTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Runs the shared update statement with id at position 1 and status at position 2, the reverse
   * of the parameter order. It returns how many rows changed; zero means nothing matched.
   */
  @Override
  public int updateStatus(final int status, final int id) {
    __db.assertNotSuspendingTransaction();
    // acquire returns the cached compiled statement when no other caller holds it, otherwise a new
    // one. Bindings are set before the transaction begins.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatus.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, status);
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows the statement changed. That count is
      // returned only after the transaction is marked successful.
      int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction commits or rolls back first, then the statement is released. Releasing it
      // lets the next updateStatus call reuse the same compiled statement.
      __db.endTransaction();
      __preparedStmtOfUpdateStatus.release(_stmt);
    }
  }
}
