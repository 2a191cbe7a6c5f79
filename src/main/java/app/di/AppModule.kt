/*
 * Supplies app-level dependencies built around the AppInitializer: its application as both
 * Application and Context, a worker HandlerThread, a Glide request manager, a Gson and a
 * main-thread Handler.
 */
package app.di

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import app.device.utils.WorkHandlerThread
import app.di.store.GlideFactory
import app.di.store.TypedRequestManager
import app.lifecycle.scope.AppInitializer
import app.lifecycle.scope.Marker

import ext.gson.registry.GsonRegistry

/**
 * @description 底层 APP提供的 mod
 */
class AppModule(val baseApp: AppInitializer, val appStatus: Marker) {

    fun application() = baseApp.application

    fun context(): Context = baseApp.application

    fun createHandlerThread(): HandlerThread {
        return WorkHandlerThread.handlerThread
    }

    fun getGlideRequests(app: Application): TypedRequestManager {
        return GlideFactory.getManager(app)
    }

    /**
     * A fresh builder is used on each call, and the result is handed to GsonRegistry before the
     * caller receives it.
     */
    fun createGson(): Gson {
        val gson = GsonBuilder().create()

        GsonRegistry.register(gson)

        return gson
    }

    /**
     * A new Handler is built on each call, and every one posts to the main looper.
     */
    fun getMainHandler():Handler {
        return Handler(Looper.getMainLooper())
    }
}
