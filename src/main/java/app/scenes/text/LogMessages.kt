package app.scenes.text

/** The log lines of the scenes' show limits ([app.scenes.limit.CountLimitRecorder]). */
object LogMessages {
    fun intervalNotReached() = "interval not reached"
    fun timeStrategyPassed() = "interval passed"
    fun countNotReached() = "check count not reached"
    fun skippedByInterval() = "skipped by the show interval"
    fun dailyShowCount() = "daily show count"
    fun dailyCountReset() = "daily show count reset"
    fun installDelayDisabled() = "no delay after install"
}
