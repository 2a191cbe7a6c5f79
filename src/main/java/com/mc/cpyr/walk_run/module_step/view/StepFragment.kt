/*
 * Shows a horizontal, snapping list of step-count entries taken from the view model's cached
 * config, with an ad shown in a container on the same screen. Each time the config changes, the
 * observer rebuilds the shared items list, flags its last entry as achieved and scrolls to it. A
 * tap or a finished snap scroll calls selectItem, which moves the achieved flag to that entry and
 * refreshes the subtitle and progress texts. The items list is shared by the observer, the scroll
 * listener and selectItem, so indexes from the adapter must match it.
 */
package com.mc.cpyr.walk_run.module_step.view

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.vellafen.api.biz.ad.entity.ad.AdStatus

import app.award.config.AwardConfigStore
import app.base.viewmodel.BaseViewModel
import app.base.viewmodel.BindingFragment
import app.dialog.ui.FormatUtils
import app.res.binding.step.AdLayoutBinding
import app.step.model.StepProgress
import app.step.ui.StepProgressAdapter
import androidx.recyclerview.widget.LinearSnapHelper as LayoutBinding8
import app.util.DensityUtil
import app.ui.decor.ListSpacingDecoration
import app.util.crypto2.StringDecoder
import ad.popup.dialog.AdController
import statusbar.util.StatusBarUtils

@Route(path = "/steep/page/home")
class StepFragment : BindingFragment<AdLayoutBinding>() {
    /**
     * NewInstanceFactory builds the view model through its no-argument constructor, scoped to this
     * fragment.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(AwardConfigStore::class.java)
    }
    override fun getStateHolder(): BaseViewModel = viewModel
    private val adapter = StepProgressAdapter()
    private val items = ArrayList<StepProgress>()

    private fun initRecyclerView() {
        // A LinearSnapHelper settles each scroll with one item centred, which the scroll listener
        // then selects.
        val snapHelper = LayoutBinding8()
        binding.listView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.listView.adapter = adapter
        val spacing = DensityUtil.dp2px(requireContext(), 4)
        binding.listView.addItemDecoration(ListSpacingDecoration(0, spacing))
        adapter.setOnItemClickListener { _, view, position ->
            selectItem(position)
        }
        snapHelper.attachToRecyclerView(binding.listView)
        binding.listView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The child count check skips lookup when the list is empty, since there is then
                // no view to snap to.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && recyclerView.childCount > 0) {
                    // Select the item the snap helper settled on; any failure is ignored
                    val pos = try {
                        // If no snap view is found, the cast below fails on null and the exception
                        // path yields no selection.
                        val centerView = snapHelper.findSnapView(recyclerView.layoutManager)
                        val layoutParams = centerView?.layoutParams
                        (layoutParams as RecyclerView.LayoutParams).getViewAdapterPosition()
                    } catch (e: Exception) {
                        null
                    }
                    if (pos != null) {
                        selectItem(pos)
                    }
                }
            }
        })
    }

    private fun updateProgress(count: Int) {
        // Count is scaled by 2000 with no clamping; for example 1000 gives 0.5, so titleText shows
        // 30, while 2500 gives 1.25 and 75.
        val percent = (count.toFloat()/2000)
        binding.actionText.text = FormatUtils.formatFloat(percent, 2)
        binding.titleText.text = ((60 * percent).toInt()).toString()
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): AdLayoutBinding {
        return AdLayoutBinding.inflate(inflater, container, false)
    }

    private fun loadAd() {
        val adPosition = StringDecoder.decode(byteArrayOf(), 156)
        val adContainer: FrameLayout = binding.adContainer
        val adConfig = AdController.createAdConfig()
        AdController.showAdInContainer(adPosition, adContainer, this, adConfig, AdStatusCallback)
    }

    override fun initViews() {
        StatusBarUtils.setDarkStatusBarIcons(requireActivity(), true)
        binding.toolbar.setBackClickListener {
            requireActivity().finish()
        }
        loadAd()
        initRecyclerView()
        // Each emission replaces the list rather than appending, so earlier selections are lost on
        // update.
        viewModel.cachedConfig.observe(this) { positionedItems ->
            binding.subtitleText.text = positionedItems.items?.lastOrNull()?.offset.toString()
            updateProgress(positionedItems.items?.lastOrNull()?.offset ?: 0)
            items.clear()
            positionedItems.items?.forEach {  items2 ->
                if (items.size == (positionedItems.items?.size ?: 0) - 1) {
                    items.add(StepProgress(true, positionedItems.position, items2.offset, items2.timestamp))
                } else {
                    items.add(StepProgress(false, positionedItems.position, items2.offset, items2.timestamp))
                }
            }
            adapter.setNewData(items)
            // Scrolling to the last index shows the entry just flagged as achieved; with an empty
            // list this passes -1.
            binding.listView.scrollToPosition(items.size - 1)
        }
    }

    /**
     * Achieved works as a single-selection flag: the previous holder is cleared before the new one
     * is set, so at most one entry stays true, and reselecting the current entry returns early
     * without a redraw.
     */
    private fun selectItem(index: Int) {
        //当前点击的是否已获取 获取过则无处理
        if (items[index].achieved) {
            return
        }
        //将之前点击的进行移除 取消选中状态
        items.find { it.achieved }?.achieved = false
        //保存当前点击的位置
        items[index].achieved = true
        binding.subtitleText.text = items[index].count.toString()
        updateProgress(items[index].count)
        adapter.notifyDataSetChanged()
    }

    // Ad status updates are not acted on here
    private object AdStatusCallback : (AdStatus) -> Unit {
        override fun invoke(status: AdStatus) {
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
