/*
 * Keeps at most one pending delay per instance, launched through ScopeLauncher, and calls the
 * subclass's onTimeout when the delay elapses. startTimer always cancels the previous job first,
 * so calling it again restarts the countdown. cancelTimer stops the pending job and clears it.
 */
package ad.loader.base

import app.ads.loader.NameSource
import app.log2.AdLogger.BaseLogger.log
import app.network.api2.ScopeLauncher
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

abstract class TimeoutCallback {
    private var timerJob: Job? = null

    abstract fun onTimeout()

    fun startTimer(timeoutMs: Long) {
        log(NameSource.instance, StringDecoder2.decode(byteArrayOf(), 22), StringDecoder2.decode(byteArrayOf(), 164) + timeoutMs)
        timerJob?.cancel()
        // A non-positive timeout only cancels the running timer
        if (timeoutMs <= 0L) {
            return
        }
        // If the job is cancelled during delay, onTimeout is never reached.
        timerJob = ScopeLauncher.launch {
            delay(timeoutMs)
            log(NameSource.instance, StringDecoder2.decode(byteArrayOf(), 187), StringDecoder2.decode(byteArrayOf(), 95))
            onTimeout()
        }
    }

    fun cancelTimer() {
        // A local copy lets the null check and the cancel use the same reference.
        val timerJob = this.timerJob
        if (timerJob == null) {
            return
        }
        log(NameSource.instance, StringDecoder2.decode(byteArrayOf(), 212), StringDecoder2.decode(byteArrayOf(), 158))
        timerJob.cancel()
        // Clearing the field makes a repeated cancelTimer call return early without logging.
        this.timerJob = null
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 84)
        }
    }
}
