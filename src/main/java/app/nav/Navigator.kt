package app.nav

import android.content.Intent
import app.core.context.ApplicationHolder
import app.router.launcher.Router
import app.util.crypto2.StringDecoder2
import support.localbroadcast.content.LocalBroadcastHelper

object Navigator {

    fun openHome() {
        Router
            .getInstance()
            .route(StringDecoder2.decryptString(byteArrayOf(), 205))
            .navigation()
    }

    fun openSystemSettings() {
        LocalBroadcastHelper.getInstance(
            ApplicationHolder.getApplication()
        ).sendBroadcast(
            Intent(StringDecoder2.decryptString(byteArrayOf(), 253))
        )
    }

    fun openAppSettings() {
        LocalBroadcastHelper.getInstance(
            ApplicationHolder.getApplication()
        ).sendBroadcast(
            Intent(
                StringDecoder2.decryptString(byteArrayOf(), 224),
            )
        )
    }
}
