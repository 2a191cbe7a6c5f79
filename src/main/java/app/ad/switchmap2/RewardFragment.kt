/*
 * Drives a reward screen hosted by the fragment in fm. bindView stores the view, fills it with
 * banner and suspense items, then starts two observer chains: one waits for the proxy config and
 * adds suspense views built by the view model, the other pushes balance and step counts into the
 * view. Clicking a gold suspense item requests an ad, and closing the ad leads through
 * showRewardDialog to a balance update and a queued GoldPopDialog. Dialog work runs through
 * headerAdapter, a LifecycleTaskQueue tied to fm, and every observer uses fm as its lifecycle
 * owner.
 */
package app.ad.switchmap2

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.actions.ActionTrigger
import app.ad.dialog.base.GoldPopDialog
import app.ad.dialog.state.StepProvider
import app.ui.suspense.SuspenseView as SuspenseItemView
import app.config.model.AppConfigManager
import app.constants.ServiceLocator
import app.dialog.ui.FormatUtils
import app.dialog.ui.ToastUtils
import app.lifecycle.scope.LifecycleTaskQueue
import app.lifecycle.scope.ScopedFragment
import app.reward.model2.RewardInfo
import ad.popup.dialog.AdController
import com.cc.bb.base.b.adapter.SuspenseAdapter
import com.mc.cpyr.running.common.bank.AppConfig
import com.mc.cpyr.running.common.bank.GoldType
import com.mc.cpyr.running.common.bank.updateBalance
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import io.reactivex.rxjava3.kotlin.subscribeBy
import com.cc.bb.base.a.vm.VestAViewModel as SuspenseViewModel

/**
 * 基础奖励页面，负责加载悬浮奖励、金币与步数数据。
 */
abstract class RewardFragment {

    abstract val fm: ScopedFragment

    private val adapter by lazy { SuspenseAdapter(fm) }
    private val headerAdapter by lazy { LifecycleTaskQueue(fm) }
    private val viewModel: SuspenseViewModel by lazy {
        ViewModelProvider(fm, ViewModelProvider.NewInstanceFactory())
            .get(SuspenseViewModel::class.java)
    }

    /**
     * Set only in bindView, but every observer and the click callback read it, so bindView must
     * run first or they throw when they fire.
     */
    private lateinit var view: SuspenseView
    private val stepProvider: StepProvider? by lazy {
        ServiceLocator.resolve("/common/step/provider") as StepProvider?
    }

    /**
     * Starts at 0 and becomes 60 on the first step emission; nothing here resets it.
     */
    private var countdown: Int = 0

    abstract val suspenseItems: List<Any>
    abstract val bannerItems: List<Any>

    /**
     * 绑定视图。
     */
    open fun bindView(view: SuspenseView) {
        this.view = view
        (this.view as View).tag = fm
        this.view.showDialog(fm.childFragmentManager)
        this.view.showItems(bannerItems)
        this.view.updateItems(suspenseItems)

        observeUserGold()
        observeSuspense()
    }

    fun observeSuspense() {
        adapter.setOnItemClickListener(itemClickCallback)
        // Suspense data is built only once a config arrives with non-null data, and each new
        // config starts another initSuspenseData observation.
        AppConfigManager.getInstance().proxyConfig().observe(fm, Observer { resp ->
            if (resp == null) return@Observer
            val proxyConfig = resp.data ?: return@Observer
            viewModel.initSuspenseData(proxyConfig, adapter)
                .observe(fm, Observer { suspense ->
                    if (suspense.isNotEmpty()) adapter.addSuspenseViews(view.getChildRootLyt(), suspense)
                })
        })
    }

    fun observeUserGold() {
        AppConfig.getBalanceLiveData().observe(fm, Observer {
            view.setUserGold(it)
        })

        stepProvider?.getStepCountLiveData()?.observe(fm, Observer { step ->
            if (countdown == 0) countdown = 60
            // Example: step 4000 gives secs 2.0, and with countdown 60 navigateTo receives "120".
            val secs = step / 2000f
            view.showToast(step.toString())
            view.showMessage(FormatUtils.formatFloat(secs, 2))
            view.navigateTo("${(countdown * secs).toInt()}")
            view.setVisibility(step)
            view.showCountdown(step)
            view.setTimer(step)
        })
    }

