/*
 * Turns the worker's callback-style completion into a suspend result. awaitUpdate suspends, starts
 * an UpdateBalanceWorker on the IO dispatcher in the callback's scope, and returns whatever
 * Boolean the worker resumes it with.
 */
package com.mc.cpyr.running.common.bank

import com.quanenix.product.app.base.helper.HostViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.suspendCoroutine

class UpdateBalanceSuspender(val callback: UpdateBalanceCallback) : HostViewModel.Step() {
    override suspend fun awaitUpdate(): Boolean {
        // This stays suspended until the worker resumes taskContinuation, so awaitUpdate never
        // returns if that resume never happens.
        return suspendCoroutine { continuation ->
            val taskContinuation = HostViewModel.StepContinuation(continuation)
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
