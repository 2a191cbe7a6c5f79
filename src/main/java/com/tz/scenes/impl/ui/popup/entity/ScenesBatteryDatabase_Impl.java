/*
 * Implements the Room database behind ScenesBatteryDatabase. createOpenHelper wraps a
 * RoomOpenHelper delegate in the configured SQLite open-helper factory, and that delegate creates,
 * drops, validates and opens the schema, passing lifecycle events on to each registered callback.
 * SQL statements, table names and column names all come from StringDecoder or StringDecoder2
 * calls. The invalidation tracker, the type-converter map and the lazily built PageDao_Impl are
 * all bound to this instance.
 */
package com.tz.scenes.impl.ui.popup.entity;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.cache.offline.model.PageDao;
import app.cache.offline.model.PageDao_Impl;

import app.util.security.crypto2.codec.StringDecoder;
import app.util.crypto2.StringDecoder2;

import androidx.room.InvalidationTracker;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class ScenesBatteryDatabase_Impl extends ScenesBatteryDatabase {
  /**
   * Volatile so that the unlocked read in getBatteryDao sees a fully constructed PageDao_Impl
   * published by another thread.
   */
  public volatile PageDao batteryDao;

  @NonNull
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration layoutBinding17) {
    // Delegate(2) declares schema version 2. The two strings after the delegate are Room's
    // identity hash and legacy hash, which are checked against the hash stored in the database.
    final RoomOpenHelper openHelper = new RoomOpenHelper(layoutBinding17, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase appCacheDb) {
        // Runs on a fresh database, executing these three statements in this order.
        appCacheDb.execSQL(StringDecoder.decryptString(new byte[]{}, 198));
        appCacheDb.execSQL(StringDecoder.decryptString(new byte[]{}, 238));
        appCacheDb.execSQL(StringDecoder2.decryptString(new byte[]{}, 93));
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase appCacheDb) {
        appCacheDb.execSQL(StringDecoder.decryptString(new byte[]{}, 20));
        // mCallbacks is null when the database was built without callbacks, so each callback loop
        // is guarded.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(appCacheDb);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase appCacheDb) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(appCacheDb);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase appCacheDb) {
        // mDatabase is assigned before the invalidation tracker is initialised and before
        // callbacks run, so both see the opened handle.
        mDatabase = appCacheDb;
        internalInitInvalidationTracker(appCacheDb);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(appCacheDb);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase appCacheDb) {
        // Room's FTS sync triggers are dropped before any migration runs. onPostMigrate has
        // nothing to restore.
        DBUtil.dropFtsSyncTriggers(appCacheDb);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase appCacheDb) {
      }

      @NonNull
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase appCacheDb) {
        // Expected shape of the table: three columns, with the first nullable and at primary-key
        // position 1, and the other two NOT NULL and outside the key. The table has no foreign
        // keys or indices.
        final HashMap<String, TableInfo.Column> _columnsGuardModel = new HashMap<String, TableInfo.Column>(3);
        _columnsGuardModel.put(StringDecoder.decryptString(new byte[]{}, 31), new TableInfo.Column(StringDecoder2.decryptString(new byte[]{}, 134), StringDecoder2.decryptString(new byte[]{}, 218), false, 1, null, 1));
        _columnsGuardModel.put(StringDecoder.decryptString(new byte[]{}, 82), new TableInfo.Column(StringDecoder.decryptString(new byte[]{}, 127), StringDecoder2.decryptString(new byte[]{}, 79), true, 0, null, 1));
        _columnsGuardModel.put(StringDecoder2.decryptString(new byte[]{}, 118), new TableInfo.Column(StringDecoder.decryptString(new byte[]{}, 203), StringDecoder.decryptString(new byte[]{}, 122), true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGuardModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGuardModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _existingGuardModel = new TableInfo(StringDecoder2.decryptString(new byte[]{}, 22), _columnsGuardModel, _foreignKeysGuardModel, _indicesGuardModel);
        final TableInfo _actualGuardModel = TableInfo.read(appCacheDb, StringDecoder2.decryptString(new byte[]{}, 170));
        // Any difference in columns, foreign keys or indices fails validation, and Room refuses to
        // open the database. The message places the expected table before the one actually found.
        if (!_existingGuardModel.equals(_actualGuardModel)) {
          return new RoomOpenHelper.ValidationResult(false, StringDecoder2.decryptString(new byte[]{}, 21) + _existingGuardModel + StringDecoder2.decryptString(new byte[]{}, 173) + _actualGuardModel);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, StringDecoder2.decryptString(new byte[]{}, 82), StringDecoder2.decryptString(new byte[]{}, 16));
    // The RoomOpenHelper is passed as the callback, so its delegate runs when the factory-built
    // helper creates, upgrades or opens the file named in the configuration.
    final SupportSQLiteOpenHelper.Configuration.Builder _sqliteBuilder = SupportSQLiteOpenHelper.Configuration.builder(layoutBinding17.context);
    _sqliteBuilder.name(layoutBinding17.name);
    _sqliteBuilder.callback(openHelper);
    return layoutBinding17.sqliteOpenHelperFactory.create(_sqliteBuilder.build());
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the configuration allows main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
    // If execSQL throws, setTransactionSuccessful is skipped and endTransaction in finally rolls
    // the delete back.
    try {
      super.beginTransaction();
      db.execSQL("DELETE FROM `" + StringDecoder2.decryptString(new byte[]{}, 22) + "`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @NonNull
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no FTS shadow tables and no views, so the tracker
    // watches only the one table named below.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, StringDecoder.decryptString(new byte[]{}, 180));
  }

  @NonNull
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The converters that PageDao_Impl needs, keyed by the DAO interface.
    _typeConvertersMap.put(PageDao.class, PageDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public PageDao getBatteryDao() {
    // Double-checked locking. The unlocked fast path skips synchronisation once the DAO exists,
    // and the second check inside the lock stops two racing threads from each creating a
    // PageDao_Impl.
    if (batteryDao != null) {
      return batteryDao;
    } else {
      synchronized(this) {
        if(batteryDao == null) {
          batteryDao = new PageDao_Impl(this);
        }
        return batteryDao;
      }
    }
  }
}
