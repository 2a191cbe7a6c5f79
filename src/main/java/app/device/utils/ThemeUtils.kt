/*
 * Reads the theme's colorPrimary attribute and returns either its color resource id or the color
 * itself. A fixed fallback is used when the theme does not point the attribute at a resource.
 */
package app.device.utils

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import androidx.core.content.ContextCompat
import app.device.ResColor
import app.device.ThemeAttr.colorPrimary

object ThemeUtils {

    /**
     * 从当前Context中获取主题颜色资源id
     * @param context
     * @return colorPrimary
     */
    @JvmStatic
    fun getPrimaryColorResId(context: Context): Int {
        var colorResId = resolveThemeAttr(context, colorPrimary)
        if (colorResId == 0) {
            colorResId = ResColor.primary
        }
        return colorResId
    }

    fun resolveThemeAttr(context: Context, attrRes: Int): Int {
        val typedValue = TypedValue()
        context.theme.resolveAttribute(attrRes, typedValue, true)
        // resourceId is 0 when the attribute is missing or holds an inline color value instead of
        // a resource reference. Callers treat 0 as not found.
        return typedValue.resourceId
    }

    /**
     * 获取主题颜色
     */
    fun getPrimaryColor(context: Context): Int {
        // Resolves the attribute twice. A zero id falls back to a fixed color literal, not to the
        // ResColor.primary used by getPrimaryColorResId.
        return if (resolveThemeAttr(context, colorPrimary) != 0) {
            ContextCompat.getColor(
                context,
                resolveThemeAttr(context, colorPrimary)
            )
        } else {
            Color.parseColor("#16B334")
        }
    }
}
