/*
 * Lazily attaches one LifecycleTaskQueue to a BaseActivity through its result reference, and
 * registers steps that run on that queue. resumedContStep builds a SuspendBlockAlt, posts it to
 * the runner and returns it. The step asks lifeQueue for its queue only when it runs.
 */
package app.toast.resume

import app.lifecycle.scope.BaseActivity
import app.lifecycle.scope.LifecycleTaskQueue
import com.quanenix.product.app.base.helper.StepRunner
import com.quanenix.product.app.base.helper.step.ResumeContStep
import kotlin.coroutines.Continuation

fun BaseActivity.lifeQueue() : LifecycleTaskQueue {
    while (true) {
        // 우리가 가진 데이터(result)가 유효한 큐인지 확인
        (result.get() as? LifecycleTaskQueue)?.let { return it }

        // 새로운 큐 생성 및 저장
        val stepQueue = LifecycleTaskQueue(this);
        // If another caller stored a queue first, compareAndSet fails and the next loop pass
        // returns that stored queue instead.
        if (result.compareAndSet(null, stepQueue)) {
            return stepQueue;
        }
        // 실패 시 루프 재시작
    }
}

fun BaseActivity.resumedContStep(
    runner: StepRunner,
    block: (Continuation<Boolean>) -> Unit
) : ResumeContStep {
    val suspend = SuspendBlockAlt(this, block)
    runner.post(suspend)
    return suspend
}
