/*
 * Decodes raw image bytes into a Drawable scaled to the current screen density. Any exception or
 * error during decoding is printed and the method returns null.
 */
package app.android.helpers

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.DisplayMetrics
import java.io.ByteArrayInputStream

object BitmapLoader {
    fun decodeDrawable(
        context: Context,
        bytes: ByteArray
    ): Drawable? {

        var result: Drawable? = null
        var inputStream: ByteArrayInputStream? = null

        try {
            inputStream = ByteArrayInputStream(bytes)

            // Source images are treated as xxhdpi and scaled to the device density
            val options = BitmapFactory.Options().apply {
                inDensity = DisplayMetrics.DENSITY_XXHIGH
                // With inDensity 480 and a 240 dpi device, a 300 px wide image decodes to 150 px
                // wide.
                inTargetDensity = context.resources.displayMetrics.densityDpi
            }

            val bitmap = BitmapFactory.decodeStream(inputStream, null, options)

            result = BitmapDrawable(context.resources, bitmap)

        } catch (e: Throwable) {
            e.printStackTrace()
        }

        // The stream is closed on both success and failure, because the decode block catches
        // everything.
        try {
            inputStream?.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return result
    }
}
