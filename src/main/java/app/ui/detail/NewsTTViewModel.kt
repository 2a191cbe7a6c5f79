/*
 * Sets up a news feed from a content SDK and hands it to a page as an embeddable Fragment.
 * loadNewsIfNeeded reads the current navigation entry's description and turns it into a category
 * through NewsConfigRepository. It then starts DpSdkManager with that category. createNewsFragment
 * builds its params through createNewsParams, which attaches newsListener, so each widget it
 * returns logs detail, click, refresh and video events.
 */
package app.ui.detail

import androidx.fragment.app.Fragment
import app.log2.AdLogger
import app.storage.AppContextHolder
import app.ui.base.ApiViewModel
import app.ui.navigation.NavigationStore
import app.ui.navigation.RouteNames
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2
import ads.cpu.feed.DpSdkManager
import news.config.NewsConfigRepository
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetNewsParams
import com.bytedance.sdk.dp.IDPNewsListener

class NewsTTViewModel : ApiViewModel() {
    private val repository by lazy { NewsConfigRepository() }
    var newsCategory: String? = null
        private set

    /**
     * 若未初始化则拉取配置并设置 News 分类，然后初始化 SDK。
     */
    fun loadNewsIfNeeded() {
        // A null init result counts as not initialized, so setup goes ahead; only a true value
        // skips it.
        if (DpSdkManager.getInitResult().value ?: false) return

        launch {
            // With no current entry or an empty description, category stays null and the SDK is
            // still initialized after a log call.
            val ttAdConfig = NavigationStore.instance.currentEntry?.description
            var category: String? = null
            if (ttAdConfig.isNullOrEmpty()) {
                AdLogger.log(RouteNames, StringDecoder.decryptString(byteArrayOf(), 145), StringDecoder.decryptString(byteArrayOf(), 237))
            } else {
                category = repository.getTTConfig(ttAdConfig)
                // newsCategory is written only on this branch, so it keeps any earlier value when
                // the description is empty.
                newsCategory = category
            }
            DpSdkManager.initSdk(AppContextHolder.context, category)
        }
    }

    /**
     * 构建给 SDK 用的 News 参数对象。
     */
    fun createNewsParams(): DPWidgetNewsParams {
        val params = DPWidgetNewsParams.obtain()
        params.allowDetailShowLock(true)
        params.listener(newsListener)
        return params
    }

    /**
     * 根据样式创建对应的 DPSdk News Widget，并返回 Fragment 供页面嵌入展示；styleType=1 为单标签，其余为多标签信息流。
     */
    fun createNewsFragment(styleType: Int): Fragment {
        val params = createNewsParams()
        // Only 1 selects the single-tab widget; 0, 2 or any other value gets the multi-tab feed.
        return (if (styleType == 1) {
            DPSdk.factory().createNewsOneTab(params)
        } else {
            DPSdk.factory().createNewsTabs(params)
        }).fragment
    }

    /**
     * News 事件监听，用于输出详尽日志。
     */
    private val newsListener = object :
        IDPNewsListener(){
        // Each override calls super first and then writes one log entry; the event map itself is
        // not passed to the logger.
        override fun onDPNewsDetailEnter(map: Map<String?, Any?>?) {
            super.onDPNewsDetailEnter(map)
            AdLogger.log(RouteNames, StringDecoder.decryptString(byteArrayOf(), 201), StringDecoder2.decryptString(byteArrayOf(), 150))
        }

        override fun onDPNewsDetailExit(map: Map<String?, Any?>?) {
            super.onDPNewsDetailExit(map)
            AdLogger.log(RouteNames, StringDecoder.decryptString(byteArrayOf(), 21), StringDecoder2.decryptString(byteArrayOf(), 140))
        }

        override fun onDPNewsItemClick(map: Map<String?, Any?>?) {
            super.onDPNewsItemClick(map)
            AdLogger.log(RouteNames, StringDecoder.decryptString(byteArrayOf(), 178), StringDecoder2.decryptString(byteArrayOf(), 221))
        }

        override fun onDPRefreshFinish() {
            super.onDPRefreshFinish()
            AdLogger.log(RouteNames, StringDecoder2.decryptString(byteArrayOf(), 17), StringDecoder.decryptString(byteArrayOf(), 53))
        }

        override fun onDPVideoPlay(map: Map<String?, Any?>?) {
            super.onDPVideoPlay(map)
            AdLogger.log(RouteNames, StringDecoder.decryptString(byteArrayOf(), 242), StringDecoder.decryptString(byteArrayOf(), 11))
        }
    }

    companion object {
        /**
         * Runs once when the class is initialized, and its return value is discarded.
         */
        init {
            StringDecoder.decryptString(byteArrayOf(), 88)
        }
    }
}
