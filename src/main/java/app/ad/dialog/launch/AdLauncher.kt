/*
 * Sends one local broadcast whose action string comes from StringDecoder, using the application
 * context from AppContextProvider. The object's initializer runs a fixed series of decode calls on
 * both decoders the first time the object is used, before launch can run.
 */
package app.ad.dialog.launch

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.lifecycle.scope.AppContextProvider
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2

object AdLauncher {

    /**
     * Runs once, on first access to AdLauncher, so the first launch call also pays for these
     * decode calls.
     */
    init {
        // Decoded once at class load; the results are not kept.
        StringDecoder.decode(byteArrayOf(), 55)
        StringDecoder2.decode(byteArrayOf(), 11)
        StringDecoder.decode(byteArrayOf(), 62)
        StringDecoder2.decode(byteArrayOf(), 46)
        StringDecoder.decode(byteArrayOf(), 164)
        StringDecoder.decode(byteArrayOf(), 189)
        StringDecoder.decode(byteArrayOf(), 53)
        StringDecoder.decode(byteArrayOf(), 118)
        StringDecoder2.decode(byteArrayOf(), 235)
        StringDecoder.decode(byteArrayOf(), 121)
        StringDecoder.decode(byteArrayOf(), 210)
        StringDecoder.decode(byteArrayOf(), 242)
        StringDecoder.decode(byteArrayOf(), 104)
        StringDecoder.decode(byteArrayOf(), 203)
        StringDecoder2.decode(byteArrayOf(), 97)
        StringDecoder2.decode(byteArrayOf(), 15)
        StringDecoder.decode(byteArrayOf(), 163)
        StringDecoder.decode(byteArrayOf(), 106)
        StringDecoder.decode(byteArrayOf(), 198)
        StringDecoder2.decode(byteArrayOf(), 153)
        StringDecoder.decode(byteArrayOf(), 158)
        StringDecoder2.decode(byteArrayOf(), 121)
        StringDecoder.decode(byteArrayOf(), 136)
        StringDecoder2.decode(byteArrayOf(), 112)
        StringDecoder2.decode(byteArrayOf(), 166)
        StringDecoder2.decode(byteArrayOf(), 58)
        StringDecoder.decode(byteArrayOf(), 156)
        StringDecoder.decode(byteArrayOf(), 133)
        StringDecoder.decode(byteArrayOf(), 62)
        StringDecoder.decode(byteArrayOf(), 127)
        StringDecoder.decode(byteArrayOf(), 189)
        StringDecoder2.decode(byteArrayOf(), 112)
        StringDecoder2.decode(byteArrayOf(), 23)
        StringDecoder2.decode(byteArrayOf(), 209)
        StringDecoder.decode(byteArrayOf(), 194)
    }

    fun launch(context: Context) {
        // The action string is decoded again on every call.
        val intent = Intent(StringDecoder.decode(byteArrayOf(), 83))
        // LocalBroadcastManager delivers only to receivers registered with it in this app's
        // process, and sendBroadcast returns without waiting for them.
        LocalBroadcastManager.getInstance(AppContextProvider.getContext()).sendBroadcast(intent)
    }

}
