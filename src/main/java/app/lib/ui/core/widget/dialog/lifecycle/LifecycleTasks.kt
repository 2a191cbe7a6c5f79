/*
 * of builds a new LifecycleTaskQueue on each call, so two LifecycleTasks made for the same owner
 * keep separate queues. runWhenResumed forwards to that queue's execute and returns its result.
 */
package app.lib.ui.core.widget.dialog.lifecycle

import androidx.lifecycle.LifecycleOwner
import app.lifecycle.scope.LifecycleTaskQueue

/** Work for a lifecycle owner that runs once the owner is resumed (at once if it already is). */
class LifecycleTasks private constructor(private val queue: LifecycleTaskQueue) {

    fun runWhenResumed(task: Runnable) = queue.execute(task)

    companion object {
        @JvmStatic
        fun of(owner: LifecycleOwner): LifecycleTasks = LifecycleTasks(LifecycleTaskQueue(owner))
    }
}
