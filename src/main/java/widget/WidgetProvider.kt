/*
 * Home-screen widget provider. Enabling the first widget marks widgetSettingDone in AppPrefs and
 * calls StepWidgetViews.scheduleUpdate with 60L. Each update pass pushes views built by one shared
 * StepWidgetViews to every widget id.
 */
package widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import app.withdraw.storage.AppPrefs
import app.widget.StepWidgetViews

class WidgetProvider : AppWidgetProvider() {
    @JvmField
    val viewFactory = StepWidgetViews()

    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
       super.onDeleted(context, appWidgetIds)
    }

    override fun onDisabled(context: Context?) {
        super.onDisabled(context)
    }

    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        // A null context skips both setting the flag and scheduling the update.
        context?.apply {
            AppPrefs.instance.widgetSettingDone = true
            StepWidgetViews.scheduleUpdate(this, 60L)
        }
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        // Each id gets its own createRemoteViews result, and an empty id array changes nothing.
        appWidgetIds.forEach { widgetId ->
            appWidgetManager.updateAppWidget(widgetId, viewFactory.createRemoteViews(context))
        }
    }
}
