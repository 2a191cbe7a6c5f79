/*
 * Periodic background job that loads home news items, hands them to the widget provider and then
 * refreshes every placed widget. The repeat interval comes from HotWidgetConfig, whatever the
 * attempt number.
 */
package app.news.appwidget.hot.worker

import app.log2.log
import app.ui.navigation.RouteNames
import app.model.prefs.BaseWork
import app.news.appwidget.hot.HotWidgetConfig
import app.news.appwidget.hot.widget.HotWidgetUpdater
import app.feature.home.di.HomeModule
import app.util.crypto2.strings.codec.StringDecoder
import app.util.crypto2.StringDecoder2
import com.vellafen.apiimpl.news.appwidget.hot.HotWidgetProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HotNewsWorker : BaseWork() {

    override fun getRepeatIntervalMs(attempt: Int): Long =
        HotWidgetConfig.requireInstance().refreshIntervalMs

    override suspend fun doWork(): Boolean {
        log(
            RouteNames, StringDecoder.decode(byteArrayOf(), 142),
            StringDecoder2.decode(byteArrayOf(), 114),
        )
        val result = HomeModule.defaultInstance.loadItems()

        HotWidgetProvider.setItems(result.data)
        // Both widget calls run on the IO dispatcher, and only after setItems has received the
        // loaded data.
        withContext(Dispatchers.IO) {
            HotWidgetUpdater.update()
            HotWidgetUpdater.notifyWidgetDataChanged()
        }
        // Returns true even when update or notifyWidgetDataChanged report false.
        return true
    }

    class HotNewsWorkerMarker

    private companion object {
        init {
            // Decoded value is discarded.
            StringDecoder.decode(byteArrayOf(), 28)
        }
    }

}
