/*
 * Tracks the app's activities and whether the process is in the foreground, through one lazily
 * created shared instance. After register is given the Application, an ActivityCallbacks object
 * receives each activity lifecycle event. It logs the event, updates the created list, the resumed
 * list and the current activity, then forwards the event to every listener in lifecycleCallbacks.
 * A LifecycleChecker on the process lifecycle posts true on start and false on stop into the
 * LiveData that isInForeground reads, and finishOthers walks the created list.
 */
package com.vellafen.api

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import app.log2.log
import app.storage.TagHolder
import app.util.security.crypto.strings.StringDecoder
import app.util.crypto2.StringDecoder2
import java.util.ArrayList

class ApiActivityMonitor private constructor() {

    companion object {
        /**
         * The default lazy mode is synchronized, so the monitor is built once even if several
         * threads read it first at the same moment.
         */
        private val instanceLazy = lazy { ApiActivityMonitor() }

        init {
            // Decoded once at class load; the result is not used.
            StringDecoder2.decode(byteArrayOf(), 132)
        }

        /**
         * Both properties return the same object from instanceLazy.
         */
        val monitor: ApiActivityMonitor
            get() = instance

        val instance: ApiActivityMonitor
            get() = instanceLazy.value
    }

    /**
     * 记录当前resumed的Activity实例。
     */
    private var currentActivity: Activity? = null

    /**
     * Each listener receives every event after the monitor has updated its own lists, in the order
     * the listeners were added.
     */
    val lifecycleCallbacks = mutableListOf<Application.ActivityLifecycleCallbacks>()

    /**
     * 已经创建的Activity
     */
    private val createdActivities = ArrayList<Activity>()

    /**
     * 已经resumed的Activity
     */
    private val resumedActivities = ArrayList<Activity>()

    /**
     * Starts as true, so isInForeground reports true before the process lifecycle delivers its
     * first stop.
     */
    private val foregroundState = MutableLiveData(true)
    private val isForeground: LiveData<Boolean> = foregroundState

    /**
     * 是否在前台
     */
    fun isInForeground():Boolean {
        // Comparing with true turns a null value into false.
        return isForeground.value == true
    }

    /**
     * Inner, so it can update the outer lists and currentActivity directly.
     */
    inner class ActivityCallbacks : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            TagHolder.instance.log(StringDecoder.decryptString(byteArrayOf(),175), StringDecoder.decryptString(byteArrayOf(),129) + activity)
            createdActivities.add(activity)
            lifecycleCallbacks.forEach { it.onActivityCreated(activity, savedInstanceState) }
        }

        override fun onActivityStarted(activity: Activity) {
            TagHolder.instance.log(StringDecoder.decryptString(byteArrayOf(),209),StringDecoder.decryptString(byteArrayOf(),9) + activity)
            lifecycleCallbacks.forEach { it.onActivityStarted(activity) }
        }

        override fun onActivityResumed(activity: Activity) {
            TagHolder.instance.log(StringDecoder2.decode(byteArrayOf(),77), StringDecoder2.decode(byteArrayOf(),203) + activity)
            currentActivity = activity
            resumedActivities.add(activity)
            lifecycleCallbacks.forEach { it.onActivityResumed(activity) }
        }

        override fun onActivityPaused(activity: Activity) {
            TagHolder.instance.log(StringDecoder2.decode(byteArrayOf(),76), StringDecoder.decryptString(byteArrayOf(),52) + activity)
            lifecycleCallbacks.forEach { it.onActivityPaused(activity) }
        }

        override fun onActivityStopped(activity: Activity) {
            TagHolder.instance.log(StringDecoder2.decode(byteArrayOf(),147), StringDecoder.decryptString(byteArrayOf(),86) + activity)
            // Cleared only if the stopped activity is still the current one. For example, if A and
            // then B resume, current is B, and a later stop of A leaves B in place.
            if (currentActivity == activity) {
                currentActivity = null
            }
            // Removes the first equal entry and leaves the list unchanged if the activity is
            // absent.
            resumedActivities.remove(activity)
            lifecycleCallbacks.forEach { it.onActivityStopped(activity) }
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            TagHolder.instance.log(StringDecoder2.decode(byteArrayOf(),11), StringDecoder.decryptString(byteArrayOf(),7) + activity)
            lifecycleCallbacks.forEach { it.onActivitySaveInstanceState(activity, outState) }
        }

        override fun onActivityDestroyed(activity: Activity) {
            TagHolder.instance.log(StringDecoder2.decode(byteArrayOf(),2), StringDecoder2.decode(byteArrayOf(),174) + activity)
            if (currentActivity == activity) {
                currentActivity = null
            }
            // Once an activity is destroyed, finishOthers no longer reaches it.
            createdActivities.remove(activity)
            lifecycleCallbacks.forEach { it.onActivityDestroyed(activity) }
        }

    }

    fun register(application: Application) {
        // Call this once. Each call adds another callback object and another process observer, so
        // every event would be handled once per call.
        application.registerActivityLifecycleCallbacks(ActivityCallbacks())
        ProcessLifecycleOwner.get().lifecycle.addObserver(
            LifecycleChecker())
    }


    /**
     * 结束栈内创建的指定Activity以外的所有页面
     *
     * @param remainActivity 需要留下的页面
     */
    fun finishOthers(remainActivity: Activity) {
        // finish only requests the close; the list shrinks later in onActivityDestroyed, not
        // during this loop.
        for (activity in createdActivities) {
            if (remainActivity != activity) {
                activity.finish()
            }
        }
    }

    /**
     * 监听程序前后台状态
     */
    inner class LifecycleChecker : LifecycleObserver {

        @OnLifecycleEvent(value = Lifecycle.Event.ON_START)
        fun onAppForeground(){
            TagHolder.instance.log(StringDecoder.decryptString(byteArrayOf(),130),StringDecoder2.decode(byteArrayOf(),181))
            // postValue applies the value on the main thread later, so isInForeground can return
            // the old state just after this event.
            foregroundState.postValue(true)
        }

        @OnLifecycleEvent(value = Lifecycle.Event.ON_STOP)
        fun onAppBackground(){
            TagHolder.instance.log(StringDecoder.decryptString(byteArrayOf(),168),StringDecoder2.decode(byteArrayOf(),139))
            foregroundState.postValue(false)
        }

    }

}
