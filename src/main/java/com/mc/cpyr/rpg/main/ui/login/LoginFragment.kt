/*
 * Runs a login screen with WeChat and phone login, and both are blocked until a checkbox is
 * ticked. Clicks go through onClick to the matching method. WeChat login first gets an OAuth
 * result from WXManager, then passes the user's avatar, nickname and open id to LoginViewModel;
 * phone login calls the view model directly. Two view model streams drive the loading indicator
 * and toasts, and can lead to navigateAndFinish, which routes to another page and closes the host
 * activity.
 */
package com.mc.cpyr.rpg.main.ui.login

import android.app.Activity
import android.view.View
import app.analytics2.AnalyticsTracker
import app.crash.DiagnosticReporter
import app.login.viewmodel.LoginViewModel
import app.login.viewmodel.LoginViewModelFactory
import androidx.lifecycle.ViewModelProvider
import app.resource.ids6.LayoutIds
import com.alibaba.android.arouter.launcher.ARouter as FragmentBuilder
import app.toast.resume.showFragmentToast
import app.ui.base2.ViewCacheFragment
import app.ui.databinding8.CheckableItemBinding
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2
import auth.oauth.user.OAuthUserInfo
import com.alibaba.android.arouter.facade.annotation.Route
import com.mc.cpyr.wxsdk.WXManager

@Route(path = "/rpg/fragment/login")
class LoginFragment : ViewCacheFragment<CheckableItemBinding, LoginViewModel>(), View.OnClickListener {

    override fun getLayoutId2(): Int {
        return LayoutIds.checkable_item
    }

    override fun initView() {}

    /**
     * One listener serves all three views, so onClick has to tell them apart by comparing the
     * clicked view with each binding field.
     */
    override fun initData() {
        binding.card.setOnClickListener(this)
        binding.container.setOnClickListener(this)
        binding.title.setOnClickListener(this)
        AnalyticsTracker.onLoginPageShow()
    }

    override fun onClick(v: View) {
        if (v == binding.card) {
            AnalyticsTracker.onWeChatLoginClick()
            loginWithWeChat()
        } else if (v == binding.title) {
            AnalyticsTracker.onPhoneLoginClick()
            loginWithPhone()
        } else if (v == binding.container) {
            onRegisterClick()
        }
    }

    fun onRegisterClick() {
        DiagnosticReporter.sendReport()
    }

    fun loginWithWeChat() {
        // While the checkbox is unchecked, this shows a toast and returns, so no SDK call is made
        // and no loading indicator appears.
        if (!binding.checkBox.isChecked) {
            showFragmentToast(StringDecoder2.decode(byteArrayOf(), 25))
            return
        }
        // Each branch of the callback below hides this loading indicator again.
        showLoading(StringDecoder.decode(byteArrayOf(), 5))
        val loginCallback = object : WXManager.ResultCallback {
            override fun onLoginResult(errCode: Int, data: OAuthUserInfo?) {
                // 200 with an open id means the authorization succeeded
                if (errCode == 200 && data != null && data.openId != null) {
                    hideLoading()
                    AnalyticsTracker.onWeChatAuthSuccess()
                    // A missing avatar or nickname becomes an empty string, and the condition
                    // above ensures the open id is non-null.
                    viewModel.submitCredentials(
                        data.headImgUrl ?: "",
                        data.nickname ?: "",
                        data.openId!!
                    )
                } else {
                    // This branch catches any code other than 200, a null result, or a result
                    // without an open id.
                    AnalyticsTracker.onWeChatAuthFailure()
                    showFragmentToast(StringDecoder.decode(byteArrayOf(), 16))
                    hideLoading()
                }
            }
        }
        val wechat = WXManager(requireActivity(), this)
        wechat.requestToken(loginCallback)
    }

    fun loginWithPhone() {
        if (!binding.checkBox.isChecked) {
            showFragmentToast(StringDecoder.decode(byteArrayOf(), 31))
            return
        }
        viewModel.login()
    }

    override fun observeData() {
        super.observeData()
        // Each state is checked in order: loading, then failure, then success. A state with
        // several flags set is handled only by the first match, so a loading state never shows a
        // toast.
        viewModel.events.observe(this) {
            if (it.isLoading) {
                showLoading("")
            } else if (it.isFailure) {
                hideLoading()
                navigateAndFinish()
            } else if (it.isSuccess) {
                showFragmentToast("${it.message}")
                hideLoading()
            }
        }
        viewModel.loginState.observe(this) {
            if (it.isLoading) {
                showLoading("")
            } else if (it.isFailure) {
                hideLoading()
                navigateAndFinish()
            } else if (it.isSuccess) {
                showFragmentToast("${it.message}")
                hideLoading()
            }
        }
    }

    fun navigateAndFinish() {
        AnalyticsTracker.onLoginComplete()
        // If the fragment is detached and has no activity, this returns without navigating, after
        // the analytics event has already been sent.
        val activity = getActivity() as? Activity ?: return
        FragmentBuilder.getInstance().build(StringDecoder.decode(byteArrayOf(), 88)).navigation()
        activity.finish()
    }

    override fun createViewModel(): LoginViewModel {
        // The activity is the scope, so this view model outlives the fragment and is shared with
        // other fragments in that activity. requireActivity throws if the fragment is detached.
        return ViewModelProvider(requireActivity(), LoginViewModelFactory()).get(
            LoginViewModel::class.java
        )
    }
}
