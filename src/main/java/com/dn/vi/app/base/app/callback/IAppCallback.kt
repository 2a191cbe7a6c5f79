package com.dn.vi.app.base.app.callback

import android.app.Application
import android.content.Context

/**
 * A module's hooks into the Application's life. The Application calls them on every registered
 * callback, by ascending [getPriority]. The callbacks name the same phase in several ways, so each
 * hook is here with an empty default and a callback overrides those it uses.
 */
interface IAppCallback {
    fun getPriority(): Int = priority()
    fun priority(): Int = 0

    /** When true the callback runs in the main process only. */
    fun isMainProcessOnly(): Boolean = false

    // Application.attachBaseContext
    fun onAttachBaseContext(application: Application, base: Context) {}
    fun attachBaseContext(application: Application, context: Context) {}
    fun onAppAttach(application: Application, base: Context) {}
    fun onAppAttachContext(app: Application, ctx: Context) {}
    fun onBaseContextAttached(application: Application, base: Context) {}

    // Application.onCreate, in the order listed
    fun onCreate(application: Application) {}
    fun initBasics(application: Application) {}
    fun initMonitor(application: Application) {}
    fun initAppStartup(application: Application) {}
    fun configure(application: Application) {}
    fun onAppCreate(app: Application) {}
    fun onAppStart(application: Application) {}

    // after onCreate, off the start path
    fun onAppCreateLater(app: Application) {}
    fun onAppBackground(application: Application) {}

    // Application.onTrimMemory, onLowMemory, onTerminate
    fun onTrimMemory(application: Application, level: Int) {}
    fun onAppTrimMemory(app: Application, level: Int) {}
    fun onMemoryLevel(application: Application, level: Int) {}
    fun onMemoryLevelChanged(application: Application, level: Int) {}
    fun onLowMemory(application: Application) {}
    fun onAppLowMemory(app: Application) {}
    fun onTerminate(application: Application) {}
}
