/*
 * Queues Runnables and runs them on whichever thread dispatches, but only while the owner's
 * lifecycle is at least RESUMED. execute appends under a lock and drains at once when resumed;
 * otherwise tasks wait until the observer's onResume or rebindIfNeeded calls dispatch. The running
 * flag lets one caller drain at a time, and tasks added mid-drain are picked up by the same loop.
 * The observer holds its lifecycle weakly, so rebindIfNeeded can notice the owner now reports a
 * different Lifecycle and register again.
 */
package app.lifecycle.scope

import androidx.lifecycle.Lifecycle
import app.lifecycle.observer.FullLifecycleObserver
import app.lifecycle.observer.addObserver
import androidx.lifecycle.LifecycleOwner
import java.lang.ref.WeakReference
import java.util.LinkedList
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Lifecycle task queue.
 */
class LifecycleTaskQueue(private val lifecycleOwner: LifecycleOwner) {
    private val pending = LinkedList<Runnable>()
    private val running = AtomicBoolean(false)
    private val observer = QueueObserver()
    private val isResumed: Boolean
        get() = lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)

    init {
        onStop(lifecycleOwner)
    }

    /**
     * Polls one task at a time under the lock but runs it outside the lock, so other threads can
     * keep calling execute while a task runs; the loop ends at the first null poll.
     */
    private fun drainTasks() {
        synchronized(pending) {
            if (pending.isEmpty()) return
        }
        do {
            var job: Runnable?
            try {
                synchronized(pending) {
                    job = pending.poll()
                }
            } catch (ex: Exception) {
                job = null
            }
            if (job == null) break
            job!!.run()
        } while (true)
    }

    private fun dispatch() {
        if (running.compareAndSet(false, true)) {
            drainTasks()
            // Clearing the flag lets a later execute or onResume start the next drain.
            running.compareAndSet(true, false)
        }
    }

    // Registers the observer on the owner's current lifecycle.
    private fun onStop(owner: LifecycleOwner) {
        val lifecycle = owner.lifecycle
        lifecycle addObserver observer
        observer.lifecycle = lifecycle
    }

    fun execute(run: Runnable) {
        synchronized(pending) { pending.add(run) }

        // Below RESUMED the task stays queued until onResume or rebindIfNeeded drains it.
        if (isResumed) {
            dispatch()
        }
    }

    fun rebindIfNeeded() {
        val lifecycle = lifecycleOwner.lifecycle
        if (lifecycle != observer.lifecycle) {
            this.onStop(lifecycleOwner)

            if (isResumed) {
                dispatch()
            }
        }
    }

    inner class QueueObserver : FullLifecycleObserver {
        private var lifecycleRef: WeakReference<Lifecycle?>? = null
        var lifecycle: Lifecycle?
            get() = lifecycleRef?.get()
            set(value) {
                if (value != null) {
                    lifecycleRef = WeakReference(value)
                } else {
                    lifecycleRef?.clear()
                    lifecycleRef = null
                }
            }


        override fun onResume(owner: LifecycleOwner) {
            super.onResume(owner)
            // Queued tasks are drained when the lifecycle resumes.
            dispatch()
        }

    }
}
