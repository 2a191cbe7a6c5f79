/*
 * Fetches news lists and news categories from a remote service, turns them into ShareInfo and
 * StringPair values, and stores or reloads item lists as JSON files in the cache directory. Each
 * network loader switches to the IO dispatcher and first checks NavigationStore for a current
 * entry. It then sends request fields taken from AppStarter's config, and the reply's nested data
 * becomes a Result2 through toResultOf or mapCatesFor. Caching runs only while NavigationStore
 * reports active, with one file per category second value. Every mapped item carries a
 * NewsClickBinder that later wires its views to open the link and notify a LifecycleListener.
 */
package app.news.api.model.impl

import android.content.Context
import android.view.View
import app.autosize.AppStarter
import app.log2.AdLogger
import app.media.model.Result2
import app.media.model.SingleConsumer
import app.network.api2.ApiClient
import app.news.api.NewsApi
import app.news.api.model.NewsConfig
import app.share.model.ElementTargets
import app.share.model.LifecycleListener
import app.share.model.ShareInfo
import app.share.model.StringPair
import app.storage.AppContextHolder
import app.storage.FileCache
import app.storage.JsonUtil
import app.storage.TextFileUtil
import app.ui.navigation.NavigationStore
import app.ui.navigation.RouteNames
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2
import com.vellafen.apiimpl.news.entity.HttpResponseWarp
import com.vellafen.apiimpl.news.entity.News
import com.vellafen.apiimpl.news.entity.NewsCate
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import host.web.page.WebPageActivity

class News360Impl : NewsConfig {
    // 懒加载 API 实例
    private val apiService by lazy {
        // The service is built once, on the first call that touches apiService, and every loader
        // after that reuses it.
        ApiClient.createService(StringDecoder.decode(byteArrayOf(), 133), NewsApi::class.java)
    }

    override suspend fun loadNewsPage(source: String, index: Int): Result2<List<ShareInfo>> =
        withContext(Dispatchers.IO) {
            val result: Result2<List<ShareInfo>>? = run {
                // A missing current entry or a failed app id match returns a failure before any
                // network request is made.
                val entry = NavigationStore.instance.currentEntry
                    ?: return@run Result2.FACTORY.failure(message = StringDecoder.decode(byteArrayOf(), 4))
                if (!entry.matchesAppId(StringDecoder2.decode(byteArrayOf(), 106))) {
                    return@run Result2.FACTORY.failure(message = StringDecoder.decode(byteArrayOf(), 205))
                }

                // The config's title, subtitle, artist, album and genre fields are passed through
                // as the request's pullType, appVersion, profileId, channelId and appId.
                val metadata = AppStarter.accessor.getConfig()
                // Any throwable from the call or from await is printed and turned into null, so
                // toResultOf reports a failure instead of the exception reaching the caller.
                val response = try {
                    apiService.fetchNews(
                        pullType = metadata.title,
                        appVersion = metadata.subtitle,
                        profileId = metadata.artist,
                        channelId = metadata.album,
                        appId = metadata.genre
                    ).await()
                } catch (e: Throwable) {
                    e.printStackTrace()
                    null
                }

                // A null category here means every mapped item gets a null target.
                toResultOf(null, response)
            }
            // 兜底：未得到结果时返回错误
            result ?: Result2.FACTORY.failure(message = StringDecoder.decode(byteArrayOf(), 17))
        }


    /**
     * Loads the items of one category. It works like loadNewsPage without the app id check, and
     * uses page.second as the tag id.
     */
    override suspend fun loadNews(
        source: String,
        page: StringPair,
        index: Int
    ): Result2<List<ShareInfo>> = withContext(Dispatchers.IO) {
        val result: Result2<List<ShareInfo>>? = run {
            val entry = NavigationStore.instance.currentEntry
            if (entry == null) {
                return@run Result2.FACTORY.failure(message = StringDecoder.decode(byteArrayOf(), 143))
            }
            val response = try {
                // Because getConfig sits inside the try here, a failure while reading config also
                // becomes a null response.
                val metadata = AppStarter.accessor.getConfig()
                apiService.fetchNewsMessages(
                pullType = metadata.title,
                tagId = page.second,
                appVersion = metadata.subtitle,
                profileId = metadata.artist,
                channelId = metadata.album,
                appId = metadata.genre
            ).await()
            } catch (e: Throwable) {
                e.printStackTrace()
                null
            }
            // Passing page through lets each resulting ShareInfo keep its category as target.
            toResultOf(page, response)
        }
        // 兜底：未得到结果时返回错误
        result ?: Result2.FACTORY.failure(message = StringDecoder2.decode(byteArrayOf(), 42))
    }

