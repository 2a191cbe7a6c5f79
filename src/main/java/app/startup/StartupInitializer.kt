/*
 * Gives AndroidX Startup initializers a base that waits to run subclass setup until the app
 * starter's initialized flag is observed as true.
 */
package app.startup

import android.content.Context

import app.autosize.AppStarter

import androidx.startup.Initializer

abstract class StartupInitializer : Initializer<Boolean> {
    /**
     * Declares no dependencies, so this initializer does not wait for any other initializer to run
     * first.
     */
    override fun dependencies(): MutableList<Class<out Initializer<*>>> = mutableListOf()

    override fun create(context: Context): Boolean {
        // init() runs each time the observed flag is delivered as true
        AppStarter.getAccessor().getInitialized().observeForever { initialized ->
            if (initialized == true) {
                init()
            }
        }
        // Returns true at once, whether or not init() has run yet.
        return true
    }

    abstract fun init()
}
