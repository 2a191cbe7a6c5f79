package app.exec

import java.util.concurrent.Executor

import type.common.shared.core.TaskQueue

class TaskExecutor(private val taskQueue: TaskQueue) : Executor {
    override fun execute(command: Runnable) {
        taskQueue.enqueue(command)
    }
}
