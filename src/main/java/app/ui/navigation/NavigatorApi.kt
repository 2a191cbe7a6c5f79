/*
 * Contract for routing: navigate reports success to a callback, and openFragment returns a
 * Fragment or null.
 */
package app.ui.navigation

import androidx.fragment.app.Fragment
import app.media.model.SingleConsumer

interface NavigatorApi {
    /**
     * 导航到指定路由，结果通过回调返回
     */
    fun navigate(route: String, callback: SingleConsumer<Boolean>)

    /**
     * 打开Fragment，无可用实现时返回null
     */
    fun openFragment(sceneId: Int, route: String): Fragment?
}
