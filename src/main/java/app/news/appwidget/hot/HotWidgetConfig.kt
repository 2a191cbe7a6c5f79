/*
 * Holds the widget refresh period in one lazily created instance, which HotNewsWorker reads as its
 * repeat interval.
 */
package app.news.appwidget.hot

import app.util.crypto2.StringDecoder2

class HotWidgetConfig {
    /**
     * 10 × 60 × 1000 = 600000 ms, which is ten minutes.
     */
    val refreshIntervalMs: Long = 10 * 60 * 1000L

    companion object {

        private val instanceLazy = lazy {
            HotWidgetConfig()
        }

        init {
            // Decoded value is discarded.
            StringDecoder2.decode(byteArrayOf(), 181)
        }

        fun getInstance() =
            instanceLazy.value

        fun requireInstance(): HotWidgetConfig =
            getInstance()
    }
}
