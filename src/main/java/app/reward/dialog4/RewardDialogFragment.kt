/*
 * Runs a reward dialog that offers a step-count reward, paid out after the user watches a rewarded
 * ad. The inflated binding shows the step count and double that value, and a container ad is
 * loaded into contentFrame. A tap on the icon requests the rewarded ad. A REWARDED status queues
 * requestReward on the lifecycle task queue, which credits the balance and then notifies the
 * result and dismisses the dialog. The dismissible flag, read through shouldShowAd, decides
 * whether dismissing reports onDialogDismissed, and requestReward clears it so a paid-out close
 * does not report it.
 */
package app.reward.dialog4

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.actions.ActionTrigger
import app.ad.dialog.base.AbstractBindingFragment
import app.databinding.layout4.CountdownBannerBinding
import app.dialog.ui.DialogHelper
import app.lifecycle.scope.LifecycleTaskQueue
import androidx.lifecycle.ViewModelProvider
import app.reward.gold.RewardViewModel
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2
import ad.popup.dialog.AdController
import com.dn.vi.app.scaffold.BtnInterfaceObserver
import com.dn.vi.app.scaffold.ReactiveFragmentResultObserver
import com.mc.cpyr.running.common.bank.AppConfig
import com.mc.cpyr.running.common.bank.GoldType
import com.mc.cpyr.running.common.bank.updateBalance
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class RewardDialogFragment() : AbstractBindingFragment<Int>() {
    /** The placement and steps go into the arguments, so a dialog that the system recreates keeps them. */
    constructor(placementId: String?, stepCount: Int) : this() {
        arguments = Bundle().apply { putString(ARG_PLACEMENT_ID, placementId); putInt(ARG_STEP_COUNT, stepCount) }
    }

    /**
     * Both values are read from the arguments on every access, so requireArguments throws if the
     * no-argument constructor was used without arguments; a missing step count reads as 0.
     */
    private val placementId: String? get() = requireArguments().getString(ARG_PLACEMENT_ID)
    val stepCount: Int get() = requireArguments().getInt(ARG_STEP_COUNT)

    private val viewModel: RewardViewModel by lazy {
        ViewModelProvider(requireActivity()).get(RewardViewModel::class.java)
    }
    private val controller: LifecycleTaskQueue = LifecycleTaskQueue(this)

    /**
     * 关闭弹框时是否触发 onDialogDismissed
     */
    var dismissible: Boolean = true

    companion object {
        val TAG_NAME: String = StringDecoder2.decryptString(byteArrayOf(), 54)
        private const val ARG_PLACEMENT_ID = "placementId"
        private const val ARG_STEP_COUNT = "stepCount"
    }






    /**
     * The dismissal is reported only while dismissible is still true: the close button reports it,
     * but the dismiss that follows a reward does not.
     */
    override fun dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss()
        if (this.shouldShowAd()) {
            ActionTrigger.onDialogDismissed()
        }
    }


    override fun createObserver(): ReactiveFragmentResultObserver<Int> {
        return BtnInterfaceObserver(this)
    }

    override fun shouldShowAd(): Boolean {
        return this.dismissible
    }


    /**
     * Runs from onActivityCreated, after inflateBinding has assigned binding.
     */
    private fun setupViews() {
        bindContent()
        loadAdContainer()
    }

    /**
     * 领取奖励
     */
    private fun requestReward() {
        // The flag is cleared before crediting starts, so the later dismissAllowingStateLoss in
        // the observer skips onDialogDismissed.
        ActionTrigger.onRewardRequested()

        // 关闭时不再触发回调
        this.dismissible = false
        // 奖励前准备
        val stepCount = this.stepCount.toString()
        val placementId = this.placementId
        // With a null placement nothing is credited or dismissed here, although dismissible has
        // already been cleared.
        if (placementId != null) {
            // The observer is tied to viewLifecycleOwner, so it receives nothing once the view is
            // destroyed. Each emission notifies stepCount and dismisses, and a null return from
            // updateBalance leaves the dialog open.
            AppConfig.updateBalance(
                requireContext(),
                GoldType.STEP_REWARD,
                stepCount,
                StringDecoder2.decryptString(byteArrayOf(), 225),
                placementId
            )?.observe(
                viewLifecycleOwner
            ) {
                // 领取后
                this@RewardDialogFragment.notifyResult(this@RewardDialogFragment.stepCount)
                // 关闭弹框
                this@RewardDialogFragment.dismissAllowingStateLoss()
            }
        }
    }

    private fun bindContent() {
        this.binding.primaryText.text =
            StringDecoder2.decryptString(
                byteArrayOf(),
                231
            ) + stepCount + StringDecoder2.decryptString(
                byteArrayOf(),
                219
            )

        // Shows twice the step count, for example 150 steps gives "300".
        this.binding.secondaryText.text = (this.stepCount * 2).toString()
        this.binding.iconView.setOnClickListener {
            // 出现广告
            ActionTrigger.onRewardAdClicked()
            this@RewardDialogFragment.showRewardAd()
        }
        this.binding.closeView.setOnClickListener {
            // dismiss,
            this.dismissAllowingStateLoss()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The shown event is reported before the dialog is configured and the views are set up.
        ActionTrigger.onDialogShown()


        DialogHelper.configureDialog(this)

        this.setupViews()
    }

    /**
     * The countdown is stopped before super runs, while binding still refers to the live views.
     */
    override fun onDestroyView() {
        // 释放关闭按钮视图
        this.binding.closeView.stopCountdown()
        super.onDestroyView()
    }



    private fun loadAdContainer() {
        // 加载容器广告
        val adId: String = StringDecoder2.decryptString(byteArrayOf(), 128)
        // The container ad reports its status to AdStatusCallback, which reacts only to DISMISSED.
        AdController.showAdInContainer(
            adId,
            this.binding.contentFrame,
            this,
            AdController.createAdConfig(), AdStatusCallback
        )
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        // This is where binding is set; reading the lateinit field before this point throws
        // UninitializedPropertyAccessException.
        this.binding = CountdownBannerBinding.inflate(inflater, container, false)
        return this.binding
    }

    private fun showRewardAd() {
        // 激励视频
        AdController.requestAd(
            StringDecoder.decryptString(
                byteArrayOf(),
                34
            ), this.childFragmentManager
        ) { status: AdStatus ->
            when (status) {
                // The reward step goes through the fragment's LifecycleTaskQueue instead of being
                // called directly from the ad callback.
                AdStatus.REWARDED -> controller.execute {
                    this.requestReward()
                }

                AdStatus.DISMISSED -> ActionTrigger.onRewardAdDismissed()

                else -> {}
            }
        }
    }

    private lateinit var binding: CountdownBannerBinding
}
