/*
 * Converts dp to pixels with the application's display density, rounding to the nearest pixel.
 */
package app.android.helpers

import android.content.res.Resources
import app.lifecycle.scope.ApplicationHolder

object DisplayUtil {
    fun dpToPx(dp: Float): Int =
        (dp * getResources2().displayMetrics.density + 0.5f).toInt()

    fun getResources2(): Resources = ApplicationHolder.getApplication().resources
}
