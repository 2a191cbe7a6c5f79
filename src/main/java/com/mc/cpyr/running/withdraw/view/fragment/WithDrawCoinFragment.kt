/*
 * A page of coin withdrawal choices: the grid is filled from the gold-balance request, the coin
 * balance and a derived subtitle are kept in sync with the balance LiveData, and there is a banner
 * ad plus a withdraw view whose items grant gold after a watched ad. The chosen grid card is the
 * single item in items whose isEnabled is true. tryWithdraw checks that choice against the balance
 * and starts a WeChat token request. wxListener then sends the openId to loadWithdrawResult or
 * requestWithdraw, depending on the requesting flag. Server code 200 or 500 opens a success or
 * failure MessageDialogFragment, and any other code shows the server message as a toast.
 */
package com.mc.cpyr.running.withdraw.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.mc.cpyr.running.common.bank.AppConfig
import com.mc.cpyr.running.common.bank.GoldType
import com.mc.cpyr.running.common.bank.fetchAccountInfo
import com.mc.cpyr.running.common.bank.fetchGoldBalance
import com.mc.cpyr.running.common.bank.submitWithdraw
import com.mc.cpyr.running.common.bank.updateBalance
import com.mc.cpyr.running.common.widgets.withdraw.CommonWithdrawView
import com.mc.cpyr.wxsdk.WXManager
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2
import app.lifecycle.scope.BaseBindingFragment
import app.toast.resume.getOrCreateStep
import app.dialog.ui.FormatUtils
import app.dialog.ui.ToastUtils
import app.ad.dialog.base.GoldPopDialog
import app.ad.dialog.base.MessageDialogFragment
import app.target.TargetState
import app.ui.decor.GridSpacingDecoration
import oOOo0O0.oo0o000O.oOOooOo.oOoOo0OO.oo0OOoO.oOOooOo.oOOooOo.ItemCardAdapter
import app.actions.ActionTrigger
import app.ad.click.navigateTo
import ad.popup.dialog.AdController
import app.ui.binding5.PageBinding
import app.util.dimen.DimenUtil
import app.clock.util.EventDispatcher as EventDispatcherHolder
import app.dialog.result.observeResult
import auth.oauth.user.OAuthUserInfo

/**
 * ARouter registers the fragment under this path, so it is opened by path and not by class.
 */
@Route(path = "/withdraw/coin/main")
class WithDrawCoinFragment : BaseBindingFragment<PageBinding>() {
    /**
     * attachToRoot is false because the fragment adds the returned root view to the container
     * itself.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): PageBinding {
        return PageBinding.inflate(inflater, container, false)
    }

    /**
     * The adapter and the click handlers share the same items list, so an adapter position indexes
     * items directly.
     */
    private val adapter: ItemCardAdapter = ItemCardAdapter()
    private val items = arrayListOf<TargetState>()
    /**
     * Lazy because requireContext and requireActivity throw before attach; the first use comes
     * from a click callback, after the view exists.
     */
    private val wxManager by lazy { WXManager(requireContext(), requireActivity()) }

    // Set when the WeChat login comes from the withdraw view; its result then goes to loadWithdrawResult
    private var requesting = false

    private fun getMinCoinLimit(): Int? = AppConfig.configValue?.amount?.toInt()
    /**
     * Null until the balance LiveData has first been given a value; tryWithdraw stops silently in
     * that case.
     */
    private fun getCoinBalance(): Int? = AppConfig.getBalanceLiveData().value


