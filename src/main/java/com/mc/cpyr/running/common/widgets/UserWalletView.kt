/*
 * Shows a rounded panel whose coloured background comes from an XML attribute and whose title
 * counts toward a new coin total with an animation. The layout is inflated and attached by the
 * field initializer, which runs before init, so the binding is ready there; the view is visible
 * only while privacy has not been accepted.
 */
package com.mc.cpyr.running.common.widgets

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.github.forjrking.drawable.Shape
import app.ui.resources.LayoutRes
import app.ui.resources.StyleableRes
import app.ui.databinding11.ImageLayoutBinding
import app.clock.util.AppLauncher
import app.util.crypto2.StringDecoder2
import app.drawable.shape.builder.ShapeBuilder

class UserWalletView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ImageLayoutBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        LayoutRes.layoutItemRedpack,
        this,
        true,
    )

    private var label: String

    init {
        this.visibility = if (!AppLauncher.isPrivacyAccepted()) View.VISIBLE else View.GONE
        val dc = context.obtainStyledAttributes(attrs, StyleableRes.styleableRedpackButton)
        // The attribute string is used as the colour of the background shape; when it is absent, a
        // value from StringDecoder2 is used instead.
        label = dc.getString(StyleableRes.attrRedpackSpacing) ?: StringDecoder2.decryptString(byteArrayOf(), 72)
        binding.contentLayout.background =
            ShapeBuilder().apply {
                shape(Shape.RECTANGLE)
                color(label)
                applyCornerRadius(16f)
            }.build()
        dc.recycle()
    }

    fun getIcon(): AppCompatImageView = binding.iconView

    fun animateGold(newGold: Int) {
        // The count starts from the number currently shown, and non-numeric text starts at 0; for
        // example, "120" animating to 200 counts 120, 121 … 200 over one second.
        val integer = binding.titleText.text.toString().toIntOrNull()
        val animator = ValueAnimator.ofInt(integer ?: 0, newGold)
        animator.duration = 1000
        animator.addUpdateListener {
            val value = it.animatedValue as Int
            binding.titleText.text = value.toString()
        }
        animator.start()
    }

    /** 设置用户金币 */
    public fun setUserGold(value: Int) {
        animateGold(value)
    }
}