    /**
     * Writes to disk only when the store is active and items is non-null; for example, an inactive
     * store returns false without touching the cache. The log line reports the active flag and the
     * item count, which is 0 for null.
     */
    override suspend fun saveNewsItems(source: String, category: StringPair, items: List<ShareInfo>?): Boolean {
        val active = NavigationStore.instance.active
        AdLogger.BaseLogger.debug(
            RouteNames.TAG,
            StringDecoder2.decode(byteArrayOf(), 89),
            StringDecoder.decode(byteArrayOf(), 221) + active + StringDecoder.decode(byteArrayOf(), 83) + (items?.size ?: 0)
        )
        return if (active && items != null) {
            writeToCache(category.second, items)
        } else {
            false
        }
    }

    /**
     * Returns null while the store is inactive; otherwise it returns whatever readFromCache finds
     * for category.second.
     */
    override suspend fun listNewsItems(source: String, category: StringPair): List<ShareInfo>? {
        val active = NavigationStore.instance.active
        AdLogger.BaseLogger.debug(
            RouteNames.TAG,
            StringDecoder.decode(byteArrayOf(), 139),
            StringDecoder.decode(byteArrayOf(), 63) + active
        )
        return if (active) {
            readFromCache(category.second)
        } else {
            null
        }
    }


    override suspend fun loadNewsSummaries(source: String, index: Int): Result2<List<StringPair>> =
        withContext(Dispatchers.IO) {
            val result: Result2<List<StringPair>>? = run {
                val entry = NavigationStore.instance.currentEntry
                if (entry == null) {
                    return@run Result2.FACTORY.failure(message = StringDecoder2.decode(byteArrayOf(), 167))
                }
                val metadata = AppStarter.accessor.getConfig()
                val response = try {
                    apiService.fetchNewsCategories(
                        pullType = metadata.title,
                        appVersion = metadata.subtitle,
                        profileId = metadata.artist,
                        channelId = metadata.album,
                        appId = metadata.genre
                    ).await()
                } catch (e: Throwable) {
                    e.printStackTrace()
                    null
                }

                // A null response and a null or empty category list give separate failure
                // messages.
                if (response == null) {
                    return@run Result2.FACTORY.failure(message = StringDecoder.decode(byteArrayOf(), 61))
                }
                val cates = response.data
                if (cates == null || cates.isEmpty()) {
                    return@run Result2.FACTORY.failure(message = StringDecoder.decode(byteArrayOf(), 127))
                }

                // This is still a success when no category is available; three unavailable
                // categories give an empty list.
                Result2.FACTORY.success(mapCatesFor(cates))
            }
            // 兜底：未得到结果时返回错误
            result ?: Result2.FACTORY.failure(message = StringDecoder2.decode(byteArrayOf(), 8))
        }

    /**
     * 把 API 返回的新闻实体列表映射成应用内部使用的 [ShareInfo] 列表。
     */
    private fun mapNewsItems(category: StringPair?, list: List<News>): List<ShareInfo> {
        // Every News becomes one ShareInfo, in input order.
        val listNews = mutableListOf<ShareInfo>()
        list.forEach {
            listNews.add(ShareInfo().apply {
                title = it.title
                sourceId = ""
                shareText = it.from
                timestamp = it.timestamp
                tags = it.imageUrls
                link = it.url
                shareId = StringDecoder.decode(byteArrayOf(), 76)
                // Inside apply, this is the new ShareInfo, so the binder opens and reports the
                // same item it is attached to.
                tracker = NewsClickBinder(this)
                target = category
                // Type is 1 when at least one image URL exists and 0 otherwise; null imageUrls
                // give 0, and two URLs give 1.
                type = if ((tags?.size ?: 0) > 0) 1 else 0
            })
        }
        return listNews
    }


    /**
     * 把 API 返回的 [NewsCate] 列表中可用的项转成 [StringPair]。
     */
    private fun mapCatesFor(list: List<NewsCate>): List<StringPair> {
        val result = mutableListOf<StringPair>()
        list.forEach { item ->
            if (item.available) {
                // Order is kept and unavailable entries are dropped. The second value, c, is what
                // loadNews sends as tagId and what the cache uses as its key.
                result.add(StringPair(item.name, item.c))
            }
        }
        return result
    }

