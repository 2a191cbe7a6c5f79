/*
 * Wraps a nullable ViewHost so ad code can reach its parent ViewGroup, context and activity, and
 * put an ad view into that parent. setViewHost must run first: until then, and after release,
 * lookups return null and addADView throws.
 */
package ad.callback.logger

import ad.sdk.manager.AdHostView
import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.ad.host.ViewHost
import app.lifecycle.activity.ActivityResolver
import androidx.lifecycle.LifecycleOwner
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2

class AdViewHost : AdHostView {

    companion object{
        private val TAG = run {
            val data = byteArrayOf(49, 54, 11, 63, 58, 61, 52, 28, 48, 41, 60, 39, 59, 52, 24, 42, 42)
            StringDecoder.decryptString(data, 48)
        }
    }

    @JvmField
    var adView: ViewHost? = null
    override fun getParent(): ViewGroup? = adView?.parent

    fun getConfig(): LifecycleOwner? {
        val ctx = getContext() ?: return null
        return ActivityResolver.getFragmentActivity(ctx)
    }

    /**
     * Uses the host's activity when set, otherwise the parent view's context.
     */
    fun getContext(): Context? = adView?.activity ?: adView?.parent?.context

    override fun getActivity(): Activity? =
        adView?.activity ?: getParent()?.context?.let { ActivityResolver.getActivity(it) }

    /**
     * Throws if the view is null or there is no parent, adding errorMsgInfo to the message.
     */
    override fun addADView(view: View?, errorMsgInfo: String?) {
        if (view == null) throw Exception("${StringDecoder2.decryptString(byteArrayOf(100, 88, 68, 94, 56, 86, 44, 123, 94, 107, 87, 88, 123, 31, 16, 67, 87), 213)}$errorMsgInfo]")
        val parent = getParent() ?: throw Exception("${StringDecoder.decryptString(byteArrayOf(126, 97, 68, 100, 113, 66, 106, 38, 23, 98, 69, 49), 132)}$errorMsgInfo]")
        // Clears the parent first, so it holds only the new ad view.
        parent.removeAllViews()
        parent.addView(view)
    }

    fun setViewHost(host: ViewHost) {
        adView = host
    }

    /**
     * Closes the host before dropping the reference, so later lookups return null.
     */
    fun release() { adView?.close(); adView = null }

    fun getViewHost(): ViewHost? = adView

    class Placeholder
}
