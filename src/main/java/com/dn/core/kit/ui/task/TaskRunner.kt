package com.dn.core.kit.ui.task

import com.quanenix.product.app.base.helper.StepRunner
import kotlin.coroutines.Continuation

/** The step runner under the name the step home uses; see [StepRunner]. */
class TaskRunner : StepRunner() {
    /** Hands a dialog's answer on to the waiting step once. */
    class Resumer(delegate: Continuation<Boolean>) : StepRunner.StepContinuation(delegate)

    var key: String? = null
        private set

    fun setKey(key: String) {
        this.key = key
    }

    fun defaultKey(): String = javaClass.name + "@" + hashCode()

    /** [callback] runs once every step has given true. */
    fun setCallback(callback: Runnable) = setOnFinish { callback.run() }

    fun addStep(block: suspend () -> Boolean) = addStep(object : Step() {
        override suspend fun execute(): Boolean = block()
    })

    companion object {
        fun create(): TaskRunner = TaskRunner()
    }
}
