package com.dn.cxs.step

import com.android.gfcctsdnm.twctsapple.R

/** The icons of the step home's daily tasks and gold bubbles. */
object StepIcons {
    val iconVideo = R.drawable.step_icon_video
    val iconGgl = R.drawable.step_icon_ggl
    val iconPhrase = R.drawable.step_icon_phrase
    val iconRedpacket = R.drawable.step_icon_redpacket
    val iconLottery = R.drawable.step_icon_lottery
    val iconWithdrawal = R.drawable.step_icon_withdrawal
    val iconWidget = R.drawable.step_icon_widget
    val iconSuspenseGold = R.drawable.step_icon_suspense_gold
}
