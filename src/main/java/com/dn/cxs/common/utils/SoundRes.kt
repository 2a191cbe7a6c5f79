package com.dn.cxs.common.utils

import com.android.gfcctsdnm.twctsapple.R

/** The red-packet dialogs' sounds (raw resources). */
object SoundRes {
    val REDPACKET_NEW = R.raw.redpacket_new
    val REDPACKET_PREVIEW = R.raw.redpacket_preview
    val REDPACKET_REWARD = R.raw.redpacket_reward
}
