/*
 * Resolves theme attributes to resource ids and falls back to DimenRes.dimenValue when
 * AttrRes.attrId resolves to nothing.
 */
package app.storage

import android.content.Context
import android.util.TypedValue
import app.autosize.AttrRes
import app.autosize.DimenRes

object ThemeAttrs {
    @JvmStatic
    fun resolveAttrResourceId(context: Context, attr: Int): Int {
        val typedValue = TypedValue()
        val theme = context.theme
        // References are followed, and an unresolved attribute leaves resourceId at 0, which
        // resolveOrDefault treats as missing.
        theme.resolveAttribute(attr, typedValue, true)
        return typedValue.resourceId
    }

    @JvmStatic
    fun resolveOrDefault(context: Context): Int {
        val resolved = resolveAttrResourceId(context, AttrRes.attrId)
        return if (resolved == 0) DimenRes.dimenValue else resolved
    }
}
