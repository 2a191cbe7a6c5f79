package app.redpacket.ui.component

import android.view.ViewGroup
import com.mc.cpyr.running.common.bank.GoldType
import com.mc.cpyr.running.module_redPacket.view.widgets.GestureLayoutView.TouchMode

/** The reading-reward layer over a news or video page: holds the page and runs the gold timer. */
interface RedPacketView {
    /** Where the page's fragment is shown. */
    val container: ViewGroup

    fun setUpdateTouchStateListener(listener: TouchStateListener?)

    /** Runs the reading timer for [type]. */
    fun collectGold(type: GoldType)

    fun onProgressChanged(progress: Int)

    /** Pauses the timer and hides the layer's progress. */
    fun hide()

    /** Shows that the reward for [type] was paid, and starts a new round. */
    fun showReward(type: GoldType)

    interface TouchStateListener {
        /** The timer has run out. */
        fun onTouchReleased()

        fun onTouchModeChanged(newMode: TouchMode)

        fun onTouchProgress(progress: Int)
    }
}
