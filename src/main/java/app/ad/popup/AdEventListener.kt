/*
 * Reacts to callbacks of a share flow's lifecycle. Attach and stop each report an event name
 * through RouteCore.EventDispatcher.reportError. Save hands the context to AdLauncher.showAd, and
 * start broadcasts a parameter map built from the ShareInfo. The other six callbacks are empty,
 * and the class holds no state, so the callbacks can arrive in any order.
 */
package app.ad.popup

import android.content.Context
import app.clock.util.RouteCore
import app.ad.slot.model.AdSlot2
import app.share.model.LifecycleListener
import app.share.model.ShareInfo
import app.text.strings.AppStrings
import app.util.crypto.StringDecoder
import app.util.crypto2.CryptoStringDecoder

class AdEventListener : LifecycleListener {
    override fun onCreate() {
    }

    override fun onAttach(context: Context, info: AdSlot2) {
        RouteCore.EventDispatcher.reportError(AppStrings.attachEventName())
    }

    override fun onSave(context: Context, info: ShareInfo) {
        AdLauncher.showAd(context)
    }

    override fun onStart(context: Context, info: ShareInfo) {
        trackEvent(info)
    }

    override fun onVisibilityChanged(isVisible: Boolean) {
    }

    override fun onResume() {
    }

    override fun onPause(context: Context, info: AdSlot2) {
    }

    override fun onStop(context: Context, info: AdSlot2) {
        RouteCore.EventDispatcher.reportError(AppStrings.stopEventName())
    }

    override fun onDestroy() {
    }

    override fun onFinish() {
    }

    /**
     * Works out the group value from the share's type and tag count, then broadcasts it together
     * with the title, target, share id and a fixed decoded value.
     */
    private fun trackEvent(info: ShareInfo) {
        val groupName = buildString {
            append(
                if (info.type == 1) {
                    if ((info.tags ?: emptyList()).size >= 3) {
                    StringDecoder.decryptString(byteArrayOf(), 51)
                } else {
                    CryptoStringDecoder.decryptString(byteArrayOf(), 186)
                }
                } else {
                CryptoStringDecoder.decryptString(byteArrayOf(), 233)
            }
            )
        }
        // When target is null, the target entry gets a decoded default instead of the text null.
        val eventParams = mapOf(
            CryptoStringDecoder.decryptString(byteArrayOf(), 3) to info.title.toString(),
            CryptoStringDecoder.decryptString(byteArrayOf(), 185) to groupName.toString(),
            StringDecoder.decryptString(byteArrayOf(), 95) to (info.target?.first
                ?: StringDecoder.decryptString(byteArrayOf(), 103)).toString() ,
            StringDecoder.decryptString(byteArrayOf(), 75) to info.shareId,
            StringDecoder.decryptString(byteArrayOf(), 228) to StringDecoder.decryptString(byteArrayOf(), 215),
        )
        RouteCore.broadcast(
            StringDecoder.decryptString(byteArrayOf(), 185),
            eventParams
        )
    }
}
