package app.kv.lite

import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * key is the primary key, so one row per key. Zero timestamps mean unset and are filled by
 * KvDao.save.
 */
@Entity(tableName = "kvlite", primaryKeys = arrayOf("key"))
data class KvEntity(
    @ColumnInfo(name = "key") @NonNull val key: String,

    @ColumnInfo(name = "text") var text: String? = null,
    @ColumnInfo(name = "int1") var int1: Int = 0,
    @ColumnInfo(name = "int2") var int2: Long = 0,

    @ColumnInfo(name = "createdAt") var createdAt: Long = 0,
    @ColumnInfo(name = "updatedAt") var updatedAt: Long = 0
)
