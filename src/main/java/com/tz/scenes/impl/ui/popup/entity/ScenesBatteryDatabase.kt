/*
 * Room database exposing a PageDao through a lazily built, process-wide singleton. The first
 * getInstance call runs buildDatabase, which names the database file with a decoded string and
 * registers the single version 1 to 2 migration. Later calls return the cached instance.
 */
package com.tz.scenes.impl.ui.popup.entity

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.cache.offline.model.PageDao
import app.util.crypto.text.decoder.StringDecoder
import app.util.crypto2.StringDecoder2

abstract class ScenesBatteryDatabase : RoomDatabase() {
    abstract fun getBatteryDao(): PageDao

    companion object {
        private var instance: ScenesBatteryDatabase? = null

        /**
         * Moves the schema from version 1 to version 2 by running three SQL statements in order,
         * each produced by a decoder call.
         */
        private val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(StringDecoder.decryptString(byteArrayOf(), 53))
                database.execSQL(StringDecoder2.decryptString(byteArrayOf(), 11))
                database.execSQL(StringDecoder.decryptString(byteArrayOf(), 198))
            }
        }

        init {
            // The decoded value is not used
            StringDecoder2.decryptString(byteArrayOf(), 74)
        }

        /**
         * Synchronized so that concurrent first calls build only one database; the context passed
         * on any later call is ignored.
         */
        @Synchronized
        fun getInstance(context: Context): ScenesBatteryDatabase {
            if (instance == null)
            {
                instance = buildDatabase(context)
            }

            return instance!!
        }

        private fun buildDatabase(context: Context): ScenesBatteryDatabase
        {
            val databaseName = StringDecoder2.decryptString(byteArrayOf(), 144)
            val databaseBuilder = Room.databaseBuilder(
                    context,
                    ScenesBatteryDatabase::class.java,
                    databaseName
            )

            // Room cannot open an existing version-1 file at version 2 without a migration
            // registered for that step.
            databaseBuilder.addMigrations(getMigration())

            return databaseBuilder.build()
        }

        fun getMigration(): Migration {
            return MIGRATION_1_2
        }


    }
}
