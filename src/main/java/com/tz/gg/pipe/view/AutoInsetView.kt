/*
 * Sizes itself to the top system window inset. onApplyWindowInsets copies the insets once into the
 * shared insets rect and asks for a new layout. onMeasure then uses that top value as the view's
 * height.
 */
package com.tz.gg.pipe.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.WindowInsets
import app.logger.ApiLevel
import app.logger.Logger
import app.util.crypto.strings.decode.StringDecoder
import app.util.crypto2.StringDecoder2

/**
 * Auto 适配顶部
 */
class AutoInsetView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    val insets: Rect = Rect()

    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        // Once a positive top inset has been stored, later inset dispatches pass through
        // unchanged, so the height stays at the first value.
        if (this.insets.top > 0) { // 已经适配完成
            return insets
        }
        this.insets.apply {
            left = insets.systemWindowInsetLeft
            top = insets.systemWindowInsetTop
            right = insets.systemWindowInsetRight
            bottom = insets.systemWindowInsetBottom
        }
        if (ApiLevel.isAtLeast(1)) {
            Logger.log(StringDecoder.decode(byteArrayOf(), 71) + this.insets +
                StringDecoder.decode(byteArrayOf(), 177) + hashCode() +
                StringDecoder2.decode(byteArrayOf(), 63) + insets.isConsumed)
        }
        // Example: a top inset of 72 while the measured height is still 0 triggers a remeasure,
        // and onMeasure then sets the height to 72.
        if (this.insets.top != measuredHeight) {
            requestLayout()
        }
        return insets
    }

    companion object Holder {
        init {
            StringDecoder.decode(byteArrayOf(), 210)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)

        val heightMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(widthMeasureSpec)

        // The height is always insets.top, so it stays 0 until insets arrive; the width is the
        // spec size whatever its mode.
        setMeasuredDimension(widthSize, insets.top)
    }

}
