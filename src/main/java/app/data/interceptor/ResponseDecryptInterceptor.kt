package app.data.interceptor

import app.network.client.ClientConfigurator
import app.util.crypto.AesCrypto
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import java.io.IOException

/**
 * 响应解密拦截器
 */
class ResponseDecryptInterceptor : ClientConfigurator, Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // 正常请求响应
        val response = try {
            chain.proceed(request)
        } catch (e: Exception) {
            // If the first attempt throws, the request is sent once more and that response is
            // decrypted below like any other; a second failure propagates.
            chain.proceed(request)
        }
        // 解密响应
        val responseBody = response.body
        val mediaType = responseBody?.contentType()
        // 拿到加密字符串 + 解密
        val bodyStr = try {
            // string() consumes the original body, so a new body is built below; a missing body
            // becomes an empty one.
            responseBody?.string()?.let { AesCrypto.decrypt(it) } ?: ""
        } catch (e: Exception) {
            // Release the connection before rethrowing as IOException.
            response.close()
            throw IOException("Failed to decrypt response body", e)
        }
        // 创建新的body
        val newBody = bodyStr.toResponseBody(mediaType)

        // 返回新的响应
        return response.newBuilder().body(newBody).build()
    }

    override fun install(builder: OkHttpClient.Builder?) {
        builder?.addInterceptor(this)
    }
}
