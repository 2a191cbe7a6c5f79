/*
 * Runs a home screen that shows a short-video draw feed, with a withdrawal balance, a cycle red
 * packet and a timing treasure box layered over it. Taps and touch-release callbacks set
 * redPacketType, open a dialog through ActionDispatcher and may load a rewarded video ad. A fly-in
 * animation then plays, and its end handler reads redPacketType to restart timers or schedule the
 * next dialog. Money changes go through VideoMoneyHomeModel, and the LiveData it returns refreshes
 * the balance. Timers start in onResume and stop in onPause, which also cancels any pending
 * five-second auto-show job.
 */
package com.lc.main.view

import android.animation.Animator
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.ad.click.setDebouncedClickAction
import ad.launcher.AdRequester
import app.ad.slot.model.AdSlot2
import app.analytics.EventTracker
import app.clock.util.AppLauncher
import app.common.util.comparePrefix
import app.lifecycle.scope.HostViewModel
import app.log.VideoMoneyLogger
import app.ad.dialog.ActionDispatcher
import app.reward.R
import app.reward.dialog2.NewUserBenefitDialog
import app.reward.dialog2.RewardCountdownDialog
import app.reward.dialog2.RewardToastDialogFragment
import app.reward.dialog2.VideoRewardDialog
import app.reward.dp.DPHolder
import app.reward.touch.TouchStateAware
import app.store.UserStore
import app.toast.ToastHelper
import app.ui.databinding4.HostBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.bytedance.sdk.dp.DPWidgetDrawParams
import com.bytedance.sdk.dp.IDPDrawListener
import com.bytedance.sdk.dp.IDPWidget
import com.lc.UserHandleType
import com.lc.main.vm.VideoMoneyHomeModel
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Route(path = "/video/money/home")
class VideoMoneyHomeFragment : HostViewModel<HostBinding, VideoMoneyHomeModel>() {

    companion object {
        @Volatile
        private var progressValue = 0

        @Volatile
        private var cycleCount = 0

        /**
         * Called with the touch distance on every touch change; onResume hands the stored value
         * back to progressView.
         */
        fun setProgress(value: Int) {
            progressValue = value
        }

        fun getCycleCount(): Int {
            return cycleCount
        }

        fun setCycleCount(value: Int) {
            this.cycleCount = value
        }
    }

    /** 弹框展示辅助*/
    private val dialogHelper: ActionDispatcher by lazy { ActionDispatcher(this) }

    /**
     * A single lazily created dialog instance is reused for every timing-box tap, so the countdown
     * is set on the same object that gets dispatched.
     */
    private val timingBoxController by lazy {
        RewardCountdownDialog()
    }

    fun getTimingBoxControllerOf(): RewardCountdownDialog {
        return timingBoxController
    }

    private val videoRewardDialogHelper by lazy {
        VideoRewardDialog()
    }

    /** 获取视频奖励弹框*/
    fun getVideoRewardHelperOf(): VideoRewardDialog {
        return videoRewardDialogHelper
    }

    /** 抖音小视频刷页*/
    private lateinit var drawWidget: IDPWidget

    /**
     * The progress view is restored and restarted only while its reward is not ready; a ready
     * packet keeps its state. The timing box timer always restarts because onPause cancels it.
     */
    override fun onResume() {
        super.onResume()
        VideoMoneyLogger.getLogger().debug("onResume")
        EventTracker.trackAppHome()
        if (mBinding.progressView.rewardStatus) {
        } else {
            mBinding.progressView.setProgress(progressValue)
            mBinding.progressView.startTimer()
        }
        mBinding.timingBoxView.startTimer()
    }

    /** 奖励 Toast 弹框*/
    private val rewardAnimator: RewardToastDialogFragment by lazy {
        RewardToastDialogFragment()
    }

    private var autoShowJob: Job? = null

    override fun createViewModel(): VideoMoneyHomeModel {
        return ViewModelProvider(this)[VideoMoneyHomeModel::class.java]
    }


