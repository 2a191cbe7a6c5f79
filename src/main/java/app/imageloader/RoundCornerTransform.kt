/*
 * A Glide bitmap transformation that clips an image to a rectangle whose four corners each have
 * their own radius. Radii arrive in dp and are turned into pixels once, at construction. transform
 * paints the source through a shader along a rounded path onto a pooled bitmap of the same size.
 * equals, hashCode and updateDiskCacheKey let Glide match equivalent transforms in its caches.
 */
package app.imageloader

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader

import java.security.MessageDigest

import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation

/**
 * The parameter order is top-left, bottom-right, top-right, bottom-left, and callers must follow
 * it.
 */
class RoundCornerTransform(context: Context, topLeft: Float, bottomRight: Float, topRight: Float, bottomLeft: Float) :
    BitmapTransformation() {

    /**
     * A fixed prefix followed by the raw dp values in top-left, top-right, bottom-right,
     * bottom-left order. For example, 8, 0, 0, 0 appends "8.00.00.00.0".
     */
    private val cacheKey =
        "com.jadynai.kotlindiary.RoundCorner" + topLeft + topRight + bottomRight + bottomLeft
    /**
     * The context is used only here, for its display density, and is not kept.
     */
    private val topLeftRadius: Float = context.dpToPx(topLeft).toFloat()
    private val topRightRadius: Float = context.dpToPx(topRight).toFloat()
    private val bottomRightRadius: Float = context.dpToPx(bottomRight).toFloat()
    private val bottomLeftRadius: Float = context.dpToPx(bottomLeft).toFloat()
    /**
     * Encoded once with Key.CHARSET so that each disk-key update reuses the same bytes.
     */
    private val keyBytes: ByteArray = cacheKey.toByteArray(Key.CHARSET)

    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        // The output takes the source's dimensions, not outWidth and outHeight.
        val width = toTransform.width
        val height = toTransform.height

        val bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888)
        // Alpha lets the corners outside the rounded path stay transparent.
        bitmap.setHasAlpha(true)
        val canvas = Canvas(bitmap)
        val paint = Paint()
        paint.isAntiAlias = true
        // The CLAMP shader maps source pixels one to one onto the rect. Drawing the path fills
        // only the rounded region with them.
        paint.shader = BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        val rect = RectF(0f, 0f, width.toFloat(), height.toFloat())
        // Path takes x and y radius pairs clockwise from the top-left corner. Each x equals its y,
        // so every corner is circular.
        val radii = floatArrayOf(
            topLeftRadius, topLeftRadius, topRightRadius, topRightRadius, bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius
        )
        val path = Path()
        path.addRoundRect(rect, radii, Path.Direction.CW)
        canvas.drawPath(path, paint)
        return bitmap
    }

    override fun equals(other: Any?): Boolean {
        // Equality is based on the pixel radii.
        return other is RoundCornerTransform && topLeftRadius == other.topLeftRadius
                && topRightRadius == other.topRightRadius
                && bottomRightRadius == other.bottomRightRadius
                && bottomLeftRadius == other.bottomLeftRadius
    }

    override fun hashCode(): Int {
        // Adds the key's hash to the bit patterns of the four pixel radii.
        return (cacheKey.hashCode() + topLeftRadius.toBits() + topRightRadius.toBits()
                + bottomRightRadius.toBits() + bottomLeftRadius.toBits())
    }

    private fun Context.dpToPx(dp: Float): Int {
        val r = resources
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, 10 dp at density
        // 2.625 gives 26.25 + 0.5 = 26.75, which becomes 26.
        return (0.5f + dp * r.displayMetrics.density).toInt()
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The disk cache key is built from the dp-based key string alone.
        messageDigest.update(keyBytes)
    }
}
