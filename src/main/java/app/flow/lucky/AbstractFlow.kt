/*
 * Base for queued flows: run() sets state RUN, and finish() sets FINISH and posts FlowTickRunnable
 * so FlowController advances its queue.
 */
package app.flow.lucky

import android.content.Context
import app.dialog.ui.requireHost
import com.dn.cxs.step.flow.RunningState
import app.lifecycle.scope.LifecycleTaskQueue

abstract class AbstractFlow(context: Context) {
    var state: RunningState = RunningState.NONE
    /**
     * Built on first access, so the host is only required once controller is used.
     */
    private val controllerLazy = lazy { LifecycleTaskQueue(context.requireHost()) }

    val controller: LifecycleTaskQueue
        get() = controllerLazy.value

    // 由状态机调用，将状态切换为 RUN
    open fun run() {
        state = RunningState.RUN
    }

    abstract fun getFlowId(): Int
    abstract fun isExecutable(): Boolean // 判断当前流程是否可执行

    // 标记完成，并让状态机继续处理队列
    fun finish() {
        state = RunningState.FINISH
        controller.execute(FlowTickRunnable) // 触发状态机 tick
    }
}
