package app.toast.resume

import app.lifecycle.scope.BaseViewFragment
import app.lifecycle.scope.LifecycleTaskQueue
import app.lifecycle.scope.ScopedFactory
import com.quanenix.product.app.base.helper.StepRunner
import com.quanenix.product.app.base.helper.step.ResumeContStep
import kotlin.coroutines.Continuation

/**
 * ✅ LifecycleTaskQueue를 Fragment별로 관리
 */
internal fun BaseViewFragment.lifeQueue() : LifecycleTaskQueue  {
    while (true) {
        (listenerRef.get() as? ScopedFactory<*>)?.let { return it.create() as LifecycleTaskQueue }
        val layout = LifecycleTaskQueue(this)
        // Installs only if the slot is still empty. A thread that loses the race drops its own
        // queue and loops to read the winner's.
        if (listenerRef.compareAndSet(null, ResumedData(layout))) {
            return layout
        }
    }
}

/**
 * runner에 단계를 등록하고 그 단계를 반환
 *
 * 단계가 실행되면 Fragment의 LifecycleTaskQueue에서 block이 호출되고,
 * block에 전달된 continuation이 재개될 때까지 대기
 */
internal fun BaseViewFragment.resumedContStep(
    runner: StepRunner,
    block: (Continuation<Boolean>) -> Unit
) : ResumeContStep {
    val suspend = SuspendBlock(this, block)
    // The step that is posted is the one returned, so the caller can refer to the queued step.
    runner.post(suspend)
    return suspend
}
