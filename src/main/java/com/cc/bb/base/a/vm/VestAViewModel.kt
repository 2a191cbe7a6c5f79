/*
 * Builds the TimedTask list shown through SuspenseAdapter: three gold entries at fixed dp offsets
 * whose icon and flag depend on how much bubble gold is still unclaimed, then module entries
 * switched on by ProxyConfig.adCfg. Every entry carries a tag, and when an adapter is passed any
 * tag it already holds is skipped, so a repeat call yields only the missing entries. Module
 * entries hold Runnables that open ARouter paths. Construction sets the countdown default and
 * hooks the step-count LiveData of the resolved StepProvider into enabledLiveData.
 */
package com.cc.bb.base.a.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.ad.dialog.state.StepProvider
import app.base.viewmodel.BaseViewModel
import app.config.ProxyConfig
import app.constants.ServiceLocator
import app.context.AppContextHolder
import app.logger.Logger
import app.logger.VLog
import com.alibaba.android.arouter.launcher.ARouter
import app.res.ids3.DrawableIds
import com.cc.bb.base.b.adapter.SuspenseAdapter
import app.suspense.model.TimedTask
import com.mc.cpyr.running.common.bank.AppConfig
import com.mc.cpyr.running.common.bank.GoldType
import app.util.DensityUtil

class VestAViewModel : BaseViewModel() {
    /**
     * Resolved on first read; the init block reads it, so the lookup happens when the ViewModel is
     * created. A non-null result that is not a StepProvider makes the cast throw.
     */
    val settingsLazy: Lazy<StepProvider?> = lazy {
        ServiceLocator.resolve(
            "/common/step/provider"
        ) as StepProvider?
    }
    /**
     * Starts at 0 and is set to 60 by init, which runs after this initializer.
     */
    var countdownSeconds: Int = 0
    val enabledLiveData = MediatorLiveData<Boolean>()
    val settings: StepProvider?
        get() = settingsLazy.value

    /**
     * 构建金币悬浮球列表，并追加福利、游戏入口
     */
    fun initSuspenseData(
        olData: ProxyConfig,
        adapter: SuspenseAdapter?
    ): LiveData<ArrayList<TimedTask>> {
        return emit {
            val arrayList = ArrayList<TimedTask>()
            val awardResult =
                AppConfig.getGoldAmount(GoldType.BUBBLE) ?: 0
            val gold = AppConfig.getGoldItem(GoldType.BUBBLE)
            // Entry n shows icon_gift and a true flag only when unReward is at least n. With
            // timeoutSeconds 3 and an amount of 1, unReward is 2, so entries 1 and 2 show the gift
            // and entry 3 the arrow; a missing gold item counts as 0, and zero or negative shows
            // arrows on all.
            val unReward = (gold?.timeoutSeconds ?: 0) - awardResult
            // With no adapter all three are added; otherwise only tags the adapter lacks.
            if (adapter == null || !adapter.hasTag("suspense:gold:1")) {
                arrayList.add(
                    TimedTask(
                        if (unReward > 0) DrawableIds.icon_gift else DrawableIds.icon_arrow,
                        null,
                        "¥",
                        DensityUtil.dp(AppContextHolder.getContext(), 30),
                        DensityUtil.dp(AppContextHolder.getContext(), 25),
                        "suspense:gold:1",
                        unReward > 0
                    ) { }
                )
            }

            if (adapter == null || !adapter.hasTag("suspense:gold:2")) {
                arrayList.add(
                    TimedTask(
                        if (unReward > 1) DrawableIds.icon_gift else DrawableIds.icon_arrow,
                        null,
                        "¥",
                        DensityUtil.dp(AppContextHolder.getContext(), 275),
                        DensityUtil.dp(AppContextHolder.getContext(), 4),
                        "suspense:gold:2",
                        unReward > 1
                    ) { }
                )
            }

            if (adapter == null || !adapter.hasTag("suspense:gold:3")) {
                arrayList.add(
                    TimedTask(
                        if (unReward > 2) DrawableIds.icon_gift else DrawableIds.icon_arrow,
                        null,
                        "¥",
                        DensityUtil.dp(AppContextHolder.getContext(), 301),
                        DensityUtil.dp(AppContextHolder.getContext(), 76),
                        "suspense:gold:3",
                        unReward > 2
                    ) { }
                )
            }
            // Module entries go into the same list after the gold entries, so they come last.
            appendItems(arrayList, olData, adapter)
            return@emit arrayList
        }
    }

