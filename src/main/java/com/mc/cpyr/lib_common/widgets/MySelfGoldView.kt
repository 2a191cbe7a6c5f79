/*
 * Shows a title and a gold amount that share one text color from a styled attribute. animateGold
 * reads the starting amount from the shared ProgressGauge singleton and animates myselfGold's text
 * over one second from that amount to the amount plus the increment. It then passes the increment
 * to the gauge. Animation events arrive through an observer bound to the view tree's lifecycle
 * owner, so text updates follow that owner's lifecycle.
 */
package com.mc.cpyr.lib_common.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.resource.ids4.LayoutIds
import app.resource.ids4.StyleableIds
import app.resource.ids4.ViewIds
import app.animation.effect.AnimationEvent
import app.animation.effect.AnimatorFactory
import app.binding.enums.ProgressGauge
import app.logger.Logger
import com.mc.cpyr.lib_common.utils.anim.AnimType
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.Observer

class MySelfGoldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var myselfTitle: AppCompatTextView
    var myselfGold: AppCompatTextView

    var color: Int = 0

    init {
        val view = View.inflate(context, LayoutIds.mySelfGoldLayout, this)
        myselfTitle = view.findViewById(ViewIds.myselfTitle)!!
        myselfGold = view.findViewById(ViewIds.myselfGold)!!

        val typedArray = context.obtainStyledAttributes(attrs, StyleableIds.mySelfGoldView)
        // The color defaults to 0, a fully transparent ARGB value, when the attribute is unset,
        // and both text views use it.
        color = typedArray.getColor(
            StyleableIds.mySelfGoldViewColor,
            0
        )
        typedArray.recycle()
        myselfTitle.setTextColor(color)
        myselfGold.setTextColor(color)
    }

    private val log
        get() = Logger.getTaggedLogger(MySelfGoldView::class.java.simpleName)


    /**
     * 动画去刷金币数量
     */
    fun animateGold(value: Float) {

        val lifecycleOwner = findViewTreeLifecycleOwner()
        // With no lifecycle owner, such as before the view is attached, no animation runs and the
        // text is left unchanged, but the gauge is still updated below.
        if (lifecycleOwner != null) {
            val animator =
                AnimatorFactory().createAnimation(lifecycleOwner, AnimType.VALUE) { pair ->
                    pair.observe(lifecycleOwner, object : Observer<AnimationEvent> {
                        override fun onChanged(animEvent: AnimationEvent) {
                            // Only update events change the text; other event kinds are ignored.
                            if (animEvent.isUpdate()) {
                                myselfGold.text = animEvent.label.toString()
                            }
                        }
                    })
                }

            // This is read before increaseValue runs, so the animation starts at the old amount.
            // With 100 stored and a value of 20, it runs from 100 to 120.
            val startValue = ProgressGauge.getInstance().currentValue.toFloat()
            val endValue = startValue + value
            animator.start(myselfGold, 1000L, startValue, endValue)

        }

        ProgressGauge.getInstance().increaseValue(value)
    }

    /**
     * The argument is passed on to animateGold as an increment, not set as an absolute amount.
     */
    fun setGoldNum(goldNum: Float) {
        animateGold(goldNum)
    }


}
