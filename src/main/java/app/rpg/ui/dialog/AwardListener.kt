/*
 * Single-method callback taking a score value, prize count and award type.
 */
package app.rpg.ui.dialog

import com.mc.cpyr.lib_common.dialog.LormeNexType

interface AwardListener {
    fun onAward(value: Float, prizeCount: Int, awardType: LormeNexType)
}
