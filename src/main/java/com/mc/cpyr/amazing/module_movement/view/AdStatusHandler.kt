package com.mc.cpyr.amazing.module_movement.view

import com.vellafen.api.biz.ad.entity.ad.AdStatus

internal object AdStatusHandler : (AdStatus) -> Unit {
    // Ad status updates need no handling on this page.
    override fun invoke(status: AdStatus) {
    }
}
