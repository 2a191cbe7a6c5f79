package com.dn.cxs.step.flow

/** Where a queued flow stands: waiting, shown, or done. */
enum class RunningState {
    NONE,
    RUN,
    FINISH,
}
