/*
 * Shows a check-in page: a list of reward tiers, each comparing the accumulated check-in day count
 * from the view model against the tier's limit, plus today's progress out of five. Every onResume
 * asks the view model to reload the count and the tier list, and the observers set up in initView
 * push the results into the adapter and the header text. Tapping a tier goes through the nested
 * click listener to handleClockIn, which either shows a toast or opens a reward dialog. A failed
 * reward dialog falls back to a rewarded video ad whose payload raises the amount shown. Row
 * holders read infoLiveData directly while binding, so a new day count needs a full rebind.
 */
package com.lc.main.view

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ad.launcher.AdRequester
import app.ui.base.fragment.binding.BaseBindingFragment
import ui.adapter.listener.ItemClickListener
import ui.adapter.click.SimpleAdapter
import app.ui.binding4.BindingViewHolder
import app.ui.binding4.AbstractViewHolder
import app.toast.ToastHelper
import app.android.helpers.DisplayUtil
import app.analytics.EventTracker
import app.resource.ids3.DrawableIds
import app.resource.ids3.LayoutIds
import app.ui.databinding4.BaseListBinding
import app.ui.databinding4.ProgressStatusBinding
import app.video.money.mine.VideoMoneyClockModel
import app.reward.dialog3.ClockInRuleDialog
import app.reward.dialog3.ClockRewardDialog
import app.reward.dialog3.RewardShowDialog
import app.entity2.ClockInEntity
import app.multitype.Item
import com.alibaba.android.arouter.facade.annotation.Route
import com.lc.UserHandleType
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * 打卡页
 */
@Route(path = "/video/money/clock")
class VideoMoneyClockFragment : BaseBindingFragment<BaseListBinding, VideoMoneyClockModel>() {

    /**
     * The factory object is the lazy initializer, so the adapter is built on first access from
     * initView or initData, whichever runs first.
     */
    private val adapter by lazy(ClockInAdapterFactory(this))

    override fun createViewModel(): VideoMoneyClockModel =
            ViewModelProvider(this).get(VideoMoneyClockModel::class.java)

    override fun getLayoutId2(): Int = LayoutIds.fragmentVideoMoneyClock

    override fun initView() {
        viewModel.itemsLiveData.observe(viewLifecycleOwner) {
            adapter.items = it
            adapter.notifyDataSetChanged()
        }
        viewModel.infoLiveData.observe(viewLifecycleOwner) {
            mBinding.clockInCountTv.text = "${it}天"
            // The day count is not part of the items. Rows read it from infoLiveData during bind,
            // so every row must be rebound to refresh progress bars and subtitles.
            adapter.notifyDataSetChanged()
        }
        // The display caps at five. For example, a count of 7 shows "(5/5)" and a count of 3 shows
        // "(3/5)".
        viewModel.countLiveData.observe(viewLifecycleOwner){
            if (it >= 5){
                mBinding.clockInTodayPressTv.text = "(5/5)"
            }else{
                mBinding.clockInTodayPressTv.text = "($it/5)"
            }

        }
    }