    /**
     * 按远程开关追加抽奖、phrase、刮刮乐入口；刮刮乐仅在已追加少于两项时加入
     */
    fun appendItems(
        arrayList: MutableList<TimedTask>,
        olData: ProxyConfig,
        adapter: SuspenseAdapter?
    ): MutableList<TimedTask> {
        // Counts only entries added in this call: lottery sets it to 1 and phrase adds one, so the
        // ggl entry is left out only when both were added now. If lottery is already in the
        // adapter and phrase is added, added is 1 and the ggl entry can still join.
        var added = 0
        // A null adCfg turns every module off.
        val hasLottery = olData.adCfg?.isLottery == true
        val hasPhrase = olData.adCfg?.isPhrase == true
        val hasGgl = olData.adCfg?.isGgl == true
        if (hasLottery && adapter?.hasTag("suspense:module:lottery") != true) {
            arrayList.add(createLotteryItem())
            added = 1
        }
        if (hasPhrase && adapter?.hasTag("suspense:module:phrase") != true) {
            added++
            arrayList.add(createWalkItem())
        }
        if (hasGgl && adapter?.hasTag("suspense:module:ggl") != true && added < 2) {
            arrayList.add(createGglItem())
        }
        return arrayList
    }

    /**
     * Only logs each step value; it never sets enabledLiveData.
     */
    object StartListenerObserver : Observer<Int> {
        override fun onChanged(t: Int) {
            log.info("start listener [" + t + "]")
        }
    }

    companion object {
        /**
         * A getter, so a scoped logger is fetched on every use.
         */
        private val log: VLog.ScopedLogger
            get() = VLog.scoped("walk:vm")
    }

    internal object ModuleInitRunnable : Runnable {
        override fun run() {
            ARouter.getInstance().build("/lottery/main").navigation()
        }
    }

    /**
     * 跳转 phrase 页面
     */
    internal object NavPhraseRunnable : Runnable {
        override fun run() {
            ARouter.getInstance().build("/phrase/main").navigation()
        }
    }

    /**
     * 跳转刮刮乐页面
     */
    internal object NavMirorioRunnable : Runnable {
        override fun run() {
            ARouter.getInstance().build("/mirorio/pages/main").navigation()
        }
    }

    /**
     * 创建抽奖模块跳转项
     */
    fun createLotteryItem(): TimedTask {
        // Lottery entry at dp values 306 and 147, with a normal and an active icon and no label;
        // it runs ModuleInitRunnable.
        return TimedTask(
            DrawableIds.icon_home,
            DrawableIds.icon_home_active,
            null,
            DensityUtil.dp(AppContextHolder.getContext(), 306),
            DensityUtil.dp(AppContextHolder.getContext(), 147),
            "suspense:module:lottery",
            true, ModuleInitRunnable
        )
    }

    init {
        MutableLiveData<Any>()
        MutableLiveData<Any>()
        MutableLiveData<Any>()
        // Always true here, because countdownSeconds is declared above and already holds 0.
        if (countdownSeconds == 0) {
            countdownSeconds = 60
        }
        // Reading settings triggers the lazy lookup; with no provider or no step LiveData,
        // enabledLiveData gets no source.
        val settings = this.settings
        if (settings != null) {
            val data = settings.getStepCountLiveData()
            if (data != null) {
                log.info("start listener")
                // MediatorLiveData observes data only while enabledLiveData itself has active
                // observers.
                enabledLiveData.addSource(data, StartListenerObserver)
            }
        }
    }

    /**
     * 创建刮刮乐入口跳转项
     */
    fun createGglItem(): TimedTask {
        return TimedTask(
            DrawableIds.icon_play,
            null,
            null,
            DensityUtil.dp(AppContextHolder.getContext(), 15),
            DensityUtil.dp(AppContextHolder.getContext(), 147),
            "suspense:module:ggl",
            true, NavMirorioRunnable
        )
    }

    /**
     * 创建 phrase 入口跳转项
     */
    fun createWalkItem(): TimedTask {
        return TimedTask(
            DrawableIds.icon_coin,
            null,
            null,
            DensityUtil.dp(AppContextHolder.getContext(), 15),
            DensityUtil.dp(AppContextHolder.getContext(), 147),
            "suspense:module:phrase",
            true, NavPhraseRunnable
        )
    }
}
