/*
 * Reads the first install time in epoch milliseconds.
 */
package app.config.install

import app.lifecycle.scope.AppContextProvider
import io.reactivex.rxjava3.core.Single

/** When the app was first installed, from the package manager. */
object InstallTime {
    /**
     * The package manager is queried on subscription, not at call time, and a lookup failure
     * reaches subscribers as an error.
     */
    fun firstInstallTime(): Single<Long> = Single.fromCallable {
        val context = AppContextProvider.getContext()
        context.packageManager.getPackageInfo(context.packageName, 0).firstInstallTime
    }
}
