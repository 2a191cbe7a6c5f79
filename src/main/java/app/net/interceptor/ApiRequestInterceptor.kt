package app.net.interceptor

import app.util.crypto.AesCrypto
import app.weather.api.daily.ApiPaths
import okhttp3.Interceptor
import okhttp3.Response
import org.json.JSONObject

/**
 * For the paths of [ApiPaths.apiPaths], sends the query parameters as one AES-encrypted JSON
 * "value", the form the app's other servers take; other requests pass unchanged.
 */
class ApiRequestInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url
        if (url.querySize == 0 || ApiPaths.apiPaths.none { url.encodedPath.endsWith(it) }) {
            return chain.proceed(request)
        }
        val json = JSONObject()
        url.queryParameterNames.forEach { json.put(it, url.queryParameter(it)) }
        val encrypted = url.newBuilder().query(null)
            .addQueryParameter("value", AesCrypto.encrypt(json.toString())).build()
        return chain.proceed(request.newBuilder().url(encrypted).build())
    }
}
