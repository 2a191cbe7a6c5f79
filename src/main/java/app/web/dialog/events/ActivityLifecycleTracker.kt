/*
 * Keeps the simple class name of the most recently resumed activity in a static volatile field,
 * and getInfo returns it as a "page" pair. Callbacks arrive only once the tracker is registered;
 * until then the page is empty.
 */
package app.web.dialog.events

import android.app.Activity
import android.app.Application
import android.os.Bundle

/** Keeps the name of the page in front, for the reading-reward events. */
class ActivityLifecycleTracker : Application.ActivityLifecycleCallbacks {
    override fun onActivityResumed(activity: Activity) {
        // Only resuming updates the name. Pausing leaves it, so in the background it still names
        // the last resumed page.
        currentPage = activity.javaClass.simpleName
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        @Volatile
        var currentPage: String = ""
    }
}

/** The page in front, as an event parameter. */
fun getInfo(): Pair<String, String> = "page" to ActivityLifecycleTracker.currentPage
