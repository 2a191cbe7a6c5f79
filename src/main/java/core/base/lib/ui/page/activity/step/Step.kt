package core.base.lib.ui.page.activity.step

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import kotlinx.coroutines.launch

/** Work for a screen, run once it is resumed: at once when it is, else at its next resume. */
class ResumedStep internal constructor(private val owner: LifecycleOwner) {
    fun post(task: Runnable) {
        owner.lifecycleScope.launch { owner.withResumed { task.run() } }
    }
}

fun getOrCreateStep(owner: LifecycleOwner): ResumedStep = ResumedStep(owner)
