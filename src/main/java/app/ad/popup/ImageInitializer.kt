package app.ad.popup

import app.config.ProxyConfig
import app.config.model.AppConfigManager
import app.crash.AppLogger
import app.log2.logMessage
import app.media.model.Result2
import app.media.model.SingleConsumer
import app.network.model.ApiResponse
import app.share.model.AppConfig2
import app.ui.navigation.NavigationStore
import app.ui.navigation.PageNavigator
import app.ui.navigation.RouteNames
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Publishes the popup configuration from the application config and registers the popup fragments.
 */
internal class ImageInitializer private constructor() {
    // Atomic flag to track the config subscription
    private val initialized = AtomicBoolean(false)

    /**
     * Internal observer for logging outcomes
     */
    private object LogObserver : SingleConsumer<Boolean> {
        override fun accept(result: Boolean) {
            logMessage(
                RouteNames,
                StringDecoder2.xorDecrypt(byteArrayOf(), 174),
                StringDecoder.xorDecrypt(byteArrayOf(), 17) + result
            )
        }
    }

    /**
     * Subscribes to the application config once and registers the popup fragments.
     */
    fun start() {
        // Subscribe to config once to avoid repeated triggers
        if (initialized.compareAndSet(false, true)) {
            AppConfigManager.id()
                .proxyConfigData()
                .observeForever(Observer<ApiResponse<ProxyConfig>> { response ->
                    val config2 = response?.data
                    configure(config2)
                })
        }
        registerComponents()
    }

    /**
     * Builds the popup configuration from the proxy config and publishes it.
     */
    private fun configure(config: ProxyConfig?) {
        val appConfig2 = if (config == null) {
            // Log missing config and fall back to the default configuration
            AppLogger.instance.logError(
                tag = StringDecoder.xorDecrypt(byteArrayOf(), 29),
                message = StringDecoder.xorDecrypt(byteArrayOf(), 197)
            )
            null
        } else {
            // Extract ad config and apply to manager objects
            val adConfig = config.novCfg

            if (adConfig == null) {
                AppLogger.instance.logError(
                    tag = StringDecoder.xorDecrypt(byteArrayOf(), 170),
                    message = StringDecoder.xorDecrypt(byteArrayOf(), 190)
                )
                null
            } else {
                AppConfig2(adConfig.secondAdSlot.orEmpty()).apply {
                    listener = adConfig.baiduAdParams
                    adConfig.ttAdParams?.let { handleConfig(it) }
                }.also {
                    NavigationStore.instance.enabled = adConfig.isUseNewsAd()
                    NavigationStore.instance.level = adConfig.getNewsFirstAdInt()
                    NavigationStore.instance.maxRetries = adConfig.getNewsAdIntervalInt()
                    NavigationStore.instance.withLimit(
                        when (adConfig.getNewsFontInt()) {
                            0 -> 0
                            1 -> 1
                            2 -> 2
                            else -> 1
                        }
                    )
                }
            }
        }

        val finalConfig = appConfig2 ?: AppConfig2(
            appId = StringDecoder.xorDecrypt(byteArrayOf(), 116)
        )

        AppLogger.instance.logError(
            tag = StringDecoder.xorDecrypt(byteArrayOf(), 163),
            message = StringDecoder2.xorDecrypt(byteArrayOf(), 121) + finalConfig
        )
        NavigationStore.instance.data.postValue(
            Result2.CpuResultFactory.of(finalConfig)
        )

        // Navigate to the popup route and log the result
        PageNavigator.instance
            .navigate(
                route = StringDecoder.xorDecrypt(byteArrayOf(), 178),
                callback = LogObserver
            )
    }

    /**
     * Register fragment components used for navigation.
     */
    private fun registerComponents() {
        val dialogManager = NavigationStore.instance

        dialogManager.putRoute(
            StringDecoder2.xorDecrypt(byteArrayOf(), 100),
            AdActionHandler()
        )
        dialogManager.putRoute(
            StringDecoder2.xorDecrypt(byteArrayOf(), 37),
            AdEventListener()
        )
    }

    companion object {
        /**
         * Returns singleton instance.
         */

        private val instance: app.ad.popup.ImageInitializer by lazy { app.ad.popup.ImageInitializer() }
        fun create() = instance
    }
}
