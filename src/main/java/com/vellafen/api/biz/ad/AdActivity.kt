/*
 * Shows one ad in a full-screen activity and reports the outcome through a single static callback.
 * startActivity stores the callback and passes AdParams in the intent. initView reads the params,
 * styles the window and calls loadAd, which asks AdLoader to fill the left frame. Every AdEvent
 * then goes through handleAdResult. onDestroy clears the callback and delivers a final event, so a
 * new launch is accepted only after the previous activity is destroyed.
 */
package com.vellafen.api.biz.ad

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import app.autosize.LayoutRes
import app.ads.loader.AdLoader
import app.ad.hostimpl.GroupHost
import app.ad.banner.model.AdEvent
import app.ad.slot.model.AdSlot2
import app.log2.AdLogger
import app.ui.base.DefaultApiViewModel
import app.ui.base.binding.BaseBindingActivity
import app.media.model.SingleConsumer
import app.databinding.layout2.ProgressFrameBinding
import app.storage.TagHolder
import app.storage.WindowStyler
import app.util.crypto.text.codec.StringDecoder
import app.util.crypto2.StringDecoder2
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.holder2.ooOOo000

class AdActivity : BaseBindingActivity<ProgressFrameBinding, DefaultApiViewModel>() {
    private var adParams: AdParams? = null
    /**
     * Holds the ERROR or CLOSE event that ended the ad, so onDestroy can deliver it instead of
     * building a fallback error.
     */
    private var adResult: AdEvent<AdSlot2>? = null
    override fun getLayoutResId(): Int {
        return LayoutRes.layoutItemPlain
    }

