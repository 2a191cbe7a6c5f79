/*
 * Declares suspend operations that load, store and list news items tied to a URL, with the load
 * calls returning lists wrapped in Result2.
 */
package app.news.api.model

import app.media.model.Result2
import app.share.model.ShareInfo
import app.share.model.StringPair

interface NewsConfig {
    suspend fun loadNewsPage(url: String, size: Int): Result2<List<ShareInfo>>
    /**
     * Returns a Boolean success flag, and the items passed in may be null.
     */
    suspend fun saveNewsItems(url: String, storeKey: StringPair, items: List<ShareInfo>?): Boolean
    suspend fun loadNewsSummaries(url: String, flags: Int): Result2<List<StringPair>>
    suspend fun listNewsItems(url: String, configKey: StringPair): List<ShareInfo>?
    suspend fun loadNews(url: String, storeKey: StringPair, size: Int): Result2<List<ShareInfo>>
}
