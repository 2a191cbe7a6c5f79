/*
 * Tracks activities through lifecycle callbacks. Each created activity is held in a weak map until
 * it is destroyed, and a started counter shows when the app goes to the background.
 * finishActivities walks that map and finishes every tracked activity when forced, or otherwise
 * only those that shouldFinish picks, then may pause the calling thread. The single lazily created
 * instance tracks nothing until register is called on the Application.
 */
package app.base.init

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.feature.config.FeatureSwitches
import app.logger.Logger
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2
import com.qq.e.base.IBase
import com.qq.e.base.IOutApp
import java.util.WeakHashMap

// Keeps the live activities and counts how many of them are started.
class ActivityTracker private constructor() : Application.ActivityLifecycleCallbacks {

    private var startedCount = 0
    private var inBackground = false
    /**
     * Weak keys keep this map from holding activities alive, and the values are class simple
     * names.
     */
    private val activityNames = WeakHashMap<Activity, String>(16)
    private val enabledCheck = lazy { FeatureSwitches.isCheckEnabled() }

    fun onEnabledChanged(enabled: Boolean) {}

    fun finishActivities(force: Boolean) {
        val snapshot = activityNames.keys
        Logger.getTaggedLogger(StringDecoder.decode(byteArrayOf(), 35))
            .info(StringDecoder2.decode(byteArrayOf(), 199) + snapshot.size)
        if (snapshot.isEmpty()) return
        // The keys are copied to a list first, so changes to the map during the loop do not
        // disturb iteration.
        for (act in snapshot.toList()) {
            val conditionMet = if (force) true else shouldFinish(act)
            if (conditionMet) {
                Logger.getTaggedLogger(StringDecoder.decode(byteArrayOf(), 190))
                    .info(StringDecoder.decode(byteArrayOf(), 167) + act.javaClass.name)
                act.finish()
                // Zero for both animations suppresses the exit transition.
                act.overridePendingTransition(0, 0)
            }
        }
        if (FeatureSwitches.shouldWaitAfterFinish()) {
            Logger.getTaggedLogger(StringDecoder.decode(byteArrayOf(), 124))
                .info(StringDecoder2.decode(byteArrayOf(), 206))
            try {
                // This blocks the calling thread for 500 ms, and an interruption is swallowed.
                Thread.sleep(500)
            } catch (e: InterruptedException) {
            }
        }
    }

    fun shouldFinish(activity: Activity): Boolean {
        // An IBase activity is finished only if it is also IOutApp, and any other activity is
        // always finished.
        return if (activity is IBase) {
            when (activity) {
                is IOutApp -> true
                else -> false
            }
        } else {
            true
        }
    }

    fun register(application: Application) {
        // Removing before adding keeps repeated register calls from attaching this callback twice.
        application.unregisterActivityLifecycleCallbacks(this)
        application.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        activityNames[activity] = activity.javaClass.simpleName
    }

    override fun onActivityDestroyed(activity: Activity) {
        activityNames.remove(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        if (inBackground) inBackground = false
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStarted(activity: Activity) {
        startedCount++
    }

    override fun onActivityStopped(activity: Activity) {
        // For example, with two started activities, stopping both takes the count from 1 to 0,
        // sets inBackground and calls onBackground once, and the next resume clears the flag.
        startedCount--
        if (!inBackground && startedCount == 0) {
            inBackground = true
            onBackground()
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}

    fun onBackground() {}

    companion object {
        private val instanceLazy = lazy { ActivityTracker() }
        fun getInstance(): ActivityTracker = instanceLazy.value

        init {
            StringDecoder2.decode(byteArrayOf(), 193)
        }
    }
}
