/*
 * Every name funnels into px. The context-free names read the system density, and the others read
 * the context's density.
 */
package app.util

import android.content.Context
import android.content.res.Resources

/** dp to pixel conversion, under every name its callers use. */
object DensityUtil {
    /**
     * Returns the object itself, so instance.dpToPx and dpToPx reach the same function.
     */
    val instance: DensityUtil
        get() = this

    /**
     * Adding 0.5 before the truncating toInt rounds positive values: 10 dp at density 2.75 gives
     * 27.5 + 0.5 = 28.0, so 28.
     */
    private fun px(dp: Float, density: Float): Int = (dp * density + 0.5f).toInt()

    fun dpToPx(dp: Float): Int = px(dp, Resources.getSystem().displayMetrics.density)
    fun dpToPx(dp: Int): Int = dpToPx(dp.toFloat())
    fun dp2px(dp: Float): Int = dpToPx(dp)

    fun dp2px(context: Context, dp: Float): Int = px(dp, context.resources.displayMetrics.density)
    fun dp2px(context: Context, dp: Int): Int = dp2px(context, dp.toFloat())
    fun dpToPx(context: Context, dp: Int): Int = dp2px(context, dp.toFloat())
    fun dp(context: Context, dp: Int): Int = dp2px(context, dp.toFloat())
    fun reduce(context: Context, dp: Int): Int = dp2px(context, dp.toFloat())
}
