/*
 * Shows a full-screen tips dialog that loads an ad into its container and offers a rewarded video
 * from the action button. onActivityCreated logs the display, starts the container ad and then
 * sets the click listeners. When the video reports REWARD, the result -1 and the dismissal are
 * passed to a LifecycleTaskQueue bound to this fragment rather than run inside the ad callback.
 * Tapping the title or the icon closes the dialog without calling notifyResult.
 */
package app.dialog.reward

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import ad.popup.dialog.AdController
import app.actions.ActionTrigger
import app.lifecycle.scope.LifecycleTaskQueue
import app.ui.binding2.BaseItemBinding
import app.ui.dialog.binding.BtnDialogFragment

class WithdrawTimeTipsDialog : BtnDialogFragment() {
    private lateinit var viewBinding: BaseItemBinding

    /**
     * Bound to this fragment. The reward handler routes its notify-and-dismiss work through it.
     */
    private val adLoader = LifecycleTaskQueue(this)

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        viewBinding = BaseItemBinding.inflate(inflater, container, false)
        return viewBinding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ActionTrigger.onWithdrawTimeTipsShown()
        loadCashoutTipAd()
        viewBinding.actionButton.setOnClickListener {
            ActionTrigger.onWithdrawVideoClicked()
            // Only AdStatus.REWARD acts. Every other status leaves the dialog open and sends no
            // result.
            AdController.requestAd("wmtx_video", childFragmentManager) {
                when (it) {
                    AdStatus.REWARD -> {
                        adLoader.execute {
                            notifyResult(-1)
                            dismissAllowingStateLoss()
                        }
                    }
                    else -> {}
                }
            }
        }
        viewBinding.titleText.setOnClickListener { dismissAllowingStateLoss() }
        viewBinding.iconImage.setOnClickListener { dismissAllowingStateLoss() }
    }

    /**
     * Runs on each onActivityCreated, before any listener is set. Status updates for this ad go to
     * AdStatusCallback.
     */
    private fun loadCashoutTipAd() {
        AdController.showAdInContainer(
            "load_msg", viewBinding.container, this, callback = AdStatusCallback
        )
    }

    /**
     * A stateless singleton, so it keeps no reference to the dialog. It logs only SHOW_SUCCESS and
     * ignores every other status.
     */
    private object AdStatusCallback : Function1<AdStatus, Unit> {
        override fun invoke(p1: AdStatus) {
            when (p1) {
                AdStatus.SHOW_SUCCESS -> {
                    ActionTrigger.onCashoutTipAdShown()
                }
                else -> {}
            }
        }
    }

    override val backgroundDrawable: Drawable get() = ColorDrawable(Color.TRANSPARENT)

    override val layoutHeight: Int get() = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getDialogWidth() = ViewGroup.LayoutParams.MATCH_PARENT

}
