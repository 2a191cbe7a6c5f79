/*
 * Sets up the withdraw tab's view: a three-column grid of tiers from MineViewMode, the balance
 * text from AppConfig.balanceLiveData, a withdraw button and a button to the history page. Tapping
 * a tier leaves it the only selected one. withdraw reads that selection, checks the WeChat login
 * through WXManager, requests a token and then calls reqWithdraw03 with its openId. Observers use
 * viewLifecycleOwner, so they stop with the view.
 */
package com.example.mine.view.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.dialog.ui.ToastUtils
import app.lifecycle.scope.BaseBindingFragment
import app.mine.model.MineViewMode
import app.mine.ui.WithdrawTipsDialog
import app.mine.ui.WxLoginDialog
import app.mine.withdraw.adapter.CashoutAdapter
import app.ui.binding.PageLayoutBinding
import auth.oauth.user.OAuthUserInfo
import com.alibaba.android.arouter.facade.annotation.Route
import com.mc.cpyr.running.common.bank.AppConfig
import com.mc.cpyr.wxsdk.WXManager

/**
 * 提现页 (the withdraw tab): the balance, the withdraw tiers, WeChat login and the withdraw call,
 * and the way to the withdraw history.
 */
@Route(path = "/viMine/fm/home")
class MineFragment : BaseBindingFragment<PageLayoutBinding>() {
    /**
     * NewInstanceFactory builds MineViewMode through its no-argument constructor; the instance is
     * scoped to this fragment and kept across configuration changes.
     */
    private val viewModel: MineViewMode by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(MineViewMode::class.java)
    }
    private val cashoutAdapter by lazy { CashoutAdapter() }
    /**
     * Lazy because requireContext() throws before the fragment is attached; it is first touched in
     * withdraw, after the view exists.
     */
    private val wxManager by lazy { WXManager(requireContext(), this) }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): PageLayoutBinding =
        PageLayoutBinding.inflate(inflater, container, false)

    override fun initViews() {
        val home = binding.mineHomeInclude
        home.recyclerView.layoutManager = GridLayoutManager(context, 3)
        home.recyclerView.adapter = cashoutAdapter
        cashoutAdapter.setOnItemClickListener { _, _, position -> select(position) }
        cashoutAdapter.setOnItemChildClickListener { _, _, position -> select(position) }
        // Each delivery marks the first tier selected before showing the list, so withdraw has an
        // amount unless the list is empty.
        viewModel.getMineMoneyItemList().observe(viewLifecycleOwner) { list ->
            list.firstOrNull()?.isSel = true
            cashoutAdapter.setList(list)
        }
        AppConfig.balanceLiveData.observe(viewLifecycleOwner) { binding.subtitleText.text = "$it" }
        home.actionButton.setOnClickListener { withdraw() }
        home.secondaryButton.setOnClickListener {
            // The history page is added over the activity's content instead of replacing this
            // fragment, and addToBackStack lets Back remove it again.
            requireActivity().supportFragmentManager.beginTransaction()
                .add(android.R.id.content, WithDrawCoinHistoryFragment())
                .addToBackStack(null)
                .commit()
        }
    }

    private fun select(position: Int) {
        // Every flag is set, not just the tapped one, so at most one tier stays selected: tapping
        // position 2 leaves only item 2 true. The whole grid is then redrawn.
        cashoutAdapter.data.forEachIndexed { index, item -> item.isSel = index == position }
        cashoutAdapter.notifyDataSetChanged()
    }

    /**
     * Withdraws to the WeChat account of the login; without one the WeChat login dialog opens.
     */
    private fun withdraw() {
        val money = cashoutAdapter.data.firstOrNull { it.isSel }?.data
        if (money == null) {
            ToastUtils.showToast("请选择提现金额")
            return
        }
        if (!wxManager.isLoggedIn()) {
            WxLoginDialog().show(childFragmentManager, "MineWxLogin")
            return
        }
        wxManager.requestToken(object : WXManager.ResultCallback {
            override fun onLoginResult(code: Int, info: OAuthUserInfo?) {
                val openId = info?.openId
                // A non-200 code or a missing openId sends the user back to the login dialog
                // instead of withdrawing.
                if (code != 200 || openId == null) {
                    WxLoginDialog().show(childFragmentManager, "MineWxLogin")
                    return
                }
                viewModel.reqWithdraw03(openId).observe(viewLifecycleOwner) { result ->
                    if (result?.code == 200) {
                        // money was read when the button was tapped, before the token round trip,
                        // so the dialog shows that amount whatever is selected now.
                        WithdrawTipsDialog.create(money.toFloat()).show(childFragmentManager, "MineWithdrawTips")
                    } else {
                        ToastUtils.showToastOrDefault(result?.message)
                    }
                }
            }
        }, false)
    }
}
