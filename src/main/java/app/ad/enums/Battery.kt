/*
 * Tracks the device's battery level and charging flag in one shared BatteryState. Two broadcast
 * receivers feed it, and they start listening only once onDone is called. ChargeMonitor's receiver
 * writes both fields from each charge broadcast. PowerMonitor's receiver flips only the charging
 * flag and also notifies PercentListener subscribers with the current level. Every change goes
 * through publishState, which replaces the state reference and posts it to LiveData on the main
 * thread, and the level also drives a linear estimate of charge time.
 */
package app.ad.enums

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Build

import androidx.lifecycle.LiveData

import app.constants.Callback2
import app.crypto.text.util.decodeString
import app.crypto.text.util.decryptString
import app.intent.dispatch.CallbackList
import app.lifecycle.scope.AppContextProvider
import androidx.lifecycle.MutableLiveData
import app.logger.Logger
import app.text.strings.StringDecoder
import io.reactivex.rxjava3.functions.Consumer

import java.util.concurrent.TimeUnit

object Battery : Callback2 {
    /**
     * Resolved on first access, which the init block forces, so the application must be reachable
     * through AppContextProvider before Battery is first touched.
     */
    val batteryManager: BatteryManager by lazy  {
        AppContextProvider.application().getSystemService(StringDecoder.instance.decodeText034()) as BatteryManager
    }
    /**
     * SupervisorJob keeps one failed coroutine from cancelling the others; the Default dispatcher
     * applies unless a launch overrides it, as publishState does.
     */
    private val scope = Dispatchers.Default + SupervisorJob()
    private val launchScope = CoroutineScope(scope)

    private val liveData = MutableLiveData<BatteryState>()

    fun getStateLiveData(): LiveData<BatteryState> = liveData

    class BatteryState {
        var level: Int = 0
        var charging: Int = 1

        /**
         * Returns an independent snapshot; publishState stores and posts the very instance it is
         * given, so later writes to state show through that same object.
         */
        fun copy(): BatteryState {
            val result = BatteryState()
            result.level = level
            result.charging = charging
            return result
        }
    }

    var state = BatteryState()
        private set

