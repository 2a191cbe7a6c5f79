/*
 * Implements the KvDao queries on the kvlite table through Room, with one prepared-statement
 * adapter each for insert, delete and update, plus a keyed lookup. Every write runs inside a
 * database transaction that commits only when setTransactionSuccessful is reached. The save path
 * calls the inherited KvDao.save inside a single transaction by going through runSave and
 * superSave.
 */
package app.kv.lite;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

@SuppressWarnings({"unchecked", "deprecation"})
public final class KvDao_Impl extends KvDao {
  // Database shared by the adapters and queries; all transactions and cursors come from it.
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<KvEntity> __insertionAdapterOfKvEntity;

  public final EntityDeletionOrUpdateAdapter<KvEntity> __deletionAdapterOfKvEntity;

  public final EntityDeletionOrUpdateAdapter<KvEntity> __updateAdapterOfKvEntity;

  public KvDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfKvEntity = new EntityInsertionAdapter<KvEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes bind positions 1 to 6 in bind below. With OR REPLACE, a row
        // whose key conflicts with a uniqueness constraint is replaced instead of failing.
        return "INSERT OR REPLACE INTO `kvlite` (`keys`,`text1`,`int1`,`int2`,`created_at`,`update_at`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, KvEntity value) {
        // Null strings go through bindNull, so the column receives SQL NULL; the four numeric
        // fields are bound with bindLong.
        if (value.getKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKey());
        }
        if (value.getText() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getText());
        }
        stmt.bindLong(3, value.getInt1());
        stmt.bindLong(4, value.getInt2());
        stmt.bindLong(5, value.getCreatedAt());
        stmt.bindLong(6, value.getUpdatedAt());
      }
    };
    this.__deletionAdapterOfKvEntity = new EntityDeletionOrUpdateAdapter<KvEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `kvlite` WHERE `keys` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, KvEntity value) {
        if (value.getKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKey());
        }
      }
    };
    this.__updateAdapterOfKvEntity = new EntityDeletionOrUpdateAdapter<KvEntity>(__db) {
      @Override
      public String createQuery() {
        // The key is bound twice, at position 1 for the SET and position 7 for the WHERE, both
        // with the entity's current key, so the key column keeps its value and only the other
        // columns change. OR ABORT stops the statement on a constraint violation.
        return "UPDATE OR ABORT `kvlite` SET `keys` = ?,`text1` = ?,`int1` = ?,`int2` = ?,`created_at` = ?,`update_at` = ? WHERE `keys` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, KvEntity value) {
        if (value.getKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKey());
        }
        if (value.getText() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getText());
        }
        stmt.bindLong(3, value.getInt1());
        stmt.bindLong(4, value.getInt2());
        stmt.bindLong(5, value.getCreatedAt());
        stmt.bindLong(6, value.getUpdatedAt());
        if (value.getKey() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getKey());
        }
      }
    };
  }

  @Override
  public KvEntity findByKey(final String key) {
    final String _sql = "SELECT * FROM kvlite WHERE keys = ? LIMIT 1";
    // Borrows a pooled statement sized for one argument; release in the finally block returns it
    // to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    __db.assertNotSuspendingTransaction();
    // Column lookups throw if the result lacks a column, and the finally block still closes the
    // cursor and releases the statement.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "keys");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text1");
      final int _cursorIndexOfInt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "int1");
      final int _cursorIndexOfInt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "int2");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "update_at");
      final KvEntity _result;
      // With LIMIT 1, at most one row is read; a key with no match gives null rather than an
      // exception.
      if(_cursor.moveToFirst()) {
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfKey);
        }
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        final int _tmpInt1;
        _tmpInt1 = _cursor.getInt(_cursorIndexOfInt1);
        final long _tmpInt2;
        _tmpInt2 = _cursor.getLong(_cursorIndexOfInt2);
        final long _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        final long _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        _result = new KvEntity(_tmpKey,_tmpText,_tmpInt1,_tmpInt2,_tmpCreatedAt,_tmpUpdatedAt);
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
  public KvEntity save(final KvEntity model) {
    // Everything the inherited save does on this database commits together, or rolls back if it
    // throws; the same model object is returned.
    __db.beginTransaction();
    try {
      runSave(this, model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return model;
  }

  @Override
  public void insert(final KvEntity model) {
    // Fails fast when called from inside a suspending (coroutine) transaction, which this blocking
    // method can't join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfKvEntity.insert(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final KvEntity model) {
    // Sums the rows that handle reports as removed, for example 1 when one row has the model's key
    // and 0 when none does.
    int _result = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _result += __deletionAdapterOfKvEntity.handle(model);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final KvEntity model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The changed-row count from handle is discarded, so an update that matches no row returns
      // normally.
      __updateAdapterOfKvEntity.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the inherited save implementation; called inside the transaction of save.
  public static KvEntity runSave(KvDao_Impl dao, KvEntity model) {
    dao.superSave(model);
    return model;
  }

  public static List<Class<?>> getRequiredConverters() {
    // Room calls this to learn which type converters the DAO needs; the list is empty because
    // every column maps to a String or a number.
    return Collections.emptyList();
  }

  // Static runSave can't use super, so this private bridge gives it access to KvDao's own save.
  private KvEntity superSave(KvEntity model) {
    return super.save(model);
  }
}
