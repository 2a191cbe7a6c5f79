package app.cache.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One idiom of the phrase table: [word] and its four characters in order ([value], [label],
 * [detail], [type]), with an optional [meaning].
 */
@Entity(tableName = "phrase")
data class CacheEntry(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id") val id: Long = 0,
    @ColumnInfo(name = "word") val word: String,
    @ColumnInfo(name = "value") val value: String,
    @ColumnInfo(name = "label") val label: String,
    @ColumnInfo(name = "detail") val detail: String,
    @ColumnInfo(name = "type") val type: String,
    @ColumnInfo(name = "meaning") val meaning: String? = null
)
