/*
 * A WorkManager worker that keeps a daily counter in KvLite under uniqueWorkName and reschedules
 * itself for 01:00:01 the next day. startWork returns a future at once, and a GlobalScope
 * coroutine does the work later. On each run, a missing or zero entry is set to 1. Otherwise the
 * count is raised by one only if now is past 01:00:01 on the day after the entry's last update.
 * The future is completed with success before the next run is scheduled through
 * KeepAliveScheduler.
 */
package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.logger.Logger
import app.kv.lite.KvLite
import com.appbase.core.strings.work.StringDecoder
import com.google.common.util.concurrent.ListenableFuture
import app.clock.util.EventDispatcher.Analytics
import app.keepalive.work.KeepAliveScheduler
import com.textkit.crypto.text.decode.ByteTextDecoder
import com.textkit.crypto.text.decode.ByteTextDecoder2
import java.util.Calendar
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AppAliveWork(context: Context, params: WorkerParameters) :
	ListenableWorker(context, params) {

	companion object {
		val workTag: String = StringDecoder.instance.decodeText231()
		val uniqueWorkName: String = StringDecoder.instance.decodeText258()

		/**
		 * Gives a logger tagged with workTag; each log call fetches it again.
		 */
		private fun createRequest(): Logger.TagLogger {
			return Logger.getTaggedLogger(workTag)
		}
	}

	override fun startWork(): ListenableFuture<ListenableWorker.Result> {
		return CallbackToFutureAdapter.getFuture(AliveCheckTask)
	}

	object AliveCheckTask : CallbackToFutureAdapter.Resolver<ListenableWorker.Result> {
		override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<ListenableWorker.Result>): Any {
			// 启动协程来处理后台任务
			GlobalScope.launch(kotlinx.coroutines.Dispatchers.Default) {
				createRequest().info(ByteTextDecoder.decode(byteArrayOf(), 39))
				val kv = KvLite.instance
				val tsp = kv.getEntry(uniqueWorkName)
				val t2 = Calendar.getInstance()
				// A missing entry and a stored zero both count as the first run; tsp?.int1 logs
				// null when absent.
				if (tsp == null || tsp.int1 == 0) {
					createRequest().info("${ByteTextDecoder2.decode(byteArrayOf(), 97)}${tsp?.int1})")

					Analytics.reportError(ByteTextDecoder2.decode(byteArrayOf(), 52))

					kv.putInt(uniqueWorkName, 1)
				} else {
					val t1 = Calendar.getInstance().also { it.timeInMillis = tsp.updatedAt }
					// The threshold is 01:00:01 on the next calendar day. An update at 23:30
					// allows the next count 1.5 hours later, but an update at 00:30 needs about
					// 24.5 hours.
					val t1after1day = Calendar.getInstance().also {
						it.timeInMillis = tsp.updatedAt
						it.add(Calendar.DAY_OF_MONTH, 1)
						it.set(Calendar.HOUR_OF_DAY, 1)
						it.set(Calendar.MINUTE, 0)
						it.set(Calendar.SECOND, 1)
						it.set(Calendar.MILLISECOND, 0)
					}

					createRequest().debug("${KeepAliveScheduler.formatDateTime(t1)}${ByteTextDecoder.decode(byteArrayOf(), 0)}${
						KeepAliveScheduler.formatDateTime(t1after1day)}${ByteTextDecoder.decode(byteArrayOf(), 55)}${
						KeepAliveScheduler.formatDateTime(
							t2
						)
					}")

					if (t2.after(t1after1day)) {
						createRequest().info("${ByteTextDecoder2.decode(byteArrayOf(), 86)}${tsp.int1}${ByteTextDecoder2.decode(byteArrayOf(), 98)}${tsp.int1 + 1})")

						Analytics.reportError(ByteTextDecoder2.decode(byteArrayOf(), 120))

						kv.putInt(uniqueWorkName, tsp.int1 + 1)
					} else {
						createRequest().warn("${ByteTextDecoder2.decode(byteArrayOf(), 88)}${tsp.int1})")
					}
				}

				// Success is reported before scheduling, so the result does not depend on the code
				// below.
				completer.set(ListenableWorker.Result.success())

				// 下次保活时间为第二天的 1:00:01
				val nt2 = Calendar.getInstance().apply {
					set(t2.get(Calendar.YEAR), t2.get(Calendar.MONTH), t2.get(Calendar.DAY_OF_MONTH), 1, 0, 1)
					// set() keeps the current millisecond field. A run at 13:00 gives a delay of
					// about 12 hours.
					add(Calendar.DAY_OF_MONTH, 1)
				}
				val delay = nt2.timeInMillis - System.currentTimeMillis()

				createRequest().info("${ByteTextDecoder.decode(byteArrayOf(), 249)}${KeepAliveScheduler.formatDateTime(nt2)}${ByteTextDecoder2.decode(byteArrayOf(), 31)}${KeepAliveScheduler.formatDuration(delay)})")

				// The delay is passed as whole seconds, truncated toward zero.
				KeepAliveScheduler.scheduleAliveWork(delay / 1000L)
			}

			return workTag
		}
	}
}
