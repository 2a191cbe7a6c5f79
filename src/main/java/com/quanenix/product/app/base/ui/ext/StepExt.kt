package com.quanenix.product.app.base.ui.ext

import app.lifecycle.scope.BaseViewFragment
import app.toast.resume.resumedContStep
import com.quanenix.product.app.base.helper.StepRunner
import com.quanenix.product.app.base.helper.step.ResumeContStep
import kotlin.coroutines.Continuation

/** Adds a step to [runner] whose [block] runs once this fragment is resumed. */
internal fun BaseViewFragment.addStep(
    runner: StepRunner,
    block: (Continuation<Boolean>) -> Unit
): ResumeContStep = resumedContStep(runner, block)
