/*
 * Coroutine scope tied to a Lifecycle. launchWhenResumed starts a job in this scope whose block
 * runs only while that lifecycle is at least RESUMED.
 */
package app.lifecycle4

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.whenResumed
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

abstract class LifecycleScope : CoroutineScope {
    fun launchWhenResumed(block:suspend CoroutineScope.()->Unit): Job {
        return launch{
            lifecycle.whenResumed(block)
        }
    }
    abstract val lifecycle: Lifecycle

}
