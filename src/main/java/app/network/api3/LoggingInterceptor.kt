/*
 * Logs each request URL before passing the request down the chain. It then logs the response
 * headers, body object, status code and message, and returns the response unchanged to the caller.
 */
package app.network.api3

import app.logger.Logger
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2
import okhttp3.Interceptor
import okhttp3.Response

class LoggingInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // 获取原始请求对象
        val request = chain.request()

        // 输出请求日志
        Logger.info(StringDecoder.decryptString(byteArrayOf(), 71) + request.url.toUrl())


        // 执行网络请求获取响应
        val response = chain.proceed(request)

        // 输出响应日志
        Logger.info(StringDecoder.decryptString(byteArrayOf(), 216) + response.headers)
        // Concatenating response.body logs only the body object's string form, so the stream is
        // not read here and stays available to the caller.
        Logger.info(StringDecoder2.decryptString(byteArrayOf(), 143) + response.body)
        Logger.info(StringDecoder2.decryptString(byteArrayOf(), 173) + response.code)
        Logger.info(StringDecoder2.decryptString(byteArrayOf(), 68) + response.message)

        // 返回响应
        return response
    }
}
