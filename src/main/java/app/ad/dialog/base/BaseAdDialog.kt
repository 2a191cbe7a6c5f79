/*
 * Makes a full-screen dialog with a transparent background that, when dismissed, can first request
 * an ad for the slot the subclass names, and closes only after that ad closes or fails. Any result
 * sent through dispatchResult in the meantime is held in one field and passed on once the ad ends,
 * so the result is delivered just before the dialog goes away.
 */
package app.ad.dialog.base

import ad.popup.dialog.AdController
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import app.lifecycle.scope.LifecycleTaskQueue
import app.actions.PopStatsHolder
import app.ui.dialog.binding.BindingDialogFragment
import com.vellafen.api.biz.ad.entity.ad.AdStatus

abstract class BaseAdDialog<T : Any> : BindingDialogFragment<T>() {

    protected val presenter by lazy { LifecycleTaskQueue(this) }
    /**
     * Only the latest result is kept, so a second dispatchResult call before the ad ends replaces
     * the first.
     */
    private var pendingResult: T? = null

    override val backgroundDrawable: Drawable get() = ColorDrawable(Color.TRANSPARENT)

    /**
     * Cleared just before the held result is dispatched again, so that the dispatchResult override
     * passes it to super instead of storing it once more.
     */
    private var deliverResults = true

    protected abstract fun shouldShowAd(): Boolean

    protected abstract fun getAdSlot(): String

    override fun getDialogWidth(): Int =
         ViewGroup.LayoutParams.MATCH_PARENT

    override val layoutHeight: Int
        get() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Shows an ad first; the dialog is dismissed once the ad closes or fails.
    override fun dismissAllowingStateLoss() {
        if (shouldShowAd()) {
            val adSlot = getAdSlot()
            // Any status other than CLOSE or ERROR leaves the dialog open.
            AdController.requestAd(adSlot, childFragmentManager) { status ->
                when (status) {
                    AdStatus.SHOW_SUCCESS -> {
                        PopStatsHolder.dispatchPopRetry()
                    }
                    AdStatus.CLOSE -> presenter.execute {
                        deliverResults = false
                        pendingResult?.run {
                            dispatchResult(this)
                        }
                        // Calls the parent's dismiss rather than this override, so no second ad is
                        // requested.
                        super.dismissAllowingStateLoss()
                    }
                    AdStatus.ERROR -> presenter.execute {
                        deliverResults = false
                        pendingResult?.run {
                            dispatchResult(this)
                        }
                        super.dismissAllowingStateLoss()
                    }
                    else -> {}
                }
            }
        } else super.dismissAllowingStateLoss()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            attributes = attributes.apply {
                // Darkens the screen behind the dialog's transparent background.
                dimAmount = 0.8f
            }
        }
    }

    // While the ad is pending, the result is held back and delivered after the ad ends.
    override fun dispatchResult(result: T) {
        if (shouldShowAd() && deliverResults) {
            pendingResult = result
        } else super.dispatchResult(result)
    }
}
