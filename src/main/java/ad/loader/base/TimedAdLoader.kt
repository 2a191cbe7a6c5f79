/*
 * Ties one ad source's load to a timeout and turns SDK listener callbacks into status posts. The
 * timer starts as soon as the object is built. onTimeout posts LOAD_FAILED and LOAD_END. onFinish
 * posts LOAD_FAILED only if no result exists yet, then LOAD_END, and stops the timer. onShow may
 * add a NativeAdSlot to AdPool and posts LOAD_SUCCESS. The base flags accept only one load result,
 * so the first of timeout, finish or show decides it.
 */
package ad.loader.base

import ad.callback.logger.NativeAdSlot
import ad.config.AdPlatformHelper
import ad.sdk.manager.AdController
import ad.sdk.manager.AdError2
import app.ad.cache.AdPool
import app.ad.slot.model.AdConfigEntry
import app.ads.loader.NameSource
import app.log2.id
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2
import com.vellafen.apiimpl.ad.entity.AdStatus
import com.brilavan.ad.common.ADParam

/**
 * 封装sdk定时器和监听器
 */
open class TimedAdLoader(
    val adSource: AdConfigEntry,
    val timeoutMillis: Long = 30000L     //超时控制时间
) : AdLoaderBase(),
    AdController.LoadListener {


    val tag = StringDecoder.decode(byteArrayOf(), 100) + adSource.name + "]"

    init {
        // The timeout counts from construction, not from when the SDK load is requested.
        startTimer(timeoutMillis)
    }
    override fun onLoaded() {
        id(NameSource.instance,tag, "${StringDecoder.decode(byteArrayOf(), 215)}${getElapsedTime()}${StringDecoder2.decode(byteArrayOf(), 22)}")
    }

    override fun onError(error: AdError2?) {
        // With a null error, toString on the null result gives the text "null".
        var message = error?.toJson().toString()
        id(NameSource.instance,tag, "${StringDecoder2.decode(byteArrayOf(), 161)}${message}")
    }

    override fun onTimeout() {
        id(NameSource.instance,tag, StringDecoder.decode(byteArrayOf(), 22))
        // Once this result is taken, a later LOAD_SUCCESS from onShow or a LOAD_FAILED from
        // onFinish is ignored.
        postStatus(AdStatus.LOAD_FAILED, StringDecoder2.decode(byteArrayOf(), 166))
        postStatus(AdStatus.LOAD_END)
    }

    override fun onFinish() {
        id(NameSource.instance,tag, "${StringDecoder.decode(byteArrayOf(), 13)}${getElapsedTime()}${StringDecoder2.decode(byteArrayOf(), 33)}")
        // This reads the flag set at dispatch, so a result still queued on the main thread is not
        // seen; both get queued and the first dispatched wins.
        if (!isLoadResultCalled()) {
            postStatus(AdStatus.LOAD_FAILED)
        }
        postStatus(AdStatus.LOAD_END)
        cancelTimer()
    }

    override fun onShow(adParam: ADParam?) {
        id(NameSource.instance,tag, "${StringDecoder.decode(byteArrayOf(), 205)}${status}${StringDecoder.decode(byteArrayOf(), 163)}${getElapsedTime()}${StringDecoder2.decode(byteArrayOf(), 64)}")
        if (adParam != null) {
            // Only an explicit true registers the slot; the pool entry is keyed by adSource.value.
            if (AdPlatformHelper.isAdAvailable(adSource.type) == true) {
                AdPlatformHelper.reportStatus(adParam, AdStatus.SHOW_SUCCESS)
                val nativeAdSlot = NativeAdSlot(adSource, adParam)
                AdPool.instance.addEntry(adSource.value, nativeAdSlot)
            }
        }

        if (!isLoadResultCalled() && !isErrorCalled() && !isCloseCalled()) {
            postStatus(AdStatus.LOAD_SUCCESS)
        }
    }

    override fun onShowFailed(param: ADParam?, error: AdError2?) {
        id(NameSource.instance,tag, "${StringDecoder.decode(byteArrayOf(), 142)}${AdPlatformHelper.describeParam(param)}${StringDecoder2.decode(byteArrayOf(), 178)}${error?.toJson()}")
    }

}
