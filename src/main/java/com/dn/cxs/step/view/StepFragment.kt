/*
 * Drives a step-counting screen. It binds the step counter, balance, task grid, floating
 * "suspense" items and a horizontal online red packet list. User info and config arrive through
 * LiveData observers: the first user info emission starts the newcomer flows and builds the red
 * packet list, and later emissions can auto-click the reward button. Each reward path is a
 * TaskRunner whose steps run in the order they were added. Each step suspends in suspendCoroutine
 * until a dialog or ad reports back. The list in taskViewModel.menuEntity is shared by
 * updateRedPacketList, the red packet adapter and its click and status handlers.
 */
package com.dn.cxs.step.view

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.doOnLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import app.config.model.AppConfigManager as ConfigRepository
import com.dn.core.kit.ui.dialog.ext.FragmentTasks
import com.dn.core.kit.ui.task.ExtraStore
import com.dn.core.kit.ui.task.TaskRunner
import app.logger.Logger as LogUtils
import app.data.response.UserInfo
import app.data.repository.run.UserInfoRepository as AppConfig
import app.entity.DailyTaskEntity
import app.entity.OnlineRedPacketEntity
import com.dn.cxs.common.entity.TaskType
import app.crash.WindowHelper as ScreenHelper
import app.network.session.EdgeSlider as SuspensionHelper
import app.withdraw.storage.AppPrefs
import app.step.core.main.databinding.FragmentVirunStepBinding
import app.flow.lucky.FlowController
import app.flow.lucky.LuckyRewardFlow
import com.dn.cxs.step.flow.NewcomerFlow
import com.dn.cxs.step.flow.WeixinFlow
import com.dn.cxs.step.view.adapter.DailyTaskAdapter
import com.dn.cxs.step.view.adapter.OnlineRedPacketAdapter
import com.dn.cxs.step.view.adapter.SuspenseAdapter
import com.dn.cxs.step.view.dialog.OnlineRedPacketDialog
import app.rallavel.dialog.PreRewardDialog
import app.ui.callback.StringPairCallback
import app.ui.suspense.SuspenseView
import app.reward.dialog.StepViewModel
import app.ad.click.navigateTo
import app.toast.ToastUtil
import com.mc.cpyr.lib_common.utils.Model
import app.base.viewmodel.BindingFragment
import app.base.viewmodel.BaseViewModel
import app.binding.enums.ProgressGauge as BalanceManager
import app.lottie.overlay.ModeController as ModelManager
import com.walk.lib.common.router.AppRouter
import app.dialog.ui.FormatUtils as NumberUtils
import app.ad.dialog.state.StepProvider as StepCounterViewModel
import app.constants.ServiceLocator
import com.walk.lib.step.core.event.EventReminder
import com.walk.lib.step.core.track.EventTracker
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.launch
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.logger.Logger
import app.lifecycle.scope.ApplicationHolder
import core.base.lib.ui.page.activity.step.getOrCreateStep
import com.dn.vi.app.base.helper.StepRunner as StepQueue
import app.flow.util.FlowUtil as FlowConstants
import app.rallavel.dialog.RallaVelDialog3
import app.actions.ActionTrigger
import app.annotation.marker.RxBus
import ad.popup.dialog.AdController
import ad.popup.dialog.AdEventLogger as AdListener
import app.dialog.ui.ToastUtils
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * Des: 步数
 */
@Route(path = "/viRun/fragment/home")
class StepFragment : BindingFragment<FragmentVirunStepBinding>() {

    /**
     * Makes the newcomer flows and the first red packet list build run on the first user info
     * emission only; it is set to true after every emission.
     */
    private var isFirstDataLoaded = false

    private val suspenseAdapter by lazy { SuspenseAdapter(this) }
    private val taskAdapter by lazy { DailyTaskAdapter() }
    /**
     * Lazy because viewLifecycleOwner can only be read once the fragment's view exists, so first
     * access must come from view setup or later.
     */
    private  val onlineRedPacketAdapter by lazy { OnlineRedPacketAdapter(viewLifecycleOwner)  }

