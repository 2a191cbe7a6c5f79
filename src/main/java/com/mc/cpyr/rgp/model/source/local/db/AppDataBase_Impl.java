/*
 * Builds the Room database object for this app: it creates the SQLite open helper whose delegate
 * makes, drops, migrates and checks three tables, sets up the invalidation tracker over three
 * table names, and hands out a single lazily made UserDao. Room first calls createOpenHelper and
 * createInvalidationTracker. The delegate's onOpen then stores the opened connection in mDatabase
 * and starts the tracker. After that, getDao and clearAllTables work through the helper and the
 * transaction methods of the base class.
 */
package com.mc.cpyr.rgp.model.source.local.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.cache.dao.DbRecord;
import app.cache.dao.DbTable;
import app.cache.dao.EmptyClassListProvider;
import app.cache.dao.EmptyClassProvider;
import app.cache.dao.PageDaoImpl;
import app.cache.dao.UserDao;
import app.util.crypto.text.decoder.StringDecoder;
import app.util.crypto2.StringDecoder2;

public final class AppDataBase_Impl extends AppDataBase {
    /**
     * Volatile so a DAO built under the lock in getDao is seen fully built by threads that read it
     * on the unlocked fast path.
     */
    public volatile UserDao dao;

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // The shadow-table and view maps are empty, so only the three plain table names are
        // observed; clearAllTables makes the same decoder calls with the same arguments to get its
        // list.
        InvalidationTracker tracker = new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), StringDecoder.decryptString(new byte[]{}, 152), StringDecoder2.decryptString(new byte[]{}, 95), StringDecoder.decryptString(new byte[]{}, 31));
        return tracker;
    }

    /** Empties the tables that the invalidation tracker names, as Room's generated form does. */
    @Override
    public void clearAllTables() {
        // Room rejects this on the main thread unless the configuration allows main-thread
        // queries, because the deletes below block.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // Wrapping the deletes in one transaction means they commit together; if any DELETE
            // throws, endTransaction runs without setTransactionSuccessful and the earlier deletes
            // roll back.
            super.beginTransaction();
            for (String table : new String[]{StringDecoder.decryptString(new byte[]{}, 152), StringDecoder2.decryptString(new byte[]{}, 95), StringDecoder.decryptString(new byte[]{}, 31)}) {
                // Backticks quote the name, so a table name that is a keyword or holds odd
                // characters still parses.
                db.execSQL("DELETE FROM `" + table + "`");
            }
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps each DAO or entity class to the converter classes it needs, as returned by the
        // provider methods; Room uses this map to check the converters given at build time.
        HashMap hashMap = new HashMap();
        hashMap.put(UserDao.class, PageDaoImpl.emptyClassList());
        hashMap.put(DbTable.class, EmptyClassProvider.requiredTypes());
        hashMap.put(DbRecord.class, EmptyClassListProvider.requiredTypes());
        return hashMap;
    }

    @Override
    public UserDao getDao() {
        UserDao userDao;
        // Fast path with no lock once the DAO exists, which after the first call is every call.
        if (this.dao != null) {
            return this.dao;
        }
        synchronized (this) {
            // Second check inside the lock: two threads can both see null above, and only the
            // first to get the lock builds a PageDaoImpl, so every caller gets one shared
            // instance.
            if (this.dao == null) {
                this.dao = new PageDaoImpl(this);
            }
            userDao = this.dao;
        }
        return userDao;
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // schema version 2; the trailing arguments are the identity and legacy hashes
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {

            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // Runs five statements in this order when the database file is new; any that
                // depend on earlier ones must stay after them.
                db.execSQL(StringDecoder2.decryptString(new byte[]{}, 71));
                db.execSQL(StringDecoder2.decryptString(new byte[]{}, 109));
                db.execSQL(StringDecoder.decryptString(new byte[]{}, 160));
                db.execSQL(StringDecoder2.decryptString(new byte[]{}, 163));
                db.execSQL(StringDecoder2.decryptString(new byte[]{}, 151));
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Used for a destructive migration: three statements remove the schema, then each
                // registered callback is told through onDestructiveMigration.
                db.execSQL(StringDecoder2.decryptString(new byte[]{}, 55));
                db.execSQL(StringDecoder2.decryptString(new byte[]{}, 177));
                db.execSQL(StringDecoder.decryptString(new byte[]{}, 129));
                // mCallbacks can be null when no callback was added, so it is checked before the
                // loop; the same guard appears in onCreate and onOpen.
                if (AppDataBase_Impl.this.mCallbacks != null) {
                    int size = AppDataBase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) AppDataBase_Impl.this.mCallbacks.get(i)).onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                if (AppDataBase_Impl.this.mCallbacks != null) {
                    int size = AppDataBase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) AppDataBase_Impl.this.mCallbacks.get(i)).onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // mDatabase is set before the tracker starts, and the tracker is started before
                // the callbacks run, so a callback that queries sees a working tracker.
                AppDataBase_Impl.this.mDatabase = db;
                AppDataBase_Impl.this.internalInitInvalidationTracker(db);
                if (AppDataBase_Impl.this.mCallbacks != null) {
                    int size = AppDataBase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) AppDataBase_Impl.this.mCallbacks.get(i)).onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Drops the FTS sync triggers before migrations run, so migration statements don't
                // fire them.
                DBUtil.dropFtsSyncTriggers(db);
            }

            // Nothing is needed after a migration; the schema check below runs on its own.
            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Expected shape of the first table: eleven columns. Column arguments are name,
                // type, notNull, primary-key position, default value and origin. Here the first
                // column is the key (position 1) and all eleven are NOT NULL. There are no foreign
                // keys or indices, which the two empty sets below express.
                HashMap hashMap = new HashMap(11);
                hashMap.put(StringDecoder.decryptString(new byte[]{}, 138), new TableInfo.Column(StringDecoder.decryptString(new byte[]{}, 151), StringDecoder2.decryptString(new byte[]{}, 246), true, 1, null, 1));
                hashMap.put(StringDecoder.decryptString(new byte[]{}, 165), new TableInfo.Column(StringDecoder.decryptString(new byte[]{}, 177), StringDecoder2.decryptString(new byte[]{}, 1), true, 0, null, 1));
                hashMap.put(StringDecoder2.decryptString(new byte[]{}, 145), new TableInfo.Column(StringDecoder2.decryptString(new byte[]{}, 23), StringDecoder.decryptString(new byte[]{}, 241), true, 0, null, 1));
                hashMap.put(StringDecoder.decryptString(new byte[]{}, 194), new TableInfo.Column(StringDecoder2.decryptString(new byte[]{}, 78), StringDecoder.decryptString(new byte[]{}, 195), true, 0, null, 1));
                hashMap.put(StringDecoder2.decryptString(new byte[]{}, 68), new TableInfo.Column(StringDecoder2.decryptString(new byte[]{}, 14), StringDecoder2.decryptString(new byte[]{}, 148), true, 0, null, 1));
                hashMap.put(StringDecoder.decryptString(new byte[]{}, 60), new TableInfo.Column(StringDecoder.decryptString(new byte[]{}, 149), StringDecoder.decryptString(new byte[]{}, 87), true, 0, null, 1));
                hashMap.put(StringDecoder2.decryptString(new byte[]{}, 138), new TableInfo.Column(StringDecoder2.decryptString(new byte[]{}, 173), StringDecoder.decryptString(new byte[]{}, 201), true, 0, null, 1));
                hashMap.put(StringDecoder2.decryptString(new byte[]{}, 115), new TableInfo.Column(StringDecoder.decryptString(new byte[]{}, 167), StringDecoder.decryptString(new byte[]{}, 3), true, 0, null, 1));
                hashMap.put(StringDecoder.decryptString(new byte[]{}, 208), new TableInfo.Column(StringDecoder.decryptString(new byte[]{}, 75), StringDecoder2.decryptString(new byte[]{}, 23), true, 0, null, 1));
                hashMap.put(StringDecoder2.decryptString(new byte[]{}, 54), new TableInfo.Column(StringDecoder2.decryptString(new byte[]{}, 172), StringDecoder.decryptString(new byte[]{}, 234), true, 0, null, 1));
                hashMap.put(StringDecoder.decryptString(new byte[]{}, 77), new TableInfo.Column(StringDecoder.decryptString(new byte[]{}, 188), StringDecoder.decryptString(new byte[]{}, 245), true, 0, null, 1));
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(0);
                TableInfo tableInfo = new TableInfo(StringDecoder.decryptString(new byte[]{}, 28), hashMap, hashSet, hashSet2);
                // Reads the live schema of the named table from the database; equals compares
                // columns, foreign keys and indices, so any extra, missing or retyped column fails
                // the check.
                TableInfo read = TableInfo.read(db, StringDecoder.decryptString(new byte[]{}, 122));
                if (!tableInfo.equals(read)) {
                    // A false result carries the expected and the found description joined into
                    // one message; Room treats it as a failed schema check and does not open the
                    // database.
                    return new RoomOpenHelper.ValidationResult(false, StringDecoder2.decryptString(new byte[]{}, 102) + tableInfo + StringDecoder2.decryptString(new byte[]{}, 48) + read);
                }
                // Second table: six columns. The first is the key, and the second, third and
                // fourth columns are the only ones allowed to be NULL (notNull false).
                HashMap hashMap2 = new HashMap(6);
                hashMap2.put(StringDecoder2.decryptString(new byte[]{}, 191), new TableInfo.Column(StringDecoder.decryptString(new byte[]{}, 19), StringDecoder2.decryptString(new byte[]{}, 166), true, 1, null, 1));
                hashMap2.put(StringDecoder.decryptString(new byte[]{}, 232), new TableInfo.Column(StringDecoder2.decryptString(new byte[]{}, 56), StringDecoder2.decryptString(new byte[]{}, 19), false, 0, null, 1));
                hashMap2.put(StringDecoder.decryptString(new byte[]{}, 27), new TableInfo.Column(StringDecoder.decryptString(new byte[]{}, 166), StringDecoder.decryptString(new byte[]{}, 136), false, 0, null, 1));
                hashMap2.put(StringDecoder2.decryptString(new byte[]{}, 254), new TableInfo.Column(StringDecoder2.decryptString(new byte[]{}, 140), StringDecoder2.decryptString(new byte[]{}, 227), false, 0, null, 1));
                hashMap2.put(StringDecoder2.decryptString(new byte[]{}, 88), new TableInfo.Column(StringDecoder2.decryptString(new byte[]{}, 75), StringDecoder.decryptString(new byte[]{}, 184), true, 0, null, 1));
                hashMap2.put(StringDecoder.decryptString(new byte[]{}, 209), new TableInfo.Column(StringDecoder.decryptString(new byte[]{}, 205), StringDecoder2.decryptString(new byte[]{}, 206), true, 0, null, 1));
                HashSet hashSet3 = new HashSet(0);
                HashSet hashSet4 = new HashSet(0);
                TableInfo tableInfo2 = new TableInfo(StringDecoder2.decryptString(new byte[]{}, 219), hashMap2, hashSet3, hashSet4);
                TableInfo read2 = TableInfo.read(db, StringDecoder2.decryptString(new byte[]{}, 65));
                if (!tableInfo2.equals(read2)) {
                    return new RoomOpenHelper.ValidationResult(false, StringDecoder2.decryptString(new byte[]{}, 64) + tableInfo2 + StringDecoder2.decryptString(new byte[]{}, 230) + read2);
                }
                // Third table: four NOT NULL columns, the first being the key; no foreign keys or
                // indices.
                HashMap hashMap3 = new HashMap(4);
                hashMap3.put(StringDecoder.decryptString(new byte[]{}, 119), new TableInfo.Column(StringDecoder2.decryptString(new byte[]{}, 31), StringDecoder.decryptString(new byte[]{}, 167), true, 1, null, 1));
                hashMap3.put(StringDecoder2.decryptString(new byte[]{}, 0), new TableInfo.Column(StringDecoder2.decryptString(new byte[]{}, 191), StringDecoder2.decryptString(new byte[]{}, 72), true, 0, null, 1));
                hashMap3.put(StringDecoder2.decryptString(new byte[]{}, 146), new TableInfo.Column(StringDecoder.decryptString(new byte[]{}, 219), StringDecoder2.decryptString(new byte[]{}, 242), true, 0, null, 1));
                hashMap3.put(StringDecoder.decryptString(new byte[]{}, 220), new TableInfo.Column(StringDecoder2.decryptString(new byte[]{}, 49), StringDecoder.decryptString(new byte[]{}, 36), true, 0, null, 1));
                HashSet hashSet5 = new HashSet(0);
                HashSet hashSet6 = new HashSet(0);
                TableInfo tableInfo3 = new TableInfo(StringDecoder2.decryptString(new byte[]{}, 163), hashMap3, hashSet5, hashSet6);
                TableInfo read3 = TableInfo.read(db, StringDecoder2.decryptString(new byte[]{}, 166));
                if (!tableInfo3.equals(read3)) {
                    return new RoomOpenHelper.ValidationResult(false, StringDecoder2.decryptString(new byte[]{}, 95) + tableInfo3 + StringDecoder2.decryptString(new byte[]{}, 26) + read3);
                }
                // Reached only when all three tables match, in the order checked; the first
                // mismatch returns early, so later tables go unchecked.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, StringDecoder2.decryptString(new byte[]{}, 232), StringDecoder.decryptString(new byte[]{}, 70));
        // The framework helper gets the configured context and file name. The RoomOpenHelper is
        // its callback, so create, upgrade and open events reach the delegate above. The factory
        // from the configuration decides which SQLite implementation backs it.
        SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
        builder.name(configuration.name);
        builder.callback(roomOpenHelper);
        return configuration.sqliteOpenHelperFactory.create(builder.build());
    }
}