    /**
     * The view is created by this point, so the binding used by initView is available.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ActionTrigger.onPageReady()
        initView()
        initData()
    }

    private fun initView() {
        setupRecycler()

        // If fetchGoldBalance returns null, no observer is attached and the grid stays empty.
        AppConfig.fetchGoldBalance(
            requireContext(),
        )
            ?.observe(this, {
                if (it != null) {
                    val listSize = it.data?.size ?: 0
                    // A null or empty list leaves the current cards and selection untouched.
                    // Otherwise every card is rebuilt with a fresh TargetState, which clears any
                    // selection, and null rewards are skipped. For example, 3 rewards with one
                    // null give 2 cards.
                    if (listSize > 0) {
                        items.clear()
                        for (i in 0 until listSize) {
                            val targetState = TargetState()
                            val reward = it.data?.get(i)
                            if (reward != null) {
                                targetState.target = reward
                                items.add(targetState)
                            }
                        }
                        adapter.setNewData(items)
                    }
                }
            })

        observeCoinBalance()
        bindClickListeners()
        bindWithdrawView()
        loadBannerAd()
    }

    private fun initData() {}

    private fun setupRecycler() {
        binding.contentBinding.listView.adapter = adapter
        binding.contentBinding.listView.layoutManager = GridLayoutManager(requireContext(), 3)
        // The page keeps its view when it comes back (BaseViewFragment), so the spacing is added once.
        if (binding.contentBinding.listView.itemDecorationCount == 0) {
            binding.contentBinding.listView.addItemDecoration(GridSpacingDecoration(DimenUtil.dp2px(requireContext(), 13)))
        }
        // Single selection: the old card is cleared and the tapped card is set, then the whole
        // grid is redrawn. A tip event is broadcast only when the card has a money value.
        adapter.setOnItemChildClickListener { adapter, _, position ->
            items.firstOrNull { item -> item.isEnabled }?.isEnabled = false
            items[position].isEnabled = true
            adapter.notifyDataSetChanged()
            items[position].target?.money?.let {
                showTip(
                    StringDecoder.decode(byteArrayOf(), 215),
                    it
                )
            }
        }
    }

    /**
     * Observed on viewLifecycleOwner, so the observer is removed with the view and re-added when
     * the view is created again.
     */
    private fun observeCoinBalance() {
        AppConfig.getBalanceLiveData()
            .observe(this.viewLifecycleOwner, {
                binding.contentBinding.amountView.text = it.toString()
                // The subtitle shows a value only when balance / 100000 is greater than 0.001,
                // which means a balance above 100. For example, 12345 shows 12345 / 10000 = 1.2345
                // with two decimals; a balance of 100 or less shows fixed text.
                if (it / 100000f > 0.001) {
                    binding.contentBinding.subtitleView.text = "" + FormatUtils.formatFloat((it / 10000f), 2) + ""
                } else {
                    binding.contentBinding.subtitleView.text = StringDecoder2.decode(byteArrayOf(), 63)
                }
            })
    }

    private fun bindClickListeners() {
        binding.contentBinding.statusView.setOnClickListener {
            ActionTrigger.onWithdrawEntryClick()
            navigateTo(requireActivity(), StringDecoder2.decode(byteArrayOf(), 173))
        }

        binding.contentBinding.ruleView.setOnClickListener {
            ActionTrigger.onRuleClick()
            // Each ad outcome broadcasts its own event: news, article, or home/none. Home and none
            // also finish the host activity. Every other status is ignored.
            AdController.requestAd(key = StringDecoder.decode(byteArrayOf(), 79), fm = childFragmentManager) {
                when (it) {
                    AdStatus.SKIP_TO_NEWS -> {
                        EventDispatcherHolder.broadcast(
                            StringDecoder2.decode(byteArrayOf(), 72),
                            mapOf(StringDecoder.decode(byteArrayOf(), 71) to StringDecoder.decode(byteArrayOf(), 25))
                        )
                    }

                    AdStatus.SKIP_TO_ARTICLE -> {
                        EventDispatcherHolder.broadcast(
                            StringDecoder2.decode(byteArrayOf(), 103),
                            mapOf(StringDecoder.decode(byteArrayOf(), 225) to StringDecoder2.decode(byteArrayOf(), 44))
                        )
                    }

                    AdStatus.SKIP_TO_HOME, AdStatus.SKIP_TO_NONE -> {
                        EventDispatcherHolder.broadcast(
                            StringDecoder2.decode(byteArrayOf(), 171),
                            mapOf(StringDecoder.decode(byteArrayOf(), 189) to StringDecoder.decode(byteArrayOf(), 87))
                        )
                        requireActivity().finish()
                    }

                    else -> {}
                }
            }
        }

        // tryWithdraw starts the token request, and requesting is then cleared so the login result
        // goes to requestWithdraw and not to loadWithdrawResult.
        binding.contentBinding.actionView.setOnClickListener {
            ActionTrigger.onSubmitClick()
            tryWithdraw()
            requesting = false
        }
    }

