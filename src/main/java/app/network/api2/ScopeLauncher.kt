/*
 * Runs a suspend block on the main dispatcher in GlobalScope, printing any throwable instead of
 * rethrowing it.
 */
package app.network.api2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object ScopeLauncher {
    fun <T> launch(callback:suspend ()->T): Job {
        // GlobalScope ties the job to no lifecycle; cancel the returned Job to stop it.
        return GlobalScope.launch(Dispatchers.Main) {
            try {
                callback()
            } catch (ex: Throwable) {
                ex.printStackTrace()
            }
        }
    }
}
