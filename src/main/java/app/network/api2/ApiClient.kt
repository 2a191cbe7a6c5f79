/*
 * Builds Retrofit services on OkHttp clients that share one dispatcher and one disk cache, so
 * every service made here draws on the same request queue and cache directory. createService first
 * builds a client with createHttpClient, then wraps it in createRetrofit, which passes the base
 * URL through ClientConfigurator and adds RxJava3, Gson and AdapterFactoryProvider factories. Each
 * client gets a header interceptor, body-level logging and fixed timeouts. When the AppStarter
 * accessor is off, it also gets a selector that skips any proxy.
 */
package app.network.api2

import android.os.Build
import app.autosize.AppStarter
import app.log2.debug
import app.media.model.SingleConsumer
import app.network.api2.adapter.AdapterFactoryProvider
import app.storage.AppContextHolder
import app.storage.TagHolder
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2
import java.util.LinkedHashMap
import java.io.File
import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.util.concurrent.TimeUnit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import okhttp3.Cache
import okhttp3.Dispatcher
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import kotlin.collections.listOf
import retrofit2.Retrofit

object ApiClient {

    init {
        LinkedHashMap<Any, Any>()
    }

    /**
     * Created on first use and handed to every client, so the dispatcher's request limits apply
     * across all of them together.
     */
    val dispatcher: Lazy<Dispatcher> = lazy { Dispatcher() }

    init {
        StringDecoder.decryptString(byteArrayOf(), 119)
    }

    fun <T> createService(
            baseUrl: String,
            service: Class<T>,
            configure: SingleConsumer<OkHttpClient.Builder>? = null
    ): T {
        // The configure hook shapes only the client built for this one service.
        return createRetrofit(baseUrl, createHttpClient(configure)).create(service)
    }

    fun createRetrofit(url: String, client: OkHttpClient): Retrofit {
        // Retrofit tries call adapter factories in the order added, so for Rx return types the
        // RxJava3 factory wins before AdapterFactoryProvider is asked.
        return Retrofit.Builder()
                .client(client)
                .baseUrl(app.client.ClientConfigurator.baseUrl(url))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(io.reactivex.rxjava3.schedulers.Schedulers.io()))
                .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
                .addCallAdapterFactory(AdapterFactoryProvider.create())
                .build()
    }

    /**
     * First read creates the shared dispatcher.
     */
    val dispatcher1: Dispatcher
        get() = dispatcher.value

    // One cache on the directory for every client: two open caches on it corrupt each other
    val cache: Lazy<Cache> = lazy {
        // AppContextHolder must already hold a context when the first client is built, since that
        // is when this runs.
        val cacheDirectory = File(AppContextHolder.instance.context.cacheDir, StringDecoder.decryptString(byteArrayOf(), 30))
        Cache(cacheDirectory, 10 * 1024 * 1024) // 10 MiB
    }

    fun createHttpClient(configure: SingleConsumer<OkHttpClient.Builder>?): OkHttpClient {
        val builder = OkHttpClient.Builder()
                .dispatcher(dispatcher1)
        // With the accessor disabled, every connection goes direct and any system proxy is
        // ignored.
        if (!AppStarter.accessor.isEnabled) {
            builder.proxySelector(NoProxySelector())
        }
        builder.cache(cache.value)
        // The value ends with the SDK level and a semicolon, e.g. SDK 33 gives the decoded prefix
        // followed by "33;".
        builder.addInterceptor(HeaderInterceptor(StringDecoder2.decryptString(byteArrayOf(), 14) + Build.VERSION.SDK_INT + ";"))
        builder.connectTimeout(10, TimeUnit.SECONDS)
        // Five minutes per write or read allows slow, large transfers; connecting still fails
        // after ten seconds.
        builder.writeTimeout(300, TimeUnit.SECONDS)
        builder.readTimeout(300, TimeUnit.SECONDS)
        builder.retryOnConnectionFailure(true)
        val logging = HttpLoggingInterceptor(HttpLogger())
        logging.setLevel(HttpLoggingInterceptor.Level.BODY)
        // Added after HeaderInterceptor, so logged requests already carry the extra header.
        builder.addInterceptor(logging)
        // Runs after the defaults, so the caller can override timeouts or add interceptors that
        // run after logging.
        configure?.accept(builder)
        // Runs last, so it sees the caller's changes too.
        app.client.ClientConfigurator.attachServer(builder)
        return builder.build()
    }

    class HttpLogger : HttpLoggingInterceptor.Logger {
        override fun log(message: String) {
            // Each logged line goes to the debug log under one fixed tag.
            TagHolder.debug(StringDecoder.decryptString(byteArrayOf(), 52), message)
        }
    }

    class HeaderInterceptor(val value: String) : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            // An empty value sends the request unchanged; otherwise header replaces any existing
            // header of that name.
            if (value.length > 0) {
                val newRequest = request.newBuilder()
                        .header(StringDecoder.decryptString(byteArrayOf(), 61), value)
                        .method(request.method, request.body)
                        .build()
                return chain.proceed(newRequest)
            } else {
                return chain.proceed(request)
            }
        }

    }

    class NoProxySelector : ProxySelector() {

        override fun select(uri: URI?): List<Proxy> {
            // A single NO_PROXY entry makes OkHttp connect directly.
            return listOf(*arrayOf(Proxy.NO_PROXY))
        }

        /**
         * Nothing to record: only direct connections are ever offered.
         */
        override fun connectFailed(uri: URI?, sa: SocketAddress?, ioException: IOException?) {

        }
    }

}
