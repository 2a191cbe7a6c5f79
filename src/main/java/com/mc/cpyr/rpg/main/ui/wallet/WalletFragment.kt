/*
 * Shows a wallet screen where the user picks a withdrawal amount from a three-column grid and asks
 * to exchange it. Results from the activity-scoped view model's walletState reach bindData, which
 * fills the adapter, stores the amount list and balance, and then overlays badges in a separate
 * frame after a short pause. Tapping a cell moves the selection, and tapping the card runs
 * confirmExchange, which checks the balance and then either starts WeChat login or sends an update
 * for the matching item type. selectedItem, walletItems and balance are shared fields that
 * bindData sets before confirmExchange reads them.
 */
package com.mc.cpyr.rpg.main.ui.wallet

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads.reward.dialog.RouteNavigator
import app.analytics2.AnalyticsTracker
import app.list.selection.model.SelectionItem
import app.list.selection.ui.SelectionItemDelegate
import app.login.viewmodel.LoginViewModelFactory
import app.login.viewmodel.WalletViewModel
import app.resource.ids6.LayoutIds
import app.resource.ids6.ViewIds
import app.reward.model.RedTicketDetail
import app.reward.model.TaskInfo
import app.toast.resume.showFragmentToast
import app.ui.base.fragment.BaseListAdapter
import app.ui.base2.ViewCacheFragment
import app.ui.databinding8.DetailScreenBinding
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2
import auth.oauth.user.OAuthUserInfo
import com.alibaba.android.arouter.facade.annotation.Route
import app.multitype.Item as MultiTypeAdapter
import com.mc.cpyr.wxsdk.WXManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Route(path = "/rpg/fragment/wallet")
class WalletFragment : ViewCacheFragment<DetailScreenBinding, WalletViewModel>() {
    override fun initView() {
    }

