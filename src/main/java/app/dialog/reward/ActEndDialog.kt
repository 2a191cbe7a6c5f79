/*
 * Shows a full-size, transparent-background reward dialog that counts rewarded videos toward a
 * goal of 3. newInstance stores the starting count in the arguments, and onActivityCreated reads
 * it back, fills both texts and wires the two clicks. Each confirm click requests an ad through
 * AdController. A REWARD status only raises the count; the later CLOSE status runs through the
 * LifecycleTaskQueue, refreshes the label and saves the count to PrefsStore.priority. When the
 * count reaches 3 it also dispatches RESULT_OK and dismisses.
 */
package app.dialog.reward

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.actions.ActionTrigger
import app.actions.PrefsStore
import app.lifecycle.scope.LifecycleTaskQueue
import ad.popup.dialog.AdController
import app.ui.binding2.ButtonImageBinding
import app.ui.dialog.binding.BtnDialogFragment
import com.mc.cpyr.running.common.bank.AppConfig
import com.mc.cpyr.running.common.bank.GoldType
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class ActEndDialog : BtnDialogFragment() {
    companion object {
        fun newInstance(rewardCount: Int) = ActEndDialog().apply {
            arguments = Bundle().apply {
                putInt("param_num", rewardCount)
            }
        }
    }

    /**
     * Assigned in inflateBinding, so that call must come before onActivityCreated reads it.
     */
    private lateinit var binding: ButtonImageBinding

    override val backgroundDrawable: Drawable get() {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = ButtonImageBinding.inflate(inflater, container, false)
        return binding
    }

    private val lifecycleHelper = LifecycleTaskQueue(this)

    private var rewardCount: Int = 0
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ActionTrigger.performOperation54()
        // Falls back to 0 when there are no arguments or no key; newInstance(2) shows "(2/3)".
        rewardCount = arguments?.getInt("param_num", 0) ?: 0
        binding.confirmButton.text = "领取金币($rewardCount/3)"
        binding.titleText.text = "+${AppConfig.getGoldItem(GoldType.WELFARE)?.retryCount}金币"
        binding.iconImage.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.confirmButton.setOnClickListener {
            ActionTrigger.performOperation74()
            // The label is not changed here on REWARD; it waits for the CLOSE status so the count
            // shown includes every reward from that ad.
            AdController.requestAd("txtc_video", childFragmentManager) { adStatus ->
                when(adStatus) {
                    AdStatus.REWARD -> {
                        rewardCount++
                    }
                    AdStatus.CLOSE -> {
                        // Deferred through the queue built with this fragment rather than run
                        // directly inside the ad callback.
                        lifecycleHelper.execute {
                            // Example: a count of 2 plus one REWARD gives 3 on CLOSE, so the
                            // result is sent and the dialog dismissed; a higher count is pulled
                            // back to 3 first.
                            if (rewardCount >= 3) {
                                rewardCount = 3
                                dispatchResult(Activity.RESULT_OK)
                                dismissAllowingStateLoss()
                            }
                            // Still runs after a dismiss, so the label and stored value also
                            // record the finishing count.
                            binding.confirmButton.text = "领取金币($rewardCount/3)"
                            PrefsStore.instance.priority = rewardCount
                        }
                    }
                    else -> {}
                }

            }
        }
    }

    override fun getDialogWidth(): Int {
        // -1 is the value of ViewGroup.LayoutParams.MATCH_PARENT; layoutHeight returns the same.
        return -1
    }

    override val layoutHeight: Int get() {
        return -1
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
