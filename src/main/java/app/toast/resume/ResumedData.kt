package app.toast.resume

import app.lifecycle.scope.LifecycleTaskQueue
import app.lifecycle.scope.ScopedFactory

/**
 * LifecycleTaskQueue를 ScopedFactory로 감싸 보관
 *
 * onShown 시 보관 중인 큐의 rebindIfNeeded 호출
 */
class ResumedData(
    private val data: LifecycleTaskQueue
)  : ScopedFactory<LifecycleTaskQueue>() {

    /**
     * Returns the same queue every time, so all callers share one instance.
     */
    override fun create() = data

    override fun onShown(param: Any?) {
        // Rebinds the held queue each time the scope is shown.
        create().rebindIfNeeded()
    }

    override fun onHidden(param: Any?) {

    }
}
