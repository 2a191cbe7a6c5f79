/*
 * Fetches news-feed items from the Baidu content SDK and hands them back as Result2 lists of
 * ShareInfo. Both public loaders check, in order, that there is a current navigation entry, that
 * it has a listener, and that the listener has an app ID. Any missing value returns a failure
 * instead of throwing. Otherwise they call requestNativeAds. It builds a CPUAdRequest, starts the
 * SDK load and suspends until a CpuListener passes the result to ResumeCallback, which resumes the
 * coroutine.
 */
package app.news.api.model.impl

import ads.cpu.feed.CpuListener
import app.media.model.Result2
import app.media.model.SingleConsumer
import app.news.api.model.NewsConfigMarker
import app.share.model.ShareInfo
import app.share.model.StringPair
import app.storage.AppContextHolder
import app.storage.PrefsStore
import app.ui.navigation.NavigationStore
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2
import com.baidu.mobads.sdk.api.CPUAdRequest
import com.baidu.mobads.sdk.api.CpuLpFontSize
import com.baidu.mobads.sdk.api.NativeCPUManager
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class HotBaiduImpl : NewsConfigMarker {

    /**
     * 加载热点新闻
     */
    override suspend fun loadHot(): Result2<List<ShareInfo>> = withContext(Dispatchers.IO) {
        // NavigationStore.instance is read on the IO dispatcher each call, so the entry in use is
        // whichever is current when the load starts.
        val entry = NavigationStore.instance.currentEntry ?: return@withContext Result2.failure(
            message = StringDecoder.decrypt(byteArrayOf(), 50)
        )

        val listener = entry.listener ?: return@withContext Result2.failure(
            message = StringDecoder.decrypt(byteArrayOf(), 171)
        )

        val appId = listener.appId
        // Both null and "" count as missing, so an empty app ID fails before any SDK object is
        // created.
        if (appId.isNullOrEmpty()) {
            return@withContext Result2.failure(
                message = StringDecoder2.decrypt(byteArrayOf(), 105)
            )
        }
        // The plain hot feed always asks with count 1, list scene 19 and no keyword, using
        // BAIDU_NEWS_SOURCE.
        requestNativeAds(
            count = 1,
            placement = appId,
            info = BAIDU_NEWS_SOURCE,
            listScene = 19, categoryCode = null
        ) ?: Result2.failure(message = StringDecoder2.decrypt(byteArrayOf(), 227))
    }

    /**
     * 加载热点新闻（带关键词）
     */
    override suspend fun loadHotNews(keyword: String, count: Int): Result2<List<ShareInfo>> =
        withContext(Dispatchers.IO) {
            val entry = NavigationStore.instance.currentEntry ?: return@withContext Result2.failure(
                message = StringDecoder.decrypt(byteArrayOf(), 162)
            )

            val listener = entry.listener ?: return@withContext Result2.failure(
                message = StringDecoder.decrypt(byteArrayOf(), 112)
            )

            val appId = listener.appId
            if (appId.isNullOrEmpty()) {
                return@withContext Result2.failure(
                    message = StringDecoder2.decrypt(byteArrayOf(), 235)
                )
            }
            // This path passes the caller's count and keyword through unchanged. An empty keyword
            // still reaches requestNativeAds but is dropped there.
            requestNativeAds(
                count = count,
                placement = appId,
                info = BAIDU_HOT_SOURCE,
                listScene = 15,
                categoryCode = keyword,
            ) ?: Result2.failure(message = StringDecoder2.decrypt(byteArrayOf(), 190))
        }

    /**
     * The coroutine continues on whatever thread the SDK uses to call the listener, not
     * necessarily the IO dispatcher. The caller stays suspended until ResumeCallback.accept runs.
     */
    private suspend fun requestNativeAds(
        count: Int,
        placement: String,
        info: StringPair,
        listScene: Int,
        categoryCode: String?,
    ): Result2<List<ShareInfo>>? {
        return suspendCoroutine { continuation ->
            val nativeCprManager = NativeCPUManager(
                AppContextHolder.context,
                placement,
                CpuListener(
                    "",
                    info,
                    ResumeCallback(continuation)
                )
            )
            val cpuAdRequest = CPUAdRequest.Builder()
            cpuAdRequest.setDownloadAppConfirmPolicy(1)
            val prefs = PrefsStore
            var accountId = prefs.getString(StringDecoder.decrypt(byteArrayOf(), 244))
            // When no stored ID exists, a fresh random UUID is made, a decoded substring is
            // removed from it, and the first 16 characters are kept and written to PrefsStore.
            // substring(0, 16) needs at least 16 characters left after the removal.
            if (accountId.isEmpty()) {
                val uuid = UUID.randomUUID().toString()
                accountId = uuid.replace(StringDecoder.decrypt(byteArrayOf(), 17), "")
                    .substring(0, 16).apply {
                        prefs.put(StringDecoder.decrypt(byteArrayOf(), 137), this)
                    }
            }
            cpuAdRequest.setCustomUserId(accountId)
            cpuAdRequest.setListScene(listScene)
            // A null or empty keyword leaves the request without keywords.
            if(categoryCode?.isNotEmpty() == true) {
                cpuAdRequest.setKeyWords(categoryCode)
            }

            cpuAdRequest.addExtra(StringDecoder2.decrypt(byteArrayOf(), 175), StringDecoder2.decrypt(byteArrayOf(), 97))

            // 设置详情页的字号，支持CpuLpFontSize.REGULAR、CpuLpFontSize.LARGE、CpuLpFontSize.EXTRA_LARGE
            val cpuLpFontSize =
                when (NavigationStore.instance.getLimit()) {
                    0 -> CpuLpFontSize.REGULAR
                    1 -> CpuLpFontSize.LARGE
                    2 -> CpuLpFontSize.EXTRA_LARGE
                    else -> CpuLpFontSize.REGULAR
                }
            cpuAdRequest.setLpFontSize(cpuLpFontSize)
            nativeCprManager.setRequestParameter(cpuAdRequest.build())
            // A 10,000 ms timeout is set on the manager before loadAd starts the request.
            nativeCprManager.setRequestTimeoutMillis(10000)
            // For example, if info.second is "12", 12 is used. Non-numeric text or "" gives 1022.
            val adCount = info.second.toIntOrNull() ?: 1022
            nativeCprManager.loadAd(count, adCount, true)
        }
    }

    /**
     * The two StringPair constants are passed to CpuListener, and their second value also supplies
     * loadAd's second argument.
     */
    companion object {
        private val BAIDU_NEWS_SOURCE: StringPair =
            StringPair(StringDecoder.decrypt(byteArrayOf(), 158), StringDecoder.decrypt(byteArrayOf(), 51))

        private val BAIDU_HOT_SOURCE: StringPair =
            StringPair(StringDecoder.decrypt(byteArrayOf(), 155), StringDecoder2.decrypt(byteArrayOf(), 152))

        init {
            // Decoded once at class load; the result is not kept.
            StringDecoder2.decrypt(byteArrayOf(), 229)
        }

        /**
         * 回调转协程恢复
         */
        private class ResumeCallback(
            private val continuation: Continuation<Result2<List<ShareInfo>>>,
        ) : SingleConsumer<Result2<List<ShareInfo>>> {
            /**
             * This is the only path that resumes requestNativeAds, so the SDK listener must call
             * accept for the suspended loader to return.
             */
            override fun accept(value: Result2<List<ShareInfo>>) {
                this.resume(value)
            }

            private fun resume(value: Result2<List<ShareInfo>>) {
                continuation.resume(value)
            }
        }
    }
}
