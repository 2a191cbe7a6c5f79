package app.reward.model2

import app.goldtype.TimeConfig
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2
import oOOo0O0.o0oooo0O.oO0OOoo0.oOOooOo.O0O0O0O

/**
 * 壁纸配置类
 */
class WallpaperConfig : BaseConfig(), TimeConfig {

    @O0O0O0O("wallpaper_num")
    private var wallpaperNum: String? = null

    @O0O0O0O("wallpaper_limit")
    private var wallpaperLimit: String? = null

    override fun getRetryCount(): Int {
        return wallpaperNum?.toIntOrNull() ?: 100
    }

    override fun getTimeoutSeconds(): Int {
        return wallpaperLimit?.toIntOrNull() ?: 1
    }

    override fun getDelayMillis(): Long {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WallpaperConfig) return false
        return wallpaperNum == other.wallpaperNum && wallpaperLimit == other.wallpaperLimit
    }

    override fun hashCode(): Int {
        var result = wallpaperNum?.hashCode() ?: 0
        result = 31 * result + (wallpaperLimit?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return StringDecoder2.decryptString(byteArrayOf(), 139) +
            "$wallpaperNum" +
            StringDecoder2.decryptString(byteArrayOf(), 150) +
            "$wallpaperLimit" +
            StringDecoder.decryptString(byteArrayOf(), 220)
    }
}
