/*
 * Internal data-source contract. Its suspending fetch, count, roll and table-load calls each
 * return a Flow of Resource, beside plain calls for config, flags, cache and enabling.
 */
package app.rpg.repository.flow.api

import app.reward.model.MessageRecord
import app.reward.model.ChatSession
import kotlinx.coroutines.flow.Flow
import resource.Resource

internal interface RpgDataSource {

    suspend fun fetchRewards(
        key: String,
        minCount: Int,
        maxCount: Int,
        awardType: Int
    ): Flow<Resource<List<MessageRecord>>>

    suspend fun getAllNoReadMsgNumForSessionId(key: String): Flow<Resource<Int>>

    suspend fun rollRange(min: Int, max: Int): Flow<Resource<Int>>

    /**
     * Config may be absent, so callers must handle null.
     */
    fun getConfig(): MessageRecord?

    fun observeFlag(key: String): Flow<Resource<Boolean>>

    suspend fun loadTables(): Flow<Resource<List<ChatSession>>>

    fun clearCache(key: String)

    fun setEnabled(enabled: Boolean)
}
