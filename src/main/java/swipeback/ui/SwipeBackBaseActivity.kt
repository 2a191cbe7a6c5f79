/*
 * Base AppCompatActivity whose subclasses may override dialogType and closePage. In this class
 * closePage only finishes, and dialogType is 0.
 */
package swipeback.ui

import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import app.kots.KotsActivity

/** Base of the pop-up activities: closes through closePage() and keeps the back key off while a KotsActivity is not cancelable. */
abstract class SwipeBackBaseActivity : AppCompatActivity() {
    open val dialogType: Int get() = 0

    open fun closePage() {
        finish()
    }

    /** Shows the activity over the lock screen and turns the screen on. */
    fun applyActiveMode() {
        window.addFlags(
            WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The is-check means only activities that are also KotsActivity consult isCancelable. All
        // others always reach the normal back handling.
        if (this is KotsActivity && !isCancelable()) return
        @Suppress("DEPRECATION")
        super.onBackPressed()
    }
}
