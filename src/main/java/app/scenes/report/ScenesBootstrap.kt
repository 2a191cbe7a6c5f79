package app.scenes.report

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import app.ad.enums.Battery
import app.cyrerex.trigger.CyreRexTrigger
import app.quarebex.trigger.UserMonitorDialogTrigger
import app.scenes.manager.trigger.TriggerRegistry
import app.keepalive.work.KeepAliveScheduler
import app.scenes.impl.ui.popup.manager.tasks.PopupScenesManager
import com.dn.vi.app.base.app.callback.IAppCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The scenes module's plug-in (named in the manifest's application meta-data): in the main
 * process it schedules the keep-alive and retention work and checks the pop-up scenes on the
 * clock's minute tick ([PopupScenesManager.checkScenes] runs them at most every five minutes).
 * It starts the out-of-app triggers (the TA and user-monitor pop-ups), which open their scene's
 * page in the dialog activity. The battery monitors start on the first tick, off the start path: [Battery] reads the
 * BatteryManager by a hidden service name.
 */
class ScenesBootstrap : IAppCallback {

    override fun isMainProcessOnly(): Boolean = true

    override fun onAppCreate(app: Application) {
        KeepAliveScheduler.refreshInitialized()
        KeepAliveScheduler.scheduleAliveWork(0)
        KeepAliveScheduler.scheduleCheck(0)
        app.registerReceiver(MinuteTick(), IntentFilter(Intent.ACTION_TIME_TICK))
        TriggerRegistry.register(CyreRexTrigger())
        TriggerRegistry.register(UserMonitorDialogTrigger())
    }

    /** Starts the battery monitors that the battery scenes read, then checks the scenes. */
    class MinuteTick : BroadcastReceiver() {
        private var batteryStarted = false

        override fun onReceive(context: Context, intent: Intent) {
            if (!batteryStarted) {
                batteryStarted = true
                Battery.onDone()
            }
            PopupScenesManager.getInstance().checkScenes()
        }
    }

    companion object {
        /** The scope of the scenes' background checks. */
        @JvmField
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    }
}
