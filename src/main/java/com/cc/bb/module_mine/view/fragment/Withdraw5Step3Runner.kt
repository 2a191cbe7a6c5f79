/*
 * Awaits the given StepRunner's run, the same way as withdraw5Step1Runner.
 */
package com.cc.bb.module_mine.view.fragment

import com.quanenix.product.app.base.helper.StepRunner

internal suspend fun withdraw5Step3Runner(runner: StepRunner) {
    runner.run()
}
