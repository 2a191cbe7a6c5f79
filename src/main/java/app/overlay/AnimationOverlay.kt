package app.overlay

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable

/**
 * Points at a view with a Lottie animation (a guiding hand) read from the assets [imageFolder] and
 * [animation]; with [loop] it plays until removed.
 */
class AnimationOverlay(
    private val imageFolder: String,
    private val animation: String,
    private val loop: Boolean = true
) {

    /**
     * Adds the animation to [container] and returns it: [size] px square (0 keeps its own size),
     * placed at [target]'s centre moved by [x], [y] px.
     */
    fun showAt(container: ViewGroup, target: View, x: Number = 0, y: Number = 0, size: Number = 0): View {
        val side = if (size.toInt() > 0) size.toInt() else ViewGroup.LayoutParams.WRAP_CONTENT
        val overlay = LottieAnimationView(container.context).apply {
            imageAssetsFolder = imageFolder
            setAnimation(animation)
            repeatCount = if (loop) LottieDrawable.INFINITE else 0
            layoutParams = FrameLayout.LayoutParams(side, side)
        }
        container.addView(overlay)
        container.post {
            overlay.x = target.x + target.width / 2f + x.toFloat()
            overlay.y = target.y + target.height / 2f + y.toFloat()
            overlay.playAnimation()
        }
        return overlay
    }

    fun showGuide(container: ViewGroup, target: View, x: Number = 0, y: Number = 0, size: Number = 0): View =
        showAt(container, target, x, y, size)

    fun show(container: ViewGroup, target: View, x: Number = 0, y: Number = 0, size: Number = 0): View =
        showAt(container, target, x, y, size)

    /** Takes a shown animation away; null is ignored. */
    fun removeFromParent(overlay: View?) {
        (overlay?.parent as? ViewGroup)?.removeView(overlay)
    }

    fun remove(overlay: View?) = removeFromParent(overlay)
}
