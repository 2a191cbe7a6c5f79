/*
 * Passes registry updates straight through to RouteCore: putEntries hands over the whole map for
 * one registry name and remove drops that registry, with no checks here.
 */
package app.cache.store3

import app.config.RouteCore
import app.logger.Logger
import app.util.crypto2.StringDecoder2

object CacheFacade {

    private val cache by lazy {
        Logger.getTaggedLogger(
            StringDecoder2.decrypt(byteArrayOf(), 36)
        )
    }

    fun putEntries(
        registry: String,
        entries: Map<String, String>
    ) {
        RouteCore.putEntries(registry, entries)
    }

    fun remove(registry: String) {
        RouteCore.remove(registry)
    }

}
