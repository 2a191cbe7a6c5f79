/*
 * Global LinkedHashMap from route key to FragmentFactory, filled by register or registerAll and
 * read by getHandler using the route's outUrl; insertion order is kept and a reused key overwrites
 * the earlier factory.
 */
package app.callback2

import app.ui.fragment.FragmentFactory
import app.config.settings.AppConfig2

object CallbackRegistry {

    @JvmField
    val callbacks = LinkedHashMap<String, FragmentFactory>()

    // 注册单个回调
    fun register(name: String, callback: FragmentFactory) {
        callbacks[name] = callback
    }

    // 批量注册
    fun registerAll(componentCallbacks: Map<String, FragmentFactory>) {
        callbacks.putAll(componentCallbacks)
    }

    // 获取对应的处理器
    fun getHandler(route: AppConfig2.Route2): FragmentFactory? {
        // Returns null when nothing was registered under outUrl.
        return callbacks[route.outUrl]
    }
}
