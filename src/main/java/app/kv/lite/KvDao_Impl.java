package app.kv.lite;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

import oooOoo0.OOO0O0.oOOooOo.oo0OOoO_2;
import oooOoo0.oo0o000O.o0O0OOoo;
import oooOoo0.oo0o000O.o0Oo;
import oooOoo0.oo0o000O.o0Oo0OOo;
import oooOoo0.oo0o000O.oO0oOoOO.O0O0O0O;
import oooOoo0.oo0o000O.oO0oOoOO.oOoOoo0;

/**
 * Room-style DAO for table kvlite. Each adapter binds KvEntity fields to SQL parameters by
 * position.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class KvDao_Impl extends KvDao {
  public final RoomDatabase __db;

  public final o0Oo0OOo<KvEntity> __insertionAdapterOfKvEntity;

  public final o0Oo<KvEntity> __deletionAdapterOfKvEntity;

  public final o0Oo<KvEntity> __updateAdapterOfKvEntity;

  public KvDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfKvEntity = new o0Oo0OOo<KvEntity>(__db) {
      @Override
      public String oO0OOoo0() {
        // INSERT OR REPLACE makes a row that conflicts on a unique constraint get replaced rather
        // than fail the insert.
        return "INSERT OR REPLACE INTO `kvlite` (`keys`,`text1`,`int1`,`int2`,`created_at`,`update_at`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void oooOoo0(oo0OOoO_2 stmt, KvEntity value) {
        if (value.getKey() == null) {
          stmt.oooOo(1);
        } else {
          stmt.oO0OOOO0(1, value.getKey());
        }
        if (value.getText() == null) {
          stmt.oooOo(2);
        } else {
          stmt.oO0OOOO0(2, value.getText());
        }
        stmt.OOO0O0(3, value.getInt1());
        stmt.OOO0O0(4, value.getInt2());
        stmt.OOO0O0(5, value.getCreatedAt());
        stmt.OOO0O0(6, value.getUpdatedAt());
      }
    };
    this.__deletionAdapterOfKvEntity = new o0Oo<KvEntity>(__db) {
      @Override
      public String oO0OOoo0() {
        return "DELETE FROM `kvlite` WHERE `keys` = ?";
      }

      @Override
      public void oooOoo0(oo0OOoO_2 stmt, KvEntity value) {
        if (value.getKey() == null) {
          stmt.oooOo(1);
        } else {
          stmt.oO0OOOO0(1, value.getKey());
        }
      }
    };
    this.__updateAdapterOfKvEntity = new o0Oo<KvEntity>(__db) {
      @Override
      public String oO0OOoo0() {
        // UPDATE OR ABORT finds the row by its current key, so an entity whose key is not stored
        // changes nothing.
        return "UPDATE OR ABORT `kvlite` SET `keys` = ?,`text1` = ?,`int1` = ?,`int2` = ?,`created_at` = ?,`update_at` = ? WHERE `keys` = ?";
      }

      @Override
      public void oooOoo0(oo0OOoO_2 stmt, KvEntity value) {
        if (value.getKey() == null) {
          stmt.oooOo(1);
        } else {
          stmt.oO0OOOO0(1, value.getKey());
        }
        if (value.getText() == null) {
          stmt.oooOo(2);
        } else {
          stmt.oO0OOOO0(2, value.getText());
        }
        stmt.OOO0O0(3, value.getInt1());
        stmt.OOO0O0(4, value.getInt2());
        stmt.OOO0O0(5, value.getCreatedAt());
        stmt.OOO0O0(6, value.getUpdatedAt());
        // Index 7 repeats the key for the WHERE clause, so column keys is rewritten with the same
        // value.
        if (value.getKey() == null) {
          stmt.oooOo(7);
        } else {
          stmt.oO0OOOO0(7, value.getKey());
        }
      }
    };
  }

  @Override
  public KvEntity findByKey(final String key) {
    // LIMIT 1 returns at most one row even if several rows share a key.
    final String _sql = "SELECT * FROM kvlite WHERE keys = ? LIMIT 1";
    final o0O0OOoo _statement = o0O0OOoo.oOOo0O0(_sql, 1);
    int _argIndex = 1;
    // A null key binds SQL NULL, and keys = NULL is never true, so a null key always yields null.
    if (key == null) {
      _statement.oooOo(_argIndex);
    } else {
      _statement.oO0OOOO0(_argIndex, key);
    }
    __db.oOoOoo0();
    final Cursor _cursor = O0O0O0O.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name because SELECT * does not fix their order.
      final int _cursorIndexOfKey = oOoOoo0.o0ooO(_cursor, "keys");
      final int _cursorIndexOfText = oOoOoo0.o0ooO(_cursor, "text1");
      final int _cursorIndexOfInt1 = oOoOoo0.o0ooO(_cursor, "int1");
      final int _cursorIndexOfInt2 = oOoOoo0.o0ooO(_cursor, "int2");
      final int _cursorIndexOfCreatedAt = oOoOoo0.o0ooO(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = oOoOoo0.o0ooO(_cursor, "update_at");
      final KvEntity _result;
      // With no matching row the method returns null rather than throwing.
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
    // The call after runSave is reached only when runSave returns normally. The call in finally
    // runs either way.
    __db.O0O0O0O();
    try {
      runSave(this, model);
      __db.o000000O();
    } finally {
      __db.oooOoo0();
    }
    // Returns the same instance that was passed in.
    return model;
  }

  @Override
  public void insert(final KvEntity model) {
    // Same bracket as save, preceded by the call findByKey also makes before querying.
    __db.oOoOoo0();
    __db.O0O0O0O();
    try {
      __insertionAdapterOfKvEntity.insert(model);
      __db.o000000O();
    } finally {
      __db.oooOoo0();
    }
  }

  @Override
  public int delete(final KvEntity model) {
    int _result = 0;
    __db.oOoOoo0();
    __db.O0O0O0O();
    try {
      // The result starts at 0 and takes the adapter's return value for this one entity.
      _result += __deletionAdapterOfKvEntity.OO0(model);
      __db.o000000O();
      return _result;
    } finally {
      __db.oooOoo0();
    }
  }

  @Override
  public void update(final KvEntity model) {
    __db.oOoOoo0();
    __db.O0O0O0O();
    try {
      __updateAdapterOfKvEntity.OO0(model);
      __db.o000000O();
    } finally {
      __db.oooOoo0();
    }
  }

  // Runs the inherited save implementation; called inside the transaction of save.
  public static KvEntity runSave(KvDao_Impl dao, KvEntity model) {
    dao.superSave(model);
    return model;
  }

  // This DAO needs no type converters, so the list is always empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // runSave goes through this method to reach KvDao.save. Calling dao.save there would re-enter
  // the override above and recurse without end.
  private KvEntity superSave(KvEntity model) {
    return super.save(model);
  }
}
