/*
 * Reads screen width, screen height and a 24dp default size from the application context. Each
 * value is cached in a field after it is first read. Zero marks a value as not yet read, so a zero
 * result is queried again on every call.
 */
package app.lifecycle.scope

import android.content.Context
import common.util.dimen.DensityUtil
import app.lifecycle.scope.AppContextProvider

/**
 * 获得屏幕相关信息的封装类
 */
internal object DisplayInfo {
    private val appContext by lazy { AppContextProvider.application() }
    private var screenWidthPx = 0
    private var screenHeightPx = 0
    private var defaultSizePx = 0


    /**
     * 获得屏幕高度
     *
     * @return 屏幕高度(px)
     */
    public fun getScreenHeight(): Int {
        if (screenHeightPx == 0) {
            screenHeightPx = context.resources.displayMetrics.heightPixels
        }
        return screenHeightPx
    }

    /**
     * 获得屏幕宽度
     *
     * @return 屏幕宽度(px)
     */
    public fun getScreenWidth(): Int {
        if (screenWidthPx == 0) {
            screenWidthPx = context.resources.displayMetrics.widthPixels
        }
        return screenWidthPx
    }

    /**
     * 获得推荐的控件大小
     * @return 默认控件大小(px)
     */
    fun getDefaultSize(): Int {
        return if (defaultSizePx != 0) defaultSizePx else {
            val defaultSizeDP = 24
            // Converted once through DensityUtil, then served from defaultSizePx.
            defaultSizePx = DensityUtil.dpToPx(context, defaultSizeDP)
            defaultSizePx
        }
    }

    public val context: Context
        get() = appContext

    /**
     * The JvmName overrides give these getters distinct JVM names; otherwise they would clash with
     * the getScreenWidth/getScreenHeight/getDefaultSize functions above.
     */
    @get:JvmName("screenWidthValue") val screenWidth: Int get() = getScreenWidth()
    @get:JvmName("screenHeightValue") val screenHeight: Int get() = getScreenHeight()
    @get:JvmName("defaultSizeValue") val defaultSize: Int get() = getDefaultSize()

    init {
        val iconSizeDP = 48
        DensityUtil.dpToPx(context, iconSizeDP)
    }
}
