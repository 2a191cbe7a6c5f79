/*
 * Chooses a news data source from the current navigation entry and sends loading through it.
 * getUserKey reads the entry's appId, and getNewsDataSource compares that with a decoded key to
 * pick the Baidu or 360 implementation. loadNews fetches a page and, for page 1, saves it locally
 * under the given or a default category, while fetchNews reads saved items back. The source is
 * chosen again on every call, so changing the current entry between calls can switch
 * implementations.
 */
package app.feature.home.di

import app.log2.debug
import app.media.model.Result2
import app.news.api.model.NewsConfig
import app.news.api.model.impl.News360Impl
import app.news.api.model.impl.NewsBaiduImpl
import app.share.model.ShareInfo
import app.share.model.StringPair
import app.ui.navigation.NavigationStore
import app.ui.navigation.RouteNames
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2

/**
 * The private constructor means instances come only from the lazy instance, which sharedInstance
 * also returns.
 */
class NewsLoadManager private constructor() {
    companion object {
        val instance: NewsLoadManager by lazy {
            NewsLoadManager()
        }

        /**
         * Runs once, when the companion object is first accessed.
         */
        init {
            // 类加载时预先调用解码器
            StringDecoder.decode(byteArrayOf(), 162)
        }

        /**
         * 获取单例
         */
        val sharedInstance: NewsLoadManager get() = instance
    }

    /**
     * 获取当前用户 key
     */
    fun getUserKey(): String {
        // A missing entry gives one decoded fallback, and an entry with a null appId gives
        // another.
        val appConfig = NavigationStore.instance.currentEntry
        val userKey = if (appConfig == null) {
            StringDecoder2.decode(byteArrayOf(), 108)
        } else {
            appConfig.appId ?: StringDecoder2.decode(byteArrayOf(), 177)
        }
        return userKey
    }

    /**
     * 加载新闻列表。
     *
     * @param locationPair 地区
     * @param catePair 分类，为空时使用默认分类
     * @param page       页码，第一页会保存到本地
     * @return           Result2 包含分页新闻列表或错误信息
     */
    suspend fun loadNews(
        locationPair: String?,
        catePair: StringPair?,
        page: Int
    ): Result2<List<ShareInfo>> {
        // A non-null category uses the category-specific loadNews, while null falls back to
        // loadNewsPage with only the location.
        val service=getNewsDataSource()
        val result = if (catePair!=null) {
            service.loadNews(locationPair.orEmpty(), catePair, page)
        } else {
            service.loadNewsPage(locationPair.orEmpty(), page)
        }
        // The default pair is used only as the storage key for saving, not for the remote request.
        val actualParam=catePair?:StringPair(StringDecoder.decode(byteArrayOf(), 84),StringDecoder.decode(byteArrayOf(), 188))
        // Only page 1 is saved, and getNewsDataSource is resolved again for the save.
        if (page == 1) {
            // 第一页时保存到本地
            val savedCount =
                getNewsDataSource().saveNewsItems(locationPair.orEmpty(), actualParam, result.data)
            RouteNames.debug(StringDecoder.decode(byteArrayOf(), 73), StringDecoder.decode(byteArrayOf(), 40) + savedCount)
        }
        return result
    }

    /**
     * 加载本地分类新闻Item
     *
     * @param locationPair 地区
     * @param catePair 分类，为空时使用默认分类
     * @return 本地新闻列表
     */
    suspend fun fetchNews(locationPair: String?, catePair: StringPair?): List<ShareInfo> {
        val actualParam =
            catePair ?: StringPair(StringDecoder.decode(byteArrayOf(), 128), StringDecoder2.decode(byteArrayOf(), 34)) // 默认分类
        val localData = getNewsDataSource().listNewsItems(locationPair.orEmpty(), actualParam)
        // A null local list becomes an empty list.
        return localData.orEmpty()
    }

    /**
     * 获取新闻数据源
     *
     * 根据用户 key 返回对应的新闻接口实现
     */
    fun getNewsDataSource(): NewsConfig {
        val userKey = getUserKey()
        // Needs an exact string match, and any other key, including the fallbacks from getUserKey,
        // selects the 360 implementation.
        val useBaidu = userKey == StringDecoder.decode(byteArrayOf(), 107)

        // 根据用户类型返回对应的数据源实现
        return if (useBaidu) {
            NewsBaiduImpl.instance
        } else {
            News360Impl.instance
        }
    }

    /**
     * 按类型异步加载列表
     * @return 列表（Result2 包含列表或错误信息）
     */
    suspend fun fetchNewsByType(
        postCode: String?,
        typeId: Int
    ): Result2<List<StringPair>> {
        // A null postCode is passed on as an empty string.
        return getNewsDataSource().loadNewsSummaries(postCode.orEmpty(), typeId)
    }
}
