/*
 * Shows a withdrawal screen with a three-column grid of amount options and a header of user
 * details, both filled from the view model's observed data. Tapping a cell moves the selection,
 * held in selectedItem and in each item's isSelect flag. The action button checks the balance and
 * a 0.3 cap, then opens a WeChat login dialog. A successful login with an openId requests a red
 * packet through the view model. The isResult observer then shows the outcome and reloads both the
 * options and the user info.
 */
package com.lc.main.view

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.multitype.Item
import app.analytics.EventTracker
import app.resource.ids3.LayoutIds
import app.ui.databinding4.RecyclerPanelBinding
import app.amount.item.AmountStateItemData
import app.reward.dialog3.WithdrawResultDialog
import app.reward.dialog3.WxLoginDialog
import app.video.money.mine.VideoMoneyMineModel
import auth.oauth.user.OAuthUserInfo
import statusbar.util.StatusBarUtils
import app.toast.ToastHelper
import ui.adapter.listener.ItemClickListener
import app.ui.base.fragment.binding.BaseBindingFragment
import app.android.helpers.DisplayUtil
import app.ad.click.Initializer
import app.ad.click.navigateTo
import com.alibaba.android.arouter.facade.annotation.Route
import com.mc.cpyr.wxsdk.WXManager
import com.brilavan.social.SocialManager

@Route(path = "/video/money/mine")
class VideoMoneyMineFragment : BaseBindingFragment<RecyclerPanelBinding, VideoMoneyMineModel>() {
    /**
     * The option currently chosen. It is reset to the first item on every list load and replaced
     * on each tap, and submitWithdraw, loginWechat and the result observer all read it.
     */
    private var selectedItem: AmountStateItemData? = null

    /**
     * Sets isSelect true only at index i and false everywhere else, then redraws the whole grid.
     * Every item is cast to AmountStateItemData.
     */
    private fun update(i: Int) {
        withdrawAdapter.items.forEachIndexed { index, obj ->
            (obj as AmountStateItemData).isSelect =
                i == index
        }

        withdrawAdapter.notifyDataSetChanged()
    }

    /**
     * Built on first use in initView, with a single binder registered for AmountStateItemData.
     */
    private val withdrawAdapter: Item by lazy {
        val table = Item()

        val layoutId = LayoutIds.withdrawItemLayoutId
        val withdrawItemAdapter = WithdrawItemAdapter(layoutId, layoutId)

        withdrawItemAdapter.setItemClickListener(object : ItemClickListener {
            override fun onItemClick(adapter: Item, view: View, position: Int) {
                // The selection is stored before update so that a later submit uses the tapped
                // option.
                selectedItem = adapter.items[position] as AmountStateItemData
                update(position)
            }
        })

        table.registerBinder(AmountStateItemData::class.java, withdrawItemAdapter)
        table
    }

    override fun createViewModel(): VideoMoneyMineModel {
        return ViewModelProvider(this).get(
            VideoMoneyMineModel::class.java
        )
    }

    override fun getLayoutId2(): Int {
        return LayoutIds.videoMoneyMineLayoutId
    }

