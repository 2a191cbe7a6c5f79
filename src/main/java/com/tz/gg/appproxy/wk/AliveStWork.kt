/*
 * Runs a chain of keep-alive steps under WorkManager, one step per run, and reports each step as
 * an event. The current step index lives in KvStore under countKey, and the last run time lives
 * under lastRunKey. Each run reads the index; on the first step it also waits until the app's
 * first start time plus the first table delay has passed, rescheduling itself if not. It then logs
 * the event for stepKeys[index], completes, stores the next index and schedules the next run after
 * the gap between the two table entries.
 */
package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.google.common.util.concurrent.ListenableFuture
import app.constants.Tracker
import com.dn.vi.app.util.log.LogLevel
import app.logger.Logger
import app.kv.lite.KvStore
import com.service.core.app.AppState
import app.clock.util.EventDispatcher
import app.keepalive.work.KeepAliveScheduler
import com.strcrypt.core.codec.text.StringDecoder
import com.strcrypt.core.codec.text.TextDecoder
import java.util.Calendar
import kotlin.math.abs
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 软件存活后延时启动任务
 */
class AliveStWork(context: Context, parameters: WorkerParameters) :
    ListenableWorker(context, parameters) {

    /**
     * Keys and tables shared by every run of this worker; the step index selects an entry in both
     * retryDelays and stepKeys.
     */
    companion object {

        /**
         * 保活任务时间表(单位: 秒)
         * 列表位置代表任务编号, 相邻两项之差为前后两个任务的间隔.
         * 首位是首个任务相对 [AppState] 记录时刻的延时. 表中没有的项按 0 计.
         */
        val retryDelays = longArrayOf()

        /** 日志任务标记 */
        val workTag = Tracker.aliveWorkName()

        /** 日志前缀 */
        val logPrefix = StringDecoder.decryptString(byteArrayOf(), 0).plus(workTag)

        /** 已运行任务计数 */
        val countKey = Tracker.aliveCountKey()

        /** 上次运行时间 */
        val lastRunKey = Tracker.aliveLastRunKey()

        /** 每个任务编号对应的上报值 */
        val stepKeys = arrayOf(
            TextDecoder.decryptString(byteArrayOf(), 30),
            TextDecoder.decryptString(byteArrayOf(), 97),
            StringDecoder.decryptString(byteArrayOf(), 127),
            StringDecoder.decryptString(byteArrayOf(), 55),
            TextDecoder.decryptString(byteArrayOf(), 147),
            TextDecoder.decryptString(byteArrayOf(), 193),
            StringDecoder.decryptString(byteArrayOf(), 90),
        )

        /**
         * Builds a new tagged logger on each call rather than caching one.
         */
        private fun getLogger(): Logger.TagLogger {
            return Logger.tag(logPrefix)
        }
    }

    /**
     * The returned future completes only when completer.set runs inside the coroutine, not when
     * this method returns; every branch sets Result.success().
     */
    override fun startWork(): ListenableFuture<Result> {
        getLogger().info(workTag + " " + Tracker.startMessage())

        val resultFuture = CallbackToFutureAdapter.getFuture<Result> { completer ->
            GlobalScope.launch {
                val retryDelays = retryDelays
                val cntIdx = KvStore.getInt(countKey, 0)
                KvStore.getLong(lastRunKey, 0L)

                // 首次运行, 检查距起始时刻是否已满首个延时
                if (cntIdx == 0) {
                    // If the first start time cannot be read, 0 is used, so the elapsed time
                    // becomes very large and the first delay counts as already met.
                    val submitTime = try {
                        AppState.firstStartTime().get()
                    } catch (e: Exception) {
                        0L
                    }
                    val delayMs = retryDelays.getOrElse(0) { 0L } * 1000L
                    // abs keeps the elapsed time positive even if the clock now reads earlier than
                    // the recorded start.
                    val passed = abs(System.currentTimeMillis() - submitTime)
                    val remains = passed - delayMs
                    if (remains < 0) {
                        // 未到时间, 按剩余秒数重新调度
                        completer.set(Result.success())
                        getLogger().debug(StringDecoder.decryptString(byteArrayOf(), 137))
                        // Passes seconds, rounded up by one: 60 s of delay with 20000 ms elapsed
                        // gives remains -40000, so the check is scheduled in 41 seconds.
                        KeepAliveScheduler.scheduleCheck(abs(remains) / 1000 + 1)
                        return@launch
                    }
                }

                // 按计数取当前任务, 为null表示已全部执行完毕
                val stepKey = stepKeys.getOrNull(cntIdx)
                // Reached only when the stored index is at or past the end of stepKeys.
                if (stepKey == null) {
                    // 计数已经运行完毕
                    completer.set(Result.success())
                    getLogger().debug(
                        StringDecoder.decryptString(byteArrayOf(), 158) + cntIdx + "]"
                    )
                    return@launch
                }

                // 上报当前任务事件
                EventDispatcher.logEvent(
                    TextDecoder.decryptString(byteArrayOf(), 6),
                    mapOf(StringDecoder.decryptString(byteArrayOf(), 188) to stepKey)
                )

                // 记录最后时间
                val now = System.currentTimeMillis()
                // Stored after the event is dispatched, so a failure in logEvent leaves the
                // previous time in place.
                KvStore.putLong(lastRunKey, now)
                getLogger().info(
                    workTag + TextDecoder.decryptString(byteArrayOf(), 125) + cntIdx + StringDecoder.decryptString(
                        byteArrayOf(),
                        181
                    ) + stepKey
                )

                // 返回成功
                completer.set(Result.success())

                // 下一个计数
                var nextIdx = cntIdx + 1
                // Clamping makes the chain end: with 7 steps, index 6 gives 7, which is clamped
                // back to 6, so nothing is stored or scheduled.
                if (nextIdx >= stepKeys.size) nextIdx = stepKeys.lastIndex
                if (nextIdx != cntIdx) {
                    // 存储下一个计数
                    KvStore.putInt(countKey, nextIdx)

                    // 计算延时时间
                    val delayMs = retryDelays.getOrElse(nextIdx) { 0L } - retryDelays.getOrElse(cntIdx) { 0L }
                    // delayMs actually holds seconds, taken as the difference between adjacent
                    // table entries, with missing entries counted as 0; entries 60 and 300 give
                    // 240. The next run time is computed and formatted only when log level 1 is
                    // enabled.
                    if (LogLevel.isEnabled(1)) {
                        // 创建下一次延后的时间对象
                        val calendar = Calendar.getInstance()
                        calendar.timeInMillis = now + (delayMs * 1000)
                        val timeStr = KeepAliveScheduler.formatDateTime(calendar)
                        Logger.debug(Tracker.nextRunMessage() + " " + timeStr)
                    }

                    // 按间隔调度下一次任务
                    KeepAliveScheduler.scheduleCheck(delayMs)
                }
            }
            // This lambda result becomes the adapter's descriptive tag for the future; it plays no
            // part in the work result.
            workTag
        }

        return resultFuture
    }
}
