/*
 * Backs a task screen: it holds four fixed task entries, runs a one-shot seconds countdown, and
 * builds up to three floating gold items. The countdown writes a formatted remaining time to
 * titleData each tick and sets finishedData when it ends, with countingDown stopping overlapping
 * runs. initSuspenseData reads the bubble gold figures from AppConfig to decide which floating
 * items look claimable. The mediator only forwards step-count changes to GoldCountObserver, which
 * logs them.
 */
package com.cc.bb.base.b.vm

import androidx.lifecycle.LiveData
import app.ad.dialog.state.StepProvider
import app.base.viewmodel.BaseViewModel
import app.config.ProxyConfig
import app.constants.ServiceLocator
import app.dialog.ui.FormatUtils
import app.lifecycle.scope.ScopeUtils
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.logger.VLog
import app.util.DensityUtil
import com.cc.bb.base.R
import com.cc.bb.base.b.adapter.SuspenseAdapter
import com.cc.bb.base.b.entity.TaskType
import app.suspense.model.TaskEntity
import app.suspense.model.TimedTask
import com.mc.cpyr.running.common.bank.AppConfig
import com.mc.cpyr.running.common.bank.GoldType
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

class VestBaseViewModel : BaseViewModel() {

    companion object {
        // 每次访问都重新获取带作用域的logger
        private val logger: VLog.ScopedLogger
            get() = VLog.scoped("walk:vm")
    }

    // 主布局块数据
    val suspenseItems = arrayListOf(
        TaskEntity(
            "刮卡中大奖", "iPhone 13", "中奖率90%", "刮手机", R.drawable.iocn_share, TaskType.GGL
        ),
        TaskEntity(
            "答题赚大钱", "NEW", "答得越多赚得越多", "去赚钱", R.drawable.icon_star, TaskType.PHRASE
        ),
        TaskEntity(
            "天天抢红包", "热门", "现金处处拿，每天领3元", "抢红包", R.drawable.icon_task, TaskType.REDPACKET
        ),
        TaskEntity(
            "看视频天天赚", "热门", "看得越多赚得越多", "看一看", R.drawable.iocn_clear, TaskType.VIDEO
        )
    )

    // 时间区间数据
    var timeLimitSeconds = 0
    /**
     * Remaining seconds from the latest countdown tick, written on the main thread by the
     * subscriber below.
     */
    private var remainingSeconds = 0L

    val titleData = MutableLiveData<String>()
    val finishedData = MutableLiveData<Boolean>()
    /**
     * True while a countdown runs; set by compareAndSet when one starts and cleared on the last
     * tick.
     */
    private val countingDown = AtomicBoolean(false)

    /**
     * Only has the step-count source added when stepProvider resolves and exposes step LiveData;
     * it has no other source.
     */
    val mediator = MediatorLiveData<Boolean>()
    /**
     * Resolved on first access, which is the init block below; if it is null, no step source is
     * added.
     */
    val stepProvider: StepProvider? by lazy { ServiceLocator.resolve<StepProvider>("/common/step/provider") }

    init {
        // Property initializers run before this block, so the value is always 0 here and the limit
        // becomes 60 seconds.
        if (timeLimitSeconds == 0) {
            timeLimitSeconds = 1 * 60
        }

        // 监听步数变化
        stepProvider?.getStepCountLiveData()?.let { liveData ->
            logger.info("start listener")
            // MediatorLiveData only observes its sources while it has active observers, so step
            // counts reach GoldCountObserver only while something observes mediator.
            mediator.addSource(liveData, GoldCountObserver)
        }
    }

