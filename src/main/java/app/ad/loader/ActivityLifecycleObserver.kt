/*
 * Application-wide activity callback that triggers ad configuration loading exactly once, on the
 * first resume of an activity that implements Callback2. The AtomicBoolean records that the load
 * has been requested, and isInitialized exposes that flag. All other lifecycle callbacks are
 * empty. The single instance comes from HOLDER.getInstance.
 */
package app.ad.loader

import android.app.Activity
import android.app.Application
import android.os.Bundle
import ad.config.ConfigHelper
import app.media.model.Callback2
import app.util.security.crypto.strings.StringDecoder
import java.util.concurrent.atomic.AtomicBoolean

class ActivityLifecycleObserver private constructor() : Application.ActivityLifecycleCallbacks {
    // 线程安全的布尔原子类，保证多线程下状态一致
    private val initialized = AtomicBoolean(false)

    fun isInitialized(): Boolean {
        return initialized.get()
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {

    }

    override fun onActivityStarted(activity: Activity) {

    }

    override fun onActivityResumed(activity: Activity) {
        // 仅当未初始化且当前 Activity 是 Callback2 时初始化
        if (!initialized.get() && activity is Callback2) {
            // The flag is set before tryLoadAd, so later resumes skip loading even if that call
            // fails; activities that are not Callback2 do not use up the one-time trigger.
            initialized.set(true)
            // 调用广告配置加载
            ConfigHelper.tryLoadAd()
        }
    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    companion object HOLDER {
        // 单例的懒加载实现（线程安全）
        private val lazyInstance: Lazy<ActivityLifecycleObserver> = lazy {ActivityLifecycleObserver()}

        init {
            StringDecoder.decryptString(byteArrayOf(), 103)
        }

        fun getInstance(): ActivityLifecycleObserver {
            // Creates the instance on the first call and returns that same object on every later
            // call.
            return lazyInstance.value
        }
    }
}
