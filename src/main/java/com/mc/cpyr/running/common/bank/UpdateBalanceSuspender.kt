package com.mc.cpyr.running.common.bank

import app.task.chain.core.impl.runner.TaskRunner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.suspendCoroutine

class UpdateBalanceSuspender(val callback: UpdateBalanceCallback) : TaskRunner.Task() {
    override suspend fun awaitUpdate(): Boolean {
        return suspendCoroutine { continuation ->
            val taskContinuation = TaskRunner.TaskContinuation(continuation)
            callback.scope.launch(Dispatchers.IO) {
                UpdateBalanceWorker(
                    this,
                    taskContinuation,
                    this@UpdateBalanceSuspender
                ).invokeSuspend(
                )
            }
        }
    }
}
