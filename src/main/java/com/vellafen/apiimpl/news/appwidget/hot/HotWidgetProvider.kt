/*
 * App-widget provider for the hot list, plus a shared model that the list service reads. The
 * companion holds one HomeUiState in an atomic reference. Its setters update the query, items and
 * mode fields, and HotListService copies items and mode from it. onEnabled and onDisabled start
 * and cancel scheduled updates. onUpdate pushes fresh remote views to every listed widget, and
 * onReceive handles one broadcast action by redrawing an empty widget and rescheduling updates.
 */
package com.vellafen.apiimpl.news.appwidget.hot

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.main.base.common.content.NewsLogTag
import app.share.model.ShareInfo
import app.log2.log
import app.news.appwidget.hot.widget.HotWidgetUpdater
import app.news.appwidget.hot.remote.HotWidgetRemoteViews
import app.news.appwidget.hot.worker.HotWidgetWorkScheduler
import app.feature.home.model.HomeUiState
import app.util.crypto.strings.codec.StringDecoder
import app.util.crypto2.StringDecoder2
import java.util.concurrent.atomic.AtomicReference

class HotWidgetProvider : AppWidgetProvider() {

    companion object WidgetHelper {
        /**
         * Starts with an empty state, so model is non-null before any setter runs.
         */
        private val modelRef = AtomicReference<HomeUiState>(HomeUiState())

        init {
            // Runs the string decoder at class load; the results are unused.
            StringDecoder.decode(byteArrayOf(), 72)
            StringDecoder2.decode(byteArrayOf(), 173)
            StringDecoder2.decode(byteArrayOf(), 201)
        }

        val model: HomeUiState
            get() = modelRef.let { ref ->
                var oo = ref.get()
                // Rebuilds an empty state if the reference holds null, though in this code it is
                // only ever given non-null values.
                if (oo == null) {
                    oo = HomeUiState()
                    ref.set(oo)
                }
                oo
            }

        /**
         * A null label is stored as an empty string, so query is never set to null here.
         */
        fun setLabel(label: String?) {
            model.query = label ?: ""
        }

        fun setItems(items: List<ShareInfo>?) {
            model.items = items
        }

        fun setWidgetId(widgetId: Int) {
            model.mode = widgetId
        }
    }


    override fun onReceive(context: Context?, intent: Intent?) {
        // The base call dispatches the standard widget broadcasts to the callbacks below before
        // this method checks the action itself.
        super.onReceive(context, intent)
        if (context == null) return
        if (intent == null) return
        val action = intent.action ?: return
        NewsLogTag.log(StringDecoder.decode(byteArrayOf(), 163), StringDecoder2.decode(byteArrayOf(), 141) + action)
        when (action) {
            StringDecoder.decode(byteArrayOf(), 189) -> {
                val size = WidgetHelper.model.items?.size ?: 0
                val emptyItems = size == 0
                if (emptyItems) {
                    // When no items are loaded (a null list counts as size 0), the mode field is
                    // set to INVALID_APPWIDGET_ID + 1, the widget is redrawn and its list is told
                    // the data changed. When items are present, only the update is rescheduled.
                    WidgetHelper.setWidgetId(AppWidgetManager.INVALID_APPWIDGET_ID + 1)
                    HotWidgetUpdater.update()
                    HotWidgetUpdater.notifyWidgetDataChanged()
                }
                HotWidgetWorkScheduler.scheduleWidgetUpdate()
            }
        }
    }

    override fun onUpdate(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetIds: IntArray?
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        NewsLogTag.log(StringDecoder.decode(byteArrayOf(), 207), StringDecoder2.decode(byteArrayOf(), 81))
        if (context == null) return
        if (appWidgetManager == null) return
        if (appWidgetIds == null) return
        // Each id gets its own freshly built RemoteViews, and an empty array updates nothing.
        for (appWidgetId in appWidgetIds) {
            val remoteViews = HotWidgetRemoteViews()
            remoteViews.update()
            appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
        }
    }

    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
        NewsLogTag.log(StringDecoder2.decode(byteArrayOf(), 209), StringDecoder.decode(byteArrayOf(), 154))
    }

    override fun onAppWidgetOptionsChanged(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetId: Int,
        newOptions: Bundle?
    ) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
        NewsLogTag.log(StringDecoder.decode(byteArrayOf(), 246), StringDecoder.decode(byteArrayOf(), 104))
    }

    override fun onRestored(
        context: Context?,
        oldWidgetIds: IntArray?,
        newWidgetIds: IntArray?
    ) {
        super.onRestored(context, oldWidgetIds, newWidgetIds)
        NewsLogTag.log(
            StringDecoder.decode(byteArrayOf(), 99),
            StringDecoder.decode(byteArrayOf(), 78)
        )
    }

    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        NewsLogTag.log(StringDecoder2.decode(byteArrayOf(), 58), StringDecoder.decode(byteArrayOf(), 92))
        // Scheduling starts when the first widget instance is added and is cancelled in onDisabled
        // when the last one is removed.
        HotWidgetWorkScheduler.schedule()
    }

    override fun onDisabled(context: Context?) {
        super.onDisabled(context)
        NewsLogTag.log(StringDecoder2.decode(byteArrayOf(), 152), StringDecoder2.decode(byteArrayOf(), 30))
        HotWidgetWorkScheduler.cancelAll()
    }
}
