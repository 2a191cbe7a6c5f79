package app.openapi.core

import android.app.Application

/** The open-API helpers' view of the app: its Application and whether they log. */
object ApplicationHolder {
    class Config {
        @JvmField
        var isDebug: Boolean = false
    }

    @JvmField
    val config = Config()

    val application: Application
        get() = app.storage.AppContextHolder.application
}
