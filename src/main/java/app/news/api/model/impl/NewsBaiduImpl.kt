/*
 * Supplies news feed items through the mobads SDK's NativeCPUManager and serves them through the
 * NewsConfig interface. loadNewsPage and loadNews look up an app id from NavigationStore's current
 * entry on the IO dispatcher. fetchNews then suspends until a CpuListener callback delivers the
 * result. saveNewsItems and listNewsItems share a companion-level cache of weakly held lists keyed
 * by the config's second value, and both act only while NavigationStore is active. One shared
 * instance is built lazily, and building it sets the SDK's device-id and app-list permission
 * flags.
 */
package app.news.api.model.impl

import ads.cpu.feed.CpuListener
import app.news.api.model.NewsConfig
import app.ui.navigation.NavigationStore
import app.share.model.ShareInfo
import app.share.model.StringPair
import app.media.model.Result2
import app.storage.AppContextHolder
import app.storage.PrefsStore
import app.util.security.strings.codec.StringDecoder
import app.util.crypto2.StringDecoder2
import com.baidu.mobads.sdk.api.CPUAdRequest
import com.baidu.mobads.sdk.api.CpuLpFontSize
import com.baidu.mobads.sdk.api.MobadsPermissionSettings
import com.baidu.mobads.sdk.api.NativeCPUManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.lang.ref.WeakReference
import java.util.UUID
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class NewsBaiduImpl : NewsConfig {

    companion object {
        /**
         * Built on first access, and get() returns this same object, so the permission setup in
         * the class init runs once.
         */
        val instance: NewsBaiduImpl by lazy { NewsBaiduImpl() }

        /**
         * Used as the request config by loadNewsPage. Its second value becomes the listCache key
         * and the channel id that fetchNews parses.
         */
        private val config = StringPair(StringDecoder.decode(byteArrayOf(), 57), StringDecoder2.decode(byteArrayOf(), 36))
        /**
         * Lists are held weakly, so a cached list can be garbage-collected, after which
         * listNewsItems yields null. A later save under the same key replaces the earlier entry.
         */
        private val listCache = HashMap<String, WeakReference<List<ShareInfo>>>()

        init {
            StringDecoder.decode(byteArrayOf(), 179)
        }

        fun get(): NewsBaiduImpl = instance
    }

    /**
     * Runs when the instance is built, so these SDK flags are set before any loadAd call made
     * through it.
     */
    init {
        MobadsPermissionSettings.setPermissionReadDeviceID(true)
        MobadsPermissionSettings.setPermissionAppList(true)
    }

    override suspend fun loadNewsPage(
        appId: String,
        pixels: Int,
    ): Result2<List<ShareInfo>> {
        // Passes the companion config, not a caller-supplied one.
        return loadNews(appId, config, pixels)
    }

    /**
     * Suspends until CpuListener invokes its callback, then resumes with that result, which may be
     * null. The callback must fire at most once, because resuming the same continuation twice
     * throws IllegalStateException. If it never fires, the coroutine stays suspended.
     */
    suspend fun fetchNews(
        code: String,
        count: Int,
        appId: String,
        cpuConfig: StringPair,
    ): Result2<List<ShareInfo>>? = suspendCoroutine { continuation ->
        val listener = CpuListener(
            code,
            cpuConfig
        ) { result ->
            continuation.resume(result)
        }
        // code and cpuConfig go to the listener, while appId is the id the SDK manager is built
        // with.
        val cpuManager = NativeCPUManager(AppContextHolder.context, appId, listener)
        val adRequest = CPUAdRequest.Builder().apply {
            setDownloadAppConfirmPolicy(1)
            // Stored user id, or a new 16-character id derived from a random UUID
            val userId = PrefsStore.getString(StringDecoder2.decode(byteArrayOf(), 225)).ifEmpty {
                UUID.randomUUID().toString().replace(StringDecoder2.decode(byteArrayOf(), 25), "").substring(0, 16).also {
                    PrefsStore.put(StringDecoder.decode(byteArrayOf(), 180), it)
                }
            }
            setCustomUserId(userId)
            // A limit of 1 maps to LARGE and 2 maps to EXTRA_LARGE; 0, 3 or any other value falls
            // back to REGULAR.
            setLpFontSize(when (NavigationStore.instance.getLimit()) {
                1 -> CpuLpFontSize.LARGE
                2 -> CpuLpFontSize.EXTRA_LARGE
                else -> CpuLpFontSize.REGULAR
            })
        }.build()
        cpuManager.setRequestParameter(adRequest)
        // Caps the SDK request at 10 seconds.
        cpuManager.setRequestTimeoutMillis(10000)
        // The channel id comes from cpuConfig.second, so "1080" gives 1080, while a non-numeric
        // value such as "abc" gives 1022.
        cpuManager.loadAd(count, cpuConfig.second.toIntOrNull() ?: 1022, true)
    }

    override suspend fun saveNewsItems(
        code: String,
        cpuConfig: StringPair,
        items: List<ShareInfo>?
    ): Boolean {
        // Writes the cache only while navigation is active and a list is present, and the returned
        // flag tells the caller whether it wrote.
        if (NavigationStore.instance.active && items != null) {
            listCache[cpuConfig.second] = WeakReference(items)
            return true
        }
        return false
    }

    override suspend fun loadNewsSummaries(
        type: String,
        categoryIndex: Int,
    ): Result2<List<StringPair>> {
        val list = ArrayList<StringPair>()
        // Index 0 yields twelve pairs and index 2 yields eight. Any other index, including 1,
        // yields an empty list that is still reported as success.
        when (categoryIndex) {
            0 -> {
                list.add(StringPair(StringDecoder2.decode(byteArrayOf(), 2), StringDecoder2.decode(byteArrayOf(), 123)))
                list.add(StringPair(StringDecoder2.decode(byteArrayOf(), 197), StringDecoder2.decode(byteArrayOf(), 242)))
                list.add(StringPair(StringDecoder2.decode(byteArrayOf(), 76), StringDecoder2.decode(byteArrayOf(), 2)))
                list.add(StringPair(StringDecoder2.decode(byteArrayOf(), 239), StringDecoder2.decode(byteArrayOf(), 50)))
                list.add(StringPair(StringDecoder.decode(byteArrayOf(), 153), StringDecoder.decode(byteArrayOf(), 0)))
                list.add(StringPair(StringDecoder.decode(byteArrayOf(), 130), StringDecoder2.decode(byteArrayOf(), 153)))
                list.add(StringPair(StringDecoder2.decode(byteArrayOf(), 36), StringDecoder2.decode(byteArrayOf(), 90)))
                list.add(StringPair(StringDecoder2.decode(byteArrayOf(), 35), StringDecoder.decode(byteArrayOf(), 210)))
                list.add(StringPair(StringDecoder.decode(byteArrayOf(), 247), StringDecoder.decode(byteArrayOf(), 237)))
                list.add(StringPair(StringDecoder2.decode(byteArrayOf(), 150), StringDecoder.decode(byteArrayOf(), 43)))
                list.add(StringPair(StringDecoder2.decode(byteArrayOf(), 39), StringDecoder2.decode(byteArrayOf(), 111)))
                list.add(StringPair(StringDecoder2.decode(byteArrayOf(), 109), StringDecoder.decode(byteArrayOf(), 136)))
            }

            2 -> {
                list.add(StringPair(StringDecoder2.decode(byteArrayOf(), 33), StringDecoder2.decode(byteArrayOf(), 223)))
                list.add(StringPair(StringDecoder2.decode(byteArrayOf(), 80), StringDecoder.decode(byteArrayOf(), 133)))
                list.add(StringPair(StringDecoder2.decode(byteArrayOf(), 80), StringDecoder.decode(byteArrayOf(), 163)))
                list.add(StringPair(StringDecoder.decode(byteArrayOf(), 248), StringDecoder.decode(byteArrayOf(), 47)))
                list.add(StringPair(StringDecoder2.decode(byteArrayOf(), 87), StringDecoder.decode(byteArrayOf(), 87)))
                list.add(StringPair(StringDecoder2.decode(byteArrayOf(), 191), StringDecoder2.decode(byteArrayOf(), 136)))
                list.add(StringPair(StringDecoder.decode(byteArrayOf(), 209), StringDecoder.decode(byteArrayOf(), 79)))
                list.add(StringPair(StringDecoder.decode(byteArrayOf(), 59), StringDecoder2.decode(byteArrayOf(), 79)))
            }
        }
        return Result2.success(list)
    }

    override suspend fun listNewsItems(
        code: String,
        cpuConfig: StringPair,
    ): List<ShareInfo>? {
        // Returns null when navigation is inactive, when nothing was saved under this key, or when
        // the weakly held list has been collected.
        return if (NavigationStore.instance.active) {
            listCache[cpuConfig.second]?.get()
        } else null
    }

    override suspend fun loadNews(
        appId: String,
        config: StringPair,
        pixels: Int
    ): Result2<List<ShareInfo>> {
        // Checks run in order: current entry, then its listener, then the listener's appId. The
        // first one that is missing ends the call with its own failure message.
        return withContext(Dispatchers.IO) {
            val entry = NavigationStore.instance.currentEntry
                ?: return@withContext Result2.failure(message = StringDecoder.decode(byteArrayOf(), 58))
            val listener = entry.listener
                ?: return@withContext Result2.failure(message = StringDecoder.decode(byteArrayOf(), 70))
            // A null or empty appId counts as missing.
            val newsId = listener.appId.takeUnless { it.isNullOrEmpty() }
                ?: return@withContext Result2.failure(message = StringDecoder2.decode(byteArrayOf(), 94))
            // Arguments map by position: appId becomes fetchNews's code, pixels becomes its count,
            // and newsId becomes the id the SDK manager uses. A null listener result becomes a
            // failure.
            fetchNews(appId, pixels, newsId, config)
                ?: Result2.failure(message = StringDecoder.decode(byteArrayOf(), 64))
        }
    }
}