    /**
     * Read once, when the fragment is constructed, from the "s" extra; it stays null if that extra
     * is missing or is not a String. When it is not null, users whose isNew is not "0" get the
     * reward button clicked for them.
     */
    private val sourceTag: String? = ExtraStore.getInstance().getExtra("s") as? String

    /**
     * Nullable so that step observation in bindClickListeners is skipped entirely when the locator
     * returns nothing for this path.
     */
    private val stepViewModel by lazy<StepCounterViewModel?> {
        ServiceLocator.resolve<StepCounterViewModel>("/common/step/provider")
    }
    /**
     * Scoped to this fragment and built by NewInstanceFactory, so StepViewModel needs a
     * no-argument constructor; it holds menuEntity and suspenseData for the lists.
     */
    private val taskViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(StepViewModel::class.java)
    }

    override fun onFirstLoad() {
        super.onFirstLoad()
        // 用户信息更新事件
        AppConfig.userInfoFlow.observe(this, Observer { userInfo ->
            LogUtils.debug("AppConfig userInfoLiveData 执行")
            // This check runs on every user info emission, not only the first, so each qualifying
            // emission posts another auto-click.
            if (userInfo.isNew != "0") {
                FragmentTasks.with(this).post {
                    if (sourceTag != null) {
                        val walkRewardBtn = binding.walkInc.walkRewardBtn
                        // doOnLayout runs at once if the button is already laid out and otherwise
                        // after its next layout. performClick then reaches the listener set in
                        // bindClickListeners, which opens the pre-reward chain.
                        walkRewardBtn.doOnLayout {
                            binding.walkInc.walkRewardBtn.performClick()
                        }
                    }
                }
            }
            if (!isFirstDataLoaded) {
                runNewcomerFlow {

                }
                // Builds the red packet entries from the first user info only; later rebuilds
                // happen in showOnlineRedpacketFlow after a packet is claimed.
                updateRedPacketList(userInfo)
            }
            isFirstDataLoaded = true
        })

        // Observed with the view lifecycle, so the balance text is updated only while the view
        // exists; the value goes to NumberUtils.format with 2 as its second argument.
        BalanceManager.getInstance().valueHolder.observe(viewLifecycleOwner, Observer { f ->
            binding.walkInc.tvBalanceDate.text = NumberUtils.format(f, 2)
        })
    }
    private fun initViews2() {

        // Slides the floating container toward the edge of rootLyt, passing 100L as the last
        // argument.
        SuspensionHelper.slideToEdge(binding.suspensionContainer, binding.rootLyt, 100L)

        // 显示任务列表
        setupTaskRecyclerView()

        // 设置在线红包列表
        setupOnlineRedPacketList()
    }
    /**
     * Handles taps on floating items: a tap is ignored while the view is counting down or is
     * unavailable. Only tags starting with "suspense:gold" act; any other tag does nothing.
     */
    private val suspenseClickListener = object : SuspenseAdapter.OnItemClickListener {


        override fun onItemClick(position: Int, view: SuspenseView) {
            if (view.countDownState || !view.available) {
                return
            }
            // Every suspense view must carry a String tag; a null or non-String tag makes this
            // cast throw.
            val tag = view.tag as String
            when {
                tag.startsWith("suspense:gold") -> {

                    showPreRewardDialog {
                        FragmentTasks.with(this@StepFragment).post {
                            // Runs only after the whole pre-reward chain has finished, so the gold
                            // item at this position refreshes after the reward, not before.
                            suspenseAdapter.refreshGoldItem(position)
                        }
                    }
                }
            }
        }
    }
    /**
     * Des: 在线红包流程
     */
    private fun showOnlineRedpacketFlow(redPacketId: String, callback: Runnable) {
        // One percent value is taken up front and shared by the PreRewardDialog and the
        // OnlineRedPacketDialog, so both show the same figure. Steps run in this order: pre-reward
        // dialog, double-reward ad, then the dialog step that claims the packet.
        val percent = BalanceManager.getInstance().prepareNextValue(false)
        val coroutineScope = viewScope
        val runner = TaskRunner.create()
        runner.setCallback(callback)
        runner.setKey(runner.defaultKey())
        runner.addStep {
            // The step stays suspended until the dialog emits; any emission resumes it with true
            // through the Resumer wrapper.
            suspendCoroutine<Boolean> { cont ->
                val resumer = TaskRunner.Resumer(cont)
                PreRewardDialog(percent)
                    .showForResult(childFragmentManager, PreRewardDialog.TAG)
                    .subscribeBy { resumer.resume(true) }
            }
        }
        runner.addStep {
            // showDoubleReward resumes this step only when the ad reports CLOSE or ERROR.
            suspendCoroutine<Boolean> { cont -> showDoubleReward(cont) }
        }
        // Only a non-null result from updateRedpacketInfo rebuilds the list and shows the dialog.
        // That dialog's emission is what resumes this step, always with false.
        FragmentTasks.addDialogStep(this, runner) { cont ->
            taskViewModel.updateRedpacketInfo(redPacketId).observe(this, Observer { userInfo ->
                if (userInfo != null) {
                    updateRedPacketList(userInfo)
                    OnlineRedPacketDialog(false, percent)
                        .showForResult(childFragmentManager, OnlineRedPacketDialog.TAG)
                        .subscribeBy { action ->
                            if (action == OnlineRedPacketDialog.ACTION_DOUBLE) {
                                // Called without a continuation, so the extra ad's outcome never
                                // holds up the runner; cont.resume(false) follows right away.
                                showDoubleReward()
                            }
                            cont.resume(false)
                        }
                }
            })
        }
        // launch returns at once, so the caller goes on while the steps run one after another in
        // the view's scope.
        coroutineScope.launch { runner.execute() }
    }


    /**
     * Des: 待领现金弹窗流程
     */
    private fun showPreRewardDialog(callback: Runnable) {
        // Same shape as the online red packet chain, but with no claim step. The third step calls
        // callback itself, so the caller's callback runs only after both earlier steps have
        // resumed.
        val percent = BalanceManager.getInstance().prepareNextValue(false)
        val coroutineScope = viewScope
        val runner = TaskRunner.create()
        runner.setCallback(callback)
        runner.setKey(runner.defaultKey())
        // 待领现金 弹窗
        runner.addStep {
            suspendCoroutine<Boolean> { cont ->
                val resumer = TaskRunner.Resumer(cont)
                PreRewardDialog(percent)
                    .showForResult(childFragmentManager, PreRewardDialog.TAG)
                    .subscribeBy { resumer.resume(true) }
            }
        }
        runner.addStep {
            suspendCoroutine<Boolean> { cont -> showDoubleReward(cont) }
        }
        runner.addStep {
            callback.run()
            true
        }
        coroutineScope.launch { runner.execute() }
    }

    /**
     * Des: 更新红包列表
     */
    private fun updateRedPacketList(userInfo: UserInfo) {
        // The list is cleared and refilled in place rather than replaced, because the adapter was
        // given taskViewModel.menuEntity and the click handler indexes that same list.
        if (taskViewModel.menuEntity.size != 0) {
            taskViewModel.menuEntity.clear()
        }
        taskViewModel.menuEntity
            .addAll(taskViewModel.buildTaskList(userInfo))
        // A full rebind, since the whole list content may have changed.
        onlineRedPacketAdapter.notifyDataSetChanged()

    }

    /**
     * Des:设置在线红包列表
     */
    private fun setupOnlineRedPacketList() {

        binding.walkInc.rvOnlineReceiveRedPacket.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.walkInc.rvOnlineReceiveRedPacket.adapter = onlineRedPacketAdapter
        // Gives the adapter the view model's list; updateRedPacketList later changes this same
        // list.
        onlineRedPacketAdapter.setNewInstance(taskViewModel.menuEntity)
    }

    /**
     * Des:校验小组件福利
     */
    private fun checkWidgetReward() {


        // Runs on every onResume. It only flips widgetSettingReward to true once widget setup is
        // done, so the change happens at most once.
        LogUtils.debug("校验小组件" +
                " appWidgetSettingDone：${AppPrefs.instance.widgetSettingDone}" +
                " appWidgetReward：${AppPrefs.instance.widgetSettingReward}")
        if (AppPrefs.instance.widgetSettingDone && !AppPrefs.instance.widgetSettingReward) {
            AppPrefs.instance.widgetSettingReward = true
        }
    }

    private fun bindClickListeners() {
        with(binding) {
            // Starts the pre-reward chain with a no-op callback. Because the chain is launched
            // asynchronously, the tracking call below runs right away, before any dialog result.
            walkInc.walkRewardBtn.setOnClickListener {
                showPreRewardDialog {


                }

                EventTracker.onRewardButtonClick()
            }
            suspensionContainer.setOnClickListener {
                showPreRewardDialog {


                }
            }

            // Each step value animates the counter text from the number it shows now, and animates
            // the progress bar from the last stored percentage.
            stepViewModel?.run {
                getStepCountLiveData().observe(this@StepFragment, Observer { step ->
                    animateTextNumber(walkInc.walkStepNumTv, step)
                    animatePercentage(step)
                })
            }



            // An empty listener still makes topLyt clickable, so taps on it are handled here and
            // do nothing.
            topLyt.setOnClickListener {


            }

        }
    }

    private fun setupAdapterListeners() {
        // 设置 Adapter 点击监听器
        with(taskAdapter) {
            // Dispatches on the tapped entry's TaskType; the adapter's data must hold
            // DailyTaskEntity items for the cast to work.
            setOnItemClickListener { adapter, _, position ->
              val tasks =  adapter.data as MutableList<DailyTaskEntity>
                when (tasks[position].type) {
                    TaskType.RETRUN_MINI -> {

                        EventTracker.onReturnMiniClick()
                        AppRouter.openReturnMini()
                    }

                    TaskType.NEWER_TASK -> {

                        EventTracker.onNewerTaskClick()
                        AppRouter.openNewerTask()
                    }

                    TaskType.SIGN_IN -> {

                        EventTracker.onSignInClick()
                        // Sign-in and everyday award both use the generic pre-reward chain with a
                        // no-op callback.
                        showPreRewardDialog {

                        }
                    }

                    TaskType.EVERYDAY_AWARD -> {

                        EventTracker.onEverydayAwardClick()
                        showPreRewardDialog {

                        }
                    }

                    TaskType.FREE_COURSE -> {

                        EventTracker.onFreeCourseClick()
                        val activity = requireActivity()
                        // Opens the course screen by route through the host activity.
                        navigateTo(activity, "/viRun/fragment/widget/course")
                    }

                    TaskType.AROUND_NOM -> {

                        EventTracker.onAroundClick()
                        AppRouter.openAround()
                    }
                    TaskType.ADD_YOUR_EVENT -> {

                        EventTracker.onAddEventClick()

                        // Adds the reminder using the fragment's context, which requireContext
                        // throws for if the fragment is detached.
                        EventReminder.add(requireContext())
                        viewScope.launch {
                        }
                    }
                    else -> {
                        // NO-OP
                    }
                }
            }
        }
        // Tapping a packet whose type is not statusReady only shows a toast; a ready packet starts
        // the claim flow with its id.
        onlineRedPacketAdapter.setOnItemClickListener { _, _, position ->
            if (taskViewModel.menuEntity[position].type != OnlineRedPacketEntity.statusReady) {
                ToastUtil.show("当前红包暂时不可领取~")
                return@setOnItemClickListener
            }
            EventTracker.onOnlineRedPacketClick()
            showOnlineRedpacketFlow(taskViewModel.menuEntity[position].id) {

            }
        }
        // Mirrors the adapter's status into the hint text: ready hides it, while counting and
        // unavailable show the given hint. Any other status leaves the hint as it was.
        onlineRedPacketAdapter.setStatusListener(object : StringPairCallback {
            override fun onResult(status: String, hint: String) {
                when (status) {
                    OnlineRedPacketEntity.statusReady -> {
                        binding.walkInc.tvOnlineReceiveHint.visibility = View.GONE
                    }
                    OnlineRedPacketEntity.statusCount -> {
                        binding.walkInc.tvOnlineReceiveHint.visibility = View.VISIBLE
                        binding.walkInc.tvOnlineReceiveHint.text = hint
                    }
                    OnlineRedPacketEntity.statusUnable -> {
                        binding.walkInc.tvOnlineReceiveHint.visibility = View.VISIBLE
                        binding.walkInc.tvOnlineReceiveHint.text = hint
                    }
                }
            }
        })
    }

    private fun setupTaskRecyclerView() {
        binding.walkInc.bannerView.setDatas(taskViewModel.generateWithdrawalMessages())
        with(binding.walkInc.taskContainer) {
            // Three columns; the task grid is filled from suspenseData when the views are set up.
            layoutManager = GridLayoutManager(requireContext(), 3)
            adapter = taskAdapter
            taskAdapter.setList(taskViewModel.suspenseData)
        }
    }
    private fun observeSuspenseData() {
        suspenseAdapter.setListener(suspenseClickListener)
        // The click listener is set before any views are added. Each non-null config emission
        // calls initSuspenseData again, and each non-empty result adds more views to walkRootLyt.
        ConfigRepository.getInstance().proxyConfig().observe(this, Observer { resource ->
            val config = resource?.data
            if (config != null) {
                taskViewModel.initSuspenseData(config, suspenseAdapter).observe(this, Observer { list ->
                    if (!list.isEmpty()) {
                        suspenseAdapter.addSuspenseViews(binding.walkInc.walkRootLyt, list)
                    }
                })
            }
        })
    }

    /**
     * A null cont means nothing is resumed. Otherwise the ad's CLOSE or ERROR resumes it with true
     * through the StepContinuation wrapper, and other statuses are ignored.
     */
    private fun showDoubleReward(cont: Continuation<Boolean>? = null) {
        val percent = BalanceManager.getInstance().prepareNextValue(false)
        val once = cont?.let { StepQueue.StepContinuation(it) }
        AdController.showRewardAd("double_mfzs", childFragmentManager) { status ->
            if (status == AdStatus.CLOSE || status == AdStatus.ERROR) once?.resume(true)
        }
    }


    /**
     * Turns a step count into a capped percentage. With a stepLimit of 6000, 3000 steps give 50f
     * and 9000 steps give 150f, which is capped at 100f. ObjectAnimator sets the "percentage"
     * property by name, so walkProgress needs a matching Float setter.
     */
    private fun animatePercentage(percentage: Int) {
        val targetPercentage = (percentage * 100f / StepCounterViewModel.stepLimit).coerceAtMost(100f)
        val animator = ObjectAnimator.ofFloat(binding.walkInc.walkProgress, "percentage", currentPercentage, targetPercentage)
        animator.duration = 1000
        animator.start()
        // Stored before the animation ends, so a new step value starts its animation from this
        // target rather than from where the last one visually stopped.
        currentPercentage = targetPercentage
    }

    /**
     * Starts at zero, so the first progress animation grows from an empty bar.
     */
    private var currentPercentage = 0f

    /**
     * Queues the three flows in this order before processQueue starts them; LuckyRewardFlow is
     * given the clId view inside walkInc.
     */
    private fun runNewcomerFlow(callback: Runnable) {
        EventTracker.onNewcomerFlowStart()
        FlowController.instance.enqueue(NewcomerFlow(requireContext()))
        FlowController.instance.enqueue(WeixinFlow(requireContext()))
        FlowController.instance.enqueue(LuckyRewardFlow(requireActivity(), binding.walkInc.clId))
        FlowController.instance.processQueue()
    }
    /**
     * If the current text is "120" and i is 500, the text counts from 120 to 500 over one second.
     * Text that is not a plain integer makes the count start from 0.
     */
    private  fun animateTextNumber(view: TextView, i: Int) {
        val current = view.text.toString().toIntOrNull()
        val animator = ValueAnimator.ofInt(current ?: 0, i)
        animator.duration = 1000
        animator.addUpdateListener { view.text = it.animatedValue.toString() }
        animator.start()
    }
    override fun getStateHolder(): BaseViewModel {
        return taskViewModel
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentVirunStepBinding {
        // Not attached here (false); the fragment host adds the returned root view itself.
        return FragmentVirunStepBinding.inflate(layoutInflater, container, false)

    }

    /**
     * The order matters: lists and adapters first, then their listeners, then the suspense
     * observer that adds views, then button bindings, which can start reward chains.
     */
    override fun initViews() {


        ScreenHelper.setupWindow(requireActivity().window)

        initViews2()

        setupAdapterListeners()
        observeSuspenseData()
        bindClickListeners()
        setupPlaceholder()




    }

    private fun setupPlaceholder() {

    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume, as is the widget reward check.
        ModelManager.setModel(Model.CUSTOM)
        checkWidgetReward()
    }



    /**
     * Ad listener for AdShowSuspend. Closing the ad resumes the continuation with true through a
     * post on the fragment's step runner, not directly; onAdShow always reports true.
     */
    class AdCallbackListener(
        private val cont: Continuation<Boolean>,
        private val fragment: StepFragment
    ) : AdListener() {

        override fun onClose() {
            super.onClose()
            getOrCreateStep(fragment).post(Runnable {
                cont.resume(true)
            })
        }

        override fun onAdShow(): Boolean {
            return true
        }
    }

    class ResumeTrueLambda(
        private val cont: Continuation<Boolean>
    ) : Function1<Int, Unit> {
        /**
         * Resumes with true whatever code the dialog returns.
         */
        override fun invoke(result: Int) {
            cont.resume(true)
        }
    }

    class IntCheckLambda(
        private val cont: Continuation<Boolean>,
        private val fragment: StepFragment
    ) : Function1<Int, Unit> {
        /**
         * Only DEFAULT_REQUEST_CODE goes on to the double-reward ad, whose REWARD resumes true;
         * any other code resumes false.
         */
        override fun invoke(result: Int) {
            if (result == RallaVelDialog3.DEFAULT_REQUEST_CODE) {
                invokeDoubleRewardDialog(fragment, cont)
            } else {
                cont.resume(false)
            }
        }
    }

    class AdStatusResumeLambda(
        private val cont: Continuation<Boolean>,
        private val fragment: StepFragment
    ) : Function1<AdStatus, Unit> {
        /**
         * Only REWARD resumes, through a post; CLOSE, ERROR and other statuses leave the
         * continuation suspended.
         */
        override fun invoke(status: AdStatus) {
            when (status) {
                AdStatus.REWARD -> {
                    getOrCreateStep(fragment).post(Runnable {
                        cont.resume(true)
                    })
                }
                else -> {}
            }
        }
    }

    inner class AdStatusHandler(
        private val fragment: StepFragment,
        private val believeCash: Float,
        private val cont: Continuation<Boolean>?
    ) : Function1<AdStatus, Unit> {
        /**
         * REWARD posts a RallaVelDialog3 showing believeCash, and its result picks either the
         * double-reward ad or resume(false). GRANT_REWARD_FAIL only shows a toast and resumes
         * nothing.
         */
        override fun invoke(status: AdStatus) {
            when (status) {
                AdStatus.REWARD -> {
                    getOrCreateStep(fragment).post(Runnable {
                        Logger.info("showLoopRewardCash REWARD")
                        val d = RallaVelDialog3(false, believeCash)
                        d.showForResult(fragment.childFragmentManager, RallaVelDialog3.getTag())
                            .subscribe { result ->
                                if (result == RallaVelDialog3.DEFAULT_REQUEST_CODE) {
                                    invokeDoubleRewardDialog(fragment, cont)
                                } else {
                                    cont?.resume(false)
                                }
                            }
                    })
                }
                AdStatus.GRANT_REWARD_FAIL -> {
                    ToastUtils.showToastOrDefault("奖励领取失败")
                }
                else -> {}
            }
        }
    }

    companion object {

        /**
         * Resumes cont with true only on REWARD, via a post; with a null cont, or any other
         * status, nothing is resumed.
         */
        fun invokeDoubleRewardDialog(fragment: StepFragment, cont: Continuation<Boolean>?) {
            AdController.showRewardAd("double_mfzs", fragment.childFragmentManager) { status ->
                if (status == AdStatus.REWARD) {
                    getOrCreateStep(fragment).post(Runnable {
                        cont?.resume(true)
                    })
                }
            }
        }

        // 加载广告
        suspend fun AdShowSuspend(fragment: StepFragment): Boolean =
            suspendCoroutine { cont ->
                val resumeOnce = StepQueue.StepContinuation(cont)
                // The continuation is wrapped in StepContinuation before it goes to the listener,
                // whose onClose resumes it with true.
                AdController.showAd("double_mfzs", AdCallbackListener(resumeOnce, fragment))
            }

        suspend fun RallaVelSuspend(fragment: StepFragment, believeCash: Float): Boolean =
            suspendCoroutine { cont ->
                val resumeOnce = StepQueue.StepContinuation(cont)
                val d = RallaVelDialog3(false, believeCash)
                // The dialog's result goes through IntCheckLambda, so the default code leads to
                // the double-reward ad and any other code resumes false.
                d.showForResult(fragment.childFragmentManager, RallaVelDialog3.getTag())
                    .subscribeBy(onNext = IntCheckLambda(resumeOnce, fragment))
            }

        suspend fun AdShowWithTagSuspend(fragment: StepFragment): Boolean =
            suspendCoroutine { cont ->
                val resumeOnce = StepQueue.StepContinuation(cont)
                // Resumes only on REWARD through AdStatusResumeLambda, so the coroutine stays
                // suspended after any other ad outcome.
                AdController.showRewardAd("double_mfzs", fragment.childFragmentManager,
                    AdStatusResumeLambda(resumeOnce, fragment))
            }

        /**
         * 跳转到个人中心
         */
        object MineClickListener : View.OnClickListener {
            override fun onClick(v: View?) {
                // Records the tap, then sends "m_action_mine" through the application-wide
                // LocalBroadcastManager, which reaches only receivers registered in this process.
                ActionTrigger.onMineClick()
                LocalBroadcastManager.getInstance(ApplicationHolder.getApplication()).sendBroadcast(
                    Intent("m_action_mine"))
            }
        }


        /**
         * These objects are Runnables that do nothing, for callers that need a callback with no
         * follow-up work.
         */
        object EmptyRunnable : java.lang.Runnable {
            override fun run() {}
        }

        object ItemClickEmptyRunnable : java.lang.Runnable {
            override fun run() {}
        }

        object ItemClickIdleRunnable : java.lang.Runnable {
            override fun run() {}
        }

        object NoopRunnable : java.lang.Runnable {
            override fun run() {}
        }

        object IdleRunnable : java.lang.Runnable {
            override fun run() {}
        }
    }

    suspend fun ItemClickSuspendLambda() {
        // Posts a new FlowConstants instance on RxBus for its subscribers; the function never
        // suspends despite being declared suspend.
        RxBus.getInstance().post(FlowConstants())
    }
}
