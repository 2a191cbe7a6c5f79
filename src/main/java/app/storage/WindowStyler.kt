/*
 * Sets system-UI flags on a window, either so content lays out under a visible status bar or so
 * both system bars hide. Both calls assign the decor view's whole visibility mask, so calling one
 * replaces the other's view flags.
 */
package app.storage

import android.view.View
import android.view.Window
import android.view.WindowManager

/** Window styles for full-screen pages. */
object WindowStyler {
    val instance: WindowStyler
        get() = this

    /** Content draws under the status bar, which stays visible. */
    fun applyFullscreen(window: Window) {
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }

    /** Hides the status and navigation bars until the user swipes them in. */
    @Suppress("DEPRECATION")
    fun setImmersive(window: Window) {
        // A window flag, kept apart from the view flags below; applyFullscreen never clears it.
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
            View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
    }
}
