package com.quanenix.product.app.base.helper.step

import com.quanenix.product.app.base.helper.StepRunner

typealias ResumeContStep = StepRunner.ResumeContStep

typealias ContinuationStep = StepRunner.StepContinuation
