/*
 * Provides one lazily created Retrofit ApiService. Its OkHttp client comes from ClientConfigurator
 * with LoggingInterceptor added, and it uses Gson conversion and RxJava3 calls subscribed on the
 * io scheduler. The base URL string is decoded when the object is first initialized, but the
 * client and Retrofit are built only on the first read of apiService.
 */
package app.network.api3

import app.client.ClientConfigurator
import app.util.crypto2.StringDecoder2
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory

/**
 * Kotlin's lazy defaults to synchronized initialization, so concurrent first reads of apiService
 * build and share one instance.
 */
object ApiClient {

    // 服务器地址
    private val baseUrl = StringDecoder2.decryptString(byteArrayOf(), 187)

    // 创建单例的网络请求实例
    private val apiServiceLazy =
        lazy {
            // 创建带有日志拦截器和自定义配置的OkHttpClient
            val client =
                ClientConfigurator.createClient(true, false)
                    .newBuilder()
                    .addInterceptor(LoggingInterceptor())
                    .build()

            // 创建并配置包含自定义配置的Retrofit
            val retrofit = Retrofit.Builder()
                .baseUrl(ClientConfigurator.baseUrl(baseUrl))
                .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(io.reactivex.rxjava3.schedulers.Schedulers.io()))
                .client(client)
                .build()

            // 返回通过Retrofit创建的ApiService
            retrofit.create(ApiService::class.java)
        }

    // 对外提供通过apiServiceLazy获取的ApiService实例
    val apiService: ApiService by apiServiceLazy
}
