/*
 * Exposes Gson-mapped wallpaper settings through the TimeConfig properties. The raw strings from
 * wallpaper_num and wallpaper_limit are parsed on each read, falling back to 100 and 1 when
 * missing or non-numeric, while delayMillis is always zero. Equality and hashing compare only the
 * two raw strings.
 */
package app.reward.model2

import app.goldtype.TimeConfig
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2
import com.google.gson.annotations.SerializedName

/**
 * 壁纸配置类
 */
class WallpaperConfig : BaseConfig(), TimeConfig {

    @SerializedName("wallpaper_num")
    private var wallpaperNum: String? = null

    @SerializedName("wallpaper_limit")
    private var wallpaperLimit: String? = null

    override val retryCount: Int get() {
        // Gives 7 for "7" and 100 for null or text such as "7.0" that toIntOrNull cannot parse.
        return wallpaperNum?.toIntOrNull() ?: 100
    }

    override val timeoutSeconds: Int get() {
        // Falls back to 1 rather than the step config's 5 when wallpaper_limit is null or not an
        // integer.
        return wallpaperLimit?.toIntOrNull() ?: 1
    }

    override val delayMillis: Long get() {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WallpaperConfig) return false
        return wallpaperNum == other.wallpaperNum && wallpaperLimit == other.wallpaperLimit
    }

    /**
     * Uses the same 31-based combination of the two nullable strings, with null counted as 0, in
     * line with equals.
     */
    override fun hashCode(): Int {
        var result = wallpaperNum?.hashCode() ?: 0
        result = 31 * result + (wallpaperLimit?.hashCode() ?: 0)
        return result
    }

    /**
     * Puts the two raw field values between decoder results; an unset field appears as null.
     */
    override fun toString(): String {
        return StringDecoder2.decryptString(byteArrayOf(), 139) +
            "$wallpaperNum" +
            StringDecoder2.decryptString(byteArrayOf(), 150) +
            "$wallpaperLimit" +
            StringDecoder.decryptString(byteArrayOf(), 220)
    }
}
