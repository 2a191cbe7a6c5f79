/*
 * Opens a named SQLite database through SQLiteOpenHelper at schema version 1 and hands schema
 * creation to the supplied callback; onUpgrade is left empty.
 */
package app.core.util;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class DatabaseHelper extends SQLiteOpenHelper {
    public DatabaseCallback callback;

    public DatabaseHelper(Context context, String databaseName, DatabaseCallback callback) {
        super(context, databaseName, null, 1);
        this.callback = callback;
    }

    @Override
    public final void onCreate(SQLiteDatabase sQLiteDatabase) {
        // SQLiteOpenHelper calls this only when the database does not exist yet, so the callback
        // builds the schema exactly once per file.
        callback.onCreate(sQLiteDatabase);
    }

    @Override
    public final void onUpgrade(SQLiteDatabase sQLiteDatabase, int i, int i2) {
    }
}
