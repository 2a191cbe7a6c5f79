package com.vellafen.api.db

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import app.lifecycle.scope.AppContextProvider
import oOOo0O0.oOoOoo0o.oOoOoo0.oo0oOOo0.oOoOoo0.ImageMetadata

/**
 * The junk-path rules of the clean-up scans: per app package ([ImageMetadata.key]) the folders
 * (relative to external storage) whose files count as junk. Ships empty; rules are added with
 * [JunkDao.insert].
 */
class JunkDatabase private constructor() :
    SQLiteOpenHelper(AppContextProvider.getContext(), NAME, null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE junk_path (id INTEGER PRIMARY KEY AUTOINCREMENT, key TEXT NOT NULL, " +
                "path TEXT, width INTEGER, height INTEGER, mime_type TEXT, name TEXT, alias TEXT, " +
                "size INTEGER, checksum TEXT)"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    fun junkDao(): JunkDao = JunkDao(this)

    class JunkDao(private val helper: JunkDatabase) {

        /** The rules of the given packages. */
        fun parse(packages: List<String>): List<ImageMetadata> {
            if (packages.isEmpty()) return emptyList()
            val marks = packages.joinToString(",") { "?" }
            val result = mutableListOf<ImageMetadata>()
            helper.readableDatabase.rawQuery(
                "SELECT id, key, path, width, height, mime_type, name, alias, size, checksum " +
                    "FROM junk_path WHERE key IN ($marks)", packages.toTypedArray()
            ).use { c ->
                while (c.moveToNext()) {
                    result += ImageMetadata(
                        c.getLong(0), c.getString(1), c.getString(2), c.getInt(3), c.getInt(4),
                        c.getString(5), c.getString(6), c.getString(7), c.getInt(8), c.getString(9)
                    )
                }
            }
            return result
        }

        fun insert(rule: ImageMetadata) {
            helper.writableDatabase.insert("junk_path", null, ContentValues().apply {
                put("key", rule.key)
                put("path", rule.path)
                put("width", rule.width)
                put("height", rule.height)
                put("mime_type", rule.mimeType)
                put("name", rule.name)
                put("alias", rule.alias)
                put("size", rule.size)
                put("checksum", rule.checksum)
            })
        }
    }

    companion object {
        private const val NAME = "junk_rules.db"
        private val holder by lazy { JunkDatabase() }

        @JvmStatic
        fun getInstance(): JunkDatabase = holder
    }
}
