/*
 * The Activity counterpart of SuspendBlock. It suspends its coroutine, then submits a task to the
 * activity's LifecycleTaskQueue that calls the callback with a ContinuationStep wrapping the
 * continuation.
 */
package app.toast.resume

import app.lifecycle.scope.BaseActivity
import com.quanenix.product.app.base.helper.step.ContinuationStep
import com.quanenix.product.app.base.helper.step.ResumeContStep
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

class SuspendBlockAlt(
    private val activity: BaseActivity,
    private val callback: (Continuation<Boolean>) -> Unit
) : ResumeContStep() {
    override suspend fun invokeSuspend(): Boolean {
        return suspendCoroutine { continuation ->
            val suspend = ContinuationStep(continuation)

            // ✅ Activity의 LifecycleTaskQueue에 작업 제출
            activity.lifeQueue().execute {
                // The step stays suspended until the callback resumes the continuation. That
                // resumed Boolean becomes the step's result.
                callback(suspend)
            }
        }
    }
}