    private fun bindWithdrawView() {
        binding.contentBinding.withdrawView.setListener(object : CommonWithdrawView.Listener {
            override fun onItemClick(position: Int) {
                // Only SHOW_SUCCESS grants the WATCH reward. It sends retryCount as a string, or
                // fixed text when the gold item or its count is null.
                AdController.requestAd(fm = childFragmentManager, key = StringDecoder.decode(byteArrayOf(), 39)) {
                    when (it) {
                        AdStatus.SHOW_SUCCESS -> {
                            getOrCreateStep(this@WithDrawCoinFragment).post {
                                AppConfig.updateBalance(
                                    requireContext(),
                                    GoldType.WATCH,
                                    AppConfig.getGoldItem(
                                        GoldType.WATCH
                                    )?.retryCount?.toString() ?: StringDecoder2.decode(byteArrayOf(), 179)
                                )?.observe(
                                    this@WithDrawCoinFragment
                                ) {
                                    getOrCreateStep(this@WithDrawCoinFragment).post {
                                        // goldNum falls back to 0 when note is missing or not an
                                        // integer, so the popup still shows.
                                        val pop = GoldPopDialog.Factory.newInstance(
                                            goldNum = it.note?.toIntOrNull() ?: 0,
                                            displayTimestamp = System.currentTimeMillis().toString(),
                                            goldType = GoldType.WATCH.value,
                                        )
                                        pop.show2(childFragmentManager, StringDecoder.decode(byteArrayOf(), 89))
                                            .observeResult {
                                                // The item is reset only after the popup reports a
                                                // result, so it stays used while the popup is open.
                                                binding.contentBinding.withdrawView.resetItemAt(position)
                                            }
                                    }
                                }
                            }
                        }
                        AdStatus.SHOW_FAILED -> {
                            ToastUtils.showToast(StringDecoder.decode(byteArrayOf(), 7))
                        }
                        else -> {}
                    }
                }
            }

            // When the WATCH amount is sufficient and videoDaily does not match the blocked value,
            // requesting is set before the token request, which routes the login to
            // loadWithdrawResult. An insufficient amount only shows a toast built around
            // timeoutSeconds.
            override fun onConfirmClick() {
                if (AppConfig.isAmountSufficient(GoldType.WATCH)) {
                    val configValue = AppConfig.configValue
                    if (configValue?.videoDaily == StringDecoder.decode(byteArrayOf(), 88)) {
                        ToastUtils.showTextToast(StringDecoder2.decode(byteArrayOf(), 72))
                        return
                    }
                    requesting = true
                    wxManager.requestToken(wxListener)
                } else {
                    val prefix = StringDecoder2.decode(byteArrayOf(), 174)
                    val goldItem = AppConfig.getGoldItem(GoldType.WATCH)
                    ToastUtils.showTextToast(prefix + goldItem?.timeoutSeconds + StringDecoder2.decode(byteArrayOf(), 17))
                }
            }
        })
    }


    private fun loadBannerAd() {
        AdController.showAdInContainer(
            StringDecoder.decode(byteArrayOf(), 123),
            binding.contentBinding.frameContainer,
            requireActivity(),
            AdController.createAdConfig()
        ) { status ->
            when (status) {
                AdStatus.SHOW_SUCCESS -> {
                    ActionTrigger.onAdShown()
                }
                else -> {}
            }
        }
    }

