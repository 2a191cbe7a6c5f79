/*
 * Shows the visit-record page: a progress bar and a percentage toward a goal of 8 visits, plus the
 * list of records. The button opens a confirmation dialog, and its result calls
 * viewModel.recordVisit(). Every emission of viewModel.visits refreshes the count, the percentage,
 * the animations and the list. The progress field keeps the last animated percentage, so each new
 * animation starts where the previous one stopped.
 */
package com.mc.cpyr.amazing.module_water.view

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import ad.popup.dialog.AdController
import app.ad.click.navigateTo
import app.base.viewmodel.BaseViewModel
import app.base.viewmodel.BindingFragment
import app.dialog.ui.ToastUtils
import app.history.ui.HistoryController
import app.lottie.overlay.SpanStyler
import app.ui.binding.layout2.PageMainBinding
import app.ui.dialog.binding.BindingDialogFragment
import app.ui.records.adapter.RecordAdapter
import app.ui.records.dialog.ConfirmDialog
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2
import io.reactivex.rxjava3.kotlin.subscribeBy

@Route(path = "/water/page/home")
class WaterFragment : BindingFragment<PageMainBinding>() {
    private val adapter = RecordAdapter()
    /**
     * Created lazily on first use. NewInstanceFactory builds HistoryController through its
     * no-argument constructor.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(HistoryController::class.java)
    }
    override fun getStateHolder(): BaseViewModel = viewModel
    //记录百分比之前的值 方便下次刷新动画的平滑处理
    private var progress = 0f

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): PageMainBinding {
        return PageMainBinding.inflate(inflater, container, false)
    }

    override fun initViews() {
        bindTitle()
        initRecyclerView()

        binding.toolbar.setBackClickListener {
            requireActivity().finish()
        }
        binding.toolbar.setMenuClickListener {
            navigateTo(requireContext(), StringDecoder2.decode(byteArrayOf(), 26))
        }

        binding.actionButton.setOnClickListener {
            //如果当前页大于等于100 不再记录了
            if (progress == 100f) {
                ToastUtils.showToast(StringDecoder2.decode(byteArrayOf(), 254))
                return@setOnClickListener
            }
            val dialog: BindingDialogFragment<Int> = ConfirmDialog()
            dialog.show2(childFragmentManager, StringDecoder2.decode(byteArrayOf(), 83)).subscribeBy {
                // This handler does not touch the views; the page refreshes only through the
                // visits observer below.
                viewModel.recordVisit()
            }
        }
        //添加广告
        AdController.showAd(
            StringDecoder.decode(byteArrayOf(), 112),
            binding.containerLayout,
            this,
            AdController.defaultConfig()
        ) {
            // 不处理广告状态
        }

        viewModel.visits.observe(this) {
            binding.countText.text = StringDecoder.decode(byteArrayOf(), 120) + it.size + ""
            // This shows the uncapped raw value at once, for example "37.5%" for 3 visits or
            // "125.0%" for 10. animateNumber then overwrites it with whole numbers that end at the
            // capped value.
            binding.subtitleText.text = (it.size * 100f / 8).toString() + "%"
            animateProgress(it.size)
            adapter.setList(it)
        }
    }

    private fun bindTitle() {
        val builder = SpanStyler.instance.sizeColorBold(
            StringDecoder.decode(byteArrayOf(), 161),
            StringDecoder.decode(byteArrayOf(), 212),
            38,
            Color.parseColor(StringDecoder.decode(byteArrayOf(), 198)),
            false
        )
        binding.titleText.text = builder
    }

    /**
     * 刷新用户进度
     */
    private fun animateProgress(value: Int) {
        // For example, 3 visits gives 37.5f. The cap keeps the bar and the stored progress at or
        // below 100 when there are more than 8 visits.
        var targetProgress = value * 100f / 8
        if (targetProgress > 100f) {
            targetProgress = 100f
        }
        //进度补间动画
        val progressAnim = ObjectAnimator.ofFloat(
            binding.progressView,
            StringDecoder.decode(byteArrayOf(), 128),
            progress,
            targetProgress
        )
        // Matches the 1000 ms in animateNumber, so the bar and the number finish together.
        progressAnim.duration = 1000L // 设置动画时长为1000毫秒
        progressAnim.start()

        // This must run before progress is reassigned, because it reads the old value as the start
        // point. The text animates from 0 to 37 for 37.5f, since toInt truncates.
        animateNumber(progress.toInt(), targetProgress.toInt())
        progress = targetProgress
    }

    private fun animateNumber(from: Int, to: Int) {
        val anim = ValueAnimator.ofInt(from, to)
        anim.duration = 1000 // 总动画时长
        anim.addUpdateListener { animator ->
            val animatedValue = animator.animatedValue as Int
            // 实时更新文本
            binding.subtitleText.text = animatedValue.toString() + "%"
        }
        anim.start()
    }

    private fun initRecyclerView() {
        binding.recyclerView.adapter = adapter
        // Vertical and not reversed, so records appear in the order the adapter receives them.
        val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.layoutManager = layoutManager
    }
}