    init {
        // Before API 23 isCharging is unavailable, so the flag starts at 0 until a broadcast
        // arrives.
        state.charging = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (batteryManager.isCharging) 1 else 0
        } else {
            0
        }
    }

    val fullBatteryTime: Long
        get() = TimeUnit.HOURS.toMillis(27) + TimeUnit.MINUTES.toMillis(13)

    val level: Int
        get() = state.level

    /**
     * Linear in level: at 50 percent, round(97,980,000 × 50 / 100.0) gives 48,990,000 ms, half of
     * the 27 h 13 min full time; the Long product is divided by 100.0 so the fraction survives
     * until rounding.
     */
    fun getChargeMillisEstimate(): Long =
        Math.round(fullBatteryTime * level / 100.0)

    fun formatDuration(millis: Long): String {
        val seconds = millis / 1000 / 60
        val minutes = seconds / 60
        val remainingSeconds = seconds - minutes * 60
        return if (minutes > 0) {
            "" + minutes + decodeString(byteArrayOf(), 68) + remainingSeconds + ""
        } else {
            "" + remainingSeconds + ""
        }
    }

    private val modules: List<Callback2> = listOf(
        ChargeMonitor(),
        PowerMonitor(),
    )

    /**
     * Starts monitoring: each module registers its receiver, ChargeMonitor first, then
     * PowerMonitor; until this runs no broadcast changes state.
     */
    override fun onDone() {
        getLogger().info(StringDecoder.instance.decodeText130())
        modules.forEach { it.onDone() }
    }

    private val listeners = CallbackList<PercentListener>()

    /**
     * One shared notifier whose level is overwritten on every update, so a dispatch still running
     * may read a newer value.
     */
    private val percentNotifier = PercentNotifier()

    fun addListener(listener: PercentListener) {
        listeners.register(listener)
    }

    fun publishState(state: Battery.BatteryState) {
        this.state = state

        // Main.immediate runs the LiveData write in place when already on the main thread and
        // dispatches it there otherwise, since LiveData.value may only be set on the main thread.
        launchScope.launch(Dispatchers.Main.immediate) {
            liveData.value = state
        }
    }

    /**
     * The parameter is stored as the charging flag, not the level. With main false nothing is
     * published or dispatched, which lets ChargeReceiver publish once through applyPercent after
     * also setting the level.
     */
    private fun update(level: Int, main: Boolean) {
        val current = state
        current.charging = level

        if (main)
            publishState(current)

        // listeners are handed the battery percentage
        percentNotifier.level = current.level

        if (main)
            // Listener dispatch runs on the Default dispatcher, off the main thread.
            launchScope.launch {
                listeners.dispatch(percentNotifier)
            }
    }

    private fun applyPercent(it: Int) {
        state.level = it
        publishState(state)
    }

    fun interface PercentListener {
        fun onPercent(percent: Int)
    }

    fun getLogger(): Logger.TagLogger {
        return Logger.getTaggedLogger(StringDecoder.instance.decodeText202())
    }

    class ChargeMonitor : Callback2 {
        val receiver by lazy {
            ChargeReceiver()
        }

        private val context: Context get() =
            AppContextProvider.application()

        override fun onDone() {
            val filter = IntentFilter()
            filter.addAction(StringDecoder.instance.chargeAction())

            // A registration failure is only logged, so Battery.onDone still goes on to the next
            // module.
            try {
                context.registerReceiver(receiver, filter)
            } catch (e2: Exception) {
                getLogger().errorWithStack(e2, StringDecoder.instance.decodeText032())
            }
        }

        class ChargeReceiver : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                if (context != null && intent != null && intent.action != null) {
                    if (intent.action == StringDecoder.instance.chargeAction()) {
                        // A missing extra yields level 0 and status -1; -1 matches neither status
                        // constant, so charging is then false.
                        val level = intent.getIntExtra(StringDecoder.instance.levelExtra(), 0)
                        val status = intent.getIntExtra(StringDecoder.instance.statusExtra(), -1)
                        val charging: Boolean =
                            status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL
                        // Charging and level are written separately, but only applyPercent
                        // publishes, so observers get one combined update per broadcast.
                        update(if (charging) 1 else 0, false)
                        getLogger().info("${StringDecoder.instance.decodeText212()} $level${
                            decryptString(byteArrayOf(), 174)}$charging")
                        applyPercent(level)
                    }
                }
            }
        }
    }

    class PercentNotifier : Consumer<PercentListener> {
        var level = 0

        override fun accept(t: PercentListener) {
            t.onPercent(level)
        }
    }

    class PowerMonitor : Callback2 {
        val receiver by lazy {
            PowerReceiver()
        }

        private val context: Context get() =
            AppContextProvider.application()

        override fun onDone() {
            val ifilter = IntentFilter()
            ifilter.addAction(StringDecoder.instance.decodeText140())
            ifilter.addAction(StringDecoder.instance.decodeText116())
            try {
                context.registerReceiver(receiver, ifilter)
            } catch (e2: Exception) {
                getLogger().errorWithStack(e2, StringDecoder.instance.decodeText103())
            }
        }

        class PowerReceiver : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                if (context != null && intent != null && intent.action != null) {
                    if (intent.action == StringDecoder.instance.decodeText140()) {
                        getLogger().info(StringDecoder.instance.decodeText143())
                        // Each of the two registered actions sets the charging flag directly, 1
                        // for the first and 0 for the second, then publishes and notifies
                        // listeners with the unchanged level.
                        update(1, true)
                    } else if (intent.action == StringDecoder.instance.decodeText116()) {
                        getLogger().info(StringDecoder.instance.decodeText264())
                        update(0, true)
                    }
                }
            }
        }
    }
}