    private fun initWindow() {
        WindowStyler.instance.setImmersive(window)
        actionBar?.hide()
        supportActionBar?.hide()
        // If the ad cannot be closed, the right frame is hidden from the start; otherwise it stays
        // visible until the ad shows.
        adParams?.takeIf { !it.closeable }?.let {
            binding.rightFrame.isVisible = false
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra, or an extra of another type, leaves adParams null, and loadAd then logs
        // and finishes.
        adParams = intent.getParcelableExtra<Parcelable>(StringDecoder2.decode(byteArrayOf(), 79)) as? AdParams
        initWindow()
        loadAd()
    }

    override fun createViewModel(): DefaultApiViewModel {
        return ViewModelProvider(this)[DefaultApiViewModel::class.java]
    }

    override fun initData() {

    }

    override fun onDestroy() {
        super.onDestroy()
        // The callback is read and cleared before it is called, so the final event is delivered at
        // most once. The fallback error message depends on whether the ad had been shown.
        callback.also {
            callback = null
        }?.accept(
            adResult ?: AdEvent(
                AdSlot2(adParams?.adId.orEmpty()),
                AdStatus.ERROR,
                if (adParams?.shown == true) {
                    StringDecoder2.decode(byteArrayOf(), 70)
                } else {
                    StringDecoder.decode(byteArrayOf(), 187)
                }
            )
        )
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A new intent reruns the whole setup, replacing adParams and loading again in the same
        // activity.
        initView(null)
    }

    private var resumed = false
    override fun onResume() {
        super.onResume()
        // The first resume only sets the flag; any later resume, such as coming back after leaving
        // the screen, finishes the activity.
        if (resumed) {
            finish()
        }
        resumed = true
    }

    private fun loadAd() {
        val params = adParams
        val adId = params?.adId
        // Both null params and a null or empty id end here; for example, AdParams("") logs and
        // closes without loading.
        if (params == null || adId.isNullOrEmpty()) {
            AdLogger.log(
                TagHolder.instance,
                StringDecoder.decode(byteArrayOf(), 51),
                StringDecoder.decode(byteArrayOf(), 20) + params +
                    StringDecoder.decode(byteArrayOf(), 142) + adId +
                    StringDecoder.decode(byteArrayOf(), 236)
            )
            finish()
            return
        }
        AdLoader.instance.loadAdWithFallback(
            adId,
            GroupHost(binding.leftFrame.let{ it } ),
            this,
            { it.load(params) },
            { handleAdResult(this, params, it) })
    }

    /**
     * Equality and hashing use only adId, so two params with the same id but a different title or
     * different flags compare equal.
     */
    class AdParams(val adId: String) : Parcelable {
        var title: String? = null
        var description: String? = null
        var shown: Boolean = false
        var closeable: Boolean = true
        override fun describeContents(): Int = 0
        /**
         * The write order must match createFromParcel exactly; the booleans are written as the
         * ints 1 or 0.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(adId)
            dest.writeString(title)
            dest.writeString(description)
            dest.writeInt(if (shown) 1 else 0)
            dest.writeInt(if (closeable) 1 else 0)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AdParams) return false
            if (adId != other.adId) return false
            return true
        }

        override fun hashCode(): Int {
            return adId.hashCode()
        }

        override fun toString(): String {
            return StringDecoder2.decode(byteArrayOf(), 183) + adId + ")"
        }

        companion object CREATOR : Parcelable.Creator<AdParams> {
            override fun createFromParcel(parcel: Parcel): AdParams {
                return AdParams(parcel.readString()!!).apply {
                    title = parcel.readString()
                    description = parcel.readString()
                    shown = parcel.readInt() != 0
                    closeable = parcel.readInt() != 0
                }
            }

            override fun newArray(size: Int): Array<AdParams?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object {
        /**
         * Non-null while an ad activity is pending, which makes it the guard against a second
         * launch.
         */
        private var callback: SingleConsumer<AdEvent<AdSlot2>>? = null

        init {
            StringDecoder.decode(byteArrayOf(), 50)
            StringDecoder2.decode(byteArrayOf(), 139)
        }

        fun startActivity(context: Context, params: AdParams, callback: SingleConsumer<AdEvent<AdSlot2>>) {
            (this.callback)?.also {
                callback.accept(AdEvent(AdSlot2(""), AdStatus.ERROR, StringDecoder.decode(byteArrayOf(), 187)))
                return
            }
            this.callback = callback
            android.content.Intent(context, AdActivity::class.java).apply {
                putExtra(StringDecoder2.decode(byteArrayOf(), 79), params)
                // A context that is not an Activity, such as the application context, needs a new
                // task.
                if (context !is android.app.Activity) {
                    addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            }.also { context.startActivity(it) }
        }

        /**
         * 处理广告结果
         * @param receiver 广告页面
         * @param params 广告参数
         * @param eventResult 广告结果
         */
        private fun handleAdResult(receiver: AdActivity, params: AdParams, eventResult: AdEvent<AdSlot2>) {
            AdLogger.log(
                TagHolder.instance,
                StringDecoder.decode(byteArrayOf(), 159),
                StringDecoder2.decode(byteArrayOf(), 73) + eventResult
            )
            // Events that arrive after finishing has begun are logged but neither handled nor
            // forwarded.
            if (receiver.isFinishing || receiver.isDestroyed) {
                return
            }
            when (eventResult.status) {
                AdStatus.SHOW_SUCCESS -> {
                    receiver.binding.rightFrame.isVisible = false
                    // This flag selects which message onDestroy uses if no terminal event follows.
                    params.shown = true
                }
                // Terminal events are not forwarded here; they are kept in adResult and delivered
                // once by onDestroy.
                AdStatus.ERROR, AdStatus.CLOSE -> {
                    receiver.adResult = eventResult
                    receiver.finish()
                    return
                }
                else -> {}
            }
            callback?.accept(eventResult)
        }

        /**
         * 加载广告
         * @receiver 广告位
         * @param params 广告参数
         */
        private fun AdSlot2.load(params: AdParams) {
            owner = ooOOo000()
            val title = params.title
            val description = params.description
            // The extra is set only when both title and description are non-empty; if only one is
            // present, neither is set.
            if (!title.isNullOrEmpty() && !description.isNullOrEmpty()) {
                putExtra(title, description)
            }
        }

    }
}
