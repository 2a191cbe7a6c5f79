/*
 * Provides one shared navigator that is also a holder of another NavigatorApi and forwards both
 * calls to the held value. When nothing is held, it logs an error through RouteNames and fails
 * softly. So an implementation must be placed in the holder before any call can succeed.
 */
package app.ui.navigation

import androidx.fragment.app.Fragment
import app.media.model.SingleConsumer
import app.model2.Holder
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2

class PageNavigator private constructor() : Holder<NavigatorApi>(), NavigatorApi {

    companion object {
        /**
         * The renamed getter stops the property's JVM getter from clashing with the static
         * getInstance method.
         */
        @get:JvmName("instanceValue")
        val instance: PageNavigator by lazy { PageNavigator() }

        init {
            StringDecoder.decode(byteArrayOf(), 57)
        }

        fun current(): PageNavigator = instance

        @JvmStatic
        fun getInstance(): PageNavigator = instance
    }

    override fun navigate(
        route: String,
        callback: SingleConsumer<Boolean>
    ) {
        RouteNames.debug(StringDecoder2.decode(byteArrayOf(), 17), StringDecoder2.decode(byteArrayOf(), 226))

        // value is read once per call. If it is null, the callback gets false once and navigation
        // is skipped.
        val api = value
            ?: run {
                RouteNames.error(StringDecoder2.decode(byteArrayOf(), 26), StringDecoder2.decode(byteArrayOf(), 68))
                callback.accept(false)
                return
            }

        api.navigate(route, callback)
    }

    /**
     * The debug line appends sceneId. With no held implementation, the method returns null instead
     * of throwing.
     */
    override fun openFragment(sceneId: Int, route: String): Fragment? {
        RouteNames.debug(StringDecoder2.decode(byteArrayOf(), 128), StringDecoder.decode(byteArrayOf(), 233) + sceneId)

        val api = value
            ?: run {
                RouteNames.error(StringDecoder2.decode(byteArrayOf(), 126), StringDecoder2.decode(byteArrayOf(), 137))
                return null
            }

        return api.openFragment(sceneId, route)
    }
}
