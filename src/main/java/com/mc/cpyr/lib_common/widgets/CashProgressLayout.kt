/*
 * Shows a cash amount as a two-segment progress bar, with a title label that follows the bar's
 * tip. Setting mMoney publishes the value through mProgress and then animates it from 0 up to that
 * value. Each animation frame updates mProgress and moves the label. Progress up to 30 maps onto
 * progressBarOne, and anything above 30 maps onto progressBarTwo. The data-bound layout reads the
 * ObservableFields, and the binding must be inflated before any animation frame runs.
 */
package com.mc.cpyr.lib_common.widgets

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.DecelerateInterpolator
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import app.shared.text.codec.strings.StringDecoder
import app.resource.ids4.LayoutIds
import app.resource.ids4.StyleableIds
import app.binding.enums.ProgressGauge
import app.databinding.cashprogress.CashBaseBinding

class CashProgressLayout : RelativeLayout {

    var mProgress = ObservableField(0)
    /**
     * The setter pushes the final value at once, then restarts the animation from 0, so bound
     * views briefly jump to the end value before replaying.
     */
    var mMoney = 0f
        set(value) {
            field = value
            mProgress.set(field.toInt())
            animateProgress(field.toInt())
        }


    var SMAX = ObservableField<String>()
    var mMaxProgress = ObservableField(0)
    var mMax = 100
        set(value) {
            // The gap between the new max and the current money is formatted, e.g. max 100 with
            // money 40 gives 60. That text is placed between two decoded strings, and the max is
            // shifted by 30 for the second bar.
            val bonusExtra: String =
                ProgressGauge.getInstance().formatValue(value - mMoney)
            SMAX.set(StringDecoder.decode(byteArrayOf(), 244) + bonusExtra + StringDecoder.decode(byteArrayOf(), 7))
            mMaxProgress.set(value - 30)
        }


    var mMode = ObservableField(0)

    private var animator: ValueAnimator? = null


    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // The binding is inflated first so that the layout exists before attributes are read or
        // any setter triggers an animation.
        inflateBinding()

        //初始化
        var arr: TypedArray? = null
        try {
            arr = context.obtainStyledAttributes(attrs, StyleableIds.cashProgressAttrs)
            // The mode defaults to 0 when the attribute is absent; a failure only logs, and the
            // TypedArray is still recycled in finally.
            mMode.set(arr.getInt(StyleableIds.cashProgressMode, 0))
        }catch (e:Exception){
            e.printStackTrace()
        }finally {
            //回收
            arr?.recycle()
        }
    }

    private fun inflateBinding() {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), LayoutIds.cashProgress, this, true
        )
        binding.setProgressLayout(this)
    }

    private lateinit var binding: CashBaseBinding

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
    }

    /**
     * 获取进度条对应的x坐标
     * */
    private fun progressToX(progress: Int): Int {
        val width: Int
        // Example: bar one is 300px with max 30, so progress 15 gives 150. Bar two is 200px with
        // max 70, so progress 65 gives 200/70*35 = 100, plus 300, which is 400.
        width = if (progress <= 30) {
            (binding.progressBarOne.width.toFloat() / binding.progressBarOne.max * progress).toInt()
        } else {
            val width1 = binding.progressBarOne.width
            var width2 = (binding.progressBarTwo.width.toFloat() / binding.progressBarTwo.max * (progress - 30)).toInt()
            width2 += width1
            width2
        }
        return width
    }

    /**
     * 定位
     * */
    private fun positionLabel(progress: Int) {
        //1.第一个进度条的位置
        val loc = IntArray(2)
        binding.progressBarOne.getLocationInWindow(loc)

        //2.计算偏移量,根据对应的进度条数值，并且由控件的中心点 - 对应的偏移量 = view的x坐标
        val x = progressToX(progress)

        //3.赋值
        val viewX = loc[0] + x - binding.textTitle.width / 2
        val params = binding.textTitle.layoutParams
        if (params != null && params is ConstraintLayout.LayoutParams) {
            params.marginStart = viewX
            binding.textTitle.layoutParams = params
        }


    }


    /**
     * 进度条动画
     * @param endValue 进度
     */
    private fun animateProgress(endValue: Int) {
        // 先让上一次的动画直接跑到终点
        animator?.end()
        // end() has just jumped any running animation to its final frame. Non-positive values skip
        // the animation, so the label is not moved.
        if (endValue <= 0) {
            return
        }

        animator = ValueAnimator.ofInt(0, endValue)
        animator?.apply {
            duration = 1000
            interpolator = DecelerateInterpolator()
            repeatCount = 0
            addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
                override fun onAnimationUpdate(animation: ValueAnimator) {
                    val value = animation.animatedValue as Int
                    mProgress.set(value)
                    positionLabel(value)
                }
            })
            start()
        }
    }

    /**
     * 取消动画
     */
    fun cancelAnimation() {
        // Unlike end(), cancel() leaves progress at whatever frame it had reached.
        animator?.cancel()
        animator = null
    }

    companion object
}
