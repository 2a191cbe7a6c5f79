package com.mc.cpyr.amazing.module_body.view

import com.vellafen.api.biz.ad.entity.ad.AdStatus

// Ad status callback for the banner on the body page; status updates are ignored
object AdStatusCallback : (AdStatus) -> Unit {
    override fun invoke(adStatus: AdStatus) {
        handleAdStatus(adStatus)
    }

    fun handleAdStatus(adStatus: AdStatus) {
    }
}
