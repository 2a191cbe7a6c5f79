/*
 * Shows a full-screen, transparent-background WeChat login prompt with an ad placed in its ad
 * container. Once the activity is created, setupViews shows the ad, wires the close icon and the
 * login button, and then starts an 8-second timer that clicks the button itself. A click cancels
 * that timer and asks WXManager for a token through a callback. On success, work is queued on a
 * LifecycleTaskQueue that fires the login-success action and returns the openId as the dialog
 * result. Closing instead returns an empty string. The binding must be inflated before setupViews
 * runs, because every view access reads the lateinit binding.
 */
package app.rallavel.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import app.actions.ActionTrigger
import app.ad.click.setDebouncedClickAction
import app.clock.util.EventDispatcher
import app.dialog.ui.DialogHelper
import app.dialog.ui.ToastUtils
import app.lifecycle.scope.LifecycleTaskQueue
import app.lottie.overlay.CountdownTimer
import app.step.core.main.databinding.StepBindingWxDialogBinding
import app.ui.dialog.binding.BindingDialogFragment
import ad.popup.dialog.AdController
import auth.oauth.user.OAuthUserInfo
import com.dn.vi.app.scaffold.BtnStringInterfaceObserver
import com.dn.vi.app.scaffold.ReactiveFragmentResultObserver
import com.mc.cpyr.wxsdk.WXManager
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * 微信自动登录弹窗
 */
internal class WxLoginDialog : BindingDialogFragment<String>() {

    /**
     * This is assigned in inflateBinding, and both setupViews and the auto-click runnable read it,
     * so neither may run before inflation.
     */
    lateinit var binding: StepBindingWxDialogBinding

    override val layoutHeight: Int get() {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun getDialogWidth(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override val backgroundDrawable: Drawable get() {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun createObserver(): ReactiveFragmentResultObserver<String> {
        return BtnStringInterfaceObserver(this)
    }

    /**
     * This holds the auto-click countdown so that a click can cancel it. It stays null until
     * scheduleAutoClick runs, which is why the click handler uses a safe call.
     */
    private var disposable: Disposable? = null

    /**
     * 延迟8秒后自动点击登录按钮
     */
    private fun scheduleAutoClick() {
        // After 8 seconds this calls performClick, so it runs the same debounced action as a real
        // tap, including disposing this timer.
        this.disposable = CountdownTimer(this).schedule(TimeUnit.SECONDS, 8L, Runnable {
            EventDispatcher.reportError("Z_new_wechat_show_auto")
            binding.btn.performClick()
        })
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = StepBindingWxDialogBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupViews()
    }

    /**
     * 初始化视图，展示广告，设置关闭按钮及微信登录按钮
     */
    private fun setupViews() {
        DialogHelper.configureDialog(this)
        EventDispatcher.reportError("Z_new_wechat_show")
        AdController.showAdInContainer(
            "load_msg",
            binding.adContainer,
            viewLifecycleOwner,
            callback = WxLoginAdCallback
        )
        binding.icon.setOnClickListener {
            EventDispatcher.reportError("Z_new_wechat_show_close")
            // An empty string marks a close, which keeps it apart from the openId sent on a
            // successful login.
            notifyResult("")
            dismissAllowingStateLoss()
        }
        binding.btn
            .setDebouncedClickAction {
                // This cancels the pending auto-click so the timer cannot start a second token
                // request after a manual tap.
                disposable?.dispose()
                EventDispatcher.reportError("Z_new_wechat_show_click")
                getWxManager().requestToken(object : WXManager.ResultCallback {
                    override fun onLoginResult(code: Int, userInfo: OAuthUserInfo?) {
                        // Only code 200 counts as success. Any other code shows the failure toast
                        // and leaves the dialog open so the user can retry.
                        if (code == 200) {
                            getSuccessDialog().execute(Runnable {
                                ActionTrigger.onWxLoginSuccess()
                                // When userInfo or its openId is null, the success action still
                                // fires, but no result is sent and the dialog stays open.
                                userInfo?.openId?.let {
                                    notifyResult(it)
                                    dismissAllowingStateLoss()
                                }
                            })
                        } else {
                            ToastUtils.showInfoToast("微信登录失败，提现请先微信登录")
                        }
                    }
                })
            }
        // This is scheduled after the button listener is set, so the automatic click always has an
        // action to run.
        scheduleAutoClick()
    }

    fun getWxManager(): WXManager {
        return wxManagerLazy.value
    }

    fun getSuccessDialog(): LifecycleTaskQueue {
        return successDialogLazy.value
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        val TAG: String = WxLoginDialog::class.java.simpleName
    }

    /**
     * Lazy creation means requireContext is called on first use, while the fragment is attached,
     * not when the object is constructed.
     */
    private val wxManagerLazy = lazy { WXManager(requireContext(), this) }
    private val successDialogLazy = lazy { LifecycleTaskQueue(this) }
}
