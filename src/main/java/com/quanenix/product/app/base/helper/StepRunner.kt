package com.quanenix.product.app.base.helper

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * Runs its steps one after another in the caller's coroutine. A step suspends until its
 * continuation is resumed: true moves on to the next step, false ends the run. When every step
 * gave true the finish action runs, otherwise the cancel action.
 */
open class StepRunner {

    /** One step. Subclasses override whichever of these names they use; each falls to the next. */
    open class Step {
        open suspend fun execute(): Boolean = perform()
        open suspend fun perform(): Boolean = invokeSuspend()
        open suspend fun invokeSuspend(): Boolean = await()
        open suspend fun await(): Boolean = awaitUpdate()
        open suspend fun awaitUpdate(): Boolean = true
    }

    /** A step that waits on a [StepContinuation]. */
    open class ResumeContStep : Step()

    /** Hands the step's result on to the waiting step once; later resumes are dropped. */
    open class StepContinuation(private val delegate: Continuation<Boolean>) : Continuation<Boolean> {
        private val resumed = AtomicBoolean(false)

        override val context: CoroutineContext
            get() = delegate.context

        override fun resumeWith(result: Result<Boolean>) {
            if (resumed.compareAndSet(false, true)) {
                delegate.resumeWith(result)
            }
        }
    }

    private val steps = ConcurrentLinkedQueue<Step>()
    private var finishAction: (() -> Unit)? = null
    private var cancelAction: (() -> Unit)? = null
    private var owner: LifecycleOwner? = null

    @Volatile
    private var stopped = false

    fun addStep(step: Step) {
        steps.add(step)
    }

    fun post(step: Step) = addStep(step)

    fun setOnFinish(action: () -> Unit) {
        finishAction = action
    }

    fun setOnCancel(action: () -> Unit) {
        cancelAction = action
    }

    fun onComplete(action: () -> Unit) = setOnFinish(action)
    fun onSuccess(action: () -> Unit) = setOnFinish(action)
    fun onClose(action: () -> Unit) = setOnFinish(action)
    fun setOnClose(action: () -> Unit) = setOnFinish(action)
    fun onCancel(action: () -> Unit) = setOnCancel(action)
    fun onFailure(action: () -> Unit) = setOnCancel(action)
    fun setOnDismiss(action: () -> Unit) = setOnCancel(action)

    /** The same action ends the run either way. */
    fun setExitAction(action: () -> Unit) {
        setOnFinish(action)
        setOnCancel(action)
    }

    fun lifecycleOwner(): LifecycleOwner? = owner

    /** Once [lifecycleOwner] is destroyed, no further step starts. */
    fun attachTo(lifecycleOwner: LifecycleOwner?) {
        owner = lifecycleOwner ?: return
        lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) stopped = true
        })
    }

    /** Runs the queued steps in order; returns true when all of them gave true. */
    suspend fun run(): Boolean {
        while (true) {
            val step = steps.poll() ?: break
            if (stopped || !step.execute()) {
                steps.clear()
                cancelAction?.invoke()
                return false
            }
        }
        finishAction?.invoke()
        return true
    }

    suspend fun execute(): Boolean = run()
    suspend fun runSteps(): Boolean = run()
    suspend fun start(): Boolean = run()
    suspend fun awaitSteps(): Boolean = run()
    suspend fun runShowTask(): Boolean = run()

    companion object {
        fun create(): StepRunner = StepRunner()
        fun runner(): StepRunner = StepRunner()
        fun newRunner(): StepRunner = StepRunner()
    }
}