    private val itemClickCallback = object : SuspenseAdapter.OnItemClickListener {
        override fun onItemClick(position: Int, view: SuspenseItemView) {
            // Clicks on items still counting down or marked unavailable are ignored.
            if (view.countDownState || !view.available) return
            // The tag must be a String; only tags starting with the gold prefix request an ad, and
            // other items do nothing.
            val currentTag = (view.tag as String)
            if (currentTag.startsWith("suspense:gold")) {
                AdController.requestAd("double_mfzs", fm.childFragmentManager) { state ->
                    when (state) {
                        // After the ad closes, the gold item's retryCount, or 10 when none is
                        // available, becomes the reward amount in mode 1, and the clicked position
                        // is activated once the dialog reports a result.
                        AdStatus.CLOSE -> {
                            headerAdapter.execute(Runnable {
                                val goldType = GoldType.BUBBLE
                                val cfg = AppConfig.getGoldItem(goldType)
                                showRewardDialog(cfg?.retryCount ?: 10, goldType, 1) {
                                    adapter.activateGoldItem(position)
                                }
                            })
                        }
                        AdStatus.SHOW_SUCCESS -> ActionTrigger.triggerActions()
                        AdStatus.ERROR -> ToastUtils.showToastOrDefault("领取奖励失败")
                        else -> { }
                    }
                }
            }
        }
    }

    init {
        val noopClickListener: View.OnClickListener = NoopClickListener
    }

    fun showRewardDialog(
        rewardNum: Int,
        type: GoldType,
        mode: Int = 0,
        showLoading: Boolean = true,
        callback: () -> Unit
    ) {
        val context = fm.requireContext()
        // When updateBalance returns null nothing is observed, so callback never runs.
        AppConfig.updateBalance(context, type, rewardNum.toString())
            ?.observe(
                fm,
                RewardStatusObserver(this, rewardNum, type, mode, callback, showLoading)
            )
    }

    private object NoopClickListener : View.OnClickListener {
        override fun onClick(view: View) = Unit
    }

    class RewardStatusObserver(
        private val rewardFragment: RewardFragment,
        private val rewardNum: Int,
        private val type: GoldType,
        private val mode: Int,
        private val callback: () -> Unit,
        private val showLoading: Boolean
    ) : Observer<RewardInfo?> {

        /**
         * Each emission, including a null one, queues its own dialog, so repeated emissions show
         * repeated dialogs.
         */
        override fun onChanged(value: RewardInfo?) {
            rewardFragment.headerAdapter.execute(
                RewardDialogRunnable(this, value)
            )
        }

        private class RewardDialogRunnable(
            private val observer: RewardStatusObserver,
            private val reward: RewardInfo?
        ) : Runnable {

            override fun run() {
                // The amount prefers the reward's note parsed as an Int ("25" gives 25, "abc"
                // falls back to rewardNum); a missing timestamp becomes the current epoch
                // milliseconds as a string.
                GoldPopDialog.Factory
                    .newInstance(
                        reward?.note?.toIntOrNull()
                            ?: observer.rewardNum,
                        reward?.timestamp ?: System.currentTimeMillis().toString(),
                        observer.type.value,
                        observer.mode,
                    )
                    .show2(observer.rewardFragment.fm.childFragmentManager, "RewardDialog")
                    .subscribeBy(
                        onNext = RewardDialogSuccessCallback(this)
                    )
            }

            private class RewardDialogSuccessCallback(
                private val runnable: RewardDialogRunnable
            ) : (Int) -> Unit {
                /**
                 * Runs on every onNext and ignores the result value; loading is hidden only when
                 * showLoading was true.
                 */
                override fun invoke(result: Int) {
                    runnable.observer.callback.invoke()
                    if (runnable.observer.showLoading) {
                        runnable.observer.rewardFragment.view.hideLoading()
                    }
                }
            }
        }
    }
}
