/*
 * Connects a task panel view to fragment-scoped view models, rewarded ads and reward dialogs.
 * attachView registers this object as a lifecycle observer, hands the click listeners to the view
 * and starts observeData, whose observers push balance, step count, countdown text and floating
 * gold items back into the view. Most click paths either show a toast or play an ad and, on
 * AdStatus.REWARD, call showRewardDialog, which updates the balance and then shows a reward
 * dialog. Each resume runs startAutoTask, which either chains a series of dialogs and an ad
 * through StepRunner or starts daily sign-in. The lazy members all bind to the fragment from
 * getHostFragment, so they must not be touched before a host exists.
 */
package com.cc.bb.base.b

import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.cc.bb.base.R
import com.cc.bb.base.b.adapter.SuspenseAdapter
import app.ui.dialog.reward.MoneyDialog as NewBodyDialog
import app.ui.dialog.reward.AdDialog as NewBodyReadyDialog
import app.ui.dialog.reward.RedPacketDialog as OpenRedPacketDialogFragment
import app.suspense.SuspenseViewContract
import app.suspense.model.TaskEntity
import com.cc.bb.base.b.entity.TaskType
import com.cc.bb.base.b.vm.VestBaseViewModel as SuspenseViewModel
import app.ui.suspense.SuspenseView as SuspenseItemView
import com.chad.library.adapter.base.listener.OnItemChildClickListener as OnItemClickListener
import app.config.model.AppConfigManager
import com.core.lib.data.scheme.SchemeCCModule
import app.constants.ServiceLocator
import com.dn.vi.app.base.app.AppContext
import com.dn.vi.app.base.app.HostFragment
import com.dn.vi.app.base.app.TaskManager
import com.dn.vi.app.base.helper.StepRunner
import com.mc.cpyr.running.common.bank.AppConfig
import com.mc.cpyr.running.common.bank.GoldType
import com.mc.cpyr.running.common.bank.updateBalanceWithDefaults
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.login.daily.DailyLoginViewModel
import app.ad.dialog.base.GoldPopDialog as RewardDialog
import app.actions.ActionTrigger
import app.ad.dialog.state.StepProvider
import app.ad.dialog2.AdDialogFragment as AlreadySignDialog
import app.ad.dialog2.AdCountdownDialog as SignRewardCoinDialog
import ad.popup.dialog.AdController
import core.biz.feature.ad.dialog.AdDialogFragment as IntroGuideDialog
import app.nav.Navigator
import app.dialog.ui.ToastUtils
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Subclasses only supply the host fragment; attachView must run before any listener or observer
 * fires, because they all write to the lateinit view.
 */
abstract class VestComponent : LifecycleObserver {

    /**
     * Assigned only in attachView; reading it earlier throws UninitializedPropertyAccessException.
     */
    protected lateinit var view: SuspenseViewContract

    abstract fun getHostFragment(): HostFragment


    // 签到视图模型
    private val adViewModel by lazy {
        // Scoped to the host fragment through NewInstanceFactory, so the view model needs a
        // no-argument constructor and the same instance is returned for as long as that fragment's
        // store lives.
        ViewModelProvider(getHostFragment(), ViewModelProvider.NewInstanceFactory()).get(DailyLoginViewModel::class.java)
    }

    /**
     * 步数提供者
     */
    private val stepProvider by lazy { ServiceLocator.resolve("/common/step/provider") as StepProvider? }

    // 金币任务视图模型
    private val stepViewModel by lazy {
        // The countdown listener and observeData use this same fragment-scoped instance, so the
        // click handler reads the countdown state that observeData started.
        ViewModelProvider(getHostFragment(), ViewModelProvider.NewInstanceFactory()).get(SuspenseViewModel::class.java)
    }

    // 金币任务适配器
    private val suspenseAdapter by lazy {
        // Created on first use inside observeData, which sets its item listener before passing it
        // to initSuspenseData.
        SuspenseAdapter(getHostFragment())
    }

    /**
     * Ad and LiveData callbacks below go through runOnMain before they show dialogs or resume a
     * step.
     */
    private val taskManager by lazy {
        TaskManager(getHostFragment())
    }


