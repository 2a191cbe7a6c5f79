package com.mc.cpyr.running.common.bank

import app.goldtype.TimeConfig

class AppConfigStepGoalSource : TimeConfig {
    // Falls back to 5 when no numeric value is configured
    override val timeoutSeconds: Int get() {
        val data = AppConfig.getAccountLiveData()?.data?.watch
        return data?.toIntOrNull() ?: 5
    }

    override val retryCount: Int get() = 0
    override val delayMillis: Long get() = 0
}
