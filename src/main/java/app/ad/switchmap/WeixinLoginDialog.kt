/*
 * A fixed-size dialog that asks the user to accept an agreement, log in with WeChat and then
 * request a withdrawal with the returned openId. The `agreed` flag is toggled by the check icon
 * and read on each login click, so login is refused while it is false. After a successful WeChat
 * login, `applyWithdraw` observes the view model's response. On success it sets `RESULT_OK`; on
 * failure it shows a toast. Either way it then closes the dialog. The agreement text gets
 * clickable links that log events and call the diagnostic reporter.
 */
package app.ad.switchmap

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.ad.click.setDebouncedClickAction
import app.clock.util.RouteCore.EventDispatcher
import app.crash.DiagnosticReporter
import app.dialog.ui.ToastUtils
import app.lifecycle.scope.AppContextProvider.ApplicationHolder
import app.mine.model.MineViewMode
import app.ui.R
import app.ui.binding.ViRunMineWeixinDialogBinding
import app.ui.dialog.binding.BtnDialogFragment
import app.util.DimensionUtils
import auth.oauth.user.OAuthUserInfo
import com.mc.cpyr.wxsdk.WXManager

class WeixinLoginDialog : BtnDialogFragment() {
    /**
     * This flag starts true, so login is allowed until the user taps `closeIcon`; the flag flips
     * on every tap of that icon.
     */
    private var agreed = true
    /**
     * Clears the highlight on tap so a pressed link gets no tinted background, then runs the
     * action; the links are drawn underlined in a fixed color.
     */
    class AgreementClickableSpan(private val action: () -> Unit) : ClickableSpan() {
        override fun onClick(widget: View) {
            if (widget is TextView) {
                widget.setHighlightColor(Color.TRANSPARENT)
            }
            action()
        }
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = Color.parseColor("#E33708")
            ds.isUnderlineText = true
        }
    }
    private lateinit var binding: ViRunMineWeixinDialogBinding
    /**
     * Scoped to this fragment and built with `NewInstanceFactory`, so `MineViewMode` needs a
     * no-argument constructor; it is created on the first withdrawal request.
     */
    private val viewModel: MineViewMode by lazy {
        ViewModelProvider(
            this,
            ViewModelProvider.NewInstanceFactory()
        ).get(MineViewMode::class.java)
    }
    private val wxManager: WXManager by lazy {
        // Being lazy, `requireContext` and `requireActivity` are only called on the first login
        // click, when the fragment is attached.
        WXManager(requireContext(), requireActivity())
    }
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = ViRunMineWeixinDialogBinding.inflate(inflater, container, false)
        return binding
    }
    override fun getDialogWidth(): Int {
        // 310 by 295 dp, converted to pixels through the application context.
        return DimensionUtils.DensityUtil.dp2px(ApplicationHolder.getContext(), 310)
    }
    override fun getLayoutHeight(): Int {
        return DimensionUtils.DensityUtil.dp2px(ApplicationHolder.getContext(), 295)
    }

    private fun setClickableSpan(spannable: SpannableStringBuilder, target: String, action: () -> Unit) {
        // Only the first occurrence is linked. If the target is missing from the string, no span
        // is added. For example, "同意《用户协议》" gives a start of 2 and an end of 2 + 6 = 8.
        val startIndex = spannable.indexOf(target)
        if (startIndex == -1) return
        val endIndex = startIndex + target.length
        val clickableSpan = AgreementClickableSpan(action)
        // With exclusive bounds, text typed at either edge of the span does not become part of the
        // link.
        spannable.setSpan(clickableSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    private fun buildAgreementText(rawText: CharSequence): SpannableStringBuilder {
        val spannable = SpannableStringBuilder(rawText)
        setClickableSpan(spannable, "《用户协议》") {
            EventDispatcher.Analytics.trackEvent("app_user_agreement_click")
            DiagnosticReporter.sendReport()
        }
        setClickableSpan(spannable, "《隐私政策》") {
            EventDispatcher.Analytics.trackEvent("app_privacy_agreement_click")
            DiagnosticReporter.sendSummary()
        }
        return spannable
    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EventDispatcher.Analytics.trackEvent("mine_login_wechat_pop")
        // Debounced clicks. An unchecked agreement stops here with a toast, before any WeChat call
        // is made.
        binding.wxLoginBtn.setDebouncedClickAction {
            EventDispatcher.Analytics.trackEvent("mine_login_wechat_pop_login_button_click")
            if (!agreed) {
                ToastUtils.showToast("需要同意协议")
                return@setDebouncedClickAction
            }
            wxManager.login(object : WXManager.ResultCallback {
                override fun onLoginResult(status: Int, userInfo: OAuthUserInfo?) {
                    // Only status 200 with a non-null openId leads to a withdrawal request. A
                    // success with no openId does nothing, and a failure only shows a toast; in
                    // both cases the dialog stays open.
                    if (status == 200) {
                        EventDispatcher.Analytics.trackEvent("login_wechat_succeed")
                        if (userInfo != null && userInfo.openId != null) {
                            applyWithdraw(userInfo.openId ?: "")
                        }
                    } else {
                        ToastUtils.showInfoToast("微信登录失败，提现请先微信登录")
                    }
                }
            })
        }
        val agreementText = ApplicationHolder.getString(R.string.wx_login_protocol)
        binding.wxProtocolTv.text = buildAgreementText(agreementText)
        // Without `LinkMovementMethod`, the `TextView` would not pass taps to the clickable spans.
        binding.wxProtocolTv.movementMethod = LinkMovementMethod.getInstance()
        // Toggles the agreement check state and its icon
        binding.closeIcon.setOnClickListener {
            if (agreed) {
                binding.closeIcon.setImageResource(R.drawable.ic_protocol_unchecked)
                agreed = false
            } else {
                binding.closeIcon.setImageResource(R.drawable.ic_protocol_checked)
                agreed = true
            }
        }
        binding.backButton.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    private fun applyWithdraw(openId:String) {
        // The observer is tied to this fragment's lifecycle. Success requires a non-null response
        // with code 200. Any other outcome closes the dialog without setting a result.
        viewModel.reqWithdraw03(openId).observe(this, Observer {
            if (it != null && it.code == 200) {
                EventDispatcher.Analytics.trackEvent("mine_withdraw_apply_succeed")
                setResult(Activity.RESULT_OK)
                dismissAllowingStateLoss()
            } else {
                // A null response, or one without a message, falls back to the default
                // network-failure text.
                val msg = it?.message ?: "网络请求失败"
                ToastUtils.showToastOrDefault(msg)
                dismissAllowingStateLoss()
            }
        })
    }
    /**
     * Unlike the other dialog, nothing is set here, so `RESULT_OK` comes only from a successful
     * withdrawal.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
