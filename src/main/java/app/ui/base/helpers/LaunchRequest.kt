package app.ui.base.helpers

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Job

/** Runs [block] in this view model's scope on the main thread; a failure is printed. */
fun ViewModel.launchScoped(block: suspend () -> Unit): Job = app.android.helpers.launchScoped(this, block)

/** A request of the view model, run as [launchScoped] runs it. */
fun ViewModel.launchRequest(block: suspend () -> Unit): Job = launchScoped(block)
