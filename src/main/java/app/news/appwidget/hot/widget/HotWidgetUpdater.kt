/*
 * Pushes hot news widget state to AppWidgetManager for every placed instance of HotWidgetProvider.
 * update rebuilds each widget's RemoteViews, notifyWidgetDataChanged asks each widget's list view
 * to refetch its data, and isEnabled reports whether any instance is placed. Each public method
 * returns false on Android versions before O. The two refresh methods also return false when they
 * catch an exception, after printing its stack trace.
 */
package app.news.appwidget.hot.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.os.Build
import app.storage.AppContextHolder
import app.fragment.bridge.ViewResourceIds
import app.news.appwidget.hot.remote.HotWidgetRemoteViews
import app.util.crypto2.strings.codec.StringDecoder
import com.vellafen.apiimpl.news.appwidget.hot.HotWidgetProvider

object HotWidgetUpdater {

    init {
        // Decoded value is discarded.
        StringDecoder.decode(byteArrayOf(), 172)
    }

    fun update(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                val context = AppContextHolder.instance.context
                val appWidgetManager = getAppWidgetManager(context)

                val componentName = ComponentName(context, HotWidgetProvider::class.java)
                val appWidgetIds = appWidgetManager.getAppWidgetIds(componentName)

                // Each widget id gets a freshly built and updated HotWidgetRemoteViews. A null id
                // array is skipped, and the method still returns true.
                appWidgetIds?.forEach { widgetId ->
                    val remoteViews = HotWidgetRemoteViews()

                    remoteViews.update()

                    appWidgetManager.updateAppWidget(widgetId, remoteViews)
                }

                true
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        } else {
            false
        }
    }

    /**
     * Unlike the two refresh methods, this one uses the caller's context rather than the one held
     * by AppContextHolder.
     */
    fun isEnabled(context: Context): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val appWidgetManager = getAppWidgetManager(context)
            val componentName = ComponentName(context, HotWidgetProvider::class.java)
            hasWidgets(appWidgetManager, componentName)
        } else {
            false
        }
    }

    fun notifyWidgetDataChanged(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                val context = AppContextHolder.instance.context
                val appWidgetManager = getAppWidgetManager(context)

                val componentName = ComponentName(context, HotWidgetProvider::class.java)
                val appWidgetIds = appWidgetManager.getAppWidgetIds(componentName)

                // Only the view at ViewResourceIds.listId is notified, so its collection reloads
                // without the whole layout being rebuilt.
                appWidgetIds?.forEach { widgetId ->
                    appWidgetManager.notifyAppWidgetViewDataChanged(
                        widgetId, ViewResourceIds.listId,
                    )
                }

                true
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        } else {
            false
        }
    }

    private fun hasWidgets(
        appWidgetManager: AppWidgetManager,
        componentName: ComponentName?,
    ): Boolean {
        return try {
            val appWidgetIds = appWidgetManager.getAppWidgetIds(componentName)
            // A null or empty id array gives false, and so does any thrown exception.
            appWidgetIds?.isNotEmpty() == true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    private fun getAppWidgetManager(context: Context): AppWidgetManager {
        return AppWidgetManager.getInstance(context)
    }

}
