/*
 * Turns lifecycle callbacks of a share or ad popup into analytics events sent through
 * EventDispatcher, and launches an ad when the share data is saved. onStart builds a parameter map
 * from the ShareInfo in reportEvent and broadcasts it. onAttach and onStop each report one fixed
 * text through reportError. onVisibilityChanged broadcasts a single key/value pair chosen by the
 * visible flag. Five of the callbacks have empty bodies.
 */
package app.ad.popup

import android.content.Context
import app.ad.slot.model.AdSlot2
import app.share.model.LifecycleListener
import app.share.model.ShareInfo
import app.analytics.res.strings.event.report.EventTexts
import app.clock.util.EventDispatcher
import app.kots.KotsActivity
import app.util.crypto.text.decode.StringDecoder
import app.util.crypto2.StringDecoder2

class AdActionHandler : LifecycleListener {

    override fun onStart(context: Context, data: ShareInfo) {
        reportEvent(data)
    }

    override fun onAttach(context: Context, item: AdSlot2) {
        EventDispatcher.reportError(EventTexts.decodeText060())
        // Only a KotsActivity host is made non-cancelable; any other context just gets the error
        // report.
        if (context is KotsActivity) {
            context.setCancelable(false)
        }
    }

    override fun onStop(context: Context, item: AdSlot2) {
        EventDispatcher.reportError(EventTexts.decodeText145())
    }

    override fun onVisibilityChanged(visible: Boolean) {
        // Both branches share the same key, and only the value depends on visible, so listeners
        // see one map entry either way.
        val metadata = StringDecoder.decryptString(byteArrayOf(), 173) to if (visible) StringDecoder2.decryptString(byteArrayOf(), 8) else StringDecoder.decryptString(byteArrayOf(), 155)
        EventDispatcher.broadcast(StringDecoder2.decryptString(byteArrayOf(), 244), mapOf(metadata))
    }

    override fun onResume() {}

    override fun onSave(context: Context, data: ShareInfo) {
        // The share data is ignored here: saving only shows an ad using the given context.
        AdLauncher.showAd(context)
    }

    override fun onDestroy() {}

    override fun onPause(context: Context, data: AdSlot2) {}

    override fun onCreate() {}

    override fun onFinish() {}

    private fun reportEvent(item: ShareInfo) {
        // For type 1 the position text depends on the subtitle count, with a null subtitle
        // counting as zero, so 3 or more subtitles pick one text and 0 to 2 pick another; every
        // other type gets a third text.
        val position = when {
            item.type == 1 -> {
                val subtitleCount = (item.subtitle ?: emptyList()).size
                if (subtitleCount >= 3) StringDecoder2.decryptString(byteArrayOf(), 212) else StringDecoder2.decryptString(byteArrayOf(), 157)
            }
            else -> StringDecoder.decryptString(byteArrayOf(), 83)
        }
        val eventName = StringDecoder.decryptString(byteArrayOf(), 218)
        // The title is interpolated, so a null title is sent as the text "null". The target falls
        // back to a fixed text when target or its first element is null. shareId is passed through
        // unchanged.
        val params = mapOf(
            StringDecoder2.decryptString(byteArrayOf(), 252) to "${item.title}",
            StringDecoder.decryptString(byteArrayOf(), 70) to "$position",
            StringDecoder2.decryptString(byteArrayOf(), 127) to "${item.target?.first ?: StringDecoder.decryptString(byteArrayOf(), 224)}",
            StringDecoder2.decryptString(byteArrayOf(), 26) to item.shareId,
            StringDecoder.decryptString(byteArrayOf(), 126) to StringDecoder.decryptString(byteArrayOf(), 207)
        )
        EventDispatcher.broadcast(eventName, params)
    }
}
