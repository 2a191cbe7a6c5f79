package common.ui.ext

import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

/** Shows the given drawable as the view's background (a step mark's done icon). */
fun View.setIconText(@DrawableRes icon: Int) = setBackgroundResource(icon)

/** Fills the view's background with the given colour (a step line's done colour). */
fun View.tintBackground(@ColorInt color: Int) = setBackgroundColor(color)
