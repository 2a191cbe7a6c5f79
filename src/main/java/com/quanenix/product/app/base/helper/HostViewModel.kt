package com.quanenix.product.app.base.helper

import kotlin.coroutines.Continuation

/** A [StepRunner] under the name the balance steps use. */
class HostViewModel : StepRunner() {
    open class Step : StepRunner.Step()

    class StepContinuation(delegate: Continuation<Boolean>) : StepRunner.StepContinuation(delegate)
}