    /**
     * initRewardWidget must run before drawWidget.fragment is read, because drawWidget is lateinit
     * and reading it unset would throw UninitializedPropertyAccessException.
     */
    override fun initView() {
        initRewardWidget()
        childFragmentManager.beginTransaction().apply {
            replace(R.id.draw_container, drawWidget.fragment)
            commit()
        }

        Log.e("=====", "initView: ${AppLauncher.DeviceInfo.isPrivacyAccepted}")
        /** 开关开启时隐藏提现、转圈红包和计时宝箱*/
        if (AppLauncher.DeviceInfo.isPrivacyAccepted) {
            mBinding.withdrawalView.visibility = View.GONE
            mBinding.progressView.visibility = View.GONE
            mBinding.timingBoxView.visibility = View.GONE
        } else {
            redPacketView = mBinding.progressView.apply {
                setUpdateTouchStateListener(touchStateListener)
            }
        }

        /** 观察用户信息变化*/
        viewModel.moneyInfo.observe(viewLifecycleOwner) {
            // A null amount is shown as 0, which displays as "0.000".
            showMoneyAmount(it.amount?.toFloat() ?: 0f)
            val uid = it.isNew

            /** 开关关闭时处理新用户红包*/
            if (!AppLauncher.DeviceInfo.isPrivacyAccepted) {
                handleNewUserBenefit(uid)
            }
            val userInfo = UserStore.getLastLoginTime()
            val lastLoginTime = it.lastTime ?: ""
            // The comparison runs before the new time is stored. When comparePrefix returns false
            // for the stored and the incoming last-login values, today's ad count goes back to 0.
            if (!comparePrefix(
                    userInfo,
                    lastLoginTime
                )
            ) {
                UserStore.setAdVideoCount(0)
                VideoMoneyLogger.getLogger().debug("清空广告次数")
            }
            UserStore.setLastLoginTime(lastLoginTime)
        }
        mBinding.withdrawalView.setDebouncedClickAction {
            EventTracker.trackHomeTopWithdrawButtonClick()
        }

        /** 小宝箱*/
        mBinding.timingBoxView.setDebouncedClickAction {

            VideoMoneyLogger.getLogger().debug("点击了定时宝箱")
            EventTracker.trackHomeTimeBoxClick()

            redPacketType = RED_PACKET_TYPE.TIMING_RED_PACKET
            val leftTime = mBinding.timingBoxView.leftTime

            // The dialog gets the box view's remaining time before it is dispatched, so the
            // countdown it shows matches the on-screen timer.
            getTimingBoxControllerOf().startCountDown(leftTime)

            // The flag stops autoShowVideoRewardDialog from stacking a second dialog, and
            // cancelling the pending job removes one that is already scheduled.
            videoRewardShowing = true
            autoShowJob?.cancel()

            dialogHelper.dispatch(getTimingBoxControllerOf(), childFragmentManager, "TimingBoxDialog") { action ->
                    var rewarded = false
                    when (action) {

                        /** 点击观看视频 领取红包*/
                        -1 -> {
                            VideoMoneyLogger.getLogger().debug("定时宝箱点击观看视频")
                            AdRequester.loadAd("lqbx_video", childFragmentManager) {
                                if (it.status == AdStatus.REWARD) {
                                    EventTracker.trackTimeBoxRewardPopGet()
                                    startRedPacketFly()
                                    handleAdItem(it.payload)
                                    videoRewardShowing = false
                                    rewarded = true

                                } else if (it.status == AdStatus.CLOSE || it.status == AdStatus.ERROR) {
                                    videoRewardShowing = false
                                    if (!rewarded) {
                                        ToastHelper.ToastUtil.showResource(R.string.video_ad_load_failed)
                                    }
                                }
                            }
                        }
                        -2 -> {
                            VideoMoneyLogger.getLogger().debug("定时宝箱点击关闭")
                            videoRewardShowing = false
                            autoShowVideoRewardDialog()
                        }
                        -3 -> {
                            videoRewardShowing = false
                            autoShowVideoRewardDialog()
                        }
                        else -> {

                        }
                    }
            }
        }

        /** 转圈红包*/
        mBinding.progressView.setDebouncedClickAction {
            VideoMoneyLogger.getLogger().debug("点击了转圈红包")
            VideoMoneyLogger.getLogger().debug("rewardStatus = ${mBinding.progressView.rewardStatus}")
            EventTracker.trackHomeVideoRedenvelopeClick()

            redPacketType = RED_PACKET_TYPE.CYCLE_RED_PACKET
            // Until rewardStatus is true, a tap only shows a not-ready toast; otherwise any
            // scheduled auto-show is cancelled and the dialog opens at once.
            if (mBinding.progressView.rewardStatus) {
                autoShowJob?.cancel()
                showVideoRewardDialog()
            } else {
                ToastHelper.ToastUtil.showResource(R.string.red_packet_not_ready)
            }
        }

    }

