/*
 * Loads news pages for a keyword from the repository and splices ad sections into the resulting
 * lists. Setting the category and keyword resolves the channel route, preloads an ad when none is
 * held, and starts a first-page load. First-page results go to hotNewsState and later pages go to
 * pagedNews. insertAdItems keeps hasMore and dailyFetchCount between calls, so it needs a
 * first-load call before any later pages.
 */
package app.news.hot

import ads.cpu.feed.AdActionHelper
import app.ads.loader.AdLoader
import app.feature.home.model.HomeSection
import androidx.lifecycle.MutableLiveData
import app.media.model.Result2
import news.config.NewsListFacade
import app.share.model.LifecycleListener
import app.share.model.ShareInfo
import app.ui.base.ApiViewModel
import app.ui.navigation.NavigationStore
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2
import java.util.concurrent.atomic.AtomicInteger

class HotNewsViewModel(
    private val repository: NewsListFacade
) : ApiViewModel() {

    val hotNewsState = MutableLiveData<Result2<List<ShareInfo>>>()
    val pagedNews = MutableLiveData<Result2<List<ShareInfo>>>()

    var category: String = ""
        private set
    var currentChannel: LifecycleListener? = null
        private set
    var currentKeyword: String = ""
        private set

    /**
     * Records the last page that loaded successfully, so a failed request repeats the same next
     * page.
     */
    private val pageIndex = AtomicInteger(0)
    private var hasMore = true
    private var dailyFetchCount = 0
    /**
     * Uses level until the first ad is inserted and maxRetries after that, so the first gap
     * between ads can differ from later gaps.
     */
    val pageSize: Int
        get() = if (hasMore) {
            NavigationStore.instance.level

        } else {
            NavigationStore.instance.maxRetries
        }

    fun setCategoryAndKeyword(category: String, keyword: String) {
        this.category = category
        this.currentKeyword = keyword
        currentChannel = NavigationStore.instance.getRoute(category)
        if (!AdLoader.defaultInstance.hasAd(StringDecoder.decryptString(byteArrayOf(), 56))) {
            AdLoader.defaultInstance.preloadAd(StringDecoder.decryptString(byteArrayOf(), 24))
        }
        loadHotNews(true)
    }

    fun loadHotNews(isFirstLoad: Boolean) {
        launch {
            val page = if (isFirstLoad) {
                1
            } else {
                pageIndex.get() + 1
            }


            val result = repository.loadNewsPage(
                keyword = currentKeyword,
                pageIndex = page
            )

            // 仅在加载成功后推进页码
            if (result.isSuccess()) {
                pageIndex.set(page)
            }
            if (isFirstLoad) {
                hotNewsState.postValue(result)
            } else {
                pagedNews.postValue(result)
            }
        }
    }

    fun insertAdItems(isFirstLoad: Boolean, originalList: List<Any?>): List<Any?> {

        val mAdList = originalList.toMutableList()
        // 仅首次加载重置计数
        if (isFirstLoad) {
            hasMore = true
            dailyFetchCount = 0
        }

        // 动态计算起始插入位置
        var startPos = pageSize - dailyFetchCount
        if (startPos < 0) {
            startPos = 0
        }


        // Example with level 5, maxRetries 4 and 12 items: an ad goes in at index 5 (size 13),
        // then at 4 + 6 = 10 (size 14), and the loop stops at 15.
        while (startPos < mAdList.size) {
            val next = startPos + 1
            mAdList.add(
                startPos,
                HomeSection(
                    StringDecoder2.decryptString(byteArrayOf(), 165),
                    AdActionHelper.createRandomTile(next),
                    AdActionHelper.createPadding(next)
                )
            )
            hasMore = false
            startPos = pageSize + next
        }

        // 更新计数：跳过已插入的广告项
        dailyFetchCount = mAdList.size - (startPos - pageSize)

        return mAdList
    }

    companion object {
        init {
            // 类加载时解码，结果不使用
            StringDecoder.decryptString(byteArrayOf(), 179)
            StringDecoder.decryptString(byteArrayOf(), 114)
        }
    }

}
