/*
 * Walks the installed-package list and asks the system to end the background processes of every
 * package except this app. It returns how many packages were asked.
 */
package app.crash

import android.app.ActivityManager
import android.content.Context
import app.lifecycle.scope.AppContextProvider

/** Stops the background processes of the other installed apps: the clean-up step of the pop-up scenes. */
object BackgroundAppManager {

    /** Returns how many packages were asked to stop. */
    fun killBackgroundApps(): Int {
        val context = AppContextProvider.getContext()
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val own = context.packageName
        val packages = context.packageManager.getInstalledApplications(0)
            .map { it.packageName }
            .filter { it != own }
        // killBackgroundProcesses needs the KILL_BACKGROUND_PROCESSES permission and leaves
        // foreground processes running, so the returned number counts requests, not processes
        // stopped.
        packages.forEach { am.killBackgroundProcesses(it) }
        return packages.size
    }
}