    /**
     * Order matters: view is assigned before the listeners are set and before observeData, whose
     * observers write to it; call once per host, since each call registers the LiveData observers
     * again.
     */
    open fun attachView(view: SuspenseViewContract) {
        getHostFragment().lifecycle.addObserver(this)
        this.view = view
        this.view.showBigButton()
        this.view.setDailyTask(stepViewModel.suspenseItems)
        this.view.setBigBtnClickListener(bigBtnClickListener)
        this.view.setCountdownClickListener(countdownClickListener)
        this.view.setTaskClickListener(taskClickListener)
        observeData()
    }

    /**
     * Fires on every ON_RESUME of the host fragment, so the auto task check repeats each time the
     * fragment returns to the foreground.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        startAutoTask()
    }


    /**
     * When steps are already updated only a toast is shown; otherwise an ad plays and the reward
     * is granted under STEP_REWARD.
     */
    private val bigBtnClickListener = View.OnClickListener {
        ActionTrigger.clickStepUpdate()
        if (SchemeCCModule.isStepUpdated()) {
            ToastUtils.showToast("步数已更新")
        } else {
            AdController.showAd(
                "double_mfzs",
                getHostFragment().childFragmentManager
            ) { state ->
                when (state) {
                    AdStatus.SHOW_SUCCESS -> {
                        ActionTrigger.videoAdShow()
                    }

                    AdStatus.REWARD -> {
                        taskManager.runOnMain {
                            // 奖励金币
                            val bean = AppConfig.getGoldItem(GoldType.BONUS)
                            // The BONUS item's retryCount is used as the reward amount, so with no
                            // BONUS item configured the amount sent is 0.
                            val num = bean?.retryCount ?: 0
                            showRewardDialog(num, GoldType.STEP_REWARD, 0) {}
                        }
                    }

                    else -> {}
                }
            }
        }
    }


    // 秒领按钮
    private val countdownClickListener = View.OnClickListener {
        ActionTrigger.countdownClick()
        // Only an explicit false shows the wait toast; a null value, before the countdown has
        // emitted, goes to the ad branch.
        if (stepViewModel.finishedData.value == false) {
            // The toast embeds the current countdown title value, for example "还需12秒活动开始" when
            // titleData holds 12.
            Toast.makeText(getHostFragment().requireContext(), "还需${stepViewModel.titleData.value}秒活动开始", Toast.LENGTH_SHORT)
                .apply { setGravity(Gravity.CENTER, 0, 0) }.show()
        } else {
            AdController.showAd("double_mfzs", getHostFragment().childFragmentManager) { state ->
                when (state) {
                    AdStatus.SHOW_SUCCESS -> {
                        ActionTrigger.videoAdShow()
                    }

                    AdStatus.REWARD -> {
                        taskManager.runOnMain {
                            val bean = AppConfig.getGoldItem(GoldType.BONUS)
                            val num = bean?.retryCount ?: 0
                            // After the reward dialog closes, the countdown view is hidden once
                            // BONUS is preset, and the countdown always restarts with the BONUS
                            // delayMillis, or 15 when the item is missing.
                            showRewardDialog(num, GoldType.BONUS, 0) {
                                if (AppConfig.isPreset(GoldType.BONUS)) {
                                    view.setCountDownViewVisible(false)
                                }
                                // 重新开始计时
                                stepViewModel.updateTimePeriodCountDown(AppConfig.getGoldItem(GoldType.BONUS)?.delayMillis ?: 15L)
                            }
                        }
                    }

                    else -> {}
                }
            }
        }
    }


