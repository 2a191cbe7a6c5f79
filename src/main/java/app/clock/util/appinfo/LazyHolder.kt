/*
 * Lazily creates one shared holder that hands out an AppInfo: the one passed to setProvider, or
 * else a default AppInfoProvider built the first time it is needed.
 */
package app.clock.util.appinfo

import app.clock.util.appinfo.defaults.AppInfoProvider
import app.core.info.AppInfo
import app.util.crypto2.StringDecoder

class LazyHolder {

    private var provider: AppInfo? = null

    private val providerLazy = lazy { AppInfoProvider() }

    fun setProvider(provider: AppInfo) {
        this.provider = provider
    }

    /**
     * A provider set later replaces the default for every following call.
     */
    fun getProvider(): AppInfo = provider ?: getDefaultProvider()

    private fun getDefaultProvider(): AppInfo = providerLazy.value

    companion object {
        private val holderLazy = lazy { LazyHolder() }

        init {
            // decoded value is not used
            StringDecoder.decryptString(byteArrayOf(), 135)
        }

        fun get(): LazyHolder = getInstance()

        fun getInstance(): LazyHolder = holderLazy.value
    }
}
