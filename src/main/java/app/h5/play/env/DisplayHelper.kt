/*
 * Works out whether the device reports a display notch and, only in that case, reads a status bar
 * height in pixels. hasNotch first reads a boolean resource found by name, then lets the string
 * returned by a method it looks up and invokes through reflection override that value.
 * getStatusBarHeight depends on hasNotch, so a false result always gives 0.
 */
package app.h5.play.env

import android.content.Context
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2

object DisplayHelper {

    fun hasNotch(context: Context): Boolean {
        val resources = context.resources
        var id = resources.getIdentifier(
            StringDecoder.decode(byteArrayOf(), 22),
            StringDecoder.decode(byteArrayOf(), 65),
            StringDecoder2.decode(byteArrayOf(), 33)
        )
        // getIdentifier returns 0 when no resource matches, so the flag starts false unless a real
        // id was found.
        var hasNotch = if (id > 0) resources.getBoolean(id) else false

        try {
            val privateClass = Class.forName(StringDecoder2.decode(byteArrayOf(), 177))
            val getMethod =
                privateClass.getMethod(StringDecoder.decode(byteArrayOf(), 43), String::class.java)
            getMethod.invoke(
                privateClass,
                StringDecoder2.decode(byteArrayOf(), 193)
            ).let {
                    // A result matching neither string keeps the resource value; a null or
                    // non-String result throws, and the catch keeps it too.
                    when (it as String) {
                        StringDecoder.decode(byteArrayOf(), 187) -> hasNotch = false
                        StringDecoder.decode(byteArrayOf(), 215) -> hasNotch = true
                        else -> {}
                    }
                }
        } catch (e: Exception) {
            // Do Nothing
        }
        return hasNotch
    }

    /**
     * 仅在 hasNotch 为真时读取该尺寸资源的像素值，否则返回 0。
     */
    fun getStatusBarHeight(context: Context): Int {
        var height = 0
        val targetContext = context.applicationContext
        if (DisplayHelper.hasNotch(targetContext)) {
            val resources = targetContext.resources
            val resourceId = resources.getIdentifier(
                StringDecoder2.decode(byteArrayOf(), 37),
                StringDecoder2.decode(byteArrayOf(), 204),
                StringDecoder.decode(byteArrayOf(), 199)
            )
            if (resourceId > 0)
                height = resources.getDimensionPixelSize(resourceId)
        }
        return height
    }

}
