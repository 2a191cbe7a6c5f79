/*
 * Runs a block in a ViewModel's coroutine scope, so the block is cancelled when the ViewModel is
 * cleared. The block's return value is discarded.
 */
package app.android.helpers

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// Failures of the block are printed, not propagated
fun <T> launchScoped(
    viewModel: ViewModel,
    block: suspend () -> T
): Job {
    return viewModel.viewModelScope.launch {
        try {
            block()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
