package com.vellafen.apiimpl.ad.support

import android.content.Context
import androidx.lifecycle.Lifecycle
import app.main.base.common.loader.AdLogTag
import app.ad.banner.model.AdController
import app.main.base.common.log.log
import app.lifecycle.activity.ActivityResolver
import ad.callback.logger.NativeAdSlot
import app.util.crypto.strings.codec.StringDecoder
import app.util.crypto2.StringDecoder2
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import oooOoo0.Ooooo.oo0o0oo_2
import oooOoo0.Ooooo.ooOOo000
import oooOoo0.Ooooo.ooOoooO0

class NativeAdImpl : AdController(), oo0o0oo_2 {
    var nativeAd: NativeAdSlot? = null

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

    @ooOOo000(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        AdLogTag.log(StringDecoder2.decode(byteArrayOf(), 74), StringDecoder2.decode(byteArrayOf(), 191))
        if (destroyedFlag.compareAndSet(false, true)) {
            dispatchStatus(AdStatus.ERROR, "")
        }
    }

    private fun findOwner(): ooOoooO0? {
        return ActivityResolver.getFragmentActivity(context)
    }

    override fun unbind() {
        val owner = findOwner()
        owner?.lifecycle?.O0O0O0O(this)
        nativeAd?.clearView()
        nativeAd = null
    }
}
