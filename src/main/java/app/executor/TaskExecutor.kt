/*
 * One lazily created instance posts tasks to a main-looper Handler, and they run later, in order,
 * even when posted from the main thread.
 */
package app.executor

import android.os.Handler
import android.os.Looper

/** Runs tasks on the main thread. */
class TaskExecutor private constructor() {
    private val handler = Handler(Looper.getMainLooper())

    fun post(task: Runnable) {
        handler.post(task)
    }

    companion object {
        private val shared by lazy { TaskExecutor() }

        @JvmStatic
        fun getInstance(): TaskExecutor = shared
    }
}