    /**
     * Set just before each dialog or auto-show; the animation-end handler in startRedPacketFly
     * reads it later, so it must hold the packet that triggered the current animation.
     */
    private var redPacketType: RED_PACKET_TYPE = RED_PACKET_TYPE.NONE

    /** 抖音小视频刷页部件初始化*/
    private fun initRewardWidget() {

        val dpHolder = DPHolder.getInstance()

        val params = DPWidgetDrawParams.obtain()
            .adOffset(49)
            .searchLayoutTopMargin(30000)
            .hideClose(true, null)
            .listener(object : IDPDrawListener() {
            })
        drawWidget = dpHolder.createDrawWidget(params)
    }

    /**
     * Always shows three decimals, for example 1.5f becomes "1.500".
     */
    fun showMoneyAmount(f: Float) {
        val format = "%.3f".format(f)
        mBinding.withdrawalView.money = format
    }

    private var rewardFlowActive = false

    /**视频广告奖励处理*/
    fun handleAdItem(adItem: AdSlot2) {
        viewModel.clearLoading()
        VideoMoneyLogger.getLogger().debug("adItem = $adItem")
        /** 本次视频广告获得的福利 */
        val welfare = adItem.delay / 1000f * 0.5f

        /** 金额获取*/
        viewModel.rewardAmount.value = welfare.toString()

        setAmountAndRefresh("$welfare")

        /** 今日视频广告次数，第5次时签到*/
        val number = UserStore.getAdVideoCount()
        VideoMoneyLogger.getLogger().debug("今日视频广告次数 = $number")
        UserStore.setAdVideoCount(number + 1)
        if (number + 1 == 5) {
            viewModel.addUserMoney(UserHandleType.SIGN)
            EventTracker.trackOneDayCheckInSuccess()
        }
    }

    /** 展示视频奖励弹框*/
    fun showVideoRewardDialog() {
        // A -2 result credits the dialog's own rewardMoney directly, while -1 first loads the
        // "lqhb_video" ad and credits through handleAdItem only when the ad reports REWARD.
        dialogHelper.dispatch(getVideoRewardHelperOf(), childFragmentManager, "VideoRewardDialog") {
                VideoMoneyLogger.getLogger().debug("展示VideoRewardDialog")
                if (it == -2) {
                    startRedPacketFly()
                    VideoMoneyLogger.getLogger().debug("redPacketFlyEffect Done!!!")
                    setAmountAndRefresh("${getVideoRewardHelperOf().rewardMoney}")
                } else if (it == -1) {
                    /** 观看视频广告领取*/
                    AdRequester.loadAd("lqhb_video", childFragmentManager) {
                            if (it.status == AdStatus.REWARD) {
                                EventTracker.trackHomeVideoRedenvelopeGetReward()
                                startRedPacketFly()
                                handleAdItem(it.payload)
                            } else if (it.status == AdStatus.ERROR) {
                                ToastHelper.ToastUtil.showResource(R.string.video_ad_load_failed)
                            }
                        }
                }
        }
    }

    /**
     * True while a timing-box dialog or its ad is active; used as a guard by
     * autoShowVideoRewardDialog.
     */
    private var videoRewardShowing = false

    /** 如果进度条展示完毕，5秒后自动展示视频奖励弹框*/
    private fun autoShowVideoRewardDialog() {

        VideoMoneyLogger.getLogger().debug("指定展示刷视频奖励---${mBinding.progressView.rewardStatus}")
        // Auto-show needs the progress view to be reward-ready and no timing-box flow in progress.
        if (!mBinding.progressView.rewardStatus || videoRewardShowing) {
            return
        }

        redPacketType = RED_PACKET_TYPE.CYCLE_RED_PACKET

        // Launched in lifecycleScope, so the delay is dropped when the lifecycle is destroyed;
        // onPause also cancels it, so it only fires if the screen stays resumed for the full 5000
        // ms.
        autoShowJob = lifecycleScope.launch {
            delay(5000)
            showVideoRewardDialog()
        }
    }

    fun handleNewUserBenefit(uid: String?) {

        /** The server marks a new user with isNew = "1" */
        if ("1" != uid) {
            return
        }

        // The type is set before dispatch so that, once the fly animation ends, the handler
        // credits the account with UserHandleType.OLD.
        redPacketType = RED_PACKET_TYPE.NEW_USER_RED_PACKET
        dialogHelper.dispatch(NewUserBenefitDialog(), childFragmentManager, "NewUserBenefitDialog") {
            if (it == -1) {
                startRedPacketFly()
                setAmountAndRefresh("8.8")
            }
        }

    }

