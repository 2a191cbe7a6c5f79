/*
 * Runs as a WorkManager worker that starts DateWatchService with an "update" extra of 0. It
 * reports success at once, then schedules the next update using a delta computed from
 * KeepAliveScheduler.secondsDelta(60).
 */
package com.cc.run.service

import android.content.Context
import android.content.Intent
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.foreground.DateWatchService
import app.keepalive.work.KeepAliveScheduler
import app.notify.UpdateScheduler
import com.google.common.util.concurrent.ListenableFuture

class NotifyUpdateWork(private val appContext: Context, workerParams: WorkerParameters) :
    ListenableWorker(appContext, workerParams) {
    override fun startWork(): ListenableFuture<Result> {
        return CallbackToFutureAdapter.getFuture(CallbackToFutureAdapter.Resolver {
                completer: CallbackToFutureAdapter.Completer<Result> ->
                val intent = Intent(appContext, DateWatchService::class.java)
                intent.putExtra("update", 0)
                DateWatchService.startService(appContext, intent)
                // The result is set before rescheduling, so the work's outcome does not depend on
                // the scheduling call. The returned string serves only as the future's debug
                // label.
                completer.set(Result.success())
                val d = KeepAliveScheduler.secondsDelta(60)
                UpdateScheduler.scheduleUpdate(d.toLong())
                "app:notify:up"
            })
    }
}
