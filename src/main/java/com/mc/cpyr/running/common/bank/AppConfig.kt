package com.mc.cpyr.running.common.bank

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.goldtype.TimeConfig
import app.reward.model2.ApiResponse
import app.reward.model2.LayoutBinding8
import app.reward.model2.RewardConfig
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The user's coin account: the balance, how often each [GoldType] was rewarded today, and the
 * server's reward settings for each type (amount, daily limit, countdown).
 */
object AppConfig {
    /** The coin balance as the server last reported it. */
    var statusCode: Int = 0

    /** The balance the screens observe; set after each server answer. */
    @JvmField
    val balanceLiveData = MutableLiveData<Int>()

    /** Set while a reward request runs. */
    val loadingFlag = AtomicBoolean(false)

    /** Off while a reward is being credited, so balance changes don't refresh the task list. */
    private val enabled = AtomicBoolean(true)

    /** Set while the new-user reward is still owed. */
    private val newUser = AtomicBoolean(false)

    /** The server's reward settings, one JSON block per gold type. */
    var accountConfig: ApiResponse<LayoutBinding8>? = null

    /** Today's reward counts per gold type, as the server reported them. */
    var configValue: RewardConfig? = RewardConfig()
        set(value) {
            field = value
            newUser.set(value?.isNew == "1")
        }

    fun getBalanceLiveData(): MutableLiveData<Int> = balanceLiveData

    fun coinData(): LiveData<Int> = balanceLiveData

    fun isEnabled(): Boolean = enabled.get()

    fun setEnabled(value: Boolean) = enabled.set(value)

    fun getConfigLiveData(): AtomicBoolean = newUser

    fun isValueSet(): Boolean = newUser.get()

    fun getAccountLiveData(): ApiResponse<LayoutBinding8>? = accountConfig

    /** The new-user reward, in coins. */
    fun getConfigKey(): String = accountConfig?.data?.newPack ?: "0"

    /** Coins per unit that the new-user reward is shown in. */
    fun getMaxAmount(): Int = 100

    /** The reward settings of [type]: coins a reward ([TimeConfig.retryCount]), daily limit, countdown. */
    fun getGoldItem(type: GoldType): TimeConfig? {
        val data = accountConfig?.data
        return when (type) {
            GoldType.BONUS -> data?.getBonus()
            GoldType.BUBBLE -> data?.getBubble()
            GoldType.STEP_REWARD -> data?.getStepReward()
            GoldType.TURNTABLE -> data?.getTurntable()
            GoldType.TURNTABLE_EXTRA -> data?.getTurntableExtra()
            GoldType.GGL -> data?.getGgl()
            GoldType.ANSWER -> data?.getAnswer()
            GoldType.WALLPAPER -> data?.getWallpaper()
            GoldType.EXTRA_BAG -> data?.getExtraBag()
            GoldType.OPEN_PACK -> data?.getOpenPack()
            GoldType.LUCKY_STAR -> data?.getLuckyStar()
            GoldType.NEWS -> data?.getNews()
            GoldType.VIDEO -> data?.getVideoInfo()
            GoldType.LOGIN_DAILY -> data?.getLoginDaily()
            GoldType.GOLDEN_EGG -> data?.getVideoDetail()
            GoldType.CHAT -> data?.getVideo()
            GoldType.WELFARE -> data?.getWelfare()
            GoldType.WATCH -> AppConfigStepGoalSource()
            else -> null
        }
    }

    /** How often [type] was rewarded today (AMOUNT_DAY: coins earned today). */
    fun getGoldAmount(type: GoldType): Int? {
        val c = configValue ?: return null
        return when (type) {
            GoldType.NEW_USER -> c.isNew?.toIntOrNull()
            GoldType.AMOUNT_DAY -> c.amountDay?.toIntOrNull()
            GoldType.DAILY -> c.daily
            GoldType.BONUS -> c.bonus
            GoldType.BUBBLE -> c.bubble
            GoldType.STEP_REWARD -> c.stepReward
            GoldType.TURNTABLE -> c.turntable
            GoldType.TURNTABLE_EXTRA -> c.turntableExtra
            GoldType.GGL -> c.ggl
            GoldType.ANSWER -> c.answer
            GoldType.WALLPAPER -> c.wallpaper
            GoldType.EXTRA_BAG -> c.extraBag
            GoldType.OPEN_PACK -> c.openPack
            GoldType.LUCKY_STAR -> c.luckyStar
            GoldType.NEWS -> c.news
            GoldType.VIDEO -> c.video
            GoldType.LOGIN_DAILY -> c.loginDaily
            GoldType.GOLDEN_EGG -> c.goldenEgg
            GoldType.CHAT -> c.chat
            GoldType.WATCH -> c.watch
            GoldType.STEP1 -> c.step1
            GoldType.STEP2 -> c.step2
            GoldType.STEP3 -> c.step3
            GoldType.WELFARE -> null
        }
    }

    fun setGoldAmount(type: GoldType, amount: Int) {
        val c = configValue ?: RewardConfig().also { configValue = it }
        when (type) {
            GoldType.NEW_USER -> { c.isNew = amount.toString(); newUser.set(amount == 1) }
            GoldType.AMOUNT_DAY -> c.amountDay = amount.toString()
            GoldType.DAILY -> c.daily = amount
            GoldType.BONUS -> c.bonus = amount
            GoldType.BUBBLE -> c.bubble = amount
            GoldType.STEP_REWARD -> c.stepReward = amount
            GoldType.TURNTABLE -> c.turntable = amount
            GoldType.TURNTABLE_EXTRA -> c.turntableExtra = amount
            GoldType.GGL -> c.ggl = amount
            GoldType.ANSWER -> c.answer = amount
            GoldType.WALLPAPER -> c.wallpaper = amount
            GoldType.EXTRA_BAG -> c.extraBag = amount
            GoldType.OPEN_PACK -> c.openPack = amount
            GoldType.LUCKY_STAR -> c.luckyStar = amount
            GoldType.NEWS -> c.news = amount
            GoldType.VIDEO -> c.video = amount
            GoldType.LOGIN_DAILY -> c.loginDaily = amount
            GoldType.GOLDEN_EGG -> c.goldenEgg = amount
            GoldType.CHAT -> c.chat = amount
            GoldType.WATCH -> c.watch = amount
            GoldType.STEP1 -> c.step1 = amount
            GoldType.STEP2 -> c.step2 = amount
            GoldType.STEP3 -> c.step3 = amount
            GoldType.WELFARE -> {}
        }
    }

    /** True once [type] reached its daily limit; false while its settings are unknown. */
    fun isPreset(type: GoldType): Boolean {
        val item = getGoldItem(type) ?: return false
        return (getGoldAmount(type) ?: 0) >= item.timeoutSeconds
    }

    /** True once enough of [type] was collected (WATCH: enough videos watched to withdraw). */
    fun isAmountSufficient(type: GoldType): Boolean = isPreset(type)
}