    override fun initView() {
        StatusBarUtils.setLightStatusBarM(requireActivity(), false)

        // Three columns, so six options fill two rows.
        val gridLayoutManager = GridLayoutManager(requireContext(), 3)
        mBinding.listView.setLayoutManager(gridLayoutManager)
        mBinding.listView.setAdapter(withdrawAdapter)

        mBinding.actionButton.setOnClickListener {
            EventTracker.trackMineWithdrawButtonClick()
            submitWithdraw()
        }

        mBinding.titleText.setOnClickListener {
            Initializer.initDebug(requireContext())
        }

        mBinding.countText.setOnClickListener {
            navigateTo(requireContext(), "/video/money/mine/withdraw_his")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        SocialManager.getInstance().init()
    }

    override fun onResume() {
        super.onResume()
        EventTracker.trackAppMine()
        // Runs on every return to the foreground, so the header is refreshed after a withdrawal
        // made on another screen.
        viewModel.loadRemoteUserInfo()
    }

    override fun initData() {
        viewModel.mList.observe(viewLifecycleOwner) {
            Log.e("====+", "initData: withdrawData " + it.toString())
            // Each emitted list replaces the items and resets the selection to the first one. An
            // empty list leaves selectedItem null, and the action button then does nothing.
            withdrawAdapter.items = it
            selectedItem = withdrawAdapter.items.firstOrNull() as AmountStateItemData?
            selectedItem?.isSelect = true
            withdrawAdapter.notifyDataSetChanged()
        }

        viewModel.mInfo.observe(viewLifecycleOwner) {
            mBinding.subtitleText.text = it.level

            // Only the final character is sized to 16dp, so for "12.5" only the "5" is enlarged.
            val value = SpannableString(it.amount)
            value.setSpan(
                AbsoluteSizeSpan(DisplayUtil.dpToPx(16f)),
                value.length - 1,
                value.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            mBinding.timeText.text = value

            mBinding.footerText.text = it.id
        }

        // On success, shows the selected amount in a dialog, then reloads the options and the user
        // info. On failure, shows the result message, or a fallback text when the message is null.
        viewModel.isResult.observe(viewLifecycleOwner) { result ->
            if (result.isSuccess) {
                EventTracker.trackMineWithdrawApplySucceed()
                val amount = selectedItem!!.data.money.orEmpty()
                WithdrawResultDialog(amount).show2(childFragmentManager, "withdrawResult")
                viewModel.loadProductWithdrawalInfo()
                viewModel.loadRemoteUserInfo()
            } else if (result.isFailure) {
                ToastHelper.show(result.message ?: "提现失败")
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun loginWechat() {
        EventTracker.trackMineLoginWechatPopLoginButtonClick()
        // The callback goes on only when code is 200 and openId is non-null. It repeats the 0.3
        // check from submitWithdraw before requesting the red packet with the package name and the
        // openId.
        WXManager(requireActivity(), this).requestToken(
            object : WXManager.ResultCallback {
                override fun onLoginResult(code: Int, userInfo: OAuthUserInfo?) {
                    EventTracker.trackLoginWechatSucceed()
                    if (code == 200 && userInfo != null && userInfo.openId != null) {
                        if (selectedItem!!.data.money.orEmpty().toDouble() > 0.3) {
                            ToastHelper.show("当前等级不够~")
                            EventTracker.trackMineWithdrawTipsInsufficientLevel()
                        } else {
                            viewModel.loadNewUserRedPacket(requireContext().packageName, userInfo.openId!!)
                        }
                    } else {
                        ToastHelper.show("登录失败 " + userInfo?.errorMsg)
                    }
                }
            }
        )
    }

    /**
     * The checks run in order: balance, then the 0.3 cap, then the login dialog. With a balance of
     * "0.5", an amount of "0.3" passes both checks, while "1" stops at the balance check.
     */
    private fun submitWithdraw() {
        selectedItem?.let {
            val amount = it.data.money.orEmpty()
            // mDrawCash must already hold a value. Both strings are compared as doubles.
            val amountValue = viewModel.mDrawCash.value!!
            if (amountValue.toDouble() < amount.toDouble()) {
                EventTracker.trackMineWithdrawTipsInsufficientBalance()
                ToastHelper.show("当前余额不足~")
                return
            }

            // Amounts above 0.3 are not available at the current user level
            if (selectedItem!!.data.money.orEmpty().toDouble() > 0.3) {
                EventTracker.trackMineWithdrawTipsInsufficientLevel()
                ToastHelper.show("当前等级不够~")
                return
            }

            EventTracker.trackMineLoginWechatPop()
            val dialog = WxLoginDialog()
            // Agreeing in the dialog starts the WeChat login flow.
            dialog.onAgreeListener = {
                loginWechat()
            }
            dialog.show2(childFragmentManager, "wx")
        }
    }
}
