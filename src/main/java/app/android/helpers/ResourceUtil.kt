/*
 * Looks up colors and text in the resources supplied by AppContext. Colors are resolved without a
 * theme, because null is passed as the theme.
 */
package app.android.helpers

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import app.context.AppContext

object ResourceUtil {
    @ColorInt
    fun getColor(@ColorRes resId: Int): Int =
        ResourcesCompat.getColor(AppContext.getResources3(), resId, null)

    fun getText2(@StringRes resId: Int): CharSequence =
        AppContext.getResources3().getText(resId)
}