    /**
     * 将 HTTP 响应转换为 [Result2]。
     */
    private fun toResultOf(category: StringPair?, response: HttpResponseWarp<List<News>>?): Result2<List<ShareInfo>> {
        if (response == null) {
            return Result2.FACTORY.failure(message = StringDecoder2.decode(byteArrayOf(), 138))
        }
        // The list sits two levels deep. A null response, a null inner list and an empty list each
        // end in a failure.
        val list = response.data?.data
        if (list == null || list.isEmpty()) {
            return Result2.FACTORY.failure(message = StringDecoder2.decode(byteArrayOf(), 62))
        }
        return Result2.FACTORY.success(mapNewsItems(category, list))
    }

    /* ----------------------------------------------------------------------
     *  缓存相关：使用 FileCache 存放序列化后的 JSON
     * ---------------------------------------------------------------------- */

    /**
     * 把新闻列表写入缓存文件，以 key 区分缓存文件。
     */
    private suspend fun writeToCache(key: String, list: List<ShareInfo>): Boolean =
        withContext(Dispatchers.IO) {
            // If serialization yields null, nothing is written and the caller gets false;
            // otherwise it gets writeText's result.
            val json = JsonUtil.instance.toJson3(list)
            return@withContext if (json != null) {
                val file = cacheFileFor(key)
                TextFileUtil.instance.writeText(file.path, json)
            } else {
                false
            }

        }

    private suspend fun readFromCache(key: String): List<ShareInfo>? =
        withContext(Dispatchers.IO) {
            // 读取缓存文件内容
            val file = cacheFileFor(key)
            val json = TextFileUtil.instance.readText(file.path)
            // A missing or empty file reads as no cache, which is null.
            return@withContext if (json.isNullOrEmpty()) {
                null
            } else {
                // NewsListType carries the full List<ShareInfo> type that Gson needs, because
                // generic arguments are erased at runtime.
                val listType = NewsListType()
                JsonUtil.instance.fromJson3(json, listType.type)
            }
        }


    /** 由 key 生成文件名，得到缓存目录下的文件引用 */
    private fun cacheFileFor(key: String): File {
        // Hashing the key gives a fixed file name for any category id, so saving the same category
        // again replaces the earlier file.
        val fileName = FileCache.instance.md5(key)
        val cacheDir = FileCache.instance.getCacheFile(AppContextHolder.instance.context)
        val file = File(cacheDir, fileName)
        return file
    }

    companion object {
        /**
         * The shared instance is created on the first read of instance, and the lazy default makes
         * that creation synchronized.
         */
        private val instanceLazy: Lazy<News360Impl> = lazy {
            News360Impl()
        }

        val instance: News360Impl
            get() = instanceLazy.value

        init {
            // 调用一次字符串解码器，结果未被使用
            StringDecoder2.decode(byteArrayOf(), 22)
        }
    }


    /**
     * 新闻项点击绑定器。
     *
     * accept 被调用时记录标签与上下文，并给目标 view 设置点击监听：
     * 点击后打开新闻链接，并通知对应的 [LifecycleListener]。
     */
    class NewsClickBinder(val item: ShareInfo) : SingleConsumer<ElementTargets> {
        /**
         * This stays empty until accept runs.
         */
        private var url: String = ""
        /**
         * The route is looked up once, on the first read of action, using whatever url holds at
         * that moment; a later accept does not change it.
         */
        private val actionLazy by lazy {
            NavigationStore.instance.getRoute(url)
        }
        /**
         * This starts as the application context, and accept replaces it with the anchor view's
         * context.
         */
        private var context: Context = AppContextHolder.instance.context
        private fun onClick(view: View) {
            // A null title or link is sent as an empty string. onStart fires right after the
            // launch request, while onSave waits for the page's result callback.
            WebPageActivity.startActivity(context, item.title ?: "", item.link ?: "", 1) { result: Boolean? ->
                this.onResult(result)
            }
            action?.onStart(context, item)
        }
        private fun onResult(it:Boolean?){
            AdLogger.BaseLogger.debug(
                RouteNames.TAG,
                StringDecoder.decode(byteArrayOf(), 82),
                StringDecoder2.decode(byteArrayOf(), 57) + it
            )
            action?.onSave(context, item)
        }

        val action:LifecycleListener?
            get() = actionLazy

        /**
         * One listener instance is shared by every primary view of this item.
         */
        val clickListener = View.OnClickListener { this.onClick(it) }


        /**
         * url and context are set before the listeners are attached, so a click always sees this
         * item's tag and anchor context.
         */
        override fun accept(targets: ElementTargets) {
            url = targets.tag
            context = targets.anchor.context
            targets.primaryViews.forEach { view: View ->
                view.setOnClickListener(clickListener)
            }
        }
    }
}
