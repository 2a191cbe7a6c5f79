/*
 * Turns ad SDK open and show callbacks into AdStatus values posted through postStatus, logging
 * each event under a placement-specific tag along with getElapsedTime(). Each SDK handler logs
 * first and then posts one status. The two error handlers also log the error's JSON, and they post
 * SHOW_FAILED only while isShowCalled() is false. close and fail are the caller-driven
 * counterparts of onClose and the error paths, and each passes a reason string along with its
 * status.
 */
package ad.loader.base

import app.ads.loader.NameSource
import app.log2.AdLogger.BaseLogger.log
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2
import com.vellafen.apiimpl.ad.entity.AdStatus
import com.brilavan.ad.common.ADParam
import ad.sdk.manager.AdError2
import ad.sdk.manager.AdController.OpenListener

open class LoggingAdCallback constructor(
    private val placementId: String,
) : AdLoaderBase(), OpenListener {
    /**
     * Built once from placementId, so every log line from this instance carries the same
     * placement.
     */
    private val logTag = StringDecoder2.decode(byteArrayOf(), 10) + placementId + "]"

    /**
     * Unlike onClose, this posts CLOSE with a reason, using a fixed default when the caller gives
     * none.
     */
    fun close(reason: String = StringDecoder.decode(byteArrayOf(), 145)) {
        log(NameSource.instance, logTag, StringDecoder2.decode(byteArrayOf(), 180) + getElapsedTime() + StringDecoder2.decode(byteArrayOf(), 24))
        postStatus(AdStatus.CLOSE, reason)
    }

    override fun onClose(adParam: ADParam?) {
        log(NameSource.instance, logTag, StringDecoder.decode(byteArrayOf(), 160) + getElapsedTime() + StringDecoder2.decode(byteArrayOf(), 144))
        postStatus(AdStatus.CLOSE)
    }

    override fun onShow(adParam: ADParam?) {
        log(NameSource.instance, logTag, StringDecoder2.decode(byteArrayOf(), 105) + getElapsedTime() + StringDecoder2.decode(byteArrayOf(), 46))
        postStatus(AdStatus.SHOW_SUCCESS)
    }

    override fun onReward(adParam: ADParam?) {
        log(NameSource.instance, logTag, StringDecoder.decode(byteArrayOf(), 114) + getElapsedTime() + StringDecoder.decode(byteArrayOf(), 182))
        postStatus(AdStatus.REWARD)
    }

    override fun onShowError(adParam: ADParam?, error: AdError2?) {
        log(NameSource.instance, logTag, StringBuilder().append(StringDecoder2.decode(byteArrayOf(), 43)).append(getElapsedTime()).append(StringDecoder2.decode(byteArrayOf(), 99)).append(error?.toJson()).toString())
        // Once show has been called, the failure is only logged and no status is posted.
        if (!isShowCalled()) {
            postStatus(AdStatus.SHOW_FAILED)
        }
    }

    override fun onClick(adParam: ADParam?) {
        log(NameSource.instance, logTag, StringDecoder.decode(byteArrayOf(), 75) + getElapsedTime() + StringDecoder.decode(byteArrayOf(), 129))
        postStatus(AdStatus.CLICK)
    }

    fun fail(reason: String) {
        log(NameSource.instance, logTag, StringDecoder.decode(byteArrayOf(), 239) + getElapsedTime() + StringDecoder2.decode(byteArrayOf(), 48))
        postStatus(AdStatus.ERROR, reason)
    }

    override fun onTimeout() {
        log(NameSource.instance, logTag, StringDecoder.decode(byteArrayOf(), 158) + getElapsedTime() + StringDecoder.decode(byteArrayOf(), 159))
        // A timeout is reported with the same ERROR status that fail() uses, but with a fixed
        // reason.
        postStatus(AdStatus.ERROR, StringDecoder.decode(byteArrayOf(), 21))
    }

    override fun onError(error: AdError2?) {
        log(NameSource.instance, logTag, StringBuilder().append(StringDecoder.decode(byteArrayOf(), 84)).append(getElapsedTime()).append(StringDecoder.decode(byteArrayOf(), 20)).append(error?.toJson()).toString())
        // This uses the same gating as onShowError, so an error after show leaves the posted
        // status unchanged.
        if (!isShowCalled()) {
            postStatus(AdStatus.SHOW_FAILED)
        }
    }
}
