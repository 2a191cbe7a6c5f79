package com.dn.core.kit.ui.dialog.ext

import androidx.fragment.app.Fragment
import com.dn.core.kit.ui.task.TaskRunner
import core.base.lib.ui.page.activity.step.getOrCreateStep
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

/** Work that a fragment runs once it is resumed. */
object FragmentTasks {
    fun with(fragment: Fragment) = getOrCreateStep(fragment)

    /** Adds a step to [runner] that runs [block] once [fragment] is resumed and waits for its answer. */
    fun addDialogStep(fragment: Fragment, runner: TaskRunner, block: (Continuation<Boolean>) -> Unit) =
        runner.addStep {
            suspendCoroutine<Boolean> { cont ->
                getOrCreateStep(fragment).post { block(TaskRunner.Resumer(cont)) }
            }
        }
}
