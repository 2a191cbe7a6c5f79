/*
 * Looks up the window service from any context and casts it to WindowManager.
 */
package app.util.screen

import android.content.Context
import android.view.WindowManager

object DimensionUtils {
    fun getWindowManager(context: Context): WindowManager =
        context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
}
