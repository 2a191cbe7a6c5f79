package com.lc.main.view

import android.animation.Animator
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.ad.click.setDebouncedClickAction
import ad.launcher.AdRequester
import app.ad.slot.model.AdItem
import app.analytics.EventTracker
import app.clock.util.AppLauncher
import app.common.util.comparePrefix
import app.lifecycle.scope.HostViewModel
import app.logger.Logger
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

    override fun onResume() {
        super.onResume()
        Logger.getLogger().debug("onResume")
        EventTracker.trackAppHome()
        if (mBinding.ProgressRedHub.rewardStatus) {
        } else {
            mBinding.ProgressRedHub.setProgress(progressValue)
            mBinding.ProgressRedHub.startTimer()
        }
        mBinding.SmallTimingBoxView.startTimer()
    }

    /** 奖励 Toast 弹框*/
    private val rewardAnimator: RewardToastDialogFragment by lazy {
        RewardToastDialogFragment()
    }

    private var autoShowJob: Job? = null

    override fun createViewModel(): VideoMoneyHomeModel {
        return ViewModelProvider(this)[VideoMoneyHomeModel::class.java]
    }


    override fun initView() {
        initRewardWidget()
        childFragmentManager.beginTransaction().apply {
            replace(R.id.draw_container, drawWidget.fragment)
            commit()
        }

        Log.e("=====", "initView: ${AppLauncher.DeviceInfo.isPrivacyAccepted}")
        /** 开关开启时隐藏提现、转圈红包和计时宝箱*/
        if (AppLauncher.DeviceInfo.isPrivacyAccepted) {
            mBinding.GetMoneyView.visibility = View.GONE
            mBinding.ProgressRedHub.visibility = View.GONE
            mBinding.SmallTimingBoxView.visibility = View.GONE
        } else {
            redPacketView = mBinding.ProgressRedHub.apply {
                setUpdateTouchStateListener(touchStateListener)
            }
        }

        /** 观察用户信息变化*/
        createViewModel().userInfoLiveData.observe(viewLifecycleOwner) {
            showMoneyAmount(it.amount.toFloat())
            val uid = it.userStatus

            /** 开关关闭时处理新用户红包*/
            if (!AppLauncher.DeviceInfo.isPrivacyAccepted) {
                handleNewUserBenefit(uid)
            }
            val userInfo = UserStore.getUserInfo()
            val lastLoginTime = it.lastLoginTime
            if (!comparePrefix(
                    userInfo,
                    lastLoginTime
                )
            ) {
                UserStore.setAdVideoCount(0)
                Logger.getLogger().debug("清空广告次数")
            }
            UserStore.setLastLoginTime(lastLoginTime)
        }
        mBinding.GetMoneyView.setDebouncedClickAction {
            EventTracker.trackHomeTopWithdrawButtonClick()
        }

        /** 小宝箱*/
        mBinding.SmallTimingBoxView.setDebouncedClickAction {

            Logger.getLogger().debug("点击了定时宝箱")
            EventTracker.trackHomeTimeBoxClick()

            redPacketType = RED_PACKET_TYPE.TIMING_RED_PACKET
            val leftTime = mBinding.SmallTimingBoxView.leftTime

            getTimingBoxControllerOf().startCountDown(leftTime)

            videoRewardShowing = true
            autoShowJob?.cancel()

            dialogHelper.dispatch(
                dialog = getTimingBoxControllerOf(),
                fragmentManager = childFragmentManager,
                name = "TimingBoxDialog",
                onConfirm = { action ->
                    var rewarded = false
                    when (action) {

                        /** 点击观看视频 领取红包*/
                        -1 -> {
                            Logger.getLogger().debug("定时宝箱点击观看视频")
                            AdRequester.loadAd(
                                slotId = "lqbx_video",
                                fragmentManager = childFragmentManager
                            ) {
                                if (it.status == AdStatus.REWARD) {
                                    EventTracker.trackTimeBoxRewardPopGet()
                                    startRedPacketFly()
                                    handleAdItem(it.data)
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
                            Logger.getLogger().debug("定时宝箱点击关闭")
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

            )
        }

        /** 转圈红包*/
        mBinding.ProgressRedHub.setDebouncedClickAction {
            Logger.getLogger().debug("点击了转圈红包")
            Logger.getLogger().debug("rewardStatus = ${mBinding.ProgressRedHub.rewardStatus}")
            EventTracker.trackHomeVideoRedenvelopeClick()

            redPacketType = RED_PACKET_TYPE.CYCLE_RED_PACKET
            if (mBinding.ProgressRedHub.rewardStatus) {
                autoShowJob?.cancel()
                showVideoRewardDialog()
            } else {
                ToastHelper.ToastUtil.showResource(R.string.red_packet_not_ready)
            }
        }

    }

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

    fun showMoneyAmount(f: Float) {
        val format = "%.3f".format(f)
        mBinding.GetMoneyView.setMoney(format)
    }

    private var rewardFlowActive = false

    /**视频广告奖励处理*/
    fun handleAdItem(adItem: AdItem) {
        viewModel.clearLoading()
        Logger.getLogger().debug("adItem = $adItem")
        /** 本次视频广告获得的福利 */
        val welfare = adItem.getDelay() / 1000f * 0.5f

        /** 金额获取*/
        viewModel.rewardAmount.value = welfare.toString()

        setAmountAndRefresh("$welfare")

        /** 今日视频广告次数，第5次时签到*/
        val number = UserStore.getAdVideoCount()
        Logger.getLogger().debug("今日视频广告次数 = $number")
        UserStore.setAdVideoCount(number + 1)
        if (number + 1 == 5) {
            viewModel.addUserMoney(UserHandleType.SIGN)
            EventTracker.trackOneDayCheckInSuccess()
        }
    }

    /** 展示视频奖励弹框*/
    fun showVideoRewardDialog() {
        dialogHelper.dispatch(
            dialog = getVideoRewardHelperOf(),
            fragmentManager = childFragmentManager,
            name = "VideoRewardDialog",
            onConfirm = {
                Logger.getLogger().debug("展示VideoRewardDialog")
                if (it == -2) {
                    startRedPacketFly()
                    Logger.getLogger().debug("redPacketFlyEffect Done!!!")
                    setAmountAndRefresh("${getVideoRewardHelperOf().rewardAmount}")
                } else if (it == -1) {
                    /** 观看视频广告领取*/
                    AdRequester
                        .loadAd(
                            slotId = "lqhb_video",
                            fragmentManager = childFragmentManager
                        ) {
                            if (it.status == AdStatus.REWARD) {
                                EventTracker.trackHomeVideoRedenvelopeGetReward()
                                startRedPacketFly()
                                handleAdItem(it.data)
                            } else if (it.status == AdStatus.ERROR) {
                                ToastHelper.ToastUtil.showResource(R.string.video_ad_load_failed)
                            }
                        }
                }

            }
        )
    }

    private var videoRewardShowing = false

    /** 如果进度条展示完毕，5秒后自动展示视频奖励弹框*/
    private fun autoShowVideoRewardDialog() {

        Logger.getLogger().debug("指定展示刷视频奖励---${mBinding.ProgressRedHub.rewardStatus}")
        if (!mBinding.ProgressRedHub.rewardStatus || videoRewardShowing) {
            return
        }

        redPacketType = RED_PACKET_TYPE.CYCLE_RED_PACKET

        autoShowJob = lifecycleScope.launch {
            delay(5000)
            showVideoRewardDialog()
        }
    }

    fun handleNewUserBenefit(uid: String?) {

        if ("0" != uid) {
            return
        }

        redPacketType = RED_PACKET_TYPE.NEW_USER_RED_PACKET
        dialogHelper.dispatch(NewUserBenefitDialog(), childFragmentManager, "NewUserBenefitDialog") {
            if (it == -1) {
                startRedPacketFly()
                setAmountAndRefresh("8.8")
            }
        }

    }

    private fun setAmountAndRefresh(amount: String) {

        viewModel.updateUserInfo(UserHandleType.AMOUNT, amount).observe(viewLifecycleOwner) {
            Logger.getLogger().debug("更新用户信息 = $it")
            showMoneyAmount(it.amount.toFloat())
        }
    }

    fun startRedPacketFly() {
        Logger.getLogger().debug("红包飞入动画开始")
        /** 红包小动画*/
        dialogHelper.dispatch(rewardAnimator, childFragmentManager, "RewardToastDialog") {}
        rewardAnimator.setAnimatorListener(object : RewardToastDialogFragment.ToastAnimationListener() {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                Logger.getLogger().debug("rpType = $redPacketType")
                Logger.getLogger().debug("红包飞入动画结束")
                when (redPacketType) {

                    /** 新用户红包*/
                    RED_PACKET_TYPE.NEW_USER_RED_PACKET -> {
                        viewModel.addUserMoney(UserHandleType.OLD)
                    }

                    /** 转圈红包*/
                    RED_PACKET_TYPE.CYCLE_RED_PACKET -> {
                        rewardFlowActive = true

                        mBinding.ProgressRedHub.startTimer()
                    }

                    /** 定时宝箱*/
                    RED_PACKET_TYPE.TIMING_RED_PACKET -> {

                        mBinding.SmallTimingBoxView.cancelTimer()
                        getTimingBoxControllerOf().startTimer()
                        autoShowVideoRewardDialog()
                    }

                    else -> {

                    }
                }
            }
        })
    }

    lateinit var redPacketView: TouchStateAware

    private var touchStateListener: TouchStateAware.TouchStateListener? = object : TouchStateAware.TouchStateListener {
        override fun onTouchStateChanged(disX: Int) {
            setProgress(disX)
        }

        override fun onTouchReleased() {

            Logger.getLogger().debug("转完一圈了")
            if (!rewardFlowActive) {
                setCycleCount(getCycleCount() + 1)
            }

            Logger.getLogger().debug("cycleNumber = ${getCycleCount()}")

            mBinding.ProgressRedHub.cycleNumber = "${getCycleCount()}/3"

            /** 转满3圈*/
            if (getCycleCount() == 3) {
                mBinding.ProgressRedHub.clearCache()
                /** 周期恢复到0*/
                setCycleCount(0)
                EventTracker.trackRedPacketCycleDone()
                /** 红包已转完3圈，可领取视频广告奖励*/
                autoShowVideoRewardDialog()
            } else {
                rewardFlowActive = false

                mBinding.ProgressRedHub.resetProgress()
                mBinding.ProgressRedHub.startTimer()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        touchStateListener = null
    }

    override fun onPause() {
        super.onPause()
        Logger.getLogger().debug("onPause")
        mBinding.ProgressRedHub.cancelTimer()
        mBinding.SmallTimingBoxView.cancelTimer()
        autoShowJob?.cancel()
    }

    enum class RED_PACKET_TYPE {
        NONE,
        NEW_USER_RED_PACKET,
        CYCLE_RED_PACKET,
        TIMING_RED_PACKET
    }

    override fun initData() {
        // No-op
    }

    override fun getLayoutId(): Int = R.layout.fragment_video_money_home
}
