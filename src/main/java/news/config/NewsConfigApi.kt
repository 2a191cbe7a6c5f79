/*
 * Serves news tab lists and news pages from NewsCacheManager when the cached data belongs to the
 * current user, and otherwise asks NewsLoadManager to load them. Both cached paths first compare
 * the cache's last user id with the loader's user key, then a second key: the NavigationStore
 * count for tabs, or the tab id for news.
 */
package news.config

import app.feature.home.di.NewsCacheManager
import app.feature.home.di.NewsLoadManager
import app.media.model.Result2
import app.share.model.StringPair
import app.ui.navigation.NavigationStore

class NewsConfigApi {
    
    suspend fun fetchNewsList(cookie: String, page: Int): Result2<List<StringPair>> {
        // 用户与页码一致时优先使用缓存
        val cacheManager = NewsCacheManager.instance
        val listener = NewsLoadManager.instance
        
        if (cacheManager.getLastUserId() == listener.getUserKey() &&
            page == NavigationStore.instance.count) {
            val cachedList = cacheManager.getCachedTabs()
            // A null or empty cached list counts as a miss, so the loader runs even when both keys
            // match.
            if (!cachedList.isNullOrEmpty()) {
                return Result2.success(cachedList)
            }
        }
        
        val apiListener = NewsLoadManager.instance
        return apiListener.fetchNewsByType(cookie, page)
    }
    
    suspend fun fetchNewsByCategory(
        type: String,
        category: StringPair?
    ): List<app.share.model.ShareInfo> {
        // Category lookups skip the cache and pass straight to the loader.
        return NewsLoadManager.instance
            .fetchNews(type, category)
    }
    
    suspend fun fetchNewsPage(
        cookie: String,
        shareInfo: StringPair?,
        adInfo: Int
    ): Result2<List<app.share.model.ShareInfo>> {
        // 用户与分类一致时优先使用缓存
        val cacheManager = NewsCacheManager.instance
        val listener = NewsLoadManager.instance
        
        if (cacheManager.getLastUserId() == listener.getUserKey() &&
            shareInfo?.second == cacheManager.getCurrentTabId()) {
            val cachedNews = cacheManager.getCachedNews()
            if (!cachedNews.isNullOrEmpty()) {
                // The list is read before clear() runs, so the caller still receives the cached
                // entries.
                cacheManager.clear()
                return Result2.success(cachedNews)
            }
        }
        
        val dataListener = NewsLoadManager.instance
        return dataListener.loadNews(cookie, shareInfo, adInfo)
    }
}
