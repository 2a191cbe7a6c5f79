/*
 * Schedules two WorkManager jobs and offers small time-formatting helpers. A caller first runs
 * refreshInitialized(), whose flag makes both scheduling methods return early. scheduleAliveWork
 * enqueues AppAliveWork straight away, while scheduleCheck first looks up the existing AliveStWork
 * entry asynchronously and enqueues a new one only when none is still running. Both requests are
 * built by configureRequest, so they share the same backoff and delay rules.
 */
package app.keepalive.work

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.clock.util.RouteCore.AppLauncher
import app.device.utils.ProcessNameHelper
import app.exec.TaskExecutor
import app.lifecycle.scope.AppContextProvider
import app.tasks.queues.TaskQueues
import com.tz.gg.appproxy.wk.AliveStWork
import com.tz.gg.appproxy.wk.AppAliveWork
import java.util.Calendar
import java.util.concurrent.TimeUnit

object KeepAliveScheduler {
    // Set by refreshInitialized(); while true, no work gets scheduled.
    @JvmField
    var initialized = false

    private val context: Context
        get() = AppContextProvider.getContext()

    /**
     * The flag is true only when ProcessNameHelper reports the current process name as a
     * subprocess name, so scheduling is skipped in those processes.
     */
    fun refreshInitialized() {
        val processNameHelper = ProcessNameHelper
        initialized = processNameHelper.isSubprocessName(processNameHelper.getCurrentProcessName())
    }

    fun scheduleAliveWork(delaySeconds: Long) {
        if (initialized) {
            return
        }

        val workScheduler = WorkManager.getInstance(context)
        val delaySeconds2 = delaySeconds
        val requestBuilder = OneTimeWorkRequest.Builder(AppAliveWork::class.java)
        val liveWork = configureRequest(requestBuilder, delaySeconds2)
        val request = liveWork.build()
        // REPLACE cancels any pending request with the same unique name, so each call restarts the
        // countdown. With delaySeconds = 30, the work runs about 30 s after the latest call, once
        // a network is connected.
        workScheduler.enqueueUniqueWork(AppAliveWork.uniqueWorkName, ExistingWorkPolicy.REPLACE, request)

        val logger = AppLauncher.logger
        val message = app.util.crypto2.StringDecoder2.decryptString(byteArrayOf(), 161) + delaySeconds + app.util.crypto2.StringDecoder.decryptString(byteArrayOf(), 5)
        logger.log(message)
    }

    fun scheduleCheck(delaySeconds: Long) {
        if (initialized) {
            return
        }

        val workScheduler = WorkManager.getInstance(context)
        // The lookup is asynchronous, so the decision is made in the listener below instead of
        // blocking the caller.
        val aliveStWorkFuture = workScheduler.getWorkInfosForUniqueWork(AliveStWork.workTag)
        val callback: Runnable = object : Runnable {
            override fun run() {
                var aliveStWork: WorkInfo? = null
                try {
                    val workInfos = aliveStWorkFuture.get()
                    if (workInfos != null) {
                        aliveStWork = workInfos.firstOrNull()
                    }
                } catch (cause: Throwable) {
                    // A failed lookup is treated the same as no existing work, so a new request
                    // still gets scheduled.
                    aliveStWork = null
                }

                // A still running unique work is left alone.
                val isFinished = if (aliveStWork != null) aliveStWork!!.state.isFinished else true
                if (!isFinished) {
                    val logger = AppLauncher.logger
                    logger.logDebug(AliveStWork.workTag + app.util.crypto2.StringDecoder2.decryptString(byteArrayOf(), 65))
                    return
                }

                val requestBuilder = OneTimeWorkRequest.Builder(AliveStWork::class.java)
                val originalBuilder = configureRequest(requestBuilder, delaySeconds)
                // This replaces the network requirement set by configureRequest with no
                // constraints, while the backoff and initial delay are kept.
                val noConstraintsBuilder = originalBuilder.setConstraints(Constraints.NONE)
                val builtRequest = noConstraintsBuilder.build()
                workScheduler.enqueueUniqueWork(AliveStWork.workTag, ExistingWorkPolicy.REPLACE, builtRequest)

                val logger = AppLauncher.logger
                val message = app.util.crypto2.StringDecoder.decryptString(byteArrayOf(), 168) + delaySeconds + app.util.crypto2.StringDecoder.decryptString(byteArrayOf(), 248)
                logger.log(message)
            }
        }
        val taskQueue = TaskQueues.defaultQueue()
        val taskExecutor = TaskExecutor(taskQueue)
        // The callback runs on the default task queue once the lookup future completes.
        aliveStWorkFuture.addListener(callback, taskExecutor)
    }

    private fun configureRequest(
        workRequestBuilder: OneTimeWorkRequest.Builder,
        delaySeconds: Long
    ): OneTimeWorkRequest.Builder {
        val constraintsBuilder = Constraints.Builder()
        val networkBuilder = constraintsBuilder.setRequiredNetworkType(NetworkType.CONNECTED)
        val constraints = networkBuilder.build()
        workRequestBuilder.setConstraints(constraints)
        // With LINEAR backoff, the wait before a retry grows by 15 s with each attempt: 15, 30, 45
        // s and so on.
        workRequestBuilder.setBackoffCriteria(BackoffPolicy.LINEAR, 15L, TimeUnit.SECONDS)
        // A zero or negative delay adds no initial delay, so the work becomes eligible at once.
        if (delaySeconds > 0) {
            workRequestBuilder.setInitialDelay(delaySeconds, TimeUnit.SECONDS)
        }
        return workRequestBuilder
    }

    @JvmStatic
    fun formatDateTime(calendar: Calendar): String {
        val year = calendar.get(Calendar.YEAR)
        // Calendar.MONTH counts from zero, hence the +1. Fields are not zero-padded, so a time of
        // 9 h 7 min 2 s prints as "9:7:2".
        val month = calendar.get(Calendar.MONTH) + 1
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)
        val second = calendar.get(Calendar.SECOND)
        val stringBuilder = StringBuilder()
        val stringBuilder2 = stringBuilder.append(year).append("-").append(month)
        val stringBuilder3 = stringBuilder2.append("-").append(day)
        val stringBuilder4 = stringBuilder3.append(" ").append(hour)
        val stringBuilder5 = stringBuilder4.append(":").append(minute)
        val stringBuilder6 = stringBuilder5.append(":").append(second)
        return stringBuilder6.toString()
    }

    @JvmStatic
    fun formatDuration(millis: Long): String {
        // Integer division drops any remainder. For 3 725 000 ms: 3725 s, 62 min and 1 h, giving
        // "1:2:5". Hours do not wrap at 24, and negative input gives negative fields.
        val seconds = millis / 1000
        val minutes = seconds / 60
        val hours = minutes / 60
        val remainingMinutes = minutes - hours * 60
        val remainingSeconds = seconds - minutes * 60
        return hours.toString() + ":" + remainingMinutes + ":" + remainingSeconds
    }

    @JvmStatic
    fun secondsDelta(targetSecond: Int): Int {
        // This is the plain distance within the minute, not time until the target comes round
        // again. For target 10 at second 50, the result is 40.
        val absDiff = Math.abs(targetSecond - Calendar.getInstance().get(Calendar.SECOND))
        if (absDiff > 0) {
            return absDiff
        }
        // When the current second equals the target, the difference is zero, so the target itself
        // is returned. For target 10 at second 10, the result is 10.
        return targetSecond
    }
}
