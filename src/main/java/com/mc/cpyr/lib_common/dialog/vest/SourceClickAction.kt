/*
 * Serves as a callback that takes a Source and reports MAKE_MONEY or TASK to the matching
 * startup-task hook. Any other source does nothing.
 */
package com.mc.cpyr.lib_common.dialog.vest

import com.mc.cpyr.lib_common.utils.Source
import app.startup.tasks.StartupTasks

internal object SourceClickAction : (Source) -> Unit {
    override fun invoke(source: Source) {

        handleSource(source)

    }

    private fun handleSource(source: Source) {

        when (source) {
            Source.MAKE_MONEY -> {
                StartupTasks.onMakeMoneySource()
            }

            Source.TASK -> {
                StartupTasks.onTaskSource()
            }

            else -> {

            }
        }

    }
}
