/*
 * Shows an AdDialogFragment for an ad key: loadAd builds the dialog Params from the key and
 * forceLoad, and showAd creates the fragment and shows it through the given FragmentManager.
 */
package ad.launcher

import app.ad.banner.model.AdEvent
import app.ad.slot.model.AdSlot2
import app.media.model.SingleConsumer
import app.util.crypto2.TextDecoder
import androidx.fragment.app.FragmentManager

internal object AdRequester {

    fun showAd(params: AdDialogFragment.Params,
               prefs: FragmentManager,
               callback: SingleConsumer<AdEvent<AdSlot2>>) {
        // The callback is handed to the fragment, which delivers the ad events.
        val fragment = AdDialogFragment.create(params, callback)
        // The fragment tag is a fixed prefix followed by the ad key
        fragment.show(prefs, TextDecoder.decryptString(byteArrayOf(), 24) + params.key)
    }

    fun loadAd(key: String,
               prefs: FragmentManager,
               forceLoad: Boolean = true,
               callback: SingleConsumer<AdEvent<AdSlot2>>) {
        // forceLoad fills both the second and fourth arguments and the third is always false, so
        // loadAd("k", fm, callback = c) builds Params("k", true, false, true).
        val params = AdDialogFragment.Params(key,
            forceLoad,
            false,
            forceLoad)
        showAd(params, prefs, callback)
    }

}
