/*
 * WorkManager runs doWork on a background thread. The job does nothing but report success while
 * NetworkUpdateScheduler.isEnabled() is true and failure otherwise, and WorkManager does not retry
 * a failure.
 */
package com.mc.cpyr.lib_common.http

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.update.scheduler.NetworkUpdateScheduler

/** The network-update job that [NetworkUpdateScheduler] enqueues: runs only while updates are enabled. */
class NetworkUpdate(context: Context, params: WorkerParameters) : Worker(context, params) {
    override fun doWork(): Result =
        if (NetworkUpdateScheduler.isEnabled()) Result.success() else Result.failure()
}
