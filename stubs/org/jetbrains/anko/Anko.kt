// Stand-in for the parts of Anko (org.jetbrains.anko) that the app calls; Anko is not served by the
// build's registries. Extension functions and properties, as the Kotlin callers use them.
package org.jetbrains.anko

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView

/** Converts [value] dp to pixels with the display density. */
fun Context.dip(value: Int): Int = (value * resources.displayMetrics.density).toInt()

/** The view's solid background colour; 0 when its background is not a plain colour. */
var View.backgroundColor: Int
    get() = (background as? ColorDrawable)?.color ?: 0
    set(value) = setBackgroundColor(value)

/** Sets the image from a drawable resource; an ImageView does not keep the id, so it can't be read. */
var ImageView.imageResource: Int
    get() = throw UnsupportedOperationException("imageResource is write-only")
    set(value) = setImageResource(value)
