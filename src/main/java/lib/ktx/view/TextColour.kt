package lib.ktx.view

import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/** Sets the text colour from a colour resource. */
fun TextView.setTextColour(@ColorRes colorRes: Int) = setTextColor(ContextCompat.getColor(context, colorRes))
