/*
 * Builds a 40dp marker, adds it to the container and moves it by translation onto the target's
 * position. Container and target must both be attached and laid out when attachTo runs. The Lottie
 * marker animates itself. The plain marker gets a scale animator stored in the view's tag, which
 * detach cancels before it removes the view. The setters are read at attach time, so they affect
 * only markers attached later.
 */
package app.lottie.overlay

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable

/**
 * A pointer over a target view, placed at the target's top-left corner plus the given offset: the
 * Lottie animation set by [setAnimationFile] (images from [setAssetsFolder]), else a plain pulsing
 * round marker.
 */
class OverlayAnimation {
    private var assetsFolder: String? = null
    private var animationFile: String? = null

    fun setAssetsFolder(folder: String) {
        assetsFolder = folder
    }

    fun setAnimationFile(file: String) {
        animationFile = file
    }

    fun attachTo(container: ViewGroup, target: View, sx: Int = 0, sy: Int = 0): View {
        // For example, density 2.0 gives 80 px, and the plain marker's stroke is a tenth of that,
        // 8 px.
        val size = (40 * container.resources.displayMetrics.density).toInt()
        val file = animationFile
        val marker = if (file != null) {
            LottieAnimationView(container.context).apply {
                imageAssetsFolder = assetsFolder
                setFailureListener { Log.w("OverlayAnimation", "no animation $file", it) }
                setAnimation(file)
                // Loops until detach cancels it.
                repeatCount = LottieDrawable.INFINITE
                playAnimation()
            }
        } else View(container.context).apply {
            background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(Color.argb(0xB0, 0xFF, 0xFF, 0xFF))
                setStroke(size / 10, Color.argb(0xB0, 0xFF, 0x98, 0x00))
            }
        }
        container.addView(marker, ViewGroup.LayoutParams(size, size))
        // Both positions are in window coordinates, so their difference is the target's offset
        // inside the container.
        val at = IntArray(2).also { target.getLocationInWindow(it) }
        val base = IntArray(2).also { container.getLocationInWindow(it) }
        // For example, a target at (300, 500), a container at (0, 200) and sx 10 give a
        // translation of (310, 300).
        marker.translationX = (at[0] - base[0] + sx).toFloat()
        marker.translationY = (at[1] - base[1] + sy).toFloat()
        // The Lottie marker keeps its own loop and gets no scale pulse.
        if (file != null) return marker
        val pulse = ObjectAnimator.ofPropertyValuesHolder(
            marker,
            PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 0.8f),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 0.8f)
        ).apply {
            duration = 600L
            repeatCount = ValueAnimator.INFINITE
            // Shrinks to 0.8 and grows back, 600 ms each way, until cancelled.
            repeatMode = ValueAnimator.REVERSE
            start()
        }
        marker.setTag(TAG_KEY, pulse)
        return marker
    }

    fun detach(view: View?) {
        // A null view is ignored.
        view ?: return
        (view.getTag(TAG_KEY) as? ValueAnimator)?.cancel()
        (view as? LottieAnimationView)?.cancelAnimation()
        (view.parent as? ViewGroup)?.removeView(view)
    }

    private companion object {
        /**
         * View.setTag with a key needs an app resource id, so a declared id serves as the key.
         */
        val TAG_KEY = com.android.gfcctsdnm.twctsapple.R.id.overlay_animation_pulse
    }
}
