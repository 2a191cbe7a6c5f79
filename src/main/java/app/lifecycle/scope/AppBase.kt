/*
 * Application base that builds its AppInitializer lazily through the subclass's createComponent
 * and forwards the attach, create, low-memory, terminate and trim-memory callbacks to it. The
 * first access happens in attachBaseContext, right after setSafeMode, so the component exists and
 * is attached before onCreate calls initialize.
 */
package app.lifecycle.scope

import android.app.Application
import android.content.Context
import androidx.annotation.CallSuper
import support.safemode.setSafeMode

abstract class AppBase : Application() {
    private val componentHolder: Lazy<AppInitializer> = lazy { createComponent() }

    abstract fun createComponent(): AppInitializer


    val component: AppInitializer
        get() {
            return componentHolder.value
        }


    @CallSuper
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)


        setSafeMode(this)

        this.component.attach(base)

    }

    @CallSuper
    override fun onCreate() {
        super.onCreate()

        this.component.initialize()
    }

    @CallSuper
    override fun onLowMemory() {
        super.onLowMemory()
        this.component.stop()
    }

    @CallSuper
    override fun onTerminate() {
        super.onTerminate()
        this.component.release()
    }

    @CallSuper
    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // The raw trim level is passed through unchanged as the status value.
        this.component.onStatusChanged(level)
    }
}
