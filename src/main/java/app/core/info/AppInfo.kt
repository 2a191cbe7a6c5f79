/*
 * Contract for the app's identity and session: identifiers and keys as strings, integer values
 * inherited from IntConfig, FeatureSwitches lookups, login state, and hooks for attaching, setting
 * the current and detaching activities.
 */
package app.core.info

import android.app.Activity
import android.content.Context
import androidx.lifecycle.MutableLiveData

interface AppInfo : IntConfig {
    fun getFeatureSwitches(): FeatureSwitches
    fun getAppId(): String
    fun getAppKey(): String
    fun getAppName(): String
    fun getAppSecret(): String
    fun getAppVersion(): String
    fun getChannel(): String
    fun getDeviceId(): String
    fun getLsn(): String
    fun getOaid(): String
    fun getPackageName(): String
    fun getProjectId(): String
    fun getUserAgent(): String

    fun init(context: Context)

    fun setUserId(userId: String)
    fun clearSession()
    fun getToken(): String?

    fun refresh()
    /**
     * Callers get the mutable LiveData itself, so they can both observe login changes and post
     * them.
     */
    fun getLoginState(): MutableLiveData<Boolean>

    fun attachActivity(activity: Activity)
    fun setCurrentActivity(activity: Activity)
    fun detachActivity(activity: Activity)

    fun setDebugLevel(level: Int)

    // Returns the lsn unless an implementation overrides it
    fun currentLsn(): String = getLsn()
}
