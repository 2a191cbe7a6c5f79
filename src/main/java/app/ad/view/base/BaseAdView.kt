/*
 * Base for ad view providers. Subclasses supply a type, a readiness hook and an AdDisplayInfo
 * adapter. createView picks a holder, inflates the ad into an AspectFitLayout and calls isReady
 * after layout. showAd reuses a softly held view or builds one, then hands it to the host.
 * Failures go to the callback and return false.
 */
package app.ad.view.base

import ad.callback.logger.AdViewHost
import ad.loader.base.LoggingAdCallback
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import app.ad.banner.model.AdDisplayInfo
import ad.config.AdPlatformHelper
import app.ad.render.ViewFactory
import app.ad.slot.model.AdSlot2
import app.holder2.AdBindingHolder
import app.holder2.PaddedBannerHolder
import app.holder2.PaddedNativeHolder
import app.ui.widget.AspectFitLayout
import app.util.crypto2.StringDecoder2
import java.lang.ref.SoftReference
import androidx.lifecycle.LifecycleOwner

abstract class BaseAdView : AdViewProvider {

    companion object {
        init {
            StringDecoder2.decryptString(byteArrayOf(), 62)
        }
    }

    /**
     * The view is held softly, so it can be reclaimed under memory pressure; showAd rebuilds it
     * whenever get() returns null.
     */
    var viewRef: SoftReference<View>? = null

    abstract val type: String

    abstract fun isReady(): Boolean

    abstract fun createAdapter(
        context: Context,
        slotId: String,
        config: LifecycleOwner?,
        callback: LoggingAdCallback?
    ): AdDisplayInfo

    @Throws(Exception::class)
    fun createView(slot: AdSlot2, host: AdViewHost, callback: LoggingAdCallback?): View {
        // A host without a context aborts creation; showAd catches this and passes the message to
        // callback.fail.
        val context = host.getContext()?:throw Exception(StringDecoder2.decryptString(byteArrayOf(), 183))
        val displayInfo= createAdapter(
            context,slot.slotId, host.getConfig(), callback)
        val viewFactory: ViewFactory
        // Cached types use slot.child or PaddedNativeHolder. Otherwise index 4 selects slot.parent
        // or PaddedBannerHolder, and any other index selects slot.owner or AdBindingHolder.
        if(AdPlatformHelper.isAdCached(type)){
            viewFactory=slot.child?: PaddedNativeHolder()
        }else{
            viewFactory=if(displayInfo.index==0x4)slot.parent?: PaddedBannerHolder() else slot.owner?: AdBindingHolder()
        }
        val fitView=AspectFitLayout(context)
        // Call isReady once the container has been laid out
        if(ViewCompat.isLaidOut(fitView) && !fitView.isLayoutRequested){
            isReady();
        }else{
            fitView.addOnLayoutChangeListener(object:View.OnLayoutChangeListener{
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    view.removeOnLayoutChangeListener(this)
                    isReady()
                }
            })
        }
        val inflateView=viewFactory.createView2(context,fitView,displayInfo)!!
        // The inflated view's padding moves to the container and is zeroed on the inner view, so
        // it is applied once; attachContent then sizes the content from width, height and index.
        fitView.setPadding(inflateView.paddingStart,inflateView.paddingTop,
            inflateView.paddingEnd, inflateView.paddingBottom)
        inflateView.setPadding(0x0,0x0,0x0,0x0)
        fitView.attachContent(inflateView,displayInfo.width,displayInfo.height,displayInfo.index)
        return fitView
    }

    fun showAd(slot: AdSlot2, host: AdViewHost, callback: LoggingAdCallback?): Boolean {
        return try {
            var view: View? = viewRef?.get()
            if (view == null) {
                view = createView(slot, host, callback)
                viewRef = SoftReference<View>(view)
            }
            (view.parent as? ViewGroup)?.removeView(view)
            host.addADView(view, type)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            callback?.fail(e.message.orEmpty())
            false
        }
    }

    fun clearView() {
        onViewClear()
    }

    /**
     * Overrides should keep clearing viewRef; otherwise the next showAd reuses the old view.
     */
    open fun onViewClear() {
        viewRef = null
    }


}