    /**
     * A 200 with a null openId does nothing and leaves requesting as it was. Any other code shows
     * a toast and clears the flag.
     */
    private val wxListener = object : WXManager.ResultCallback {
        override fun onLoginResult(code: Int, info: OAuthUserInfo?) {
            when (code) {
                200 -> {
                    if (info?.openId != null) {
                        if (requesting) {
                            requesting = false
                            // The flag is cleared before use, so a later login from the grid is
                            // not sent here.
                            loadWithdrawResult(info.openId!!)
                        } else {
                            requestWithdraw(info.openId!!)
                        }
                    }
                }

                else -> {
                    ToastUtils.showInfoToast(StringDecoder2.decode(byteArrayOf(), 188))
                    requesting = false
                }

            }
        }
    }


    /**
     * The selection is read again when the login returns; if no card is chosen or coins is null,
     * it stops without a message. The coins string is sent as is, while tryWithdraw parsed it to
     * an Int only for the balance check.
     */
    private fun requestWithdraw(openId: String) {
        val selectedItem = items.firstOrNull { it.isEnabled }

        if (selectedItem == null) {
            return
        }

        val coin = selectedItem.target?.coins ?: return
        AppConfig.submitWithdraw(requireContext(), coin, openId)
            ?.observe(viewLifecycleOwner, {
                // The response is handled through the step object from getOrCreateStep for this
                // fragment. The success and failure dialogs use different tags, and any other code
                // shows the message or a default toast.
                getOrCreateStep(this@WithDrawCoinFragment).post {
                    when (it?.code) {
                        200 -> {
                            MessageDialogFragment.newInstance(true).show(childFragmentManager, StringDecoder2.decode(byteArrayOf(), 186))
                        }

                        500 -> {
                            MessageDialogFragment.newInstance(false).show(childFragmentManager, StringDecoder2.decode(byteArrayOf(), 125))
                        }

                        else -> {
                            ToastUtils.showToastOrDefault(it?.message)
                        }
                    }
                }
            })
    }


    /**
     * The account info is requested with the openId from the withdraw view's login. The result
     * codes are handled as in requestWithdraw, but it.code is read without a null check.
     */
    private fun loadWithdrawResult(openId: String) {
        AppConfig.fetchAccountInfo(requireContext(), openId)
            ?.observe(this, {
                when (it.code) {
                    200 -> {
                        MessageDialogFragment.newInstance(true).show(childFragmentManager, StringDecoder2.decode(byteArrayOf(), 235))
                    }

                    500 -> {
                        MessageDialogFragment.newInstance(false).show(childFragmentManager, StringDecoder.decode(byteArrayOf(), 105))
                    }

                    else -> {
                        ToastUtils.showToast(it.message)
                    }
                }
            })
    }


    /**
     * Checks run in this order: a card is chosen (toast if not), the balance is loaded (silent
     * stop), coins parses and money is present (silent stop), and the balance covers the coins
     * (toast). For example, a balance of 500 with coins "1000" gives the insufficient toast, and
     * coins "abc" stops silently.
     */
    private fun tryWithdraw() {
        val selectedItem = items.firstOrNull { it.isEnabled }

        if (selectedItem == null) {
            ToastUtils.showInfoToast(StringDecoder.decode(byteArrayOf(), 226))
            return
        }

        if (getCoinBalance() == null) {
            return
        }

        val coin = selectedItem.target?.coins?.toIntOrNull() ?: return
        val money = selectedItem.target?.money ?: return

        if (getCoinBalance()!! < coin) {
            ToastUtils.showInfoToast(StringDecoder2.decode(byteArrayOf(), 98))
            return
        }

        showTip(
            StringDecoder2.decode(byteArrayOf(), 168),
            money
        )
        // The second argument, true, is passed only here; the confirm path in the withdraw view
        // requests the token without it.
        wxManager.requestToken(wxListener, true)
    }

    /**
     * Broadcasts an event named key with a one-entry map, under one fixed key, that holds value.
     */
    private fun showTip(key: String, value: String) {
        EventDispatcherHolder.broadcast(
            key,
            mapOf(StringDecoder2.decode(byteArrayOf(), 162) to value)
        )
    }

}
