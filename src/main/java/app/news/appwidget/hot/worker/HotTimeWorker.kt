/*
 * Periodic work that refreshes the hot widget. fetchEnabled logs, runs HotWidgetUpdater.update on
 * the IO dispatcher and returns true. getDuration returns the milliseconds left until the next
 * whole minute.
 */
package app.news.appwidget.hot.worker

import app.log2.logInfo
import app.model.prefs.BaseWork
import app.news.appwidget.hot.widget.HotWidgetUpdater
import app.share.LogCategory
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HotTimeWorker : BaseWork() {

    companion object {
        init {
            // 静态初始化时调用解码，结果不使用
            StringDecoder.decode(byteArrayOf(), 95)
        }
    }

    override suspend fun fetchEnabled(): Boolean {
        LogCategory.DEFAULT.logInfo(StringDecoder.decode(byteArrayOf(), 42), StringDecoder.decode(byteArrayOf(), 99))
        withContext(Dispatchers.IO){
            // withContext suspends until the update finishes, so true is returned only after it
            // completes; an exception from update propagates instead.
            HotWidgetUpdater.update()
        }
        return true
    }

    override fun getDuration(index: Int): Long {
        val currentSecond = Calendar.getInstance().get(Calendar.SECOND)
        // Calendar.SECOND already lies in 0..59, so this clamp leaves every normal value
        // unchanged.
        val second = when {
            currentSecond < 0 -> 0
            currentSecond > 59 -> 59
            else -> currentSecond
        }
        // At second 15 this gives 45, returned as 45000 ms; at second 0 it gives a full 60
        // seconds.
        val sec = 60 - second
        LogCategory.DEFAULT.logInfo(
            StringDecoder.decode(byteArrayOf(), 108),
            StringDecoder2.decode(byteArrayOf(), 93) + second + StringDecoder.decode(byteArrayOf(), 168) + sec
        )
        return sec * 1000L
    }
}
