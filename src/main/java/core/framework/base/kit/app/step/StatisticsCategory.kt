package core.framework.base.kit.app.step

import java.util.concurrent.ConcurrentHashMap

/** Values noted during the start (such as how the app was opened) for the statistics reports. */
class StatisticsCategory private constructor() {
    private val values = ConcurrentHashMap<String, Any>()

    fun put(key: String, value: Any) {
        values[key] = value
    }

    fun get(key: String): Any? = values[key]

    companion object {
        private val instance = StatisticsCategory()

        @JvmStatic
        fun instance(): StatisticsCategory = instance
    }
}