    private fun setAmountAndRefresh(amount: String) {

        // Every call observes a new LiveData with viewLifecycleOwner, so each observer is removed
        // when the view is destroyed. The balance is redrawn from the returned user info, not from
        // the amount that was passed in.
        viewModel.addUserMoney(UserHandleType.AMOUNT, amount).observe(viewLifecycleOwner) {
            VideoMoneyLogger.getLogger().debug("更新用户信息 = $it")
            showMoneyAmount(it.amount?.toFloat() ?: 0f)
        }
    }

    fun startRedPacketFly() {
        VideoMoneyLogger.getLogger().debug("红包飞入动画开始")
        /** 红包小动画*/
        dialogHelper.dispatch(rewardAnimator, childFragmentManager, "RewardToastDialog") {}
        rewardAnimator.setToastListener(object : RewardToastDialogFragment.ToastAnimationListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                VideoMoneyLogger.getLogger().debug("rpType = $redPacketType")
                VideoMoneyLogger.getLogger().debug("红包飞入动画结束")
                when (redPacketType) {

                    /** 新用户红包*/
                    RED_PACKET_TYPE.NEW_USER_RED_PACKET -> {
                        viewModel.addUserMoney(UserHandleType.OLD)
                    }

                    /** 转圈红包*/
                    RED_PACKET_TYPE.CYCLE_RED_PACKET -> {
                        // Marks that the next touch release follows a claimed cycle reward, so
                        // that release is not counted as a new cycle.
                        rewardFlowActive = true

                        mBinding.progressView.startTimer()
                    }

                    /** 定时宝箱*/
                    RED_PACKET_TYPE.TIMING_RED_PACKET -> {

                        // Cancelling before starting restarts the box from a clean timer instead
                        // of leaving a second one running.
                        mBinding.timingBoxView.cancelTimer()
                        mBinding.timingBoxView.startTimer()
                        autoShowVideoRewardDialog()
                    }

                    else -> {

                    }
                }
            }
        })
    }

    lateinit var redPacketView: TouchStateAware

    /**
     * Nullable so onDestroy can drop the fragment's own reference to it.
     */
    private var touchStateListener: TouchStateAware.TouchStateListener? = object : TouchStateAware.TouchStateListener {
        override fun onTouchStateChanged(disX: Int) {
            setProgress(disX)
        }

        override fun onTouchReleased() {

            VideoMoneyLogger.getLogger().debug("转完一圈了")
            // Example: with the count at 2 and no reward flow active, a release makes it 3. The
            // label reads "3/3", then the cache is cleared, the count returns to 0 and the
            // auto-show is tried.
            if (!rewardFlowActive) {
                setCycleCount(getCycleCount() + 1)
            }

            VideoMoneyLogger.getLogger().debug("cycleNumber = ${getCycleCount()}")

            mBinding.progressView.cycleNumber = "${getCycleCount()}/3"

            /** 转满3圈*/
            if (getCycleCount() == 3) {
                mBinding.progressView.clearCache()
                /** 周期恢复到0*/
                setCycleCount(0)
                EventTracker.trackRedPacketCycleDone()
                /** 红包已转完3圈，可领取视频广告奖励*/
                autoShowVideoRewardDialog()
            } else {
                // The else branch also runs for a release skipped after a reward, so the skip
                // applies to one release only; the progress then resets and the timer starts a new
                // cycle.
                rewardFlowActive = false

                mBinding.progressView.resetProgress()
                mBinding.progressView.startTimer()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        touchStateListener = null
    }

    /**
     * Stops both timers and the pending auto-show so none of them fires while the screen is
     * hidden; onResume restarts the timers.
     */
    override fun onPause() {
        super.onPause()
        VideoMoneyLogger.getLogger().debug("onPause")
        mBinding.progressView.cancelTimer()
        mBinding.timingBoxView.cancelTimer()
        autoShowJob?.cancel()
    }

    /**
     * NONE is the starting value, and the animation-end handler ignores it.
     */
    enum class RED_PACKET_TYPE {
        NONE,
        NEW_USER_RED_PACKET,
        CYCLE_RED_PACKET,
        TIMING_RED_PACKET
    }

    fun initData() {
        // No-op
    }

    fun getLayoutId(): Int = R.layout.fragment_video_money_home
}
