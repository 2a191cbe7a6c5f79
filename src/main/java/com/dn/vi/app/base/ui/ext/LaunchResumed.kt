package com.dn.vi.app.base.ui.ext

import app.lifecycle.scope.BaseViewFragment
import app.toast.resume.resumedContStep
import com.dn.vi.app.base.helper.StepRunner
import com.quanenix.product.app.base.helper.step.ResumeContStep
import kotlin.coroutines.Continuation

/** Adds a step to [runner] whose [block] runs when [fragment] is resumed. */
internal fun launchResumed(
    fragment: BaseViewFragment,
    runner: StepRunner,
    block: (Continuation<Boolean>) -> Unit
): ResumeContStep = fragment.resumedContStep(runner, block)
