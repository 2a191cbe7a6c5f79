package app.analytics.events;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import app.analytics.events.model.LogEvent;

/** The analytics events waiting for upload, per app key, in the SQLite database "events.db". */
public class EventStore extends SQLiteOpenHelper {

    private static final String TABLE = "events";
    private static volatile EventStore instance;

    private EventStore(Context context) {
        super(context, "events.db", null, 1);
    }

    public static EventStore getInstance(Context context) {
        if (instance == null) {
            synchronized (EventStore.class) {
                if (instance == null) {
                    instance = new EventStore(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, app_key TEXT,"
                + " log_type TEXT, event_id TEXT, json TEXT, time INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void save(String appKey, List<LogEvent> events) {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            for (LogEvent event : events) {
                ContentValues values = new ContentValues();
                values.put("app_key", appKey);
                values.put("log_type", event.logType);
                values.put("event_id", event.eventId);
                values.put("json", event.json);
                values.put("time", event.time);
                db.insert(TABLE, null, values);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /** The oldest events of the app key, at most limit of them. */
    public List<LogEvent> query(int appKey, int limit) {
        List<LogEvent> result = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().query(TABLE,
                new String[]{"app_key", "log_type", "event_id", "json", "time"}, "app_key = ?",
                new String[]{String.valueOf(appKey)}, null, null, "time, _id", String.valueOf(limit))) {
            while (cursor.moveToNext()) {
                result.add(new LogEvent(cursor.getString(0), cursor.getString(1), cursor.getString(2),
                        cursor.getString(3), cursor.getLong(4)));
            }
        }
        return result;
    }

    public long count(String appKey) {
        return DatabaseUtils.queryNumEntries(getReadableDatabase(), TABLE, "app_key = ?", new String[]{appKey});
    }

    /** How many events of the app key are stamped no later than maxTime. */
    public int countUpTo(String appKey, long maxTime) {
        return (int) DatabaseUtils.queryNumEntries(getReadableDatabase(), TABLE, "app_key = ? AND time <= ?",
                new String[]{appKey, String.valueOf(maxTime)});
    }

    /** Deletes the oldest events of the app key stamped no later than maxTime, at most limit of them. */
    public int deleteUpTo(String appKey, long maxTime, int limit) {
        return getWritableDatabase().delete(TABLE, "_id IN (SELECT _id FROM " + TABLE
                + " WHERE app_key = ? AND time <= ? ORDER BY time, _id LIMIT ?)",
                new String[]{appKey, String.valueOf(maxTime), String.valueOf(limit)});
    }
}
