/*
 * Sends the user to other screens from anywhere: openHome builds an ARouter route and calls
 * navigation, while the two settings methods send local broadcasts whose action string comes from
 * StringDecoder2.decryptString.
 */
package app.nav

import android.content.Intent
import app.lifecycle.scope.ApplicationHolder
import com.alibaba.android.arouter.launcher.ARouter
import app.util.crypto2.StringDecoder2
import androidx.localbroadcastmanager.content.LocalBroadcastManager

object Navigator {
    val instance: Navigator
        get() = this


    fun openHome() {
        ARouter
            .getInstance()
            .build(StringDecoder2.decryptString(byteArrayOf(), 205))
            .navigation()
    }

    fun openSystemSettings() {
        // Uses the application context, so no Activity is needed; LocalBroadcastManager delivers
        // only within this process, and only to receivers registered for this action.
        LocalBroadcastManager.getInstance(
            ApplicationHolder.getApplication()
        ).sendBroadcast(
            Intent(StringDecoder2.decryptString(byteArrayOf(), 253))
        )
    }

    fun openAppSettings() {
        LocalBroadcastManager.getInstance(
            ApplicationHolder.getApplication()
        ).sendBroadcast(
            Intent(
                StringDecoder2.decryptString(byteArrayOf(), 224),
            )
        )
    }
}
