package com.mc.cpyr.module_lottery.mvvm.view.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ad.popup.dialog.AdController
import app.award.dialog.LormeNexDialog
import app.base.viewmodel.BaseViewModel
import app.base.viewmodel.BindingFragment
import app.databinding4.LotteryFragmentBinding
import app.lormenex.map.LotteryViewModel
import app.res.ids6.DialogIds
import com.alibaba.android.arouter.facade.annotation.Route
import com.mc.cpyr.lib_common.dialog.LormeNexType
import com.mc.cpyr.running.common.bank.AppConfig
import com.mc.cpyr.running.common.bank.GoldType
import com.mc.cpyr.running.common.bank.updateBalance
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * The turntable tab: a tap on the start button spins the dial ([LotteryViewModel.onDrawClicked]);
 * the prize it posts is shown by [LormeNexDialog] and its coins are credited as
 * [GoldType.TURNTABLE]. Every fourth spin's big prize is first unlocked by a reward ad. With
 * the auto switch on, the next spin starts when a prize is collected.
 */
@Route(path = "/lottery/dial")
class LotteryFragment : BindingFragment<LotteryFragmentBinding>(), LormeNexDialog.AwardListener {

    private val viewModel by lazy { ViewModelProvider(this).get(LotteryViewModel::class.java) }
    private val awardDialog by lazy { LormeNexDialog.LormeNexDialogBuilder().setListener(this).getDialog() }
    private var autoDraw = true

    override fun getStateHolder(): BaseViewModel = viewModel

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): LotteryFragmentBinding =
        DataBindingUtil.inflate(inflater, DialogIds.LOTTERY_FRAGMENT, parent, false)

    override fun initViews() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.residueDegreeView.setSwitchListener { _, checked -> autoDraw = checked }
        binding.iconView.setOnClickListener { viewModel.onDrawClicked(it) }
        viewModel.codesLiveData.observe(this) { binding.recyclerView.adapter = CodesAdapter(it) }
        viewModel.drawingLiveData.observe(this) { spin() }
        viewModel.goldLiveData.observe(this) { showAward(it, true) }
        viewModel.redPacketLiveData.observe(this) { showAward(it, true) }
        viewModel.giftBagLiveData.observe(this) { showAward(it, false) }
        viewModel.bigAwardLiveData.observe(this) { type -> unlockBigAward(type) }
        AdController.showAdInContainer("lottery_dial_banner", binding.frameContainer, this) {}
    }

    private fun spin() {
        binding.iconView.isEnabled = false
        ObjectAnimator.ofFloat(binding.imageView, "rotation", 0f, 1800f).apply {
            duration = 2000
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    binding.iconView.isEnabled = true
                }
            })
        }.start()
    }

    private fun unlockBigAward(type: LormeNexType) {
        AdController.requestAd("lottery_dial_reward", childFragmentManager) { status ->
            if (status == AdStatus.CLOSE) viewModel.postAwardValue(type)
        }
    }

    private fun showAward(amount: Float, normal: Boolean) {
        awardDialog.updateAwardType(normal)
        awardDialog.showAwardDialog(amount, requireActivity())
    }

    override fun onAward(amount: Float, level: Int, type: LormeNexType) {}

    override fun onAwardGranted(amount: Float) {
        val coins = AppConfig.getGoldItem(GoldType.TURNTABLE)?.retryCount ?: 0
        AppConfig.updateBalance(requireActivity(), GoldType.TURNTABLE, coins.toString())
        if (autoDraw) binding.iconView.performClick()
    }

    /** The list of recent winners. */
    private class CodesAdapter(private val codes: List<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(TextView(parent.context)) {}

        override fun getItemCount(): Int = codes.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = codes[position]
        }
    }
}
