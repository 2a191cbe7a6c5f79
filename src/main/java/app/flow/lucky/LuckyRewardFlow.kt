/*
 * Drives the new-user lucky award through a reward type persisted in AppPrefs and cached in a
 * field. Type 0 shows a guide dialog around the award view, and dismissing that dialog stores 1. A
 * view click in status 0 opens the packet dialog, whose success stores 2. A view click in status 1
 * may open the gift bag chain. Finishing that chain, or the view's countdown ending, stores -1 and
 * hides the view, and the flow is no longer executable after that.
 */
package app.flow.lucky

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.rallavel.dialog.RallaVelDialog2
import app.rallavel.dialog.LuckyGiftBagDialog
import app.rallavel.dialog.LuckyOpenDialog
import app.clock.util.EventDispatcher
import app.collision.LifecycleTimer
import app.dialog.guide.builder.LuckyDialogBuilder
import app.dialog.guide.listener.DialogLifecycleListener
import app.dialog.ui.hostFragmentManager
import app.dialog.ui.requireHost
import app.lottie.overlay.DateUtils
import app.withdraw.storage.AppPrefs
import com.dn.cxs.common.widgets.LuckyNewUserAwardView
import com.dn.cxs.step.guide.LuckyComponent
import app.util.DensityUtil
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LuckyRewardFlow (context: FragmentActivity, target: LuckyNewUserAwardView) : AbstractFlow(context) {

    private val activity: FragmentActivity = context
    private val awardView: LuckyNewUserAwardView = target

    /**
     * Cached copy of AppPrefs.luckyAwardState; 0 doubles as "not loaded", so a stored 0 is re-read
     * on every call.
     */
    private var rewardType: Int = 0

    private fun getRewardType(): Int {
        if (rewardType == 0) {
            rewardType = AppPrefs.instance.luckyAwardState
        }
        return rewardType
    }

    /**
     * Writes prefs before the cache, so both hold the same value after the call.
     */
    private fun setRewardType(value: Int) {
        AppPrefs.instance.luckyAwardState = value
        rewardType = value
    }

    /**
     * -1 is the terminal state, so FlowController.enqueue skips this flow from then on.
     */
    override fun isExecutable(): Boolean {
        return getRewardType() != -1
    }



    override fun getFlowId(): Int = 3

    override fun run() {
        super.run() // 状态变更为 RUN

        // 1. 状态为 0 时弹出引导对话框
        if (getRewardType() == 0) {
            val dialog = LuckyDialogBuilder().apply {
                setView(awardView)
                setCode(204)
                setPadding(DensityUtil.dp2px(activity, 8))
                setCancelable(false)
                setCanceledOnTouchOutside(true)
                setComponent(LuckyComponent())
                withViewClick {
                    EventDispatcher.reportError("Z_new_goodluck_click")
                    return@withViewClick true
                }
                withDialogState(
                    object : DialogLifecycleListener {
                        override fun onShow() {
                            EventDispatcher.reportError("Z_new_goodluck_show")
                        }

                        // On dismissal, stores 1 so a later run() skips the guide, then lets the
                        // view act on its current status.
                        override fun onDismiss() {
                            setRewardType(1)
                            awardView.clickByStatus()
                        }
                    }
                )
            }.build(activity.requireHost())
            dialog.show(activity)
            // 启动10秒倒计时，结束后自动关闭引导
            val countdown = LifecycleTimer(activity.requireHost())
            countdown.startCountdown(TimeUnit.SECONDS, 10, Runnable {
                EventDispatcher.reportError("Z_new_goodluck_auto")
                dialog.dismiss()
            })
        }

        // 2. 绑定视图交互监听器
        awardView.setLuckyRewardListener(object : LuckyNewUserAwardView.LuckyRewardListener {
            override fun onAwardClicked(status: Int) {
                // The status here comes from the view, not from rewardType: 0 opens the packet
                // dialog, 1 tries the gift bag, and anything else is ignored.
                when(status) {
                    0 -> showGetPacketDialog()
                    1 -> {
                        // Reads the stored time off the main thread; the Main launch is a child of
                        // this coroutine, so both are cancelled with the activity's
                        // lifecycleScope.
                        activity.lifecycleScope.launch(Dispatchers.IO) {
                            // 获取当前时间和上次领取时间
                            val currentTime = System.currentTimeMillis()
                            val lastOpenTime = AppPrefs.instance.luckyAwardTime
                            // 相差四天及以上时才继续
                            if (DateUtils.daysBetween(lastOpenTime, currentTime) >= 4) {
                                // 切换到UI线程
                                launch(Dispatchers.Main) {
                                    // Each dialog's onNext posts the next step through controller,
                                    // so the open dialog follows the gift bag, and only the open
                                    // dialog's result ends the flow at -1.
                                    LuckyGiftBagDialog().show2(
                                        activity.hostFragmentManager(),
                                        LuckyGiftBagDialog.TAG
                                    ).subscribeBy(onNext = {
                                        controller.execute(Runnable{
                                            LuckyOpenDialog()
                                                .show2(
                                                    activity.hostFragmentManager(),
                                                    LuckyOpenDialog.TAG
                                                )
                                                .subscribeBy(onNext = {
                                                    setRewardType(-1)
                                                    awardView.visibility = View.GONE
                                                })
                                        })
                                    })
                                }
                            }
                        }
                    }
                }
            }

            // Countdown expiry on the view ends the award for good, the same as finishing the open
            // dialog.
            override fun onCountdownFinished() {
                setRewardType(-1)
                awardView.visibility = View.GONE
            }
        })
    }


    private fun showGetPacketDialog() {
        // The stored withdrawVideo1 value is passed to newInstance as the dialog's type.
        val type = AppPrefs.instance.withdrawVideo1
        RallaVelDialog2.newInstance(type)
            .show2(activity.hostFragmentManager(),"NewGetLuckPacketDialog")
            .subscribeBy(onNext = { resultCode ->
                controller.execute(Runnable {
                    // Only result code -1 counts: it stores 2 and switches the view to status 1,
                    // so the next click takes the gift bag branch.
                    if (resultCode == -1) {
                        setRewardType(2)
                        awardView.setStatus(1)
                    }
                })
            })
    }

}