    // 更新时间
    fun updateTimePeriodCountDown(timeLimitSeconds: Long) {
        // The parameter shadows the timeLimitSeconds property; only the parameter drives this
        // countdown.
        logger.info("updateTimePeriodCountDown: $timeLimitSeconds")
        // Reset on every call, even when a countdown is already running and no new one is started.
        finishedData.setValue(false)
        // 1. 启动倒计时
        if (countingDown.compareAndSet(false, true)) {
            // interval(0, 1s) emits 0 at once, then once per second, and take keeps exactly
            // timeLimitSeconds ticks. With a limit of 60, tick 0 shows 59 seconds, and tick 59
            // shows 0, clears countingDown and marks the countdown finished.
            postResult(
                Observable.interval(0, 1, TimeUnit.SECONDS)
                    .take(timeLimitSeconds)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(
                        // 每秒更新剩余时间
                        onNext = { seconds ->
                            remainingSeconds = timeLimitSeconds - seconds - 1
                            val formatString = FormatUtils.formatSeconds(remainingSeconds)
                            // 在这里处理每秒的倒计时更新
                            titleData.setValue(formatString)

                            // 2. 检查时间是否到达指定时间点
                            if (seconds == timeLimitSeconds - 1) {
                                // 停止倒计时
                                countingDown.set(false)
                                // Runs after countingDown is cleared, so an observer reacting to
                                // true can start a new countdown.
                                finishedData.setValue(true)
                            }
                        }
                    )
            )
        }
    }

    fun initSuspenseData(olData: ProxyConfig, adapter: SuspenseAdapter?): LiveData<ArrayList<TimedTask>> {
        return emit {
            // 加载金币悬浮数据
            val itemList = arrayListOf<TimedTask>()

            val oldAmount = AppConfig.getGoldAmount(GoldType.BUBBLE) ?: 0
            val totalCount = AppConfig.getGoldItem(GoldType.BUBBLE)?.timeoutSeconds ?: 0

            // Number of items that look claimable. For example, timeoutSeconds 5 and amount 3 give
            // 2: items 1 and 2 show the gift icon with a true flag, and item 3 shows the arrow
            // with false.
            val count = totalCount - oldAmount

            // With no adapter all three items are built; otherwise items whose tag the adapter
            // already holds are skipped. The result can be empty.
            if (adapter == null || !adapter.hasTag("suspense:gold:1")) {
                val one = TimedTask(
                    if (count > 0) R.drawable.icon_gift else R.drawable.icon_arrow,
                    null,
                    "¥", DensityUtil.dp(ScopeUtils.Default.context(), 30),
                    DensityUtil.dp(ScopeUtils.Default.context(), 25),
                    "suspense:gold:1",
                    count > 0,
                    GoldOneAction
                )
                itemList.add(one)
            }

            // Claimable when count exceeds 1.
            if (adapter == null || !adapter.hasTag("suspense:gold:2")) {
                val two = TimedTask(
                    if (count > 1) R.drawable.icon_gift else R.drawable.icon_arrow,
                    null,
                    "¥", DensityUtil.dp(ScopeUtils.Default.context(), 275),
                    DensityUtil.dp(ScopeUtils.Default.context(), 4),
                    "suspense:gold:2",
                    count > 1,
                    GoldTwoAction
                )
                itemList.add(two)
            }

            // Claimable when count exceeds 2.
            if (adapter == null || !adapter.hasTag("suspense:gold:3")) {
                val three = TimedTask(
                    if (count > 2) R.drawable.icon_gift else R.drawable.icon_arrow,
                    null,
                    "¥", DensityUtil.dp(ScopeUtils.Default.context(), 301),
                    DensityUtil.dp(ScopeUtils.Default.context(), 76),
                    "suspense:gold:3",
                    count > 2,
                    GoldThreeAction
                )
                itemList.add(three)
            }
            itemList
        }
    }

    /**
     * Logs each step count delivered through the mediator.
     */
    private object GoldCountObserver : Observer<Int> {
        override fun onChanged(value: Int) {
            logger.info("start listener [${value}]")
        }
    }

    /**
     * The action objects are passed to the first, second and third TimedTask in that order.
     */
    private object GoldOneAction : Runnable {
        override fun run() {

        }
    }

    private object GoldTwoAction : Runnable {
        override fun run() {

        }
    }

    private object GoldThreeAction : Runnable {
        override fun run() {

        }
    }
}
