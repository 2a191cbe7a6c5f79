/*
 * Shows a transparent, full-size dialog whose image spins endlessly without dimming the screen
 * behind it. onActivityCreated calls DialogHelper.configureDialog, then dispatchResult with -1,
 * then starts the rotation. onStart adjusts the window after the base class has shown it. The
 * binding is nullable, so the animation targets whatever view exists at that moment.
 */
package app.ad.dialog.base

import android.animation.ObjectAnimator
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import app.dialog.ui.DialogHelper
import app.ui.databinding11.ImageTextBinding
import app.ui.dialog.binding.BtnDialogFragment
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2

class SpinnerDialogFragment : BtnDialogFragment() {
    /**
     * Color 0 has zero alpha, so the background is fully transparent.
     */
    override val backgroundDrawable: Drawable = ColorDrawable(0)

    override fun inflateBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?
    ): ImageTextBinding = ImageTextBinding.inflate(layoutInflater, container, false).also {
        binding = it
    }

    /**
     * -1 equals ViewGroup.LayoutParams.MATCH_PARENT; layoutHeight below uses the same value.
     */
    override fun getDialogWidth(): Int = -1

    override val layoutHeight: Int = -1

    private var binding: ImageTextBinding? = null

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        val layoutParams = window?.attributes
        layoutParams?.dimAmount = 0f
        // Assignment replaces all existing window flags with FLAG_DIM_BEHIND alone. Because the
        // dim amount is 0, nothing behind is actually darkened.
        layoutParams?.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
        window?.attributes = layoutParams
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        DialogHelper.configureDialog(this)
        dispatchResult(-1)
        startSpinAnimation()
    }

    /**
     * Rotates the image through the decoded property from 0 to 360 every 2500 ms and repeats
     * forever. If the binding is null, the animator has no target.
     */
    fun startSpinAnimation() {
        val anim = ObjectAnimator.ofFloat(
            binding?.imageView,
            StringDecoder.decryptString(byteArrayOf(), 31),
            0f,
            360f
        )
        anim.duration = 2500
        anim.repeatCount = ObjectAnimator.INFINITE
        anim.start()
    }

    companion object {
        init {
            // Decodes strings eagerly when the class is loaded
            StringDecoder2.decryptString(byteArrayOf(), 142)
        }
    }
}
