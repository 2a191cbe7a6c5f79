/*
 * Registers two route settings when the application is created. Every other lifecycle hook is left
 * empty, and priority always returns zero.
 */
package app.init2

import android.app.Application
import android.content.Context
import com.dn.vi.app.base.app.callback.IAppCallback
import app.settings.registry.SettingsRegistry

class MainAppCallback : IAppCallback {
    override fun onCreate(application: Application) {
        // The empty key and "redenvelopes" both map to the main route.
        SettingsRegistry.instance.putSetting("", "/app/main")
        SettingsRegistry.instance.putSetting("redenvelopes", "/app/main")
    }

    override fun onTrimMemory(application: Application, level: Int) {

    }

    override fun attachBaseContext(application: Application, context: Context) {
    }

    override fun onLowMemory(application: Application) {

    }

    override fun onTerminate(application: Application) {
    }

    /**
     * The fixed value 0 is this callback's only input to whatever code orders callbacks by
     * priority.
     */
    override fun priority(): Int {
        return 0
    }
}
