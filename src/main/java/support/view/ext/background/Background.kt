/*
 * Extension that assigns a drawable as the view's background; null removes the background.
 */
package support.view.ext.background

import android.graphics.drawable.Drawable
import android.view.View

/** Sets [drawable] as the view's background. */
fun View.setBackgroundCompat(drawable: Drawable?) {
    background = drawable
}
