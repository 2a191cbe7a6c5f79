/*
 * A background task that logs a message and schedules CommonUtils.refresh() on the main thread.
 * isEnabled reports false, and the delay is zero for any input.
 */
package app.prefs2

import app.core.log.LogUtil
import app.model.prefs.BaseWork
import app.util.crypto2.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class TimeABWork : BaseWork() {

    override suspend fun doWork(): Boolean {
        LogUtil.log(StringDecoder.decode2(byteArrayOf(), 169))
        // The launch is not awaited, so doWork returns true before refresh runs and does not see
        // its failures.
        GlobalScope.launch(Dispatchers.Main) {
            CommonUtils.refresh();
        }
        return true
    }

    override fun isEnabled(): Boolean = false

    override fun delayMillis(i: Int): Long = 0
}
