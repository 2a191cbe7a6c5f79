/*
 * Builds Retrofit service interfaces for two hosts and keeps them on one lazily created shared
 * instance. Each service is built on first access and reused afterwards, and both add an
 * ApiRequestInterceptor.
 */
package app.network.api.clients

import app.network.api2.ApiClient
import app.media.model.SingleConsumer
import app.net.interceptor.ApiRequestInterceptor
import app.weather.api.ip.IpInfoMarker
import app.weather.api.ip.IpInfoService
import app.client.ClientConfigurator
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * 使用单例模式来管理所有 API 服务实例。
 */
class ApiServices {

    // 使用延迟初始化确保只有在第一次访问时才创建实例
    val amapService: IpInfoMarker by lazy {
        // Runs once, on the first read of amapService. The configurator is registered before
        // createClient is called, and the safe call skips the interceptor when the callback
        // receives null.
        ClientConfigurator.registerConfigurator {
            it?.addInterceptor(ApiRequestInterceptor())
        }
        val amapOkHttpClient: OkHttpClient =
            ClientConfigurator.createClient(true, false)
        Retrofit.Builder()
            .baseUrl("https://restapi.amap.com")
            .client(amapOkHttpClient)
            .addCallAdapterFactory(
                retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory.createWithScheduler(
                    io.reactivex.rxjava3.schedulers.Schedulers.io()
                )
            )
            .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
            .build()
            .create(IpInfoMarker::class.java)
    }

    /**
     * A getter over the private lazy, so ApiClient.createService runs only on the first read.
     */
    val backendService: IpInfoService
        get() = backendServiceLazy.value

    private val backendServiceLazy = lazy {
        ApiClient.createService(
            "https://service-one.example",
            IpInfoService::class.java,
            SingleConsumer { builder ->
                builder.addInterceptor(ApiRequestInterceptor())
            }
        )
    }

    companion object {
        // 单例持有实例
        private val holder: Lazy<ApiServices> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ApiServices() }
        val instance: ApiServices by holder
    }
}
