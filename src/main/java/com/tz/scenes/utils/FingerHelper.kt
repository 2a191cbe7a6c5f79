/*
 * Places a Lottie animation over a tapped view inside a container, and registers itself with the
 * owner's lifecycle at construction. showOverView creates and starts a fresh animation view,
 * positions it from the window coordinates of the container and the target, and adds it to the
 * container. clearAnim cancels the animation of the most recently created view, and
 * detachFromParent removes a given view from its parent.
 */
package com.tz.scenes.utils

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import app.storage.DensityUtil
import com.airbnb.lottie.LottieAnimationView

class FingerHelper(
        var imageAssetsFolder: String,
        var animationFile: String,
        var loop: Boolean,
        private val owner: LifecycleOwner
) : DefaultLifecycleObserver {

    private var animationView: LottieAnimationView? = null

    init {
        owner.lifecycle.addObserver(this)
    }

    /**
     * Only the view from the latest showOverView call is cancelled, because each call replaces
     * animationView.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun clearAnim() {
        animationView?.cancelAnimation()
    }

    fun showOverView(
            container: ViewGroup,
            tap: View,
            xOffset: Int = 0,
            yOffset: Int = 0,
            boxWidth: Float = 60f
    ): View {
        val boxLocation = IntArray(2)
        val tapLocation = IntArray(2)
        container.getLocationInWindow(boxLocation)
        tap.getLocationInWindow(tapLocation)
        val context = container.context
        animationView = createAnimationView(context)
        val width = DensityUtil.dpToPx(boxWidth)
        val height = DensityUtil.dpToPx(boxWidth)
        // Example: the container is at window (10,100) and the tap view at (50,300), sized 40×40,
        // with a height of 60px. Then x = 50-10+20 = 60, which is the tap view's horizontal
        // centre, and y = 200+(40-60)/2 = 190, which centres the animation vertically.
        animationView!!.x = (tapLocation[0] - boxLocation[0] + tap.width / 2 + xOffset).toFloat()
        animationView!!.y = (tapLocation[1] - boxLocation[1] + (tap.height - height) / 2 + yOffset).toFloat()
        val layoutParams = ViewGroup.LayoutParams(width, height)
        container.addView(animationView, layoutParams)
        return animationView!!
    }

    private fun createAnimationView(context: Context): LottieAnimationView {
        val avd = LottieAnimationView(context)
        avd.setImageAssetsFolder(imageAssetsFolder)
        avd.setAnimation(animationFile)
        if (loop) {
            // Repeat forever
            avd.repeatCount = -1
        }

        avd.playAnimation()
        return avd
    }


    /**
     * Does nothing when the view is null or its parent is not a ViewGroup.
     */
    fun detachFromParent(child: View?) {
        if (child != null) {
            val parent = child.parent
            if (parent != null && parent is ViewGroup) {
                parent.removeView(child)
            }
        }
    }


}
