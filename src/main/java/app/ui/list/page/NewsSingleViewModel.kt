/*
 * Loads paged news for a category into two LiveData streams and mixes ad tiles into item lists.
 * loadNews picks the page number from pageCounter, sends first pages to newsList and later pages
 * to moreList, and falls back to loadHistory when a first page fails. insertAds keeps offset and
 * isFirst between calls so ad spacing carries on across pages.
 */
package app.ui.list.page

import android.content.Context
import ads.cpu.feed.AdActionHelper
import app.ads.loader.AdLoader
import app.feature.home.model.HomeSection
import app.media.model.Result2
import app.share.model.LifecycleListener
import app.share.model.ShareInfo
import app.share.model.StringPair
import app.ui.base.ApiViewModel
import app.ui.navigation.NavigationStore
import app.util.crypto2.StringDecoder
import news.config.NewsConfigApi
import androidx.lifecycle.MutableLiveData
import java.util.concurrent.atomic.AtomicInteger

class NewsSingleViewModel(
    private val newsApi: NewsConfigApi
) : ApiViewModel() {
    /**
     * Receives first-page results, failures included, and any non-empty fallback list from
     * loadHistory.
     */
    val newsList = MutableLiveData<Result2<List<ShareInfo>>>()
    /**
     * Receives results of later pages only.
     */
    val moreList = MutableLiveData<Result2<List<ShareInfo>>>()
    /**
     * Number of items after the last ad tile of the previous call, subtracted from the next gap.
     */
    private var offset = 0
    /**
     * Last page fetched successfully; a failure leaves it unchanged, so the same page is asked for
     * again.
     */
    private val pageCounter = AtomicInteger(0)
    /**
     * Makes adInterval use level for the first gap and maxRetries for every gap after it.
     */
    private var isFirst = true

    fun insertAds(
        context: Context,
        append: Boolean,
        items: List<Any>
    ): List<Any> {
        // When the store is enabled, no tiles are added and offset and isFirst keep their values.
        if (NavigationStore.instance.enabled) return items
        val mutable = items.toMutableList()
        if (append) {
            isFirst = true
            offset = 0
        }
        // Place an ad tile every adInterval() items, carrying the leftover distance over to the next page
        var idx = adInterval() - offset
        // A carried offset larger than the gap puts a tile at the very front.
        if (idx < 0) idx = 0
        while (idx < mutable.size) {
            val next = idx + 1
            mutable.add(
                idx,
                HomeSection(
                    StringDecoder.decryptString(byteArrayOf(), 2),
                    AdActionHelper.createRandomTile(next),
                    AdActionHelper.createPadding(next)
                )
            )
            isFirst = false
            // Skips the new tile plus one gap; with level 3, maxRetries 5 and ten items, tiles
            // land at 3 and 9 and idx ends at 15.
            idx = next + adInterval()
        }
        // Items after the last tile: 12 - (15 - 5) = 2, so the next page's first tile is at 5 - 2
        // = 3; with no tile added, offset grows by the whole list size.
        offset = mutable.size - (idx - adInterval())
        return mutable
    }

    private fun adInterval(): Int {
        return if (isFirst) {
            NavigationStore.instance.level
        } else {
            NavigationStore.instance.maxRetries
        }
    }

    private suspend fun loadHistory(categoryName: String, categoryPath: StringPair?) {

        val result = newsApi.fetchNewsByCategory(categoryName, categoryPath)

        // A null or empty fallback posts nothing, so newsList keeps the failed result.
        if (!result.isNullOrEmpty()) {
            newsList.postValue(Result2.success(result))
        }
    }

    fun findRoute(routeName: String): LifecycleListener? {
        return NavigationStore.instance.getRoute(routeName)
    }

    fun loadNews(categoryName: String, isFirstPage: Boolean, categoryPath: StringPair?) {
        launch {
            if (!NavigationStore.instance.enabled) {
                if (AdLoader.defaultInstance.priorityOf(StringDecoder.decryptString(byteArrayOf(), 200)) < 2)
                    AdLoader.defaultInstance.preloadAd(StringDecoder.decryptString(byteArrayOf(), 11))
            }
            // A first page always requests 1; otherwise, after page 3 succeeded, page 4 is
            // requested.
            val nextPage = if (isFirstPage) 1 else pageCounter.get() + 1

            val result = newsApi.fetchNewsPage(categoryName, categoryPath, nextPage)

            if (result.isSuccess()) pageCounter.set(nextPage)
            if (isFirstPage) {
                newsList.postValue(result)
                // The fallback runs only for a failed first page, after the failure itself has
                // been posted.
                if (!result.isSuccess()) loadHistory(categoryName, categoryPath)
            } else {
                moreList.postValue(result)
            }
            if (!NavigationStore.instance.enabled)
                if (AdLoader.defaultInstance.priorityOf(StringDecoder.decryptString(byteArrayOf(), 254)) < 4) AdLoader.defaultInstance.preloadAd(
                    StringDecoder.decryptString(byteArrayOf(), 140)
                )
        }
    }
}
