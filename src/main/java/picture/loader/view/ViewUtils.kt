/*
 * A static wrapper, callable from Java, around the removeFromParent view extension.
 */
package picture.loader.view

import android.view.View
import app.view.ext.removeFromParent

object ViewUtils {
    /** Takes [view] out of its parent; a null or detached view is left alone. */
    @JvmStatic
    fun removeView(view: View?) {
        view?.removeFromParent()
    }
}
