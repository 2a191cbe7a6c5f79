/*
 * Room access to the kvlite table, where save acts as an upsert: it looks the key up with
 * findByKey, then calls either update or insert.
 */
package app.kv.lite

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
abstract class KvDao {

    @Insert
    abstract fun insert(entity: KvEntity)

    @Update
    abstract fun update(entity: KvEntity)

    @Query("SELECT * FROM kvlite WHERE `key` = :key LIMIT 1")
    abstract fun findByKey(key: String): KvEntity?

    @Delete
    abstract fun delete(entity: KvEntity): Int

    /**
     * Changes and returns the entity passed in. Zero timestamps become the current time, and an
     * existing row with the same key supplies createdAt before the update.
     */
    open fun save(kvEntity: KvEntity): KvEntity = kvEntity.apply {
        val current = System.currentTimeMillis()
        if (kvEntity.createdAt == 0L) kvEntity.createdAt = current
        if (kvEntity.updatedAt == 0L) kvEntity.updatedAt = current
        val old = findByKey(kvEntity.key)
        if (old != null) {
            // keep the original creation time of an existing row
            kvEntity.createdAt = old.createdAt
            update(kvEntity)
        } else {
            insert(kvEntity)
        }
    }
}
