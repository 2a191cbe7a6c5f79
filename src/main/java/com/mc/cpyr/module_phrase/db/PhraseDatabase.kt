/*
 * Builds one Room database lazily, copying it from a prebuilt asset file on first creation, and
 * exposes its single DAO. The default lazy delegate is synchronized, and both accessors return the
 * same instance, so the builder runs only once per process.
 */
package com.mc.cpyr.module_phrase.db

import androidx.room.Room
import androidx.room.RoomDatabase
import app.lifecycle.scope.ApplicationHolder
import app.cache.api.CacheApi
import app.util.crypto2.StringDecoder

/**
 * Phrase Database 数据库
 */
internal abstract class PhraseDatabase : RoomDatabase() {
    abstract fun phraseDao(): CacheApi

    companion object {
        // 单例实例的初始化
        private val INSTANCE: kotlin.Lazy<PhraseDatabase> = lazy {
            // 使用 Room 创建并返回 PhraseDatabase 实例
            Room.databaseBuilder(
                ApplicationHolder.getApplication().applicationContext,
                PhraseDatabase::class.java,
                StringDecoder.decryptString(byteArrayOf(), 208)
            ).apply {
                // 从 assets 中的预置数据库创建
                createFromAsset(StringDecoder.decryptString(byteArrayOf(), 179))
                // Room would otherwise throw on queries run from the UI thread.
                allowMainThreadQueries()
                // On a version change with no migration, Room drops and recreates the tables
                // instead of failing, which loses the stored rows.
                fallbackToDestructiveMigration()
            }.build()
        }

        init {
            StringDecoder.decryptString(byteArrayOf(), 91)
        }

        fun getInstance(): PhraseDatabase {
            return INSTANCE.value
        }

        fun getDatabase(): PhraseDatabase {
            return getInstance()
        }
    }
}
