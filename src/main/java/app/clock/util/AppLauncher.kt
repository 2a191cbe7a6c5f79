/*
 * Every fact is read anew from the AppInfo provider on each access; nothing is cached in
 * LaunchInfo. Privacy state comes from the time TimeOffsetHelper stores, and readyState is the one
 * LiveData that TimeOffsetHelper.setOffset posts to, returned by every LaunchInfo instance.
 * AppLauncher is the singleton itself; instance and getInstance point back at it for Java callers.
 */
package app.clock.util

import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.clock.util.appinfo.LazyHolder
import app.core.info.AppInfo
import app.lifecycle.scope.ApplicationHolder
import io.reactivex.rxjava3.core.Observable

/**
 * The app's identity (ids, channel, device) as the [AppInfo] provider of [LazyHolder] gives it, and
 * whether the user has accepted the privacy agreement: accepted once [TimeOffsetHelper] holds an
 * acceptance time. Callers read it under several names ([AppLauncher], [AppLauncher.DeviceInfo],
 * [DeviceInfo], RouteCore.AppLauncher), all backed by the same state.
 */
open class LaunchInfo internal constructor() {

    /**
     * Asked anew on every call, so each fact reflects the provider LazyHolder returns at that
     * moment.
     */
    fun getConfigInstance(): AppInfo = LazyHolder.getInstance().getProvider()

    fun getAppId(): String = getConfigInstance().getAppId()

    /**
     * JvmName keeps this getter from clashing with getAppId() on the JVM, where both would be
     * named getAppId.
     */
    @get:JvmName("appIdValue")
    val appId: String get() = getAppId()

    fun getProjectId(): String = getConfigInstance().getProjectId()

    /**
     * Same renaming, avoiding a clash with getProjectId().
     */
    @get:JvmName("projectIdValue")
    val projectId: String get() = getProjectId()

    val pid: String get() = getProjectId()
    val channel: String get() = getConfigInstance().getChannel()
    val packageName: String get() = getConfigInstance().getPackageName()
    val deviceId: String get() = getConfigInstance().getDeviceId()
    val lsn: String get() = getConfigInstance().getLsn()
    val oaid: String get() = getConfigInstance().getOaid()
    val appName: String get() = getConfigInstance().getAppName()
    val appVersion: String get() = getConfigInstance().getAppVersion()
    /**
     * Returns the provider's user agent.
     */
    val extraInfo: String get() = getConfigInstance().getUserAgent()
    /**
     * Returns the provider's app secret.
     */
    val extraTag: String get() = getConfigInstance().getAppSecret()

    fun getAppKey(): String = getConfigInstance().getAppKey()

    fun getSdkVersion(): String = getConfigInstance().getSdkCode().toString()

    /**
     * Taken from the platform's Build fields, not the provider: brand and model joined by one
     * space.
     */
    fun getDeviceInfo(): String = Build.BRAND + " " + Build.MODEL

    /** When the privacy agreement was accepted, 0 before. */
    @get:JvmName("storedTimestampValue")
    val storedTimestamp: Long get() = TimeOffsetHelper.instance.getOffset()

    /**
     * Reads the stored time when subscribed, not when this method is called.
     */
    fun getStoredTimestamp(): Observable<Long> = Observable.fromCallable { storedTimestamp }

    /**
     * Any positive stored time counts as accepted; 0 or a negative value does not.
     */
    fun isPrivacyAccepted(): Boolean = storedTimestamp > 0L

    /**
     * JvmName avoids a clash with the isPrivacyAccepted() function on the JVM.
     */
    @get:JvmName("privacyAcceptedValue")
    val isPrivacyAccepted: Boolean get() = isPrivacyAccepted()

    /** The wallet header is hidden once privacy is accepted, like the wallet tab. */
    fun abTest(): Boolean = isPrivacyAccepted()

    /** The app component has been built (AppInitializer.attach). */
    val isInitialized: Boolean get() = ApplicationHolder.isInitialized

    /** Emits when the privacy agreement gets accepted. */
    fun getReadyState(): LiveData<Boolean> = AppLauncher.readyState
}

object AppLauncher : LaunchInfo() {
    @JvmField
    val instance: AppLauncher = this

    @JvmStatic
    fun getInstance(): AppLauncher = this

    /**
     * Has no value until the first setOffset post, so observers receive nothing before that.
     */
    internal val readyState = MutableLiveData<Boolean>()

    /**
     * A separate LaunchInfo instance that behaves the same, since LaunchInfo keeps no state of its
     * own.
     */
    object DeviceInfo : LaunchInfo()
}
