/*
 * Fans out activity lifecycle events: each override passes its arguments unchanged to every entry
 * of a private callback list, in list order. One shared instance is created lazily on the first
 * getSharedInstance call and reused after that.
 */
package app.lifecycle3

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.util.crypto2.StringDecoder2

class LifecycleDispatcher : Application.ActivityLifecycleCallbacks {

    /**
     * Every override iterates this list, so changing it during a dispatch would throw
     * ConcurrentModificationException.
     */
    private val callbacks = mutableListOf<Application.ActivityLifecycleCallbacks>()

    companion object {
        // by lazy is synchronized by default, so concurrent first calls all get one instance.
        private val instance: LifecycleDispatcher by lazy { LifecycleDispatcher() }
        fun getSharedInstance(): LifecycleDispatcher = instance

        init {
            // The decoded value is not used
            StringDecoder2.decode(byteArrayOf(), 103)
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        callbacks.forEach { it.onActivityCreated(activity, savedInstanceState) }
    }

    override fun onActivityDestroyed(activity: Activity) {
        callbacks.forEach { it.onActivityDestroyed(activity) }
    }

    override fun onActivityPaused(activity: Activity) {
        callbacks.forEach { it.onActivityPaused(activity) }
    }

    override fun onActivityResumed(activity: Activity) {
        callbacks.forEach { it.onActivityResumed(activity) }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        callbacks.forEach { it.onActivitySaveInstanceState(activity, outState) }
    }

    override fun onActivityStarted(activity: Activity) {
        callbacks.forEach { it.onActivityStarted(activity) }
    }

    override fun onActivityStopped(activity: Activity) {
        callbacks.forEach { it.onActivityStopped(activity) }
    }
}
