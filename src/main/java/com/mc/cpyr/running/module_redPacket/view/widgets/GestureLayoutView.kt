package com.mc.cpyr.running.module_redPacket.view.widgets

import android.content.Context
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.redpacket.ui.component.RedPacketView
import app.util.DimenUtil
import com.mc.cpyr.running.common.bank.AppConfig
import com.mc.cpyr.running.common.bank.GoldType

/**
 * The page holder of the reading reward: the page goes in [container], a progress circle over it
 * runs while the reader reads and tells the listener when it is full.
 */
class GestureLayoutView(context: Context) : FrameLayout(context), RedPacketView {

    enum class TouchMode { SCROLL, CLICK }

    override val container: FrameLayout = FrameLayout(context).apply { id = View.generateViewId() }
    val progressView = CircleProgressView(context)
    val rewardView = TextView(context).apply { visibility = View.GONE }
    private var listener: RedPacketView.TouchStateListener? = null
    private var downY = 0f

    init {
        addView(container, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        val size = DimenUtil.dp2px(context, 48)
        addView(progressView, LayoutParams(size, size, Gravity.END or Gravity.CENTER_VERTICAL))
        addView(rewardView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END or Gravity.CENTER_VERTICAL))
    }

    override fun setUpdateTouchStateListener(listener: RedPacketView.TouchStateListener?) {
        this.listener = listener
        progressView.animListener = listener
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> downY = ev.y
            MotionEvent.ACTION_MOVE -> if (Math.abs(ev.y - downY) > 10) listener?.onTouchModeChanged(TouchMode.SCROLL)
            MotionEvent.ACTION_UP -> if (Math.abs(ev.y - downY) <= 10) listener?.onTouchModeChanged(TouchMode.CLICK)
        }
        return false
    }

    override fun collectGold(type: GoldType) {
        progressView.visibility = View.VISIBLE
        progressView.startAnimation()
    }

    override fun onProgressChanged(progress: Int) {
        progressView.updatePercentage(progress)
    }

    override fun hide() {
        progressView.stopAnimation()
        progressView.visibility = View.INVISIBLE
    }

    override fun showReward(type: GoldType) {
        progressView.stopAnimation()
        progressView.reset()
        rewardView.text = "+" + (AppConfig.getGoldItem(type)?.retryCount ?: 0)
        rewardView.visibility = View.VISIBLE
        postDelayed({ rewardView.visibility = View.GONE }, 1500)
    }
}
