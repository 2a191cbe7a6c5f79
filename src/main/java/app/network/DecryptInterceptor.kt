/*
 * Replaces each response body with its AES-decoded text and keeps the original content type. The
 * interceptor can be added to a client directly or through ClientConfigurator's plugin hook with
 * applyTo.
 */
package app.network

import app.client.ClientConfigurator
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.ResponseBody
import java.io.IOException

class DecryptInterceptor : Interceptor, ClientConfigurator.Plugin {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        return try {
            val response = chain.proceed(request)
            val oldBody = response.body
            val contentType = oldBody?.contentType()
            // string() reads the whole body and closes it, so only the new body remains usable; a
            // missing body becomes an empty string.
            val rawBody = oldBody?.string()
            val newBodyText = rawBody?.decodeAES() ?: ""
            val newBody = ResponseBody.create(contentType, newBodyText)
            response.newBuilder()
                .body(newBody)
                .build()
        } catch (e: Exception) {
            // Decoding errors are wrapped, so callers see every failure as an IOException.
            throw if (e is IOException) e else IOException(e)
        }
    }

    override fun applyTo(builder: OkHttpClient.Builder?) {
        builder?.addInterceptor(this)
    }
}
