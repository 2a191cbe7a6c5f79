/*
 * A singleton of analytics hooks. Each public method takes no arguments and passes one fixed event
 * name to EventDispatcher.trackEvent, so a call site records an event by calling a method instead
 * of typing the name. No method keeps state or returns a value, so the methods can be called in
 * any order and any number of times. The names are sent exactly as written, including mixed case
 * such as "home_video_Redenvelope_..." and "One_day_check_in_success". Changing the case or
 * spelling of a string would therefore report a different event name.
 */
package app.analytics

import android.content.Context
import app.clock.util.EventDispatcher
import app.lifecycle.scope.AppContextProvider

/**
 * Kotlin object: there is one shared instance, so callers use EventTracker.trackXxx() directly
 * with no setup.
 */
object EventTracker {

    ///APP 我的
    fun trackAppMine() {
        EventDispatcher.trackEvent("app_mine")
    }

    ///【签到】再次弹窗领取奖励
    fun trackCheckInRewardPopAgainAwardGet() {
        EventDispatcher.trackEvent("check_in_reward_pop_again_award_get")
    }

    ///【首页 视频红包】 领取视频奖励
    fun trackHomeVideoRedenvelopeGetReward() {
        // The capital R in "Redenvelope" is part of the name sent. All the
        // home_video_Redenvelope_* events share this spelling.
        EventDispatcher.trackEvent("home_video_Redenvelope_get_reward")
    }

    ///【签到】签到成功
    fun trackOneDayCheckInSuccess() {
        // This name starts with a capital O, unlike the other check-in events, and it must stay
        // that way to match the same event.
        EventDispatcher.trackEvent("One_day_check_in_success")
    }

    ///【首页 视频红包】 单独领取按钮点击
    fun trackHomeVideoRedenvelopeOnlyButtonClick() {
        EventDispatcher.trackEvent("home_video_Redenvelope_only_button_click")
    }

    ///【我的】 点击提现按钮
    fun trackMineWithdrawButtonClick() {
        EventDispatcher.trackEvent("mine_withdraw_button_click")
    }

    ///【首页】 宝箱奖励弹窗
    fun trackHomeTimeBoxRewardPop() {
        EventDispatcher.trackEvent("home_time_box_reward_pop")
    }

    ///【宝箱奖励弹窗】 点击接收按钮
    fun trackTimeBoxRewardPopReceiveButtonClick() {
        EventDispatcher.trackEvent("time_box_reward_pop_receive_button_click")
    }

    ///【首页】 新人奖励页面曝光
    fun trackHomeRewardNewPop() {
        EventDispatcher.trackEvent("home_reward_new_pop")
    }

    ///【我的】 绑定微信弹窗曝光
    fun trackMineLoginWechatPop() {
        EventDispatcher.trackEvent("mine_login_wechat_pop")
    }

    ///【宝箱奖励弹窗】 领取宝箱奖励
    fun trackTimeBoxRewardPopGet() {
        EventDispatcher.trackEvent("time_box_reward_pop_get")
    }

    ///【APP 签到】点击签到按钮
    fun trackCheckInRewardClick() {
        EventDispatcher.trackEvent("check_in_reward_click")
    }

    ///【绑定微信】登录成功
    fun trackLoginWechatSucceed() {
        EventDispatcher.trackEvent("login_wechat_succeed")
    }

    ///【首页 视频红包】 就绪曝光
    fun trackHomeVideoRedenvelopeReady() {
        EventDispatcher.trackEvent("home_video_Redenvelope_ready")
    }

    ///【首页】 新人奖励GO按钮点击
    fun trackHomeRewardNewPopGoButtonClick() {
        EventDispatcher.trackEvent("home_reward_new_pop_go_button_click")
    }

    ///【签到】打开签到规则
    fun trackCheckInRegulationPop() {
        EventDispatcher.trackEvent("check_in_regulation_pop")
    }

    ///【首页 视频红包】 获得奖励弹窗
    fun trackHomeVideoRedenvelopeRewardPop() {
        EventDispatcher.trackEvent("home_video_Redenvelope_reward_pop")
    }

    ///【APP 签到】点击签到就绪曝光
    fun trackCheckInRewardReady() {
        EventDispatcher.trackEvent("check_in_reward_ready")
    }

    ///APP【签到】
    fun trackAppCheckIn() {
        EventDispatcher.trackEvent("app_check_in")
    }

    ///【首页】 宝箱点击
    fun trackHomeTimeBoxClick() {
        EventDispatcher.trackEvent("home_time_box_click")
    }

    ///APP【首页】
    fun trackAppHome() {
        EventDispatcher.trackEvent("app_home")
    }

    ///【我的】 点击提现, 提示等级不足弹窗
    fun trackMineWithdrawTipsInsufficientLevel() {
        EventDispatcher.trackEvent("mine_withdraw_tips_Insufficient_level")
    }

    ///【首页】 点击顶部提现按钮
    fun trackHomeTopWithdrawButtonClick() {
        EventDispatcher.trackEvent("home_top_withdraw_button_click")
    }

    ///【APP 签到】点击签到后弹窗曝光
    fun trackCheckInRewardPop() {
        EventDispatcher.trackEvent("check_in_reward_pop")
    }

    ///【我的】 点击提现, 提示余额不足弹窗
    fun trackMineWithdrawTipsInsufficientBalance() {
        EventDispatcher.trackEvent("mine_withdraw_tips_Insufficient_balance")
    }

    ///【我的】 绑定微信弹窗点击登录按钮
    fun trackMineLoginWechatPopLoginButtonClick() {
        EventDispatcher.trackEvent("mine_login_wechat_pop_login_button_click")
    }

    ///【APP 首页】点击视频红包
    fun trackHomeVideoRedenvelopeClick() {
        EventDispatcher.trackEvent("home_video_Redenvelope_click")
    }

    ///【我的】 提现申请成功弹窗
    fun trackMineWithdrawApplySucceed() {
        EventDispatcher.trackEvent("mine_withdraw_apply_succeed")
    }

    ///【首页】 视频红包弹窗点击接收按钮
    fun trackHomeVideoRedenvelopeReceiveButtonClick() {
        EventDispatcher.trackEvent("home_video_Redenvelope_receive_button_click")
    }

    ///【签到】再次弹窗曝光
    fun trackCheckInRewardPopAgain() {
        EventDispatcher.trackEvent("check_in_reward_pop_again")
    }

    ///【首页 视频红包】 红包转满3圈
    fun trackRedPacketCycleDone() {
        // The name differs from the home_video_Redenvelope_* family even though the comment puts
        // it in that group. Any filter that groups by prefix will not catch it.
        EventDispatcher.trackEvent("red_packet_cycle_done")
    }


    /**
     * This getter has no backing field. Every read asks AppContextProvider for the app context, so
     * this object holds no reference to it.
     */
    private val context: Context
        get() = AppContextProvider.appContext()

}
