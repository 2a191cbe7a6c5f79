package app.config.remote

import app.observe.ResourceText
import app.config.remote.interceptor.ByteEncoder
import http.RestClient
import http.converter.data.DataConverterFactory
import app.lifecycle4.ObservableField2
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

object ConfigHolder {
    // 服务端基础地址
    private val baseUrl: String = ResourceText.decoder.decode(byteArrayOf())

    val apiServiceLazy = lazy {
        val okHttpClient = OkHttpClient.Builder()
            .readTimeout(2, TimeUnit.SECONDS)
            .connectTimeout(2, TimeUnit.SECONDS)
            .run {
                // 添加拦截器：日志 + ByteEncoder
                val logging = HttpLoggingInterceptor(HttpLogger()).apply {
                    level = HttpLoggingInterceptor.Level.BODY
                }

                addInterceptor(logging)
                    .addInterceptor(ByteEncoder())
                    .build()
            }

        val retrofit = RestClient.Builder()
            .baseUrl(
                baseUrl
            )
            .addConverterFactory(DataConverterFactory.create())
            .client(okHttpClient)
            .build()
        retrofit.create(ConfigApi::class.java)
    }

    private val defaultConfig = ConfigEntity()
    private val configCache = ObservableField2(defaultConfig)

    fun saveConfig(cfg: ConfigEntity) {
        configCache.set(cfg)
    }

    val configFlow: ObservableField2<ConfigEntity> = configCache
}
