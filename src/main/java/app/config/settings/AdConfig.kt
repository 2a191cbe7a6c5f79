/*
 * Holds ad settings that Gson fills from JSON. Most fields take their key from @SerializedName,
 * while firstAdSlot and secondAdSlot carry @BindingName, whose key FieldNameTranslator resolves.
 * String fields keep the raw text. The isUseNewsAd and get...Int helpers parse that text on each
 * call and fall back to fixed defaults when it is not a number. sdkType is matched against decoded
 * constants to pick an SDK.
 */
package app.config.settings

import app.share.model.AppConfig2
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2
import com.google.gson.annotations.SerializedName

class AdConfig {

    companion object {
        // 类加载时预先解码，结果不保留
        init {
            StringDecoder2.decode(byteArrayOf(), 184)
            StringDecoder2.decode(byteArrayOf(), 185)
            StringDecoder.decode2(byteArrayOf(), 50)
        }
    }

    /**
     * Gson writes fields by reflection, so the private setters do not stop deserialization; they
     * only block writes from other Kotlin code.
     */
    @SerializedName("tt")
    var ttAdParams: AppConfig2.AppKey? = null
        private set

    @SerializedName("baidu")
    var baiduAdParams: AppConfig2.AppEntry? = null
        private set

    @SerializedName("sdkType")
    var sdkType: String = ""

    @SerializedName("useNewsAd")
    var useNewsAd : String = StringDecoder.decode2(byteArrayOf(), 97)
        private set

    @SerializedName("newsFirstAd")
    var newsFirstAd : String = StringDecoder2.decode(byteArrayOf(), 130)
        private set

    @SerializedName("newsAdInterval")
    var newsAdInterval : String = StringDecoder2.decode(byteArrayOf(), 186)
        private set

    @SerializedName("newsFont")
    var newsFont : String = StringDecoder2.decode(byteArrayOf(), 39)
        private set

    @SerializedName("appid")
    var appId: String? = ""
        private set

    @SerializedName("code")
    var code: String? = ""
        private set

    @SerializedName("appkey")
    var appKey: String? = ""
        private set

    @SerializedName("list_msg")
    var listMsg: String? = ""
        private set

    @BindingName("s1")
    var firstAdSlot: String? = ""
        private set

    @BindingName("t1")
    var secondAdSlot: String? = ""
        private set

    @SerializedName("video_back")
    var videoBack: String? = ""
        private set

    @SerializedName("video_base")
    var videoBase: String? = ""
        private set

    @SerializedName("related_msg")
    var relatedMsg: String? = ""
        private set

    fun isPrimarySdk(): Boolean {
        return sdkType == StringDecoder2.decode(byteArrayOf(), 155)
    }

    fun isSecondarySdk(): Boolean {
        return sdkType == StringDecoder.decode2(byteArrayOf(), 50)
    }

    fun  isUseNewsAd(): Boolean {
        // The elvis binds before ==, so "1" gives true, while "2", "" or "abc" give false.
        return useNewsAd.toIntOrNull() ?: 0 == 1
    }


    fun  getNewsFontInt(): Int {
        return newsFont.toIntOrNull() ?: 1
    }

    fun  getNewsFirstAdInt(): Int {
        return  newsFirstAd.toIntOrNull() ?: 1
    }

    fun  getNewsAdIntervalInt(): Int {
        // For example "5" gives 5, while "" or "x" gives 3; zero or negative text such as "-2"
        // passes through unchanged.
        return  newsAdInterval.toIntOrNull() ?: 3
    }

    override fun toString(): String {
        // A null appId is printed as the text null.
        return StringDecoder2.decode(byteArrayOf(), 146) + sdkType + StringDecoder2.decode(byteArrayOf(), 7) + appId +
                StringDecoder.decode2(byteArrayOf(), 253) + useNewsAd + StringDecoder2.decode(byteArrayOf(), 214) + newsFirstAd +
                StringDecoder2.decode(byteArrayOf(), 253) + newsAdInterval +
                StringDecoder2.decode(byteArrayOf(), 135) + newsFont + "]"
    }
}
