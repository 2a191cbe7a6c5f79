/*
 * Passes the Application's lifecycle events on to the registered callbacks. register keeps the
 * list sorted by priority under a lock. Each event copies the list under that lock and then runs
 * the callbacks outside it, so a callback that registers others does not disturb the loop; new
 * callbacks take part from the next event. For each callback, an event calls a fixed series of
 * hooks in order before it moves to the next callback.
 */
package app.lifecycle.scope.manager

import android.app.Application
import android.content.Context
import app.device.utils.ProcessNameHelper
import com.dn.vi.app.base.app.callback.IAppCallback

/**
 * Hands the Application's life phases to every registered [IAppCallback], by ascending priority.
 * A callback that is main-process-only is skipped in the other processes.
 */
class AppLifecycleManager private constructor() {

    private val callbacks = mutableListOf<IAppCallback>()

    fun register(vararg callback: IAppCallback) {
        synchronized(callbacks) {
            callbacks += callback
            // sortBy is stable, so callbacks with equal priority keep the order in which they were
            // registered.
            callbacks.sortBy { it.getPriority() }
        }
    }

    private fun each(block: (IAppCallback) -> Unit) {
        // The process name is checked again on every event, so one list serves every process.
        val main = !ProcessNameHelper.isSubprocessName(ProcessNameHelper.getCurrentProcessName())
        synchronized(callbacks) { callbacks.toList() }
            .filter { main || !it.isMainProcessOnly() }
            .forEach(block)
    }

    fun attach(app: Application, base: Context) = each {
        it.onAttachBaseContext(app, base)
        it.attachBaseContext(app, base)
        it.onAppAttach(app, base)
        it.onAppAttachContext(app, base)
        it.onBaseContextAttached(app, base)
    }

    fun start(app: Application) {
        each {
            it.onCreate(app)
            it.initBasics(app)
            it.initMonitor(app)
            it.initAppStartup(app)
            it.configure(app)
            it.onAppCreate(app)
            it.onAppStart(app)
        }
        // A second pass, so onAppCreateLater runs only after every callback has finished all of
        // its create hooks.
        each { it.onAppCreateLater(app) }
    }

    fun onStatusChanged(app: Application, level: Int) = each {
        it.onTrimMemory(app, level)
        it.onAppTrimMemory(app, level)
        it.onMemoryLevel(app, level)
        it.onMemoryLevelChanged(app, level)
    }

    fun stop(app: Application) = each {
        it.onLowMemory(app)
        it.onAppLowMemory(app)
    }

    fun release(app: Application) = each { it.onTerminate(app) }

    companion object {
        /**
         * The one shared instance; the private constructor prevents any other.
         */
        @JvmField
        val manager = AppLifecycleManager()
    }
}
