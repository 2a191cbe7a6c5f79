package app.startup

import android.content.Context

import app.autosize.AppStarter

import startup.core.ComponentInitializer

abstract class StartupInitializer : ComponentInitializer<Boolean> {
    override fun dependencies(): MutableList<Class<out ComponentInitializer<*>>> = mutableListOf()

    override fun create(context: Context): Boolean {
        // init() runs each time the observed flag is delivered as true
        AppStarter.getAccessor().config.subscribe { initialized ->
            if (initialized) {
                init()
            }
        }
        return true
    }

    abstract fun init()
}
