package com.mc.cpyr.running.module_redPacket.view.widgets

import com.mc.cpyr.running.common.bank.AppConfig
import com.mc.cpyr.running.common.bank.GoldType

/**
 * Supplies the configured count of the news gold item, or 0 when none is configured.
 */
object NewsGoldCount : () -> Int {
    override fun invoke(): Int {
        return getGoldValue()
    }

    private fun getGoldValue(): Int {
        return AppConfig.getGoldItem(GoldType.NEWS)?.retryCount ?: 0
    }
}
