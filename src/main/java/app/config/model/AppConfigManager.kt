/*
 * One lazily created instance fetches on a single background thread, parses with Gson under
 * FieldNameTranslator's names, then stores and posts the result. ConfigStore is written only after
 * a successful fetch whose answer has data, so readers see either nothing or the last good answer.
 * Only update fetches; construction does not.
 */
package app.config.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.client.ClientConfigurator
import app.config.ProxyConfig
import app.config.settings.FieldNameTranslator
import app.data.response.ApiResponse
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.concurrent.Executors

/**
 * Holds the app config (ProxyConfig) from the server's appCfg endpoint: the last answer in
 * [ConfigStore] and a LiveData that the screens observe; [update] fetches it again.
 */
class AppConfigManager private constructor() {

    class ConfigStore {
        /**
         * Volatile because the worker thread writes it while any thread may call getCachedConfig.
         */
        @Volatile
        private var cached: ApiResponse<ProxyConfig>? = null

        fun getCachedConfig(): ApiResponse<ProxyConfig>? = cached

        internal fun save(response: ApiResponse<ProxyConfig>) {
            cached = response
        }
    }

    private val store = ConfigStore()
    private val configLiveData = MutableLiveData<ApiResponse<ProxyConfig>>()
    /**
     * Built lazily on the first fetch, so plugins registered by then apply; logging is off because
     * enableLogging is false.
     */
    private val client by lazy { ClientConfigurator.createClient(isDebug = true, enableLogging = false) }
    private val gson = GsonBuilder().setFieldNamingStrategy(FieldNameTranslator()).create()

    fun getConfigStore(): ConfigStore = store

    fun proxyConfig(): LiveData<ApiResponse<ProxyConfig>> = configLiveData

    fun proxyConfigData(): LiveData<ApiResponse<ProxyConfig>> = configLiveData

    /** Fetches the config unless one with data is cached and [force] is false; a failed fetch keeps the cache. */
    fun update(force: Boolean) {
        // update(false) with cached data returns at once; update(true) always queues a fetch.
        if (!force && store.getCachedConfig()?.data != null) return
        executor.execute {
            // Network, HTTP and parse failures all become null and end the task quietly.
            val response = runCatching { fetch() }.getOrNull() ?: return@execute
            if (response.data == null) return@execute
            store.save(response)
            // postValue because this runs on the executor thread, not the main thread.
            configLiveData.postValue(response)
        }
    }

    private fun fetch(): ApiResponse<ProxyConfig>? {
        val request = Request.Builder()
            .url(ClientConfigurator.baseUrl("") + "appCfg/v32")
            .post(ByteArray(0).toRequestBody())
            .build()
        // use closes the response on every path, including the early returns.
        client.newCall(request).execute().use { resp ->
            if (!resp.isSuccessful) return null
            val type = object : TypeToken<ApiResponse<ProxyConfig>>() {}.type
            return gson.fromJson<ApiResponse<ProxyConfig>>(resp.body?.string() ?: return null, type)
        }
    }

    companion object {
        /**
         * A single thread, so queued updates run one after another in order.
         */
        private val executor = Executors.newSingleThreadExecutor()

        /**
         * by lazy is synchronized by default, so concurrent first calls get the same instance.
         */
        val instance: AppConfigManager by lazy { AppConfigManager() }

        /**
         * Java sees this as obtain(); getInstance, id and load all return the same instance.
         */
        @JvmName("obtain")
        fun getInstance(): AppConfigManager = instance

        fun id(): AppConfigManager = instance

        fun load(): AppConfigManager = instance
    }
}