    // 任务列表点击
    private val taskClickListener = OnItemClickListener { adapter, view, position ->
        val item = (adapter.data as MutableList<TaskEntity>)[position]
        // Types not listed here fall to the empty else branch and do nothing.
        when (item.taskType) {
            TaskType.AUTHORIZATION -> {
                ActionTrigger.authorizationTaskClick()
                Navigator.openAppSettings()
            }

            TaskType.WATCH_VIDEO -> {
                ActionTrigger.watchVideoTaskClick()
                Navigator.openHome()
            }

            TaskType.VIDEO_LOGIN -> {
                // Granted under GoldType.VIDEO, but the amount is still taken from the BONUS item.
                AdController.showAd("double_mfzs", getHostFragment().childFragmentManager) { state ->
                    when (state) {
                        AdStatus.SHOW_SUCCESS -> {
                            ActionTrigger.videoAdShow()
                        }

                        AdStatus.REWARD -> {
                            taskManager.runOnMain {
                                val bean = AppConfig.getGoldItem(GoldType.BONUS)
                                val num = bean?.retryCount ?: 0
                                showRewardDialog(num, GoldType.VIDEO, 0) {}
                            }
                        }

                        else -> {}
                    }
                }
            }

            TaskType.AUTHORIZATION_RED_ENVELOPE -> {
                ActionTrigger.redPacketTaskClick()
                // Once OPEN_PACK is preset a limit toast replaces the ad; in the ad callback only
                // REWARD is handled, so no ad-show event is sent on this path.
                if (AppConfig.isPreset(GoldType.OPEN_PACK)) {
                    ToastUtils.showInfoToast(getHostFragment().getString(R.string.walk_task_item_limit_tips))
                } else {
                    AdController.showAd("double_mfzs", getHostFragment().childFragmentManager) { state ->
                        when (state) {
                            AdStatus.REWARD -> {
                                taskManager.runOnMain {
                                    // 打开红包
                                    val bean = AppConfig.getGoldItem(GoldType.OPEN_PACK)
                                    val num = bean?.retryCount ?: 0
                                    val dialog = OpenRedPacketDialogFragment.newInstance(num)
                                    // The reward dialog opens after the red packet dialog emits a
                                    // result, using the OPEN_PACK retryCount as amount and the
                                    // default interval 0.
                                    dialog.showForResult(getHostFragment().childFragmentManager, "OpenRedPacketDialogFragment")
                                        .subscribeBy(onNext = {
                                            showRewardDialog(num, GoldType.OPEN_PACK) {}
                                        })
                                }
                            }

                            else -> {}
                        }
                    }
                }
            }

            else -> {}
        }
    }


    /**
     * Acts only when the floating item is not counting down and is available; its tag must be a
     * String, and only tags beginning with "suspense:gold" start an ad.
     */
    private val suspenseItemClickListener = object : SuspenseAdapter.OnItemClickListener {
        override fun onItemClick(position: Int, view: SuspenseItemView) {
            // 金币被点击
            if (!view.countDownState && view.available) {
                ActionTrigger.bubbleClick()
                val tag = view.getTag() as String
                if (tag.startsWith("suspense:gold")) {

                    AdController.showAd("double_mfzs", getHostFragment().childFragmentManager) { state ->
                        when (state) {
                            AdStatus.SHOW_SUCCESS -> {
                                ActionTrigger.bubbleAdShow()
                            }

                            AdStatus.REWARD -> {
                                taskManager.runOnMain {
                                    val bean = AppConfig.getGoldItem(GoldType.BUBBLE)
                                    // Unlike the other paths, a missing BUBBLE item falls back to
                                    // 10 rather than 0.
                                    val num = bean?.retryCount ?: 10
                                    showRewardDialog(num, GoldType.BUBBLE, 0) {
                                        // The tapped position is handed back to the adapter only
                                        // after the reward dialog has emitted.
                                        suspenseAdapter.activateGoldItem(position)
                                    }
                                }
                            }

                            // Ad failure is reported with an error toast and grants nothing.
                            AdStatus.ERROR -> {
                                ToastUtils.showErrorToast("领取奖励失败")
                            }

                            else -> {}
                        }
                    }
                }
            }
        }
    }


