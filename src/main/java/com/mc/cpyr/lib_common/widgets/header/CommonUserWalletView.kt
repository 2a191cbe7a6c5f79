/*
 * Shows a wallet badge with a rounded, bordered background and a gold amount that animates from
 * the currently shown value to each new one. Visibility is fixed once, at construction, from
 * AppLauncher.abTest(). The border color string comes from an XML attribute, with a StringDecoder
 * result used as the fallback.
 */
package com.mc.cpyr.lib_common.widgets.header

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import app.clock.util.AppLauncher
import app.resource.ids4.LayoutIds
import app.resource.ids4.StyleableIds
import app.databinding.cashprogress.ImageTextBinding
import app.common.lib.base.util.formatFloat
import app.drawable.shape.builder.ShapeBuilder
import app.util.crypto.text.decoder.StringDecoder
import com.github.forjrking.drawable.Shape

class CommonUserWalletView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ImageTextBinding = DataBindingUtil.inflate(LayoutInflater.from(context), LayoutIds.userWalletView, this, true)
    private var title: String

    init {
        // hidden while the flag is set
        isVisible = !AppLauncher.abTest()
        context.obtainStyledAttributes(attrs, StyleableIds.userWalletView).also { typedArray ->
            // get params
            title = typedArray.getString(StyleableIds.userWalletViewColor) ?: StringDecoder.decryptString(byteArrayOf(), 136)

            binding.container.background = ShapeBuilder().apply {
                shape(Shape.RECTANGLE)
                borderColor(title)
                applyCornerRadius(16f)
            }.build()

            typedArray.recycle()
        }
    }

    private fun animateGold(newGoldAmount: Float) {
        // The start value is parsed back from the displayed text, and text that doesn't parse as a
        // float starts the animation at 0. For example, with "12.5" shown, setUserGold(20f)
        // animates 12.5 to 20 over 1000 ms.
        val currentGold = binding.goldText.text.toString().toFloatOrNull() ?: 0f
        with(ValueAnimator.ofFloat(currentGold, newGoldAmount)) {
            duration = 1000L
            addUpdateListener { animation ->
                val animatedValue = animation.animatedValue as Float
                // Each frame rewrites the text, and that text becomes the next call's starting
                // point.
                binding.goldText.text = animatedValue.formatFloat(2).toString()
            }

            // start animation
            start()
        }
    }

    fun setUserGold(gold: Float) {
        animateGold(gold)
    }

    fun getIconView(): AppCompatImageView {
        return binding.icon
    }
}
