/*
 * Runs at app startup through AndroidX App Startup: it gives the context to AppContextHolder,
 * registers the activity monitor on that holder's application and initializes OpenTimeManager.
 */
package com.vellafen.api

import android.content.Context
import androidx.startup.Initializer
import app.storage.AppContextHolder
import openapi.time.OpenTimeManager

class OpenInitializer : Initializer<Boolean> {
    override fun create(context: Context) :Boolean {
        val contextHolder = AppContextHolder.instance
        contextHolder.attachContext(context)

        val app = contextHolder.application

        //应用生命周期监听
        ApiActivityMonitor.monitor.register(app)

        OpenTimeManager.instance.init(context)
        return true
    }

    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        // The empty list means no other initializer has to run first.
        return arrayListOf()
    }
}
