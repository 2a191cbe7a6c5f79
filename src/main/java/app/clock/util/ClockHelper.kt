/*
 * The three checks are independent, and each has its own report method. A caller picks the report,
 * passing a loader id, and every report becomes one feed_blocked event with check and loader
 * parameters.
 */
package app.clock.util

import android.content.Context
import android.provider.Settings
import android.telephony.TelephonyManager
import app.clock.util.system.ReflectionChecker
import app.lifecycle.scope.ApplicationHolder

/**
 * The device checks that keep the news and video feeds from loading, and their reports. Each
 * report names the check and the loader that it stopped.
 */
object ClockHelper {

    /** USB debugging is on. */
    fun isEnabled(context: Context): Boolean =
        Settings.Global.getInt(context.contentResolver, Settings.Global.ADB_ENABLED, 0) == 1

    /** The system property check of [ReflectionChecker] matches. */
    fun isFeatureEnabled(): Boolean = ReflectionChecker.isSupported()

    /** The SIM names a country, and it is not China. */
    fun isRegionBlocked(): Boolean {
        val tm = ApplicationHolder.getContext().getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        // A missing TelephonyManager or SIM leaves the country empty.
        val country = tm?.simCountryIso.orEmpty()
        // An empty country never blocks; "CN" and "cn" both pass, while e.g. "us" blocks.
        return country.isNotEmpty() && !country.equals("cn", ignoreCase = true)
    }

    /**
     * reportHour sends check "debug", reportDate "property", reportDay "region"; e.g. reportDay(3)
     * logs check=region, loader=3.
     */
    fun reportHour(loader: Int) = report("debug", loader)

    fun reportDate(loader: Int) = report("property", loader)

    fun reportDay(loader: Int) = report("region", loader)

    private fun report(check: String, loader: Int) =
        EventDispatcher.logEvent("feed_blocked", mapOf("check" to check, "loader" to loader.toString()))
}
