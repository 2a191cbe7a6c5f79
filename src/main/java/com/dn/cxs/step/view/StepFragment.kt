package com.dn.cxs.step.view

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.logger.Logger
import app.base.common.lib.util.context.holder.ApplicationHolder
import app.base.common.lib.util.context.lifecycle.getOrCreateStep
import app.base.common.lib.util.step.StepQueue
import app.flow.util.FlowConstants
import app.rallavel.dialog.RallaVelDialog3
import app.actions.ActionTrigger
import app.annotation.marker.RxBus
import ad.popup.dialog.AdController
import app.sdk.core.ui.ad.AdListener
import app.dialog.ui.ToastUtils
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class StepFragment : Fragment() {

    class AdCallbackListener(
        private val cont: Continuation<Boolean>,
        private val fragment: StepFragment
    ) : AdListener() {

        override fun onClose() {
            super.onClose()
            // The resume is posted through the fragment's step instead of running inside the ad
            // callback, so the suspended caller continues from that queue.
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
         * Resumes with true for any value passed in.
         */
        override fun invoke(p1: Int) {
            cont.resume(true)
        }
    }

    class IntCheckLambda(
        private val cont: Continuation<Boolean>,
        private val fragment: StepFragment
    ) : Function1<Int, Unit> {
        override fun invoke(p1: Int) {
            // Only REWARD_GET leads on to the double-reward ad; every other result resumes with
            // false.
            if (p1 == RallaVelDialog3.REWARD_GET) {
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
        override fun invoke(p1: AdStatus) {
            // Statuses other than REWARD are ignored, so the caller stays suspended until a REWARD
            // arrives.
            when (p1) {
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
        override fun invoke(p1: AdStatus) {
            when (p1) {
                AdStatus.REWARD -> {
                    getOrCreateStep(fragment).post(Runnable {
                        Logger.info("showLoopRewardCash REWARD")
                        val d = RallaVelDialog3(false, believeCash)
                        d.showForResult(fragment.childFragmentManager, RallaVelDialog3.TAG)
                            .subscribe { result ->
                                if (result == RallaVelDialog3.REWARD_GET) {
                                    invokeDoubleRewardDialog(fragment, cont)
                                } else {
                                    // The continuation is nullable; when it is null the declined
                                    // result is simply dropped.
                                    cont?.resume(false)
                                }
                            }
                    })
                }
                // A failed grant only shows a toast and does not resume the continuation.
                AdStatus.GRANT_REWARD_FAIL -> {
                    ToastUtils.showToastOrDefault("奖励领取失败")
                }
                else -> {}
            }
        }
    }

    companion object {

        fun invokeDoubleRewardDialog(fragment: StepFragment, cont: Continuation<Boolean>?) {
            // The continuation is resumed with true only for AdStatus.REWARD; other statuses do
            // not touch it here.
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
                // Resumes with true when the ad closes, whatever happened while it was shown;
                // onAdShow always returns true.
                AdController.showAd("double_mfzs", AdCallbackListener(resumeOnce, fragment))
            }

        /**
         * Resumes false when the reward dialog returns anything but REWARD_GET; otherwise the
         * outcome depends on the double-reward ad that follows.
         */
        suspend fun RallaVelSuspend(fragment: StepFragment, believeCash: Float): Boolean =
            suspendCoroutine { cont ->
                val resumeOnce = StepQueue.StepContinuation(cont)
                val d = RallaVelDialog3(false, believeCash)
                d.showForResult(fragment.childFragmentManager, RallaVelDialog3.TAG)
                    .subscribeBy(onNext = IntCheckLambda(resumeOnce, fragment))
            }

        suspend fun AdShowWithTagSuspend(fragment: StepFragment): Boolean =
            suspendCoroutine { cont ->
                val resumeOnce = StepQueue.StepContinuation(cont)
                AdController.showRewardAd("double_mfzs", fragment.childFragmentManager,
                    AdStatusResumeLambda(resumeOnce, fragment))
            }

        /**
         * 跳转到个人中心
         */
        object MineClickListener : View.OnClickListener {
            override fun onClick(v: View?) {
                ActionTrigger.onMineClick()
                // A local broadcast stays inside this app's process; receivers must listen for the
                // "m_action_mine" action.
                LocalBroadcastManager.getInstance(ApplicationHolder.getApplication()).sendBroadcast(
                    Intent("m_action_mine"))
            }
        }


        /**
         * These runnables do nothing when run.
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

    /**
     * The body has no suspension point; it only posts a FlowConstants event on the bus.
     */
    suspend fun ItemClickSuspendLambda() {
        RxBus.getInstance().post(FlowConstants())
    }
}
