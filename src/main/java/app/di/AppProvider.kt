/*
 * Contract for handing out the Application, its AppInitializer, a Context and a Gson.
 */
package app.di

import android.app.Application
import android.content.Context

import com.google.gson.Gson

import app.lifecycle.scope.AppInitializer

interface AppProvider {
    fun getApplication(): Application

    fun getBaseApp(): AppInitializer

    fun getContext(): Context

    fun getGson(): Gson
}
