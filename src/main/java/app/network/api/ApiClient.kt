/*
 * Provides one shared Retrofit setup for ApiService. The companion holds a synchronized lazy
 * ApiClient, and its Retrofit is built lazily on the first getRetrofit call. That call runs
 * buildClient, which assembles an OkHttpClient with no proxy, a disk response cache, BODY logging
 * when debugging, a decrypt interceptor and server setup from ClientConfigurator. The base URL and
 * Gson converters are then attached to the Retrofit builder.
 */
package app.network.api

import android.content.Context
import retrofit2.converter.gson.GsonConverterFactory
import app.data.interceptor.ResponseDecryptInterceptor
import app.http.OkApi
import app.http.logging.DefaultLogger
import app.http.logging.LoggingInterceptor
import app.json.GsonProvider
import app.logger.Logger
import com.dn.vi.app.cm.http.logging.Level
import java.io.File
import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.util.concurrent.TimeUnit
import retrofit2.Retrofit
import okhttp3.Cache
import okhttp3.OkHttpClient

class ApiClient {

    private val retrofitLazy = lazy {
        val client = buildClient()
        val builder =
            Retrofit.Builder()
        builder.baseUrl(BaseUrl.url())
        builder.client(client)
        // Retrofit asks converter factories in the order they were added, so this GsonProvider
        // instance is tried before the one below.
        builder.addConverterFactory(GsonConverterFactory.create(GsonProvider.gson()))
        builder.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
        builder.build()
    }
    fun getRetrofit(): Retrofit {
        return retrofitLazy.value
    }
    fun createApiService(): ApiService {
        return getRetrofit().create(ApiService::class.java)
    }
    /**
     * Returns NO_PROXY for every URI, so connections go direct even when the system has a proxy
     * set.
     */
    class NoProxySelector : ProxySelector() {
        override fun select(uri: URI): List<Proxy?> {
            return listOf(Proxy.NO_PROXY)
        }

        override fun connectFailed(uri: URI, sa: SocketAddress, ioe: IOException) {
            // 连接失败时的处理，这里什么都不做
        }
    }
    fun buildClient(): OkHttpClient {
        val builder = OkHttpClient.Builder().proxySelector(NoProxySelector())

        // OkApi must already hold an application context when the client is first built, because
        // the cache directory lives under its cacheDir.
        val context: Context = OkApi.getApplicationContext()
        val cacheFile = File(context.cacheDir, "responses")
        val cache = Cache(cacheFile, 10L * 1024L * 1024L) // 10 MB
        builder.cache(cache)

        // The logging interceptor is added before ResponseDecryptInterceptor, so it wraps that
        // interceptor and sees each response only after the decrypt interceptor has returned it.
        if (OkApi.debug) {
            Logger.debug("Enable okLog")
            val level = Level.BODY

            val loggingBuilder =
                LoggingInterceptor.Builder()
            loggingBuilder.setLoggable(true)
            loggingBuilder.setLevel(level)
            loggingBuilder.setLogPriority(4)
            loggingBuilder.setLogger(DefaultLogger())
            loggingBuilder.setRequestTag("Request")
            loggingBuilder.setResponseTag("Response")
            loggingBuilder.addHeader("log-header", "request header.")
            builder.addInterceptor(loggingBuilder.build())
        } else {
            Logger.debug("Disable okLog")
        }

        builder.addInterceptor(ResponseDecryptInterceptor())
        // attachServer receives the builder after both interceptors are added, so any interceptor
        // it adds runs after them in the chain.
        app.client.ClientConfigurator.attachServer(builder)

        return builder
            .connectTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build()
    }

    companion object {
        @get:JvmName("instanceValue")
        val instance: ApiClient
            get() = getInstance()

        fun getInstance(): ApiClient {
            return apiServiceHolder.value
        }

        /**
         * SYNCHRONIZED mode means concurrent first calls to getInstance still create only one
         * ApiClient.
         */
        private val apiServiceHolder: Lazy<ApiClient> = lazy(
            LazyThreadSafetyMode.SYNCHRONIZED,
            ApiClientFactory
        )

        object ApiClientFactory : () -> ApiClient {
            override fun invoke(): ApiClient {
                return ApiClient()
            }
        }
    }
}
