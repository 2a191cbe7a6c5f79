/*
 * Declares three Retrofit GET endpoints for news data, each returning a coroutine Deferred that
 * the caller must await. Every call sends the same five identifying query parameters; message
 * fetches add a category tag.
 */
package app.news.api

import com.vellafen.apiimpl.news.entity.HttpResponse
import com.vellafen.apiimpl.news.entity.HttpResponseWarp
import com.vellafen.apiimpl.news.entity.News
import com.vellafen.apiimpl.news.entity.NewsCate
import kotlinx.coroutines.Deferred
import retrofit2.http.GET
import retrofit2.http.Query

interface NewsApi {

    /**
     * Its result comes wrapped in HttpResponseWarp, unlike the categories call, which uses
     * HttpResponse.
     */
    @GET("qihooApi/v4")
    fun fetchNews(
        @Query("lsn") pullType: String,
        @Query("appVer") appVersion: String,
        @Query("pid") profileId: String,
        @Query("cha") channelId: String,
        @Query("appid") appId: String
    ): Deferred<HttpResponseWarp<List<News>>>

    @GET("msgApi/v4?vgtype=getTab")
    fun fetchNewsCategories(
        @Query("lsn") pullType: String,
        @Query("appVer") appVersion: String,
        @Query("pid") profileId: String,
        @Query("cha") channelId: String,
        @Query("appid") appId: String
    ): Deferred<HttpResponse<List<NewsCate>>>

    /**
     * Same endpoint as the categories call, told apart only by vgtype and narrowed by the ctype
     * tag.
     */
    @GET("msgApi/v4?vgtype=getMsg")
    fun fetchNewsMessages(
        @Query("lsn") pullType: String,
        @Query("appVer") appVersion: String,
        @Query("ctype") tagId: String,
        @Query("pid") profileId: String,
        @Query("cha") channelId: String,
        @Query("appid") appId: String
    ): Deferred<HttpResponseWarp<List<News>>>
}
