/*
 * Room database that exposes one DAO for stored key-value data.
 */
package com.dn.vi.app.repo.kv

import androidx.room.RoomDatabase
import app.kv.lite.KvDao

// 键值数据的持久化数据库.
abstract class KvDatabase : RoomDatabase() {
    abstract fun kvDao(): KvDao
}
