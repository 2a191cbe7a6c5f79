/*
 * Ad controller that holds a native ad slot and an optional context and follows an activity's
 * lifecycle. On destroy it reports an error status once, and refresh detaches it from the owning
 * activity's lifecycle and drops the slot's view and reference.
 */
package com.vellafen.apiimpl.ad.support

import android.content.Context
import androidx.lifecycle.Lifecycle
import app.main.base.common.loader.AdLogTag
import app.ad.banner.model.AdController
import app.log2.log
import app.lifecycle.activity.ActivityResolver
import ad.callback.logger.NativeAdSlot
import app.util.crypto.strings.codec.StringDecoder
import app.util.crypto2.StringDecoder2
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.LifecycleOwner

class NativeAdImpl : AdController(), LifecycleObserver {
    internal var nativeAd: NativeAdSlot? = null

    var context: Context? = null

    companion object Marker {
        init {
            // Runs the string decoder once at class load; the result is unused.
            StringDecoder.decode(byteArrayOf(), 190)
        }
    }

    override fun release() {
        nativeAd?.isReady()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        AdLogTag.log(StringDecoder2.decode(byteArrayOf(), 74), StringDecoder2.decode(byteArrayOf(), 191))
        // compareAndSet lets the error status go out at most once, even if the destroy event
        // arrives again.
        if (destroyed.compareAndSet(false, true)) {
            dispatchStatus(AdStatus.ERROR, "")
        }
    }

    private fun findOwner(): LifecycleOwner? {
        return context?.let { ActivityResolver.getFragmentActivity(it) }
    }

    override fun refresh() {
        val owner = findOwner()
        // Without a context no owner is found and the observer is not removed, but the slot is
        // still cleared and nulled.
        owner?.lifecycle?.removeObserver(this)
        nativeAd?.clearView()
        nativeAd = null
    }
}
