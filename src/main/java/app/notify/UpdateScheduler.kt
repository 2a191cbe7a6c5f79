/*
 * Queues a single NotifyUpdateWork run through WorkManager under one unique name, so only the most
 * recently scheduled request stays pending.
 */
package app.notify

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import app.lifecycle.scope.AppContextProvider
import com.cc.run.service.NotifyUpdateWork
import java.util.concurrent.TimeUnit

object UpdateScheduler {
    private val context: Context
        get() = AppContextProvider.getContext()

    @JvmStatic
    fun scheduleUpdate(delaySeconds: Long) {
        val request = OneTimeWorkRequestBuilder<NotifyUpdateWork>().apply {
            // A zero or negative delay skips setInitialDelay, so the work can run at once; REPLACE
            // cancels any earlier request that is still pending.
            if (delaySeconds > 0) {
                setInitialDelay(delaySeconds, TimeUnit.SECONDS)
            }
        }.build()

        WorkManager.getInstance(context)
            .enqueueUniqueWork("app:notify:up", ExistingWorkPolicy.REPLACE, request)
    }
}
