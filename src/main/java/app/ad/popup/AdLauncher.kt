/*
 * Opens a popup ad for the given activity, but only if it is a FragmentActivity that is neither
 * destroyed nor finishing and whose lifecycle is RESUMED. A null context or one of another type is
 * logged through Logger, while the other failed checks return without logging. When every check
 * passes, it builds AdParams from AppStrings.popupAdId with closeable set to false and hands them
 * to AdController.openAd.
 */
package app.ad.popup

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import ad.launcher.AdController
import app.crash.Logger
import app.text.strings.AppStrings
import app.util.crypto.StringDecoder
import app.util.crypto2.CryptoStringDecoder
import com.vellafen.api.biz.ad.AdActivity

object AdLauncher {
    init {
        // The decoded value is not used
        StringDecoder.decryptString(byteArrayOf(), 136)
    }

    fun showAd(context: Context?) {
        if (context == null) {
            Logger.instance.logError(
                StringDecoder.decryptString(byteArrayOf(), 151),
                CryptoStringDecoder.decryptString(byteArrayOf(), 48)
            )
            return
        }
        if (context !is FragmentActivity) {
            Logger.instance.logError(
                StringDecoder.decryptString(byteArrayOf(), 42),
                StringDecoder.decryptString(byteArrayOf(), 142) + context + StringDecoder.decryptString(byteArrayOf(), 244)
            )
            return
        }
        if (context.isDestroyed || context.isFinishing) {
            return
        }
        // Only RESUMED passes, so an activity that is STARTED, CREATED or in any earlier state
        // returns without showing an ad.
        if (context.lifecycle.currentState != Lifecycle.State.RESUMED) {
            // activity暂停时不展示广告
            return
        }
        val mParam = AdActivity.AdParams(AppStrings.popupAdId()).apply { this.closeable = false }
        // The third argument is passed as true, and each status that comes back in the callback is
        // logged after AppStrings.adStatusPrefix.
        AdController.instance.openAd(
            context,
            mParam,
            true,
            { adStatus ->
                Logger.instance.logError(
                    StringDecoder.decryptString(byteArrayOf(), 152),
                    AppStrings.adStatusPrefix() + StringDecoder.decryptString(byteArrayOf(), 237) + adStatus
                )
            }
        )
    }
}
