/*
 * A step that suspends its coroutine and submits a task to the fragment's LifecycleTaskQueue. That
 * task calls the callback with a ContinuationStep wrapping the continuation, and the step returns
 * the Boolean it is resumed with.
 */
package app.toast.resume

import app.lifecycle.scope.BaseViewFragment
import com.quanenix.product.app.base.helper.step.ContinuationStep
import com.quanenix.product.app.base.helper.step.ResumeContStep
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

internal class SuspendBlock(
    private val fragment: BaseViewFragment,
    private val callback: (Continuation<Boolean>) -> Unit
) : ResumeContStep() {
    override suspend fun invokeSuspend(): Boolean {
        return suspendCoroutine { continuation ->
            val suspend = ContinuationStep(continuation)

            // ✅ Fragment의 LifecycleTaskQueue에 작업 제출
            fragment.lifeQueue().execute {
                // invokeSuspend returns only after the callback or its later work resumes this
                // continuation.
                callback(suspend)
            }
        }
    }
}
