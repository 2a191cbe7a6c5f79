/*
 * Maps ad-platform names to AdSource values and connects ADParam objects with the app's ad
 * settings and slot model. toAdSource is the single name-to-source mapping, and both getAdSource
 * and fillAdInfo go through it. isAdAvailable and isAdCached read the primary settings from the
 * ClientConfig.AdSettingsHolder singleton. reportStatus logs a status change and then moves the
 * ADParam into the matching state. describeParam builds a one-line text summary of a parameter for
 * logging.
 */
package ad.config

import app.ads.loader.ClientConfig
import app.ads.loader.NameSource
import app.ad.slot.model.AdSlot2
import app.log2.BaseLogger
import app.util.security.crypto.strings.StringDecoder
import app.util.security.crypto.strings.StringUnscrambler
import com.vellafen.api.biz.ad.entity.ad.AdSource
import com.vellafen.apiimpl.ad.entity.AdStatus
import com.brilavan.ad.common.ADParam
import java.util.Locale

object AdPlatformHelper {
    init {
        StringUnscrambler.decryptString(byteArrayOf(), 23)
    }

    /**
     * Returns UNKNOWN when str is null or matches no branch. The when takes the first branch whose
     * decoded constant equals the lowercased input, so the order of branches matters only if two
     * constants decode alike.
     */
    fun toAdSource(str: String?): AdSource {
        var source = AdSource.UNKNOWN
        // Locale.ROOT keeps lowercasing the same on every device locale, so "ABC" and "abc" always
        // resolve to the same source.
        val platform = str?.lowercase(Locale.ROOT)
        platform?.let { platform ->
            when (platform) {
                StringDecoder.decryptString(byteArrayOf(), 248) -> source =
                    AdSource.MI

                StringUnscrambler.decryptString(byteArrayOf(), 149) -> source =
                    AdSource.IRONS

                StringDecoder.decryptString(byteArrayOf(), 193) -> source =
                    AdSource.MTG

                StringDecoder.decryptString(byteArrayOf(), 112) -> source =
                    AdSource.TOPON

                StringUnscrambler.decryptString(byteArrayOf(), 223) -> source =
                    AdSource.VIVO

                StringDecoder.decryptString(byteArrayOf(), 62) -> source =
                    AdSource.KUAISHOU

                StringUnscrambler.decryptString(byteArrayOf(), 47) -> source =
                    AdSource.GDT

                StringDecoder.decryptString(byteArrayOf(), 239) -> source =
                    AdSource.OPPO

                StringUnscrambler.decryptString(byteArrayOf(), 233) -> source =
                    AdSource.BAIDU

                StringUnscrambler.decryptString(byteArrayOf(), 146) -> source =
                    AdSource.M_JUHE

                StringUnscrambler.decryptString(byteArrayOf(), 156) -> source =
                    AdSource.ADMOB

                StringUnscrambler.decryptString(byteArrayOf(), 206) -> source =
                    AdSource.SIGMOB

                StringDecoder.decryptString(byteArrayOf(), 158) -> source =
                    AdSource.HEAD_LINE
            }
        }
        return source
    }

    fun isAdAvailable(adType: String): Boolean {
        val ns = ClientConfig.AdSettingsHolder.getInstance().primary
        // If no primary settings have been loaded yet, the ad type counts as unavailable rather
        // than causing an error.
        return if (ns != null) ns.containsType(adType) else false
    }

    fun isAdCached(positionName: String): Boolean {
        val ns = ClientConfig.AdSettingsHolder.getInstance().primary
        // Same null rule as isAdAvailable, but the lookup is by position name instead of by type.
        return if (ns != null) ns.containsName(positionName) else false
    }

    fun reportStatus(p: ADParam, status: AdStatus) {
        BaseLogger.debug(
            NameSource.getInstance(),
            StringDecoder.decryptString(byteArrayOf(), 243),
            StringUnscrambler.decryptString(byteArrayOf(), 44) + status
        )
        // Only load success, show success and close change the state of p; every other status is
        // logged and nothing more.
        when (status) {
            AdStatus.LOAD_SUCCESS -> p.setStatusLoadSuccess()
            AdStatus.SHOW_SUCCESS -> p.setStatusOpened()
            AdStatus.CLOSE -> p.setStatusClosed()
            else -> {}
        }
    }

    fun getAdSource(p: ADParam?): AdSource {
        // A null p reaches toAdSource as a null name and so yields UNKNOWN.
        return toAdSource(p?.platformName)
    }

    fun describeParam(p: ADParam?): String {
        // A null p gives fixed text instead of throwing, so callers can log any parameter without
        // a null check.
        return if (p == null) {
            StringDecoder.decryptString(byteArrayOf(), 220)
        } else {
            StringUnscrambler.decryptString(byteArrayOf(), 201) + p.positionName +
                    StringDecoder.decryptString(byteArrayOf(), 13) + p.type +
                    StringDecoder.decryptString(byteArrayOf(), 245) + p.strategyName +
                    StringUnscrambler.decryptString(byteArrayOf(), 203) + p.platformName +
                    StringUnscrambler.decryptString(byteArrayOf(), 106) + p.id +
                    StringUnscrambler.decryptString(byteArrayOf(), 194) + p.ecpm
        }
    }

    fun fillAdInfo(p: ADParam?, info: AdSlot2) {
        // With a null p the slot is left untouched; otherwise ecpm is written into info.position,
        // and each extras entry is copied from the slot into p.
        if (p != null) {
            info.source = getAdSource(p)
            info.position = p.ecpm
            info.extras?.forEach { it ->
                p.setExtraInfo(it.key, it.value)
            }
        }
    }
}
