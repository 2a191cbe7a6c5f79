/*
 * Bundles plugin settings: an enabled switch, an IntPair size, a required class provider, and
 * optional providers for a logger and a name, each defaulting to one of the objects below.
 * Providers are Callables, so nothing is computed until call() runs.
 */
package ads.sdk

import app.logger.Logger
import app.util.crypto2.StringDecoder2
import java.util.concurrent.Callable

data class PluginConfig(
    val enabled: Boolean = false,
    val size: IntPair,
    val classProvider: Callable<Class<*>>,
    val instanceProvider: Callable<Logger.TagLogger>? = DefaultClientProvider,
    val cacheEnabled: Boolean = false,
    val reloadOnError: Boolean = false,
    val nameProvider: Callable<String> = DefaultNameProvider,
) {
    object DefaultClientProvider : Callable<Logger.TagLogger> {
        override fun call(): Logger.TagLogger {
            return Logger.getDefaultLogger()
        }
    }

    object DefaultNameProvider : Callable<String> {
        override fun call(): String {
            // Returns whatever StringDecoder2 produces from this fixed byte array and number;
            // nothing here caches it.
            return StringDecoder2.decryptString(byteArrayOf(-78, -61), 195)
        }
    }
}
