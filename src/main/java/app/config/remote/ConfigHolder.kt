/*
 * Holds the lazily built config API service and the current config as LiveData; saveConfig
 * replaces the value that configFlow observers see, since both names refer to the same object.
 */
package app.config.remote

import app.observe.ResourceText
import app.config.remote.interceptor.ByteEncoder
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import androidx.lifecycle.MutableLiveData
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

object ConfigHolder {
    // 服务端基础地址
    private val baseUrl: String = ResourceText.decoder.decode(byteArrayOf())

    val apiServiceLazy = lazy {
        // Both timeouts are two seconds, so a slow server fails quickly and the loader's catch
        // step falls back to the stored config.
        val okHttpClient = OkHttpClient.Builder()
            .readTimeout(2, TimeUnit.SECONDS)
            .connectTimeout(2, TimeUnit.SECONDS)
            .run {
                // 添加拦截器：日志 + ByteEncoder
                val logging = HttpLoggingInterceptor(HttpLogger()).apply {
                    level = HttpLoggingInterceptor.Level.BODY
                }

                // Interceptors run in the order added, so the logger sees each request before
                // ByteEncoder handles it.
                addInterceptor(logging)
                    .addInterceptor(ByteEncoder())
                    .build()
            }

        val retrofit = Retrofit.Builder()
            .baseUrl(
                baseUrl
            )
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClient)
            .build()
        retrofit.create(ConfigApi::class.java)
    }

    private val defaultConfig = ConfigEntity()
    /**
     * Starts out holding a default ConfigEntity, so observers get a value before any fetch
     * finishes.
     */
    private val configCache = MutableLiveData(defaultConfig)

    fun saveConfig(cfg: ConfigEntity) {
        configCache.set(cfg)
    }

    val configFlow: MutableLiveData<ConfigEntity> = configCache
}
