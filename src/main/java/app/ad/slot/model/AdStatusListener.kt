/*
 * Turns an androidx Observer of AdStatus into one hook method per status for subclasses to
 * override, and every hook does nothing by default.
 */
package app.ad.slot.model

import androidx.lifecycle.Observer
import com.vellafen.api.biz.ad.entity.ad.AdStatus

open class AdStatusListener : Observer<AdStatus?> {

    override fun onChanged(status: AdStatus?) {
        // Null updates are dropped before any hook runs.
        if (status == null) return

        // checkStatus sees every non-null status first, including statuses that have no dedicated
        // hook.
        checkStatus(status)
        when (status) {
            AdStatus.NORMAL -> onNormal()
            AdStatus.SHOW_SUCCESS -> onShowSuccess()
            AdStatus.CLICK -> onClick()
            AdStatus.REWARD -> onReward()
            AdStatus.CLOSE -> onClose()
            AdStatus.ERROR -> onError()

            else -> {}
        }
    }

    open fun checkStatus(value: AdStatus) {
    }

    open fun onNormal() {
    }

    open fun onShowSuccess() {
    }

    open fun onClick() {
    }

    open fun onReward() {
    }

    open fun onClose() {
    }

    open fun onError() {
    }

}
