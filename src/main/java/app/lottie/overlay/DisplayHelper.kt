/*
 * Converts dp values to pixels with the current display metrics and reads the app's label string
 * from its own package info, both through the context held by AppContextProvider.
 */
package app.lottie.overlay

import android.util.TypedValue
import app.lifecycle.scope.AppContextProvider

/**
 * 显示工具类：dp 与 px 转换、App 名称获取。
 */
object DisplayHelper {
    /**
     * dp 转 px
     */
    fun dpToPx(dpValue: Float): Float {
        val resources =  AppContextProvider.getContext().getResources()
        val displayMetrics = resources.getDisplayMetrics()
        // COMPLEX_UNIT_DIP multiplies by the screen density, so 16dp on a density of 3.0 gives
        // 48px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, displayMetrics)
    }

    val appName: String
        /**
         * 获取当前App的名称
         *
         * @return App名称（如“我的应用”）；获取失败返回空字符串
         */
        get() {
            try {
                // 1. 获取包管理器（用于解析App信息）
                val packageManager = AppContextProvider.getContext().getPackageManager()
                // 2. 获取当前App的包信息（通过包名）
                val packageInfo = packageManager.getPackageInfo(AppContextProvider.getContext().getPackageName(), 0)
                // 3. 提取App名称（从应用标签获取，对应AndroidManifest.xml中<application>的android:label）
                val stringId = packageInfo.applicationInfo!!.labelRes
                // labelRes is a resource id and is 0 when the label is not a resource, in which
                // case getString throws and the catch returns the empty string.
                return AppContextProvider.getContext().getResources().getString(stringId)
            } catch (e: Exception) {
                e.printStackTrace()
                // Any failure, including the !! on a missing applicationInfo, ends here.
                return ""
            }
        }
}
