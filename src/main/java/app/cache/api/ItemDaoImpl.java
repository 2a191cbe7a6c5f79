/*
 * Each query is built from a SQL template, run through Room's blocking query helper, and read into
 * Strings or a CacheEntry. listAt and entryAt pick the column by position from POSITIONS, so the
 * eight public methods are one-line calls with positions 0 to 3. entry maps the first row of any
 * SELECT * to a CacheEntry. Every path closes its cursor and releases its pooled statement in
 * finally.
 */
package app.cache.api;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.cache.model.CacheEntry;

/** The {@link CacheApi} queries on the phrase table, written as Room would generate them. */
public final class ItemDaoImpl implements CacheApi {
    /**
     * Maps position to column: 0 is value, 1 label, 2 detail, 3 type. Only these fixed names are
     * joined into the SQL; phrase, memo and limit are bound as arguments.
     */
    private static final String[] POSITIONS = {"value", "label", "detail", "type"};

    private final RoomDatabase __db;

    public ItemDaoImpl(RoomDatabase __db) {
        this.__db = __db;
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Example: listAt(1, "x", 3) selects distinct label values where label != "x", in random
     * order, limit 3. It gives up to three labels other than "x", or an empty list when none
     * match.
     */
    private List<String> listAt(int position, String phrase, int limit) {
        String column = POSITIONS[position];
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT DISTINCT " + column
                + " FROM phrase WHERE " + column + " != ? ORDER BY RANDOM() LIMIT ?", 2);
        _statement.bindString(1, phrase);
        _statement.bindLong(2, limit);
        // Throws if called inside a suspending Room transaction, where a blocking query is not
        // allowed.
        __db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            List<String> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _result.add(_cursor.getString(0));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    private CacheEntry entry(RoomSQLiteQuery _statement) {
        __db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // No row gives null. In the entry only meaning may be null; every other column is read
            // as it is.
            if (!_cursor.moveToFirst()) return null;
            int meaning = CursorUtil.getColumnIndexOrThrow(_cursor, "meaning");
            return new CacheEntry(
                    _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "id")),
                    _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "word")),
                    _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "value")),
                    _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "label")),
                    _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "detail")),
                    _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "type")),
                    _cursor.isNull(meaning) ? null : _cursor.getString(meaning));
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    private CacheEntry entryAt(int position, String phrase, String memo) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM phrase WHERE "
                + POSITIONS[position] + " = ? AND word != ? ORDER BY RANDOM() LIMIT 1", 2);
        _statement.bindString(1, phrase);
        _statement.bindString(2, memo);
        return entry(_statement);
    }

    @Override public List<String> listKeys(String phrase, int limit) { return listAt(0, phrase, limit); }
    @Override public List<String> listLabels(String phrase, int limit) { return listAt(1, phrase, limit); }
    @Override public List<String> listValues(String phrase, int limit) { return listAt(2, phrase, limit); }
    @Override public List<String> listNames(String phrase, int limit) { return listAt(3, phrase, limit); }

    @Override
    public CacheEntry latestEntry() {
        return entry(RoomSQLiteQuery.acquire("SELECT * FROM phrase ORDER BY id DESC LIMIT 1", 0));
    }

    @Override public CacheEntry getEntry(String phrase, String memo) { return entryAt(0, phrase, memo); }
    @Override public CacheEntry findEntry(String phrase, String memo) { return entryAt(1, phrase, memo); }
    @Override public CacheEntry peekEntry(String phrase, String memo) { return entryAt(2, phrase, memo); }
    @Override public CacheEntry fetchEntry(String phrase, String memo) { return entryAt(3, phrase, memo); }
}
