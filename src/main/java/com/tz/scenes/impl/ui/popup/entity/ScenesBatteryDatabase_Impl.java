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

import id.ToolbarView.InvalidationTracker;
import id.ToolbarView.LayoutBinding17;
import id.ToolbarView.OpenHelper;
import id.ToolbarView.util.PageEntity;
import id.ToolbarView.util.TableUtil;
import id.sqlite.db.SqliteDatabase;
import id.sqlite.db.SqliteOpenHelper;

public final class ScenesBatteryDatabase_Impl extends ScenesBatteryDatabase {
  public volatile PageDao batteryDao;

  @NonNull
  @Override
  public SqliteOpenHelper createOpenHelper(@NonNull final LayoutBinding17 layoutBinding17) {
    final OpenHelper openHelper = new OpenHelper(layoutBinding17, new OpenHelper.Callback(2) {
      @Override
      public void createAllTables(@NonNull final SqliteDatabase appCacheDb) {
        appCacheDb.execSQL(StringDecoder.decryptString(new byte[]{}, 198));
        appCacheDb.execSQL(StringDecoder.decryptString(new byte[]{}, 238));
        appCacheDb.execSQL(StringDecoder2.decryptString(new byte[]{}, 93));
      }

      @Override
      public void dropAllTables(@NonNull final SqliteDatabase appCacheDb) {
        appCacheDb.execSQL(StringDecoder.decryptString(new byte[]{}, 20));
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(appCacheDb);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SqliteDatabase appCacheDb) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(appCacheDb);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SqliteDatabase appCacheDb) {
        mDatabase = appCacheDb;
        internalInitialize(appCacheDb);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(appCacheDb);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SqliteDatabase appCacheDb) {
        TableUtil.dropAll(appCacheDb);
      }

      @Override
      public void onPostMigrate(@NonNull final SqliteDatabase appCacheDb) {
      }

      @NonNull
      @Override
      public OpenHelper.ValidationResult onValidateSchema(
          @NonNull final SqliteDatabase appCacheDb) {
        final HashMap<String, PageEntity.Companion> _columnsGuardModel = new HashMap<String, PageEntity.Companion>(3);
        _columnsGuardModel.put(StringDecoder.decryptString(new byte[]{}, 31), new PageEntity.Companion(StringDecoder2.decryptString(new byte[]{}, 134), StringDecoder2.decryptString(new byte[]{}, 218), false, 1, null, 1));
        _columnsGuardModel.put(StringDecoder.decryptString(new byte[]{}, 82), new PageEntity.Companion(StringDecoder.decryptString(new byte[]{}, 127), StringDecoder2.decryptString(new byte[]{}, 79), true, 0, null, 1));
        _columnsGuardModel.put(StringDecoder2.decryptString(new byte[]{}, 118), new PageEntity.Companion(StringDecoder.decryptString(new byte[]{}, 203), StringDecoder.decryptString(new byte[]{}, 122), true, 0, null, 1));
        final HashSet<PageEntity.ValueSource> _foreignKeysGuardModel = new HashSet<PageEntity.ValueSource>(0);
        final HashSet<PageEntity.ForeignKey> _indicesGuardModel = new HashSet<PageEntity.ForeignKey>(0);
        final PageEntity _existingGuardModel = new PageEntity(StringDecoder2.decryptString(new byte[]{}, 22), _columnsGuardModel, _foreignKeysGuardModel, _indicesGuardModel);
        final PageEntity _actualGuardModel = PageEntity.read(appCacheDb, StringDecoder2.decryptString(new byte[]{}, 170));
        if (!_existingGuardModel.equals(_actualGuardModel)) {
          return new OpenHelper.ValidationResult(false, StringDecoder2.decryptString(new byte[]{}, 21) + _existingGuardModel + StringDecoder2.decryptString(new byte[]{}, 173) + _actualGuardModel);
        }
        return new OpenHelper.ValidationResult(true, null);
      }
    }, StringDecoder2.decryptString(new byte[]{}, 82), StringDecoder2.decryptString(new byte[]{}, 16));
    final SqliteOpenHelper.Configuration.Builder _sqliteBuilder = SqliteOpenHelper.Configuration.create(layoutBinding17.context);
    _sqliteBuilder.name(layoutBinding17.name);
    _sqliteBuilder.callback(openHelper);
    return layoutBinding17.sqliteOpenHelperFactory.create(_sqliteBuilder.build());
  }

  @NonNull
  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, StringDecoder.decryptString(new byte[]{}, 180));
  }

  @NonNull
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(PageDao.class, PageDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public PageDao getBatteryDao() {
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