    /**
     * Tracking and both reloads run on every resume, including a return from dialogs or ads, so
     * counts and claimed states are refetched each time.
     */
    override fun onResume() {
        super.onResume()
        EventTracker.trackAppCheckIn()
        viewModel.loadCount()
        viewModel.getData()
    }
    override fun initData() {
        mBinding.clockInTaskRv.layoutManager = LinearLayoutManager(requireContext())
        mBinding.clockInTaskRv.adapter = adapter
        mBinding.statusText.setOnClickListener {
            EventTracker.trackCheckInRegulationPop()
            val clockInRuleDialog = ClockInRuleDialog()
            clockInRuleDialog.show2(childFragmentManager, "ClockInRuleDialog")
        }
        mBinding.clockInTaskRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

                // A downward scroll hides the background view. It comes back only while the list
                // is not moving down and item 0 is the first visible row.
                if (dy > 0) {
                    // 向下滚动
                    mBinding.clockInBgTv.visibility = View.GONE
                } else if (dy <= 0 && firstVisibleItemPosition == 0) {
                    mBinding.clockInBgTv.visibility = View.VISIBLE
                    // 向上滚动
                }
            }
        })
    }

    /**
     * A tier whose isOpen is "1" has already been claimed. Otherwise progress is days divided by
     * limit: 7 days with a limit of 5 gives 1.4, which is enough. With a limit of 0, the float
     * division gives Infinity for a positive day count, which is enough, and NaN for zero days,
     * which is not.
     */
    private fun handleClockIn(entity: ClockInEntity, position: Int) {
        if (entity.isOpen == "1") {
            ToastHelper.show("该红包已经领取了噢")
        } else {
            val progress =
                viewModel.infoLiveData.value?.let { it.toFloat() / entity.limit.toFloat() }
            // While infoLiveData does not yet hold the day count, the days are treated as not
            // enough.
            val enough = ((progress ?: 0f) >= 1.0f)
            if (!enough){
                ToastHelper.show("打卡天数不足，请先完成打卡~")
            }else{
                EventTracker.trackCheckInRewardClick()
                EventTracker.trackCheckInRewardPop()
                val clockRewardDialog = ClockRewardDialog(entity.award)
                // On success the reward dialog is shown after a delay; otherwise a video ad is
                // offered. In both cases updateUserInfo with PACK and the tier's packId is called
                // as soon as the callback fires, before any ad finishes.
                clockRewardDialog.resultCallback = { success ->
                    if (success) {
                        showRewardDialogDelayed(entity.award)
                    } else {
                        showVideoAdDialog(entity.award)
                    }
                    viewModel.updateUserInfo(UserHandleType.PACK, packId = entity.packId)
                }
                clockRewardDialog.show2(childFragmentManager, "ClockRewardDialog")
            }
        }
    }
    /**
     * The delay is posted on the RecyclerView. The isAdded check keeps the dialog from using
     * childFragmentManager after the fragment has been removed during that second.
     */
    private fun showRewardDialogDelayed(totalMoney: String) {
        mBinding.clockInTaskRv.postDelayed({
            if (!isAdded) return@postDelayed
            val rewardDialog = RewardShowDialog(totalMoney)
            rewardDialog.show2(childFragmentManager, "ClockInRewardDialog")
        }, 1000)
    }
    private fun showVideoAdDialog(totalMoney: String) {
        AdRequester.loadAd("dkjl_video", childFragmentManager) { event ->
            if (event.status == AdStatus.REWARD) {
                val bonus = totalMoney.toDouble() + event.payload.position / 1000.0f * 0.5
                showRewardDialogDelayed(bonus.toString())
                EventTracker.trackCheckInRewardPopAgainAwardGet()
            }
        }
    }
    /**
     * This factory implements () -> Item so it can serve as the lazy initializer. It keeps the
     * fragment so that holders can read viewModel and clicks can reach handleClockIn.
     */
    private class ClockInAdapterFactory(
        private val fragment: VideoMoneyClockFragment
    ) : () -> Item {

        /**
         * Only ClockInEntity is registered, so every row uses the itemClockIn layout and shares
         * one click listener.
         */
        override fun invoke(): Item {
            val adapter = Item()
            val layoutId = LayoutIds.itemClockIn
            val holderCreator = ClockInHolderCreator(layoutId, layoutId, this)
            holderCreator.setItemClickListener(ClockInItemClickListener(this))
            adapter.registerBinder(ClockInEntity::class.java, holderCreator)
            return adapter
        }

        private class ClockInHolderCreator(layoutId1: Int, layoutId: Int, private val factory: ClockInAdapterFactory) :
            SimpleAdapter<ClockInEntity>(layoutId) {

            override fun newViewHolder(itemView: View): AbstractViewHolder<ClockInEntity> {
                return object : BindingViewHolder<ClockInEntity, ProgressStatusBinding>(itemView) {
                    override fun bindData(item: ClockInEntity) {
                        val viewBinding = binding
                        viewBinding.apply {
                            val clockInEntity = item as ClockInEntity
                            titleText.text = clockInEntity.title
                            // This is the percentage of the limit reached, as an integer. For
                            // example, 3 days with a limit of 5 gives 60, and 7 days gives 140,
                            // which the checks below treat as complete. Before infoLiveData has a
                            // value, the percentage is 0.
                            val progress = factory.fragment.viewModel.infoLiveData.value
                                ?.let { (it.toFloat() / clockInEntity.limit.toFloat() * 100).toInt() } ?: 0

                            progressBar.progress = progress
                            if (progress >= 100) {
                                // Once complete, the subtitle shows limit/limit, so 7 days against
                                // a limit of 5 reads "(5/5)" rather than "(7/5)".
                                subtitleText.text = "(${clockInEntity.limit}/${clockInEntity.limit})"
                            } else {
                                subtitleText.text = "(${factory.fragment.viewModel.infoLiveData.value}/${clockInEntity.limit})"
                            }
                            // Claimed tiers are dimmed to 0.8 alpha and given the opened icon and
                            // fixed colors.
                            if (clockInEntity.isOpen == "1") {
                                root.alpha = 0.8f
                                iconImage.setImageResource(DrawableIds.clockInOpened)
                                titleText.setTextColor(Color.parseColor("#303032"))
                                subtitleText.setTextColor(Color.parseColor("#E33708"))
                            } else {
                                root.alpha = 1.0f
                                if (progress >= 100) {
                                    iconImage.visibility = View.GONE
                                    animationView.visibility = View.VISIBLE
                                    statusText.visibility = View.GONE
                                    // This event fires on each bind of a ready tier, including
                                    // rebinds caused by notifyDataSetChanged.
                                    EventTracker.trackCheckInRewardReady()
                                } else {
                                    iconImage.visibility = View.VISIBLE
                                    animationView.visibility = View.GONE
                                    statusText.visibility = View.VISIBLE
                                    iconImage.setImageResource(DrawableIds.clockInRedPacket)
                                    val spannableString = SpannableString("${clockInEntity.award}元")
                                    // The span covers only the final character, the "元" suffix,
                                    // shrinking it to 8dp while the amount keeps the view's text
                                    // size.
                                    spannableString.setSpan(
                                        AbsoluteSizeSpan(DisplayUtil.dpToPx(8f)),
                                        spannableString.length - 1, spannableString.length,
                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                    statusText.text = spannableString
                                }
                            }
                        }

                    }
                }
            }
        }

        private class ClockInItemClickListener(
            private val factory: ClockInAdapterFactory
        ) : ItemClickListener {

            override fun onItemClick(adapter: Item, view: View, position: Int) {
                // The cast holds because ClockInEntity is the only type registered with this
                // adapter.
                val item = adapter.items[position] as ClockInEntity
                factory.fragment.handleClockIn(item, position)
            }

        }

    }
}
