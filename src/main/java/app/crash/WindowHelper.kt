/*
 * Adjusts a window's status bar, navigation bar and display cutout layout, and reads keyguard and
 * status bar state. setupWindow and setImmersiveMode return the helper so calls can be chained.
 * Both end by letting content extend into the short-edge display cutout on API 28 and above.
 */
package app.crash

import android.app.KeyguardManager
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowManager
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2
import kotlin.math.roundToInt

object WindowHelper {
	@JvmStatic
	val instance: WindowHelper get() = this

	@Suppress("SpellCheckingInspection")
	fun setupWindow(window: Window): WindowHelper {
		setTransparentStatusBar(window)
		setDisplayCutoutShortEdges(window)
		return this
	}

	private fun setTransparentStatusBar(window: Window) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			// The transparent bar, together with the layout flags, lets content draw beneath it
			// while insets stay stable; on KitKat the translucent status flag is used instead.
			window.setStatusBarColor(Color.TRANSPARENT)
			window.decorView.systemUiVisibility =
				View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
		} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			window.setFlags(
				WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
				WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
			)
		}
	}

	fun isKeyguardLocked(context: Context): Boolean {
		val keyguardManager =
			context.getSystemService(StringDecoder2.decryptString(byteArrayOf(), 63)) as? KeyguardManager
		// A missing service, or one that is not a KeyguardManager, counts as unlocked.
		return keyguardManager?.isKeyguardLocked ?: false
	}

	@Suppress("SpellCheckingInspection")
	fun getStatusBarHeight(context: Context): Int {
		try {
			val statusBarHeightResId = Resources.getSystem()
				.getIdentifier(
					StringDecoder2.decryptString(byteArrayOf(), 106),
					StringDecoder.decryptString(byteArrayOf(), 2),
					StringDecoder.decryptString(byteArrayOf(), 52)
				)
			if (statusBarHeightResId > 0) {
				val expected = context.resources.getDimensionPixelSize(statusBarHeightResId)
				var actual = Resources.getSystem().getDimensionPixelSize(statusBarHeightResId)
				// When the system value is smaller, the app value is rescaled by the density
				// ratio: 60 px at app density 2.0 with system density 3.0 gives 90.
				if (actual < expected) {
					// Rescale the app's value from the app density to the system density
					val contextDensity = context.resources.displayMetrics.density
					val systemDensity = Resources.getSystem().displayMetrics.density
					actual = (expected * systemDensity / contextDensity).roundToInt()
				}
				return actual
			}
		} catch (_: Resources.NotFoundException) {
		}
		// Zero is returned when no identifier is found or the lookup throws.
		return 0
	}

	fun setImmersiveMode(window: Window): WindowHelper {
		window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
			or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
			or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
			or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
			or View.SYSTEM_UI_FLAG_FULLSCREEN)
		setDisplayCutoutShortEdges(window)
		return this
	}

	private fun setDisplayCutoutShortEdges(window: Window) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			// The attributes are copied out, edited and reassigned, because reassigning them is
			// what applies the change to the window.
			val attributes = window.attributes
			attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
			window.attributes = attributes
		}
	}
}
