/*
 * Process-wide singleton, reached through defaultInstance, that forwards item loads to one lazily
 * created backing loader; loadItemsPage turns a null query into an empty string.
 */
package app.feature.home.di

import app.share.model.ShareInfo
import app.media.model.Result2
import app.news.api.model.impl.HotBaiduImpl

class HomeModule private constructor() {
    private val state by lazy { HotBaiduImpl() }

    suspend fun loadItems(): Result2<List<ShareInfo>> = state.loadHot()

    suspend fun loadItemsPage(query: String?, page: Int): Result2<List<ShareInfo>> = state.loadHotNews(query ?: "", page)

    companion object {
        private val instance by lazy { HomeModule() }

        val defaultInstance: HomeModule get() = instance
    }
}
