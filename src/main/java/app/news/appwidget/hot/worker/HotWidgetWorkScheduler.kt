/*
 * Starts and stops the two widget jobs, HotNewsWorker and HotTimeWorker, through ProxyWorker. It
 * redraws and reschedules the widgets only when at least one is placed.
 */
package app.news.appwidget.hot.worker

import app.storage.AppContextHolder
import app.news.appwidget.hot.widget.HotWidgetUpdater
import com.vellafen.api.manager.worker.ProxyWorker
import java.util.concurrent.TimeUnit

object HotWidgetWorkScheduler {


    fun cancelAll() {
        cancelNewsWork()
        cancelWidgetUpdate()
    }

    fun schedule() {
        // The news job is scheduled with a 5-second delay, passed as 5000 ms in restartWorkTime.
        // The widget update job gets 0 ms.
        scheduleNewsWork(delay = 5L)
        scheduleWidgetUpdate()
    }

    fun scheduleWidgetUpdate(delay: Long = 0L) {
        ProxyWorker.schedule(
            workerClass = HotTimeWorker::class.java,
            restartWorkTime = TimeUnit.SECONDS.toMillis(delay),
        )
    }

    fun scheduleNewsWork(delay: Long = 0L) {
        ProxyWorker.schedule(
            workerClass = HotNewsWorker::class.java,
            restartWorkTime = TimeUnit.SECONDS.toMillis(delay),
        )
    }

    fun cancelNewsWork() {
        ProxyWorker.cancel(
            workerClass = HotNewsWorker::class.java,
        )
    }

    fun cancelWidgetUpdate() {
        ProxyWorker.cancel(
            workerClass = HotTimeWorker::class.java,
        )
    }

    fun refreshWidgets() {
        val appContext = AppContextHolder.instance.context
        // When isEnabled is false, both the immediate redraw and the rescheduling are skipped.
        // This also happens on versions before O.
        if (HotWidgetUpdater.isEnabled(appContext)) {
            HotWidgetUpdater.update()
            schedule()
        }
    }

}
