/*
 * Declares a Retrofit GET that fetches any URL as a raw body, returned as a Deferred.
 */
package app.network.api2

import kotlinx.coroutines.Deferred
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Url

interface FileApi {
    @GET
    fun downloadFile(@Url url: String): Deferred<ResponseBody>
}
