/*
 * Moves kvlite from schema 1 to 2 by adding int2, set to 0 for existing rows.
 */
package app.kv.lite

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class KvMigration1To2 : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE kvlite ADD COLUMN int2 INTEGER NOT NULL DEFAULT (0)")
    }
}
