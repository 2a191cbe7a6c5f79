package app.news.api.model

import app.media.model.Result2
import app.share.model.ShareInfo

/** The hot-news source: the hot list, and the news for a keyword. */
interface NewsConfigMarker {
    suspend fun loadHot(): Result2<List<ShareInfo>>

    suspend fun loadHotNews(keyword: String, count: Int): Result2<List<ShareInfo>>
}
