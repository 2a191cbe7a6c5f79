/*
 * Keeps one user's news tab list and the first tab's news in memory, refreshing them through
 * NewsLoadManager when the user key differs from the last successful one or the stored cache time
 * is at least NavigationStore's timeout old. checkCacheAsync starts refreshCache on ScopeLauncher
 * unless the loading flag is already set. refreshCache calls cacheTab, then cacheNews with the
 * first tab, and only records the user and the timestamp once both return non-empty lists. The
 * timestamp lives in PrefsStore, while the other state sits in fields of the single shared
 * instance.
 */
package app.feature.home.di

import app.feature.home.di.NewsLoadManager
import app.log2.AdLogger
import app.ui.navigation.RouteNames
import app.network.api2.ScopeLauncher
import app.share.model.ShareInfo
import app.share.model.StringPair
import app.storage.PrefsStore
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2
import app.ui.navigation.NavigationStore
import app.media.model.SingleConsumer
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean

class NewsCacheManager {

    /**
     * Only replaced by a non-empty fetch, and clear() leaves it alone.
     */
    private var cachedTabs: List<StringPair>? = null
    private var currentTabId: String? = null
    private var cachedNews: List<ShareInfo>? = null
    private val loading = AtomicBoolean(false)
    /**
     * Starts empty and is set only after a full successful refresh, so the first refresh always
     * fetches.
     */
    private var lastUserId = ""

    /**
     * Keeps cachedTabs, lastUserId and the stored time, so a later cacheNews call can still pass
     * the freshness test but refetches because cachedNews is null.
     */
    fun clear() {
        AdLogger.BaseLogger.debug(RouteNames.tag, StringDecoder2.decode(byteArrayOf(), 201), StringDecoder.decode(byteArrayOf(), 138))
        currentTabId = null
        cachedNews = null
    }

    fun getCachedTabs(): List<StringPair>? = cachedTabs
    fun getCurrentTabId(): String? = currentTabId
    fun getCachedNews(): List<ShareInfo>? = cachedNews

    /** The cache is the same user's and younger than the timeout, the test refreshCache uses. */
    private fun isCacheFresh(userId: String): Boolean =
        userId == lastUserId && Date().time - getLastCacheTime() < NavigationStore.instance.timeoutMillis

    /**
     * A fresh, non-null cache is returned as is. Otherwise the fetch result is returned even when
     * null or empty, though only a non-empty list replaces the cached tabs.
     */
    suspend fun cacheTab(type: String, userId: String): List<StringPair>? {
        if (isCacheFresh(userId)) {
            val cachedTabs = getCachedTabs()
            if (cachedTabs != null) {
                return cachedTabs
            }
        }
        val firstPage = NavigationStore.instance.count
        val result = NewsLoadManager.instance.fetchNewsByType(type, firstPage)
        val newsTabs = result.data
        if (!newsTabs.isNullOrEmpty()) {
            cachedTabs = newsTabs
        }
        return newsTabs
    }

    /**
     * Loads page 1 for the given tab; currentTabId is taken from the tab's second value only when
     * that load returns news.
     */
    suspend fun cacheNews(type: String, userId: String, newsTab: StringPair?): List<ShareInfo>? {
        if (isCacheFresh(userId)) {
            val cachedNews = getCachedNews()
            if (cachedNews != null) {
                return cachedNews
            }
        }
        val result = NewsLoadManager.instance.loadNews(type, newsTab, 1)
        val news = result.data
        if (!news.isNullOrEmpty()) {
            currentTabId = newsTab?.second
            cachedNews = news
        }
        return news
    }

    suspend fun refreshCache(type: String): Boolean {
        AdLogger.BaseLogger.debug(RouteNames.tag, StringDecoder.decode(byteArrayOf(), 134), StringDecoder.decode(byteArrayOf(), 72))
        loading.set(true)
        val currentUserId = NewsLoadManager.instance.getUserKey()
        val timeSinceLastCache = Date().time - getLastCacheTime()
        val cacheTimeoutMillis = NavigationStore.instance.timeoutMillis
        var success = false

        // This is the negation of isCacheFresh, so the cacheTab and cacheNews calls below always
        // fetch. With a 600000 ms timeout and the same user, 100000 ms since the last cache logs
        // and skips, while 700000 ms refetches.
        if (currentUserId != lastUserId || timeSinceLastCache >= cacheTimeoutMillis) {

            val newsTabs = cacheTab(type, currentUserId)
            if (newsTabs.isNullOrEmpty()) {
                AdLogger.BaseLogger.info(RouteNames.tag, StringDecoder2.decode(byteArrayOf(), 92), StringDecoder2.decode(byteArrayOf(), 163))
            } else {
                val firstTab = newsTabs[0]
                val news = cacheNews(type, currentUserId, firstTab)
                if (!news.isNullOrEmpty()) {
                    // On failure the old user and time stay, so the next call retries.
                    lastUserId = currentUserId
                    setLastCacheTime(Date().time)
                    success = true
                }
            }
        } else {
            AdLogger.BaseLogger.info(
                RouteNames.tag,
                StringDecoder.decode(byteArrayOf(), 2),
                StringDecoder2.decode(byteArrayOf(), 31) + timeSinceLastCache + StringDecoder2.decode(byteArrayOf(), 236) + cacheTimeoutMillis + StringDecoder2.decode(byteArrayOf(), 196)
            )
        }

        loading.set(false)

        AdLogger.BaseLogger.debug(RouteNames.tag, StringDecoder.decode(byteArrayOf(), 132), StringDecoder2.decode(byteArrayOf(), 44) + success)

        return success
    }



    fun getLastUserId(): String = lastUserId

    fun getLastCacheTime(): Long {
        return PrefsStore.instance.getLong(StringDecoder2.decode(byteArrayOf(), 16))
    }

    fun setLastCacheTime(timestamp: Long) {
        PrefsStore.instance.put(StringDecoder.decode(byteArrayOf(), 190), timestamp)
    }

    /**
     * While a refresh is flagged, this returns without calling the consumer at all.
     */
    fun checkCacheAsync(newsType: String, consumer: SingleConsumer<Boolean>? = null) {
        if (loading.get()) {
            AdLogger.BaseLogger.debug(RouteNames.tag, StringDecoder2.decode(byteArrayOf(), 245), StringDecoder2.decode(byteArrayOf(), 6))
            return
        }

        ScopeLauncher.launch {
            val success = refreshCache(newsType)
            consumer?.accept(success)
        }
    }

    companion object {
        private val instanceLazy = lazy { NewsCacheManager() }
        /**
         * Renaming the getter keeps it from clashing on the JVM with the explicit getInstance
         * below.
         */
        @get:JvmName("instanceValue")
        val instance: NewsCacheManager get() = instanceLazy.value

        @JvmStatic
        fun getInstance(): NewsCacheManager = instance

        // Decodes two strings when the class loads; the results are not used
        init {
            StringDecoder.decode(byteArrayOf(), 64)
            StringDecoder2.decode(byteArrayOf(), 172)
        }
    }
}
