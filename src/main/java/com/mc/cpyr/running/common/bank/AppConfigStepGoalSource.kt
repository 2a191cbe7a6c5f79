package com.mc.cpyr.running.common.bank

import app.goldtype.TimeConfig

class AppConfigStepGoalSource : TimeConfig {
    // Falls back to 5 when no numeric value is configured
    override fun getTimeoutSeconds(): Int {
        val data = AppConfig.getAccountLiveData()?.data?.watch
        return data?.toIntOrNull() ?: 5
    }

    override fun getRetryCount(): Int = 0
    override fun getDelayMillis(): Long = 0
}