    /**
     * Sets the enabled flag to false first, so the balance observer in observeData skips setStage
     * while it stays false. If updateBalanceWithDefaults returns null, no dialog is shown and tt
     * never runs.
     */
    fun showRewardDialog(num: Int, gold_type: GoldType, interval: Int = 0, is_repeat: Boolean = true, tt: () -> Unit) {
        AppConfig.setEnabled(false)
        val it = AppConfig.updateBalanceWithDefaults(getHostFragment().requireContext(), gold_type, num.toString())
        // Each emission of the returned LiveData builds and shows a new reward dialog.
        it?.observe(getHostFragment()) { result ->
            taskManager.runOnMain {
                // The displayed amount prefers the server note parsed as Int: note "35" shows 35,
                // while a null or non-numeric note shows num.
                val amount = result?.note?.toIntOrNull() ?: num
                val dialog = RewardDialog.newInstance(
                    amount,
                    result?.timestamp ?: System.currentTimeMillis().toString(),
                    gold_type.value,
                    interval
                )
                // On the dialog's result the countdown is reset when is_repeat is true (the
                // default), then tt runs.
                dialog.showForResult(getHostFragment().childFragmentManager, "RewardDialog")
                    .subscribeBy(onNext = {
                        if (is_repeat) {
                            view.resetCountDown()
                        }
                        tt()
                    })
            }
        }
    }


    // 每日签到
    private fun retryDailySignIn() {
        // The click event is sent even when sign-in is then skipped.
        ActionTrigger.signInClick()
        // An already-preset LOGIN_DAILY stops here with a toast, before any request.
        if (AppConfig.isPreset(GoldType.LOGIN_DAILY)) {
            ToastUtils.showToast("今日已签到")
            return
        }
        // Returns nullable LiveData; with null nothing is observed and no dialog follows.
        val data = adViewModel.signIn(getHostFragment().requireContext(), "0")
        data?.observe(getHostFragment()) { result ->
            val recordId = result.timestamp
            // Dialogs open only when the result carries a timestamp, which is passed to the first
            // dialog.
            if (recordId != null) {
                taskManager.runOnMain {
                    AlreadySignDialog(recordId).showForResult(getHostFragment().childFragmentManager, "AlreadySignDialog")
                        .subscribeBy(onNext = {
                            if (it == -1) {
                                taskManager.runOnMain {
                                    SignRewardCoinDialog().showForResult(getHostFragment().childFragmentManager, "SignRewardCoinDialog")
                                        .subscribeBy(onNext = {})
                                }
                            }
                        })
                }
            }
        }
    }

    // 更新金币
    private fun observeData() {
        // Balance reaches the view only while the enabled flag is true, which showRewardDialog
        // clears.
        AppConfig.getBalanceLiveData().observe(getHostFragment()) { balance ->
            if (AppConfig.isEnabled()) {
                view.setStage(balance)
            }
        }
        // Each step count is pushed to both the reward state and the task list state.
        stepProvider?.getStepCountLiveData()?.observe(getHostFragment()) { steps ->
            // 步数变化
            view.setRewardState(steps)
            view.setTaskState(steps)
        }

        // The countdown starts once here with the BONUS delayMillis, falling back to 15; the bonus
        // reward callback restarts it.
        stepViewModel.updateTimePeriodCountDown(AppConfig.getGoldItem(GoldType.BONUS)?.delayMillis ?: 15L)

        // Countdown ticks are shown as the title followed by "后可领".
        stepViewModel.titleData.observe(getHostFragment()) {
            view.setCountdownText("${it}后可领")
        }

        // A false value changes nothing, so the last tick text stays until true replaces it with
        // "可领取".
        stepViewModel.finishedData.observe(getHostFragment()) {
            if (it) {
                view.setCountdownText("可领取")
            }
        }

        // Set before the adapter receives any views, so items added later already use this
        // listener.
        suspenseAdapter.setOnItemClickListener(suspenseItemClickListener)

        // Only a non-null data payload starts building the floating items; each config emission
        // calls initSuspenseData again.
        AppConfigManager.getInstance().proxyConfig().observe(getHostFragment()) {
            it?.data?.let {

                stepViewModel.initSuspenseData(it, suspenseAdapter).observe(getHostFragment()) {
                    // An empty list adds nothing; otherwise the items are added under the view's
                    // child root view.
                    if (it.isNotEmpty()) {
                        suspenseAdapter.run {
                            addSuspenseViews(this@VestComponent.view.getChildRootView(), it)
                        }
                    }
                }
            }
        }
    }


