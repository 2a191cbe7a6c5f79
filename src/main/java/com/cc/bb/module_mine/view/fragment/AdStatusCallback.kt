/*
 * Reacts to ad status events by calling ActionTrigger.onShowSuccess only for SHOW_SUCCESS and
 * ignoring every other status.
 */
package com.cc.bb.module_mine.view.fragment

import app.actions.ActionTrigger
import com.vellafen.api.biz.ad.entity.ad.AdStatus

internal object AdStatusCallback : (AdStatus) -> Unit {
    override fun invoke(p1: AdStatus) = onAdStatus(p1)

    fun onAdStatus(it: AdStatus) {
        if (AdStatus.SHOW_SUCCESS == it) {
            ActionTrigger.onShowSuccess()
        }
    }
}
