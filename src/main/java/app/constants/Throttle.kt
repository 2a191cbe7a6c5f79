package app.constants

import android.os.SystemClock
import kotlin.math.abs
import kotlin.math.max

/**
 * Throttling function. This is a timer that can be retriggered if the event fires after the
 * previous event plus the interval.
 */
class Throttle {
  @JvmField var startTime: Long = 0
  @JvmField var stopTime: Long = 0

  fun checkInterval(intervalMS: Long): Long {
    val elapsedTime = elapsedTime()
    if (elapsedTime == -1L || elapsedTime > intervalMS) {
      start()
      return max(elapsedTime, 0L)
    } else {
      return -1
    }
  }

  fun start(): Long {
    startTime = SystemClock.elapsedRealtime()
    stopTime = 0
    return startTime
  }

  fun elapsedTime(): Long {
    if (startTime == 0L) return -1

    val endTime = if (stopTime <= 0) SystemClock.elapsedRealtime() else stopTime
    return abs(startTime - endTime)
  }

  class Token
}
