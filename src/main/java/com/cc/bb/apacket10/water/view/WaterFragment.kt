/*
 * Shows a daily drinking-water screen: a list of today's sign entries, a cup-count subtitle, and
 * an arc progress with a percentage title that both animate toward the share of eight cups
 * reached. initViews wires up the list, the toolbar navigation, the sign button and an ad
 * container, then observes the view model's sign list. Each emission rewrites the texts, calls
 * setDrinkCount to animate from the previous percentage, and replaces the adapter contents. The
 * button opens a dialog, and each result it emits calls addSign. currentPercentage carries state
 * between emissions so that each animation starts where the last one ended.
 */
package com.cc.bb.apacket10.water.view

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ad.popup.dialog.AdController
import statusbar.util.StatusBarUtils
import app.dialog.ui.ToastUtils
import app.base.viewmodel.BaseViewModel
import app.base.viewmodel.BindingFragment
import app.ad.click.navigateTo
import app.ui.binding3.WalkProgressBinding
import app.sleep.adapter.WaterRecordAdapter
import app.sleep.adapter.multi.WaterSignDialog
import app.water.vm.WaterSignViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import io.reactivex.rxjava3.kotlin.subscribeBy

/**
 * ARouter path for this screen; the toolbar menu reaches the history screen through its own path.
 */
@Route(path = "/new/water/page/new/home")
class WaterFragment : BindingFragment<WalkProgressBinding>() {

    /**
     * Created on first access and scoped to this fragment; NewInstanceFactory builds it through
     * its no-argument constructor.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(WaterSignViewModel::class.java)
    }
    override fun getStateHolder(): BaseViewModel = viewModel

    private val adapter = WaterRecordAdapter()

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): WalkProgressBinding {
        return WalkProgressBinding.inflate(inflater, container, false)
    }

    /**
     * Last percentage animated to, clamped to 100. It starts at 0 so the first list animates up
     * from empty, and the sign button compares against it to refuse further signs.
     */
    private var currentPercentage = 0f

    /**
     * Counts the title text from start to end over one second; both ends arrive as truncated
     * integers, so 37.5 shows as 37%.
     */
    private fun animateProgressText(startPercentage: Int, endPercentage: Int) {
        val valueAnimator = ValueAnimator.ofInt(startPercentage, endPercentage).apply {
            duration = 1000
            addUpdateListener { animation ->
                val animatedValue = animation.animatedValue as Int
                binding.textTitle.text = "$animatedValue%"
            }
        }
        valueAnimator.start()
    }

    private fun initWaterList() {
        val recyclerView = binding.recyclerView
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
    }

    override fun onResume() {
        super.onResume()
        StatusBarUtils.setDarkStatusBarIcons(requireActivity(), true)
    }


    override fun initViews() {
        initWaterList()
        binding.toolbar.setBackClickListener {
            requireActivity().finish()
        }
        binding.toolbar.setMenuClickListener {
            navigateTo(requireContext(), "/new/water/page/new/history")
        }
        binding.actionButton.setOnClickListener {
            // True once at least eight entries exist, because setDrinkCount stores exactly 100f
            // from that point on.
            if (currentPercentage == 100f) {
                ToastUtils.showToast("已完成签到")
                return@setOnClickListener
            }
            // Each result emitted by the dialog records one sign through the view model.
            WaterSignDialog().showForResult(childFragmentManager, "WaterSucDialog").subscribeBy(
                onNext = {
                    viewModel.addSign()
                }
            )
        }
        AdController.showAdInContainer(
            adSource = "load_msg",
            container = binding.frameContainer,
            adBinding = this@WaterFragment,
            factory = AdController.createAdConfig(),
            callback = { }
        )
        // Fires for each new list while this fragment is at least started. The title set here is
        // unclamped, so ten entries first show 125.0%, and then animateProgressText rewrites it
        // frame by frame.
        viewModel.signListSubject.observe(this, Observer { newList ->
            // 更新 UI或处理新列表
            binding.textSubtitle.text = "今天已喝${newList.size}杯"
            binding.textTitle.text = ((newList.size * 100f) / 8).toString() + "%"

            setDrinkCount(newList.size)
            adapter.setList(newList)
        })

    }

    @SuppressLint("ObjectAnimatorBinding")
    private fun setDrinkCount(drinkCount: Int) {
        // 百分比最多为 100
        val newPercentage = ((drinkCount * 100f) / 8).takeIf { it <= 100f } ?: 100f
        // Animates by property name, so arcProgress must expose a percentage setter at runtime;
        // the annotation silences lint, which cannot verify that.
        val animator = ObjectAnimator.ofFloat(binding.arcProgress, "percentage", currentPercentage, newPercentage)
        animator.duration = 1000 // 设置动画时长
        animator.start()
        animateProgressText(currentPercentage.toInt(), newPercentage.toInt())

        // 更新当前百分比以便下次动画使用
        currentPercentage = newPercentage
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