    /**
     * Config-driven branch first; the sign-in branch runs only when no value is set.
     */
    fun startAutoTask() {
        if (AppConfig.isValueSet()) {
            // A non-numeric config key counts as 0; for example key "3000" with a max amount of
            // 100 gives a tag of 30.
            val currentStepTag = (AppConfig.getConfigKey().toIntOrNull() ?: 0) / AppConfig.getMaxAmount()
            val scope = getHostFragment().uiScope
            // Steps run in the order they are added, each suspending until its continuation is
            // resumed.
            val runner = StepRunner.create()
            // 依次执行：引导弹窗、新人准备弹窗、广告、新人奖励、新人弹窗
            runner.addStep(object : StepRunner.Step() {
                override suspend fun execute(): Boolean = suspendCoroutine { cont ->
                    val continuation = StepRunner.StepContinuation(cont)
                    // The first step continues as soon as the intro dialog emits any result.
                    IntroGuideDialog.newInstance("switch_plaque")
                        .showForResult(getHostFragment().childFragmentManager, "IntroGuideDialog")
                        .subscribeBy(onNext = { continuation.resume(true) })
                }
            })
            runner.addStep(object : StepRunner.Step() {
                override suspend fun execute(): Boolean = suspendCoroutine { cont ->
                    val continuation = StepRunner.StepContinuation(cont)
                    taskManager.runOnMain {
                        // The config flag is cleared on the main thread before the ready dialog
                        // shows the tag.
                        AppConfig.getConfigLiveData().set(false)
                        NewBodyReadyDialog.newInstance("${currentStepTag}.00")
                            .showForResult(getHostFragment().childFragmentManager, "NewBodyReadyDialog")
                            .subscribeBy(onNext = { continuation.resume(true) })
                    }
                }
            })
            runner.addStep(object : StepRunner.Step() {
                override suspend fun execute(): Boolean = suspendCoroutine { cont ->
                    val continuation = StepRunner.StepContinuation(cont)
                    AdController.showAd("double_mfzs", getHostFragment().childFragmentManager) { state ->
                        when (state) {
                            AdStatus.SHOW_SUCCESS -> {
                                ActionTrigger.videoAdShow()
                            }

                            // Both REWARD and ERROR resume the step, so a failed ad still lets the
                            // chain continue; other states keep waiting.
                            AdStatus.REWARD, AdStatus.ERROR -> {
                                taskManager.runOnMain { continuation.resume(true) }
                            }

                            else -> {}
                        }
                    }
                }
            })
            runner.addStep(object : StepRunner.Step() {
                override suspend fun execute(): Boolean = suspendCoroutine { cont ->
                    val continuation = StepRunner.StepContinuation(cont)
                    taskManager.runOnMain {
                        // Grants NEW_USER using the raw config key as the amount and continues on
                        // the first emission of the result.
                        AppConfig.updateBalanceWithDefaults(
                            getHostFragment().requireContext(),
                            GoldType.NEW_USER,
                            AppConfig.getConfigKey()
                        )?.observe(getHostFragment()) {
                            continuation.resume(true)
                        }
                    }
                }
            })
            runner.addStep(object : StepRunner.Step() {
                override suspend fun execute(): Boolean = suspendCoroutine { cont ->
                    val continuation = StepRunner.StepContinuation(cont)
                    NewBodyDialog.newInstance("${currentStepTag}.00")
                        .showForResult(getHostFragment().childFragmentManager, "NewBodyDialog")
                        .subscribeBy(onNext = {
                            if (it == -1) {
                                LocalBroadcastManager.getInstance(AppContext.context).sendBroadcast(Intent("m_action_mine"))
                                continuation.resume(false)
                            }
                        })
                }
            })
            // The runner is launched in the host fragment's uiScope, so it is tied to that scope.
            scope.launch {
                runner.run()
            }
        } else if (!AppConfig.isPreset(GoldType.LOGIN_DAILY)) {
            taskManager.runOnMain {
                AppConfig.getConfigLiveData().set(false)
                retryDailySignIn()
            }
        }
    }

}
