package app.core.info

import android.app.Activity
import android.content.Context
import oooOoo0.Ooooo.o0OO00oo

/**
 * Implementers must also supply the four IntConfig values.
 */
interface AppInfo : IntConfig {
    val featureSwitches: FeatureSwitches
    val appId: String
    val appKey: String
    val appName: String
    val appSecret: String
    val appVersion: String
    val channel: String
    val deviceId: String
    val lsn: String
    val oaid: String
    val packageName: String
    val projectId: String
    val userAgent: String

    fun init(context: Context)

    fun setUserId(userId: String)
    fun clearSession()
    fun getToken(): String?

    fun refresh()
    fun getLoginState(): o0OO00oo<Boolean>

    fun attachActivity(activity: Activity)
    fun setCurrentActivity(activity: Activity)
    fun detachActivity(activity: Activity)

    fun setDebugLevel(level: Int)

    // Returns the lsn unless an implementation overrides it
    fun currentLsn(): String = lsn
}