    override fun initData() {
        AnalyticsTracker.sendEventWithValueF("")

        // 点击跳转
        binding.dateText.setOnClickListener {
            RouteNavigator.navigate(requireContext(), StringDecoder2.decode(byteArrayOf(), 35))
        }

        // 标题栏返回按钮
        binding.toolbar.setTitle(StringDecoder.decode(byteArrayOf(), 190))
        // The back action records an event and then closes the whole host activity, not just this
        // fragment.
        binding.toolbar.setActionButton(true) {
            AnalyticsTracker.sendEventAA()
            requireActivity().finish()
        }

        // 初始化列表
        binding.list.apply {
            layoutManager = GridLayoutManager(this@WalletFragment.context, 3)
            adapter = this@WalletFragment.adapter
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // Only cells from adapter position 3 onward get a 30 px top gap, so the first
                    // row of the three-column grid stays flush; for example, position 3 starts the
                    // second row.
                    if (parent.getChildAdapterPosition(view) >= 3) {
                        outRect.top = 30
                    }
                }
            })
        }

        // 提现按钮点击
        binding.card.setOnClickListener {
            confirmExchange()
        }

        // 加载状态
        binding.stateLayout.apply {
            // Loading shows first, and a retry asks the view model to refresh, which feeds the
            // observer below.
            setRetryCallback { _, _ -> viewModel.refreshWallets() }
            showLoading()
        }
    }

    // 观察 ViewModel 数据变化
    override fun observeData() {
        super.observeData()
        // The branches are tested in order, and a result that matches neither leaves the screen
        // unchanged.
        viewModel.walletState.observe(this) { result ->
            when {
                result.isSuccess -> {
                    binding.stateLayout.showError(result.message)
                    showFragmentToast(this, result.message.toString())
                }

                result.isFailure -> {
                    binding.stateLayout.showContent()
                    bindData(result.data)
                }
            }
        }
    }

    // 绑定数据到UI
    fun bindData(walletDetail: RedTicketDetail?) {
        // A null detail leaves the screen as it is, but a detail whose amountList is null throws
        // on the next lines.
        if (walletDetail == null) return
        walletItems = walletDetail.amountList
        adapter.items = wrapItems(walletDetail.amountList!!)
        binding.nameText.setText(walletDetail.redTicket.toString())
        binding.descText.setText("${walletDetail.exchange}")
        balance = walletDetail.exchange
        adapter.notifyDataSetChanged()

        // 延迟添加角标
        viewScope.launch {
            delay(200)
            addBadges()
        }
    }

    // 添加角标逻辑
    private fun addBadges() {
        // Old badges are cleared first, so each call rebuilds the overlay.
        binding.frame.removeAllViews()
        for (i in 0 .. binding.list.childCount) {
            val childAt = binding.list.getChildAt(i) ?: continue
            val child = layoutInflater.inflate(LayoutIds.layoutRes9, null, false)
            val desc = child.findViewById<TextView>(ViewIds.resId39)!!
            var isViewAdd = adapter.items[i].let { item ->
                val wallet = item as? SelectionItem ?: return@let false
                // Amounts of 5 or more get no badge.
                if (wallet.item.amount.toFloat() >= 5) return@let false
                // The badge uses the smaller of the two counts; for example, dayNum 2 and totalNum
                // 5 give 2, shown after a text prefix, while 0 and -1 each get their own fixed
                // text.
                val remain =
                    minOf(
                        wallet.item.dayNum,
                        wallet.item.totalNum
                    )
                when (remain) {
                    0 -> desc.text = StringDecoder2.decode(byteArrayOf(), 40)
                    -1 -> desc.text = StringDecoder.decode(byteArrayOf(), 65)
                    else -> desc.text = StringDecoder.decode(byteArrayOf(), 180) + remain + ""
                }
                true
            }
            if (isViewAdd) {
                // The badge is placed two thirds of the way across the cell; a 300 px wide cell at
                // x 0 puts it at x 200.
                child.setX(childAt.x + childAt.width.toFloat() * 2 / 3)
                child.setY(childAt.y)
                binding.frame.addView(child, FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT))
            }
        }
    }

    // 确认提现
    private fun confirmExchange() {
        selectedItem?.let {
            AnalyticsTracker.sendEventWithValueA(it.item.amount)
            val amount = it.item.amount
            // The balance is compared with the amount parsed as a number; a shortfall shows a
            // toast.
            if (balance < amount.toDouble()) {
                showFragmentToast(this, StringDecoder2.decode(byteArrayOf(), 11))
                // This return leaves confirmExchange itself, so the no-selection toast after the
                // let block is not shown.
                return
            }
            // Without a wallet name, the user is sent to WeChat login instead of the exchange
            // request.
            if (!viewModel.hasWalletName()) {
                loginWeChat()
            } else {
                val type = findItemType(amount)
                if (type == -1) {
                    showFragmentToast(this, StringDecoder.decode(byteArrayOf(), 145))
                    return
                }
                viewModel.updateWallet(type, amount)
            }
        } ?: showFragmentToast(this, StringDecoder.decode(byteArrayOf(), 208))
    }

    // 微信登录
    private fun loginWeChat() {
        showFragmentToast(this, StringDecoder.decode(byteArrayOf(), 28))
        WXManager(requireActivity(), this).requestToken(
            object : WXManager.ResultCallback {
                override fun onLoginResult(code: Int, userInfo: OAuthUserInfo?) {
                    // A wallet is created only for code 200 with user info and an openId; a
                    // missing avatar or nickname becomes an empty string, and any other outcome
                    // only records an event.
                    if (code == 200 && userInfo != null && userInfo.openId != null) {
                        AnalyticsTracker.sendEventWithValueB(StringDecoder2.decode(byteArrayOf(), 125))
                        viewModel.createWallet(
                            userInfo.headImgUrl ?: "",
                            userInfo.nickname ?: "",
                            userInfo.openId!!
                        )
                    } else AnalyticsTracker.sendEventWithValueB(StringDecoder.decode(byteArrayOf(), 60))
                }
            })
    }

    // 查找提现类型
    private fun findItemType(amount: String): Int =
        walletItems?.firstNotNullOfOrNull { it.type.takeIf { _ -> it.amount == amount && !it.isComplete } } ?: -1

    // 以下是辅助逻辑：

    private val adapter: MultiTypeAdapter by lazy {
        // The adapter is built on first use, and a tap both stores the tapped item and redraws the
        // selection flags.
        MultiTypeAdapter().apply {
            registerKotlinBinder(SelectionItem::class, SelectionItemDelegate().apply {
                onItemClickListener = (object : BaseListAdapter.OnItemClickListener<SelectionItem> {
                    override fun onItemClick(view: View, position: Int, item: SelectionItem) {
                        selectedItem = item
                        highlightItem(position)
                    }
                })
            })
        }
    }
    private var selectedItem: SelectionItem? = null
    private var walletItems: List<TaskInfo>? = null
    private var balance = 0.00

    /**
     * The first amount is created selected and stored as selectedItem, so confirming works before
     * any tap.
     */
    private fun wrapItems(amounts: List<TaskInfo>): List<SelectionItem> {
        return amounts.mapIndexed { index, amount ->
            SelectionItem(amount, index == 0).apply {
                if (index == 0) selectedItem =
                    this
            }
        }
    }

    override fun getLayoutId2(): Int = LayoutIds.layoutRes4


    override fun createViewModel(): WalletViewModel {
        // The view model is taken from the activity's store, so other users of the same activity
        // share its instance.
        return ViewModelProvider(requireActivity(), LoginViewModelFactory()).get(
            WalletViewModel::class.java
        )
    }
    /**
     * Every item is cast to SelectionItem, which holds because wrapItems builds the whole list;
     * exactly one item, the tapped one, ends up selected.
     */
    private fun highlightItem(position: Int) {
        adapter.items.forEachIndexed { i, item ->
            (item as SelectionItem).selected = position == i
        }
        adapter.notifyDataSetChanged()
        (adapter.items[position] as? SelectionItem)?.item?.amount?.let {
            AnalyticsTracker.sendEventWithValueE(it)
        }
    }
}
