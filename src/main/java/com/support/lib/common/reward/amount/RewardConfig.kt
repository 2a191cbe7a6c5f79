package com.support.lib.common.reward.amount

import app.binding.enums.ProgressGauge

/** The cash rewards' configuration: the cash-progress gauge, whose tiers set each next amount. */
object RewardConfig {
    fun current(): ProgressGauge = ProgressGauge.getInstance()
}

val rewardConfig: RewardConfig get() = RewardConfig

/** The next cash reward that the gauge's configuration gives. */
fun ProgressGauge.rewardAmount(): Float = prepareNextValue()
