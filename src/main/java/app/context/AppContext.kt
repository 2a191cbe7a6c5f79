/*
 * Gives static access to the Application, its application Context and its Resources. Each accessor
 * goes through getApplication, so the provider fallback applies to all of them.
 */
package app.context

import android.app.Application
import android.content.Context
import android.content.res.Resources
import app.lifecycle.scope.AppContextProvider
import app.toast.ToastHelper

object AppContext {

    @JvmField
    var application: Application? = null

    // Falls back to the provider while no application has been set
    fun getApplication(): Application =
        application ?: AppContextProvider.currentApplication()

    fun getContext(): Context = getApplication().applicationContext

    fun getResources3(): Resources =
        getApplication().resources

    fun log(msg: String) {
        ToastHelper.show(msg)
    }

}
