/*
 * Supplies the Gson instance held by the app-wide AppContextProvider, for lazy initialization.
 */
package com.mc.cpyr.wxsdk

import app.lifecycle.scope.AppContextProvider
import com.google.gson.Gson

object GsonProvider : () -> Gson {
    override fun invoke(): Gson {
        return AppContextProvider.getInstance().getGson()
    }
}
