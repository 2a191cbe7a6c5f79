package app.tasks.queues

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

/** The app's background task queues. */
object TaskQueues {
    /** One ordered queue for small background tasks. */
    fun defaultQueue(): Scheduler = Schedulers.single()
}
