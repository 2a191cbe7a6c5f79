package app.scenes.report

import android.app.KeyguardManager
import android.content.Context
import android.os.PowerManager
import app.lifecycle.scope.AppContextProvider

/** A pop-up is forced back only while the screen is on and unlocked. */
class AdEnvironmentGuard private constructor() {

    /** Throws IllegalStateException when the screen is off or locked. */
    fun checkScreenState() {
        val context = AppContextProvider.getContext()
        val power = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        val keyguard = context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        check(power.isInteractive && !keyguard.isKeyguardLocked)
    }

    /** The checks a pop-up must pass before it is shown. */
    fun runAllChecks() {
        checkScreenState()
    }

    companion object {
        private val instance = AdEnvironmentGuard()

        fun get(): AdEnvironmentGuard = instance

        fun getInstance(): AdEnvironmentGuard = instance
    }
}
