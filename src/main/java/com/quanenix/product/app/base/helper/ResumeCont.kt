package com.quanenix.product.app.base.helper

import kotlin.coroutines.Continuation

/** The continuation a [StepRunner] step resumes with its result. */
open class ResumeCont(delegate: Continuation<Boolean>) : StepRunner.StepContinuation(delegate) {
    open class ResumeContStep : StepRunner.ResumeContStep()
}
