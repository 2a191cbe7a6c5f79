/*
 * @JvmField exposes the DensityUtil object to Java as the static field DimensionUtils.DensityUtil.
 */
package app.util

object DimensionUtils {
    @JvmField
    val DensityUtil = app.util.DensityUtil
}
