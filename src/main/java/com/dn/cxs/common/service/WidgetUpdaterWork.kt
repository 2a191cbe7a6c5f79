/*
 * Runs as a WorkManager worker that redraws every placed WidgetProvider widget with views built by
 * StepWidgetViews. startWork launches the work on an IO coroutine, and update completes the future
 * with success or failure and schedules the next refresh on success. updateAllWidgets returns how
 * many widgets were updated, 0 when none are found, or -1 when building or pushing views throws.
 */
package com.dn.cxs.common.service

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.keepalive.work.KeepAliveScheduler
import app.lifecycle.scope.AppContextProvider
import app.logger.Logger
import app.widget.StepWidgetViews
import widget.WidgetProvider

class WidgetUpdaterWork(appContext: Context, workerParams: WorkerParameters) : ListenableWorker(appContext, workerParams) {

    override fun startWork(): ListenableFuture<Result> {
        Logger.getTaggedLogger("upt:widget").info("start widget update")
        return CallbackToFutureAdapter.getFuture { completer: Completer<Result> ->
            val context: Context = applicationContext
            // The future stays pending until update sets the completer from the IO thread.
            GlobalScope.launch(Dispatchers.IO) { update(context, completer) }
            "upt:widget"
        }
    }

    fun updateAllWidgets(context: Context): Int {
        val appWidgetManager = AppWidgetManager.getInstance(context)
        // A failed id lookup is treated the same as having no widgets, which gives a result of 0.
        val widgetIds: IntArray = try {
            appWidgetManager.getAppWidgetIds(
                ComponentName(context, WidgetProvider::class.java)
            )
        } catch (e: Exception) {
            IntArray(0)
        }
        if (widgetIds.isEmpty()) {
            Logger.getTaggedLogger("upt:widget").info("no 4x2 widget found")
            return 0
        }
        val widgetUtils = StepWidgetViews()
        try {
            for (widgetId in widgetIds) {
                // A new RemoteViews is built for each widget id rather than shared across ids.
                val updatedViews = widgetUtils.createRemoteViews(context)
                appWidgetManager.updateAppWidget(widgetId, updatedViews)
            }
            Logger.getTaggedLogger("upt:widget").info("update [${widgetIds.size}] 4x2 widgets")
            return widgetIds.size
        } catch (ex: Exception) {
            return -1
        }
    }

    private fun update(context: Context, completer: Completer<Result>) : Boolean {
        val result = updateAllWidgets(context)
        // Zero counts as success, so with no widgets placed the work still succeeds and the next
        // update is scheduled.
        if (result >= 0) {
            completer.set(Result.success())
            val d = KeepAliveScheduler.secondsDelta(60)
            StepWidgetViews.scheduleNextUpdate(AppContextProvider.getContext(), d)
        } else {
            completer.set(Result.failure())
        }
        return false
    }
}
