/*
 * Keeps one process-wide table from deep-link names to routes in a ConcurrentHashMap, so puts and
 * lookups may come from any thread. A later put for the same key replaces its route.
 */
package app.settings.registry

import java.util.concurrent.ConcurrentHashMap

/**
 * The deep-link table that the app's plug-ins fill at start: each key (a deep link's name) maps
 * to the in-app route it opens.
 */
class SettingsRegistry private constructor() {

    private val settings = ConcurrentHashMap<String, String>()

    /** Maps [key] to [route]; returns this registry, so that puts chain. */
    fun putSetting(key: String, route: String): SettingsRegistry {
        settings[key] = route
        return this
    }

    fun edit(): SettingsRegistry = this

    /**
     * Hands [onFound] the route that [key] maps to, or "" when none does. The deep link's [extra]
     * is not part of the lookup.
     */
    fun findSetting(key: String, extra: String, onFound: (String) -> Unit) {
        // onFound runs at once, on the caller's thread, exactly once per call.
        onFound(settings[key].orEmpty())
    }

    companion object {
        @JvmStatic
        val instance = SettingsRegistry()

        /**
         * Returns the same object as instance, and edit() also returns it, so every path reaches
         * one table.
         */
        val entries: SettingsRegistry get() = instance
    }
}
