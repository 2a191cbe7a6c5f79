package com.core.lib.data.scheme

import com.mc.cpyr.running.common.bank.AppConfig
import com.mc.cpyr.running.common.bank.GoldType

/** Today's step state as the vest home's step button reads it. */
object SchemeCCModule {
    /** True once today's step rewards (the button's STEP_REWARD credits) reached their daily limit. */
    fun isStepUpdated(): Boolean = AppConfig.isPreset(GoldType.STEP_REWARD)
}
