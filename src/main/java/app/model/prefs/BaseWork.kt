package app.model.prefs

/**
 * A repeating background job as the worker host runs it: while [fetchEnabled] gives true the host
 * calls [doWork], then waits [delayMillis] of the run count before the next run.
 */
abstract class BaseWork {
    open fun isEnabled(): Boolean = true

    open suspend fun fetchEnabled(): Boolean = isEnabled()

    /** One run; false when it failed. */
    open suspend fun doWork(): Boolean = true

    open fun delayMillis(i: Int): Long = getRepeatIntervalMs(i)

    open fun getRepeatIntervalMs(attempt: Int): Long = getDuration(attempt)

    open fun getDuration(index: Int): Long = 0L
}
