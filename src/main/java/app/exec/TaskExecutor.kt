/*
 * Adapts an RxJava Scheduler to the Executor interface, handing each command to scheduleDirect.
 */
package app.exec

import java.util.concurrent.Executor

import io.reactivex.rxjava3.core.Scheduler

class TaskExecutor(private val taskQueue: Scheduler) : Executor {
    override fun execute(command: Runnable) {
        taskQueue.scheduleDirect(command)
    }
}
