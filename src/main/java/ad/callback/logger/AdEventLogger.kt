/*
 * Turns ad lifecycle callbacks from ADManager into log entries tagged NameSource.AD, one entry per
 * request, status change or result. Each message joins fixed text from StringDecoder or
 * StringDecoder2 with describeParam's summary of the ADParam. Status changes also add statusName
 * and, for load failures only, buildLoadErrorMessage. The companion holds one lazily created
 * shared instance, and the class keeps no state, so callbacks may arrive in any order.
 */
package ad.callback.logger

import app.ads.loader.NameSource
import app.log2.log
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2
import ad.sdk.manager.AdError2
import com.brilavan.ad.common.ADDefine.ADResult
import com.brilavan.ad.common.ADManager
import com.brilavan.ad.common.ADParam

class AdEventLogger : ADManager.AdStatusListener {

    companion object {
        /**
         * Built on first access; Kotlin's default lazy mode is synchronized, so concurrent first
         * callers get the same instance.
         */
        val Instance: AdEventLogger by lazy { AdEventLogger() }

        init {
            // Decoded at class load; the value is not used.
            StringDecoder2.decrypt(byteArrayOf(), 118)
        }
    }

    override fun onAdRequested(param: ADParam?) {
        log(
            NameSource.AD,
            StringDecoder.decrypt(byteArrayOf(), 101),
            StringDecoder2.decrypt(byteArrayOf(), 44) + describeParam(param)
        )
    }

    override fun onAdStatusChanged(param: ADParam?, status: Int) {
        log(
            NameSource.AD,
            StringDecoder2.decrypt(byteArrayOf(), 105),
            StringDecoder.decrypt(byteArrayOf(), 106) + describeParam(param) + " " + statusName(status) + " " + buildLoadErrorMessage(param, status)
        )

    }

    override fun onAdResult(param: ADParam?, result: ADResult?, error: AdError2?) {
        // Only SUCCESS takes this branch; a null result or any other value is logged as a failure,
        // and a null error is appended as the text null.
        if (ADResult.SUCCESS == result) {
            log(
                NameSource.AD,
                StringDecoder.decrypt(byteArrayOf(), 6),
                StringDecoder2.decrypt(byteArrayOf(), 18) + describeParam(param)
            )
        } else {
            log(
                NameSource.AD,
                StringDecoder2.decrypt(byteArrayOf(), 173),
                StringDecoder2.decrypt(byteArrayOf(), 202) +
                        describeParam(param) + StringDecoder.decrypt(byteArrayOf(), 178) + error?.toJson()
            )
        }
    }

    /**
     * Returns an empty string unless status is ADItemStaus_LoadFail and param has a loadError, so
     * onAdStatusChanged can always append the result. Otherwise it adds each of code, desc,
     * platformCode and platformMsg only when non-null and non-empty, each with its own fixed text.
     * For example, a loadError with only desc set gives the opening text, the desc segment and the
     * closing text.
     */
    fun buildLoadErrorMessage(param: ADParam?, status: Int): String {
        if (status != ADParam.ADItemStaus_LoadFail) {
            return ""
        }
        val loadError = param?.loadError ?: return ""

        val errorMsgBuilder = StringBuilder()
        errorMsgBuilder.append(StringDecoder.decrypt(byteArrayOf(), 199))

        loadError.code?.takeIf { it.isNotEmpty() }?.let {
            errorMsgBuilder.append(StringDecoder.decrypt(byteArrayOf(), 188)).append(it).append(StringDecoder.decrypt(byteArrayOf(), 224))
        }

        loadError.desc?.takeIf { it.isNotEmpty() }?.let {
            errorMsgBuilder.append(StringDecoder.decrypt(byteArrayOf(), 64)).append(it).append(StringDecoder2.decrypt(byteArrayOf(), 85))
        }

        loadError.platformCode?.takeIf { it.isNotEmpty() }?.let {
            errorMsgBuilder.append(StringDecoder2.decrypt(byteArrayOf(), 122)).append(it).append(StringDecoder2.decrypt(byteArrayOf(), 62))
        }

        loadError.platformMsg?.takeIf { it.isNotEmpty() }?.let {
            errorMsgBuilder.append(StringDecoder.decrypt(byteArrayOf(), 137)).append(it)
        }
        val logMessage = errorMsgBuilder.append(StringDecoder.decrypt(byteArrayOf(), 214)).toString()
        return logMessage;
    }


    /**
     * Reset events produce no log entry.
     */
    override fun onAdReset(param: ADParam?) {
    }

    /**
     * Compares status against eight ADParam constants in turn and then always appends the raw
     * number in brackets; a status matching none of them gives only the bracketed number, such as
     * [42].
     */
    fun statusName(status: Int): String {
        val builder = StringBuilder()
        builder.append(if (status == ADParam.ADItemStaus_Loading) StringDecoder.decrypt(byteArrayOf(), 123) else if (status == ADParam.ADItemStaus_LoadFail) StringDecoder2.decrypt(byteArrayOf(), 199) else if (status == ADParam.ADItemStaus_LoadSuccess) StringDecoder.decrypt(byteArrayOf(), 228) else if (status == ADParam.ADItemStaus_LoadUnknow) StringDecoder2.decrypt(byteArrayOf(), 83) else if (status == ADParam.ADItemStaus_Opening) StringDecoder.decrypt(byteArrayOf(), 24) else if (status == ADParam.ADItemStaus_Opened) StringDecoder.decrypt(byteArrayOf(), 11) else if (status == ADParam.ADItemStaus_Closing) StringDecoder2.decrypt(byteArrayOf(), 52) else if (status == ADParam.ADItemStaus_Closed) StringDecoder.decrypt(byteArrayOf(), 34) else "")
        builder.append("[").append(status).append("]")
        return builder.toString()
    }

    fun describeParam(param: ADParam?): String {
        // A null param gives one fixed placeholder; otherwise six fields follow their own fixed
        // labels, and a null field would appear as the text null.
        if (param == null) return StringDecoder.decrypt(byteArrayOf(), 229)
        return StringDecoder.decrypt(byteArrayOf(), 113) + param.positionName + StringDecoder.decrypt(byteArrayOf(), 94) + param.type + StringDecoder.decrypt(byteArrayOf(), 125) + param.strategyName + StringDecoder.decrypt(byteArrayOf(), 175) + param.platformName + StringDecoder.decrypt(byteArrayOf(), 88) + param.id + StringDecoder2.decrypt(byteArrayOf(), 21) + param.ecpm
    }
}
