/*
 * Builds the SQLite side of the phrase database for Room, at schema version 1. Room calls
 * createOpenHelper and createInvalidationTracker while it constructs the database. The open
 * helper's callback creates, drops, migrates and validates the schema. Its onOpen step stores the
 * connection in mDatabase and starts the tracker, which phraseDao and clearAllTables rely on.
 * Every table, view, column, index and SQL text comes from a decoder call with a numeric key.
 */
package com.mc.cpyr.module_phrase.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.ViewInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.cache.api.CacheApi;
import app.cache.api.ItemDaoImpl;
import app.util.crypto.strings.codec.StringDecoder;
import app.util.crypto.strings.codec.TextDecoder;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings(value = "unchecked")
public final class PhraseDatabase_Impl extends PhraseDatabase {
  /**
   * Volatile so that a thread reading it outside the lock in phraseDao sees a fully constructed
   * instance.
   */
  public volatile CacheApi phraseDao;

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // The map is empty, so no table is treated as a shadow table whose changes should be reported
    // under another table's name.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Each of the four view names maps to a one-element set naming the table it reads, so a write
    // to that table also invalidates observers of the view.
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(4);
    HashSet<String> _set175 = new HashSet<String>(1);
    _set175.add(TextDecoder.decryptString(new  byte[]{}, 67));
    _viewTables.put(TextDecoder.decryptString(new  byte[]{}, 154), _set175);
    HashSet<String> _set176 = new HashSet<String>(1);
    _set176.add(TextDecoder.decryptString(new  byte[]{}, 82));
    _viewTables.put(StringDecoder.decryptString(new  byte[]{}, 227), _set176);
    HashSet<String> _set177 = new HashSet<String>(1);
    _set177.add(StringDecoder.decryptString(new  byte[]{}, 137));
    _viewTables.put(StringDecoder.decryptString(new  byte[]{}, 61), _set177);
    HashSet<String> _set178 = new HashSet<String>(1);
    _set178.add(StringDecoder.decryptString(new  byte[]{}, 138));
    _viewTables.put(TextDecoder.decryptString(new  byte[]{}, 74), _set178);
    // The trailing argument is the list of real tables the tracker watches; here there is one.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, StringDecoder.decryptString(new  byte[]{}, 51));
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 1 is the schema version Room compares with the stored version to decide whether
    // migrations or destructive recreation must run before validation.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(
          SupportSQLiteDatabase _db) {
        // Runs only on a new, empty database: eleven statements, executed in this order, each
        // passed separately because execSQL accepts a single statement.
        _db.execSQL(TextDecoder.decryptString(new  byte[]{}, 22));
        _db.execSQL(TextDecoder.decryptString(new  byte[]{}, 157));
        _db.execSQL(TextDecoder.decryptString(new  byte[]{}, 137));
        _db.execSQL(StringDecoder.decryptString(new  byte[]{}, 210));
        _db.execSQL(TextDecoder.decryptString(new  byte[]{}, 145));
        _db.execSQL(StringDecoder.decryptString(new  byte[]{}, 50));
        _db.execSQL(StringDecoder.decryptString(new  byte[]{}, 192));
        _db.execSQL(StringDecoder.decryptString(new  byte[]{}, 165));
        _db.execSQL(TextDecoder.decryptString(new  byte[]{}, 185));
        _db.execSQL(StringDecoder.decryptString(new  byte[]{}, 62));
        _db.execSQL(TextDecoder.decryptString(new  byte[]{}, 214));
      }

      @Override
      public void dropAllTables(
          SupportSQLiteDatabase _db) {
        // Used when Room falls back to destructive migration; callbacks are told only after all
        // five drop statements have run.
        _db.execSQL(StringDecoder.decryptString(new  byte[]{}, 177));
        _db.execSQL(StringDecoder.decryptString(new  byte[]{}, 142));
        _db.execSQL(StringDecoder.decryptString(new  byte[]{}, 211));
        _db.execSQL(TextDecoder.decryptString(new  byte[]{}, 145));
        _db.execSQL(TextDecoder.decryptString(new  byte[]{}, 16));
        // mCallbacks stays null when no callback was registered, so every notification loop checks
        // for that first.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(
          SupportSQLiteDatabase _db) {
        // Room runs this after createAllTables, so callbacks already see the full schema.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(
          SupportSQLiteDatabase _db) {
        // The connection is stored and the tracker initialised before user callbacks run, so any
        // query they issue is tracked.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(
          SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(
          SupportSQLiteDatabase _db) {
        // Removes full-text-search sync triggers before any migration step runs against the old
        // schema.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(
          SupportSQLiteDatabase _db) {
        // Expected columns, each built as name, type, not-null flag, primary-key position, default
        // and origin. The first column is primary key position 1, and every other column has
        // position 0. The last column is the only nullable one.
        final HashMap<String, TableInfo.Column> _columnsEntity = new HashMap<String, TableInfo.Column>(7);
        _columnsEntity.put(StringDecoder.decryptString(new  byte[]{}, 53), new TableInfo.Column(TextDecoder.decryptString(new  byte[]{}, 42), StringDecoder.decryptString(new  byte[]{}, 146), true, 1, null, 1));
        _columnsEntity.put(StringDecoder.decryptString(new  byte[]{}, 221), new TableInfo.Column(TextDecoder.decryptString(new  byte[]{}, 22), StringDecoder.decryptString(new  byte[]{}, 119), true, 0, null, 1));
        _columnsEntity.put(StringDecoder.decryptString(new  byte[]{}, 16), new TableInfo.Column(TextDecoder.decryptString(new  byte[]{}, 202), StringDecoder.decryptString(new  byte[]{}, 235), true, 0, null, 1));
        _columnsEntity.put(StringDecoder.decryptString(new  byte[]{}, 43), new TableInfo.Column(TextDecoder.decryptString(new  byte[]{}, 253), TextDecoder.decryptString(new  byte[]{}, 123), true, 0, null, 1));
        _columnsEntity.put(TextDecoder.decryptString(new  byte[]{}, 173), new TableInfo.Column(TextDecoder.decryptString(new  byte[]{}, 91), TextDecoder.decryptString(new  byte[]{}, 17), true, 0, null, 1));
        _columnsEntity.put(TextDecoder.decryptString(new  byte[]{}, 237), new TableInfo.Column(TextDecoder.decryptString(new  byte[]{}, 117), TextDecoder.decryptString(new  byte[]{}, 163), true, 0, null, 1));
        _columnsEntity.put(StringDecoder.decryptString(new  byte[]{}, 7), new TableInfo.Column(TextDecoder.decryptString(new  byte[]{}, 50), StringDecoder.decryptString(new  byte[]{}, 242), false, 0, null, 1));
        // No foreign keys are expected, so the live table must also report none.
        final HashSet<TableInfo.ForeignKey> _foreignKeysEntity = new HashSet<TableInfo.ForeignKey>(0);
        // Four indices are expected, and none of them is unique.
        final HashSet<TableInfo.Index> _indicesEntity = new HashSet<TableInfo.Index>(4);
        _indicesEntity.add(new TableInfo.Index(TextDecoder.decryptString(new  byte[]{}, 189), false, Arrays.asList(TextDecoder.decryptString(new  byte[]{}, 33))));
        _indicesEntity.add(new TableInfo.Index(TextDecoder.decryptString(new  byte[]{}, 17), false, Arrays.asList(TextDecoder.decryptString(new  byte[]{}, 205))));
        _indicesEntity.add(new TableInfo.Index(StringDecoder.decryptString(new  byte[]{}, 154), false, Arrays.asList(TextDecoder.decryptString(new  byte[]{}, 175))));
        _indicesEntity.add(new TableInfo.Index(StringDecoder.decryptString(new  byte[]{}, 42), false, Arrays.asList(new String[]{})));
        final TableInfo _infoEntity = new TableInfo(StringDecoder.decryptString(new  byte[]{}, 171), _columnsEntity, _foreignKeysEntity, _indicesEntity);
        // Reads the live table's columns, foreign keys and indices from the open database; equals
        // compares all of these with the expected description.
        final TableInfo _existingEntity = TableInfo.read(_db, StringDecoder.decryptString(new  byte[]{}, 81));
        if (!_infoEntity.equals(_existingEntity)) {
          // The message joins a prefix, the expected info, a separator and the found info. Room
          // treats a false result as a failed open, so a mismatched schema is never used.
          return new RoomOpenHelper.ValidationResult(false, StringDecoder.decryptString(new  byte[]{}, 85) + _infoEntity + StringDecoder.decryptString(new  byte[]{}, 46) + _existingEntity);
        }
        // Each view is checked by comparing its stored SQL text with the expected text, and the
        // first mismatch returns at once.
        final ViewInfo _infoView = new ViewInfo(TextDecoder.decryptString(new  byte[]{}, 245), StringDecoder.decryptString(new  byte[]{}, 96));
        final ViewInfo _existingView = ViewInfo.read(_db, StringDecoder.decryptString(new  byte[]{}, 55));
        if (!_infoView.equals(_existingView)) {
          return new RoomOpenHelper.ValidationResult(false, TextDecoder.decryptString(new  byte[]{}, 188) + _infoView + StringDecoder.decryptString(new  byte[]{}, 186) + _existingView);
        }
        final ViewInfo _infoView2 = new ViewInfo(TextDecoder.decryptString(new  byte[]{}, 54), TextDecoder.decryptString(new  byte[]{}, 45));
        final ViewInfo _existingView2 = ViewInfo.read(_db, TextDecoder.decryptString(new  byte[]{}, 101));
        if (!_infoView2.equals(_existingView2)) {
          return new RoomOpenHelper.ValidationResult(false, TextDecoder.decryptString(new  byte[]{}, 177) + _infoView2 + TextDecoder.decryptString(new  byte[]{}, 0) + _existingView2);
        }
        final ViewInfo _infoView3 = new ViewInfo(StringDecoder.decryptString(new  byte[]{}, 122), StringDecoder.decryptString(new  byte[]{}, 148));
        final ViewInfo _existingView3 = ViewInfo.read(_db, StringDecoder.decryptString(new  byte[]{}, 10));
        if (!_infoView3.equals(_existingView3)) {
          return new RoomOpenHelper.ValidationResult(false, StringDecoder.decryptString(new  byte[]{}, 230) + _infoView3 + StringDecoder.decryptString(new  byte[]{}, 230) + _existingView3);
        }
        final ViewInfo _infoView4 = new ViewInfo(StringDecoder.decryptString(new  byte[]{}, 94), TextDecoder.decryptString(new  byte[]{}, 7));
        final ViewInfo _existingView4 = ViewInfo.read(_db, TextDecoder.decryptString(new  byte[]{}, 81));
        if (!_infoView4.equals(_existingView4)) {
          return new RoomOpenHelper.ValidationResult(false, TextDecoder.decryptString(new  byte[]{}, 230) + _infoView4 + TextDecoder.decryptString(new  byte[]{}, 133) + _existingView4);
        }
        // Reached only when the table and all four views match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, StringDecoder.decryptString(new  byte[]{}, 65), StringDecoder.decryptString(new  byte[]{}, 151));
    // The SQLite configuration carries just the context, the file name and the callback above; the
    // configured factory decides which helper implementation is returned.
    final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context);
    _sqliteConfig.name(config.name);
    _sqliteConfig.callback(_openCallback);
    final SupportSQLiteOpenHelper.Configuration _builtConfig = _sqliteConfig.build();
    return config.sqliteOpenHelperFactory.create(_builtConfig);
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConverters = new HashMap<Class<?>, List<Class<?>>>();
    // Lets Room check that every converter the DAO class requires was supplied when the database
    // was built.
    _typeConverters.put(CacheApi.class, ItemDaoImpl.getRequiredConverters());
    return _typeConverters;
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, unless the builder allowed main-thread queries, because the
    // deletes and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Only this one table is emptied; inside the transaction, a failure leaves its rows intact.
      _db.execSQL("DELETE FROM `phrase`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint runs even when the delete failed, so that VACUUM, which SQLite refuses
      // inside a transaction, is attempted only once no transaction remains open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public CacheApi phraseDao() {
    // Fast path without locking once the DAO exists.
    if (phraseDao != null) {
      return phraseDao;
    } else {
      synchronized(this) {
        // Checked again under the lock, so two threads that both saw null create only one
        // instance.
        if(phraseDao == null) {
          phraseDao = new ItemDaoImpl(this);
        }
        return phraseDao;
      }
    }
  }
}
