/*
 * A lazily created singleton holds a FIFO of flows; enqueue admits only executable ones, and each
 * tick drops leading RUN or FINISH flows and starts the first NONE one.
 */
package app.flow.lucky

import app.logger.VLog
import com.dn.cxs.step.flow.RunningState
import java.util.LinkedList

class FlowController {
    private val queue = LinkedList<AbstractFlow>()

    companion object {
        val instance: FlowController by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            FlowController()
        }

        fun getLogger() = VLog.scoped("pipeline:controller")
    }

    // 核心维护逻辑
    fun processQueue() {
        if (queue.isEmpty()) return

        val head = queue[0]
        // Example: [A FINISH, B NONE] removes A and starts B, which stays at the head until the
        // next tick removes it; other states stall the queue.
        when (val status = head.state) {
            RunningState.FINISH, RunningState.RUN -> {
                queue.remove()
                processQueue() // 递归调用尝试处理下一个子项
            }
            RunningState.NONE -> {
                head.run()
                getLogger().info("start run flow [${head.getFlowId()}]") // 记录日志
            }
            else -> {}
        }
    }

    // 入队逻辑：仅可执行的流程才进入队列
    fun enqueue(flow: AbstractFlow) {
        if (flow.isExecutable()) {
            queue.add(flow)
        } else {
            getLogger().info("not executable flow [${flow.getFlowId()}]")
        }
    }
}
