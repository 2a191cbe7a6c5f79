/*
 * A dialog that asks the user to accept the agreement and sign in with WeChat, then requests a
 * new-user withdrawal with the returned openId. All wiring happens in onActivityCreated: the
 * action button, the closeIcon toggle and the back button. Control flows from the button click to
 * WXManager.requestToken, then performLogin, then MineViewModel.requestNewUserWithdraw, whose
 * LiveData result closes the dialog on code 200. The agreementAgree flag is the state shared by
 * the toggle and the login click. The agreement text gets clickable spans on its two bracketed
 * titles.
 */
package app.mine.ui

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
import app.actions.ActionTrigger
import app.ad.click.setDebouncedClickAction
import app.clock.util.EventDispatcher
import app.crash.DiagnosticReporter
import app.dialog.ui.ToastUtils
import app.lifecycle.scope.AppContextProvider
import app.reward.model2.WithdrawResult
import app.res.ids2.IconIds
import app.res.ids2.StringIds
import app.util.DensityUtils
import app.ui.binding.BackdropLayoutBinding
import app.ui.dialog.binding.BtnDialogFragment
import auth.oauth.user.OAuthUserInfo
import com.mc.cpyr.wxsdk.WXManager
import mine.viewmodel.MineViewModel

class WxLoginDialog : BtnDialogFragment() {

    /**
     * Assigned only in inflateBinding; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: BackdropLayoutBinding
    private val viewModel: MineViewModel by lazy { ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(MineViewModel::class.java) }
    /**
     * Starts true, so a login tap goes through without touching the toggle; the closeIcon listener
     * flips it and swaps the icon to match.
     */
    private var agreementAgree = true // 默认同意协议
    private var cache: HashMap<Any?, Any?>? = null
    /**
     * Lazy, so requireContext and requireActivity run only on the first login tap, when the
     * fragment is attached.
     */
    private val wxManager: WXManager by lazy { WXManager(requireContext(), requireActivity()) }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = BackdropLayoutBinding.inflate(inflater, container, false)
        return binding
    }

    /**
     * Converts 310 dp to pixels with the application context, so it does not depend on the
     * fragment's own context.
     */
    override fun getDialogWidth(): Int {
        return DensityUtils.dp2px(AppContextProvider.ApplicationHolder.getContext(), 310)
    }

    /**
     * Recomputed on each read: 295 dp in pixels.
     */
    override val layoutHeight: Int get() {
        return DensityUtils.dp2px(AppContextProvider.ApplicationHolder.getContext(), 295)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ActionTrigger.onWxDialogShow()
        binding.actionButton.setDebouncedClickAction {
            ActionTrigger.onWxLoginClick()
            // A tap while the agreement is unchecked only shows a toast, and no token request is
            // made.
            if (!agreementAgree) {
                ToastUtils.showToast("需要同意协议")
                return@setDebouncedClickAction
            }
            wxManager.requestToken(object : WXManager.ResultCallback {
                override fun onLoginResult(statusCode: Int, userInfo: OAuthUserInfo?) {
                    // Only status 200 continues; if userInfo or its openId is null, success is
                    // still reported but no login follows.
                    if (statusCode == 200) {
                        ActionTrigger.onWxLoginSuccess()
                        userInfo?.openId?.let { openId ->
                            performLogin(openId)
                        }
                    } else {
                        ToastUtils.showInfoToast("微信登录失败，提现请先微信登录")
                    }
                }
            })
        }

        val agreementText = buildProtocolText(AppContextProvider.ApplicationHolder.getString(StringIds.wxProtocol))
        binding.titleText.text = agreementText
        binding.titleText.movementMethod = LinkMovementMethod.getInstance()

        binding.closeIcon.setOnClickListener {
            if (agreementAgree) {
                binding.closeIcon.setImageResource(IconIds.checkboxUnchecked)
                agreementAgree = false
            } else {
                binding.closeIcon.setImageResource(IconIds.checkboxChecked)
                agreementAgree = true
            }
        }
        binding.backButton.setOnClickListener { dismissAllowingStateLoss() }
    }

    private fun performLogin(openId: String) {
        // Observes with the fragment as lifecycle owner. On code 200 it reports success, passes -1
        // to dispatchResult and closes; any other or null result shows its message through
        // showToastOrDefault.
        viewModel.requestNewUserWithdraw(openId).observe(this, object : Observer<WithdrawResult?> {
            override fun onChanged(result: WithdrawResult?) {
                if (result?.code == 200) {
                    ActionTrigger.onWithdrawSuccess()
                    dispatchResult(-1)
                    dismissAllowingStateLoss()
                } else {
                    ToastUtils.showToastOrDefault(result?.message)
                }
            }
        })
    }

    /**
     * Spans match the literal bracketed titles in the wxProtocol string; a title missing from that
     * string stays plain text.
     */
    private fun buildProtocolText(text: CharSequence): SpannableStringBuilder {
        val builder = SpannableStringBuilder(text)
        addClickableSpan(builder, "《用户协议》") {
            EventDispatcher.reportError("app_user_agreement_click")
            DiagnosticReporter.sendReport()
        }
        addClickableSpan(builder, "《隐私政策》") {
            EventDispatcher.reportError("app_privacy_agreement_click")
            DiagnosticReporter.sendSummary()
        }
        return builder
    }

    private fun addClickableSpan(
        spannableBuilder: SpannableStringBuilder,
        keyword: String,
        onClick: () -> Unit
    ) {
        // Only the first occurrence is linked; e.g. in "read 《用户协议》" the index is 5 and the span
        // covers 5 to 11.
        val index = spannableBuilder.indexOf(keyword)
        if (index == -1) return
        spannableBuilder.setSpan(
            AgreementClickableSpan(onClick),
            index,
            index + keyword.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    private class AgreementClickableSpan(private val action: () -> Unit) : ClickableSpan() {
        override fun onClick(widget: View) {
            (widget as? TextView)?.highlightColor = Color.TRANSPARENT
            action()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // After super applies the default link style, the color is replaced with a fixed one
            // and the underline is kept.
            ds.color = Color.parseColor("#E33708")
            ds.isUnderlineText = true
        }
    }

    fun clearCache() {
        cache?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Empties cache once the view is gone; when cache is null nothing happens.
        clearCache()
    }
}
