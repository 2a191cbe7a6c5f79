/*
 * Full-screen dialog with a transparent background that shows an ad in flCashoutTipAdLayout as
 * soon as its activity is created, logging events through EventDispatcher. Its button requests a
 * rewarded video ad. Only an AdStatus.REWARD answer sets resultCode to RESULT_OK and closes the
 * dialog, so the opener can tell the ad was watched. Tapping the title or image closes it with no
 * result set. binding is assigned in inflateBinding and must exist before onActivityCreated reads
 * it.
 */
package app.ad.switchmap

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import ad.popup.dialog.AdController
import app.ui.dialog.binding.BtnDialogFragment
import app.lifecycle.scope.LifecycleTaskQueue
import app.clock.util.EventDispatcher
import app.mine.withdraw.databinding.ViRunMineWithdrawTimeTipBinding
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class CashoutTipDialog : BtnDialogFragment() {

    /**
     * Reward handling runs through this queue, which is bound to the fragment, rather than
     * directly inside the ad callback.
     */
    private val presenter = LifecycleTaskQueue(this)
    lateinit var binding: ViRunMineWithdrawTimeTipBinding

    override fun getBackgroundDrawable(): Drawable {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getLayoutHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // Inflates without attaching to the container and stores the result in binding as a side
        // effect.
        return ViRunMineWithdrawTimeTipBinding.inflate(inflater, container, false).also {
            binding = it
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        EventDispatcher.reportError("mine_lim_10min_hint_pop")
        showWithdrawTipAd()

        binding.button.setOnClickListener {
            EventDispatcher.reportError("mine_lim_10min_hint_pop_withdraw_button_click")
            //请求广告
            AdController.requestAd("wmtx_video", childFragmentManager) { adStatus ->
                when (adStatus) {
                    // Every other status leaves the dialog open and the result unset.
                    AdStatus.REWARD -> presenter.execute {
                        resultCode = Activity.RESULT_OK
                        dismissAllowingStateLoss()
                    }
                    else -> {
                    }
                }
            }
        }

        binding.titleText.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.imageView.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    //展示广告
    fun showWithdrawTipAd() {
        AdController.showAdInContainer("load_msg", binding.flCashoutTipAdLayout, this, callback = AdShowCallback)
    }

    //广告事件监听
    private val AdShowCallback: (AdStatus) -> Unit = { status ->
        when (status) {
            AdStatus.SHOW_SUCCESS -> {
                EventDispatcher.reportError("Z_money_ad_show")
            }
            else -> {

            }
        }
    }

}
