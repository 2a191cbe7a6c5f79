/*
 * Declares three Retrofit POST endpoints that each send one string as the query parameter named
 * value and return a Deferred ApiResponse holding a config, a task list or an action record.
 */
package app.net.signing

import kotlinx.coroutines.Deferred
import app.config.ActionRecord
import app.config.ProxyConfig
import app.network.model.ApiResponse
import app.network.model.ReportTask
import retrofit2.http.POST
import retrofit2.http.Query

interface ApiService {
    @POST("appCfg/v32")
    fun fetchAppConfig(@Query("value") encrypted: String): Deferred<ApiResponse<ProxyConfig>>

    @POST("getAppVersions/V1")
    fun fetchAppVersions(@Query("value") encrypted: String): Deferred<ApiResponse<List<ReportTask>>>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, not under the base
     * URL's path.
     */
    @POST("/atActive/V1")
    fun fetchActiveStatus(@Query("value") encrypted: String): Deferred<ApiResponse<ActionRecord>>
}
