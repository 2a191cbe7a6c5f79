/*
 * Builds the wallet page at the routed path: on each view resume it reports a page view, loads two
 * ad slots, wires the balance and entry buttons, fills two menu grids, and asks WXManager for a
 * login token. The login result arrives in wxCallback, which logs an event and passes a user or
 * null to showUserInfo. That switches the header between a signed-in profile and a tappable
 * sign-in area. The coin balance is observed from AppConfig for the view's lifecycle, menu items
 * come from an activity-scoped MenuDataProvider, and adapters and WXManager are created lazily
 * behind small accessors.
 */
package com.mc.cpyr.running.module_purse.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import ad.popup.dialog.AdController
import app.holder2.AdBindingHolder as BannerAdListener
import app.ui.decor.GridSpacingDecoration
import app.dialog.ui.FormatUtils
import com.app.main.feature.purse.R
import app.main.menu.adapter.MainMenuAdapter
import app.main.menu.adapter.SecondaryMenuAdapter
import app.ui.resid.PurseBindings
import app.main.menu.data.MenuDataProvider
import app.ad.dialog.launch.AdLauncher
import app.actions.ActionTrigger
import auth.oauth.user.OAuthUserInfo
import app.lifecycle.scope.BaseBindingFragment
import com.base.core.kit.util.log.LogConfig
import app.logger.Logger
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import app.clock.util.EventDispatcher
import com.common.core.base.env.ChannelState
import com.common.core.base.user.UserManager
import app.config.RemoteConfig
import com.mc.cpyr.running.common.bank.AppConfig
import com.mc.cpyr.wxsdk.WXManager
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.ad.click.Initializer
import app.login.daily.DailyLoginViewModel
import com.text.secure.codec.runtime.StringCipher
import com.text.secure.codec.runtime.StringDecoder
import org.jetbrains.anko.dip as dp2px

@Route(path = "/wallet/fm/home")
class PurseFragment : BaseBindingFragment<PurseBindings>() {
    /**
     * Both view models are scoped to the host activity, so other fragments of that activity share
     * these instances; lazy delegation defers requireActivity until first use, after the fragment
     * is attached.
     */
    private val accountViewModel by lazy { ViewModelProvider(requireActivity()).get(DailyLoginViewModel::class.java) }
    private val balanceViewModel by lazy { ViewModelProvider(requireActivity()).get(MenuDataProvider::class.java) }
    private val homeAdapterLazy by lazy { MainMenuAdapter() }
    private val recordAdapterLazy by lazy { SecondaryMenuAdapter() }
    /**
     * Built on the first call to wxManager(), and the same instance then serves both the
     * resume-time and the click-time token requests.
     */
    private val wxManagerLazy by lazy { WXManager(requireActivity(), this) }
    /**
     * Receives every login result from requestToken; a success code with null userInfo changes
     * nothing on screen, while any other code logs an event and resets the header to the
     * signed-out state.
     */
    private val wxCallback: WXManager.ResultCallback = object : WXManager.ResultCallback {
        override fun onLoginResult(code: Int, userInfo: OAuthUserInfo?) {
            // 200 is the success code reported by the WeChat login
            if (code == 200) {
                if (userInfo != null) {
                    EventDispatcher.logEvent(
                        StringDecoder.decode(byteArrayOf(), 70), mapOf(
                            StringDecoder.decode(byteArrayOf(), 215) to StringDecoder.decode(byteArrayOf(), 249)
                        )
                    )
                    showUserInfo(userInfo)
                }
            } else {
                EventDispatcher.logEvent(
                    StringCipher.decode(byteArrayOf(), 98), mapOf(
                        StringCipher.decode(byteArrayOf(), 4) to StringDecoder.decode(byteArrayOf(), 122)
                    )
                )
                showUserInfo(null)
            }
        }
    }

    /**
     * Order matters: initPage binds views and listeners first, then requestWxLogin starts the
     * token request whose callback rewrites the header, so the header reflects the latest login
     * result after each resume.
     */
    override fun onViewResumed() {
        super.onViewResumed()
        ActionTrigger.pageShow()
        initPage()
        requestWxLogin()
    }

    override fun inflateBinding(layoutInflater: LayoutInflater, parent: ViewGroup?): PurseBindings {
        return PurseBindings.inflate(layoutInflater, parent, false)
    }

    private fun initWalletActions() {
        binding.pageLayout.rechargeView.setOnClickListener {
            ActionTrigger.rechargeClick()
            AdLauncher.launch(requireContext())
        }
        // Observed with viewLifecycleOwner so updates stop once the view is destroyed; the full
        // coin count always goes to balanceText.
        AppConfig.coinData().observe(viewLifecycleOwner, Observer<Int> {
            binding.pageLayout.balanceText.text = "$it"
            // The smaller text shows coins divided by 10000 only above a threshold; for example
            // 25000 coins gives 0.25 > 0.001, so 2.5 is formatted to two places, while 50 coins
            // gives 0.0005 and falls to the fixed text.
            if ((it / 100000f) > 0.001) {
                binding.pageLayout.balanceSmall.text = "${FormatUtils.format(it / 10000f, 2)}"
            } else {
                binding.pageLayout.balanceSmall.text = StringDecoder.decode(byteArrayOf(), 234)
            }
        })
        binding.pageLayout.primaryEntry.setOnClickListener {
            ActionTrigger.primaryEntryClick()
            Initializer.openPrimary(requireContext())
        }
        binding.pageLayout.secondaryEntry.setOnClickListener {
            ActionTrigger.secondaryEntryClick()
            Initializer.openSecondary(requireContext())
        }
    }

    private fun requestWxLogin() {
        // Passes false here, whereas the sign-in taps in showUserInfo pass true; both report to
        // the same wxCallback.
        wxManager().requestToken(wxCallback, false)
    }

    private fun showUserInfo(userInfo: OAuthUserInfo?) {
        // Debug output is written only when level 1 logging is enabled.
        if (LogConfig.isLoggable(1)) {
            Logger.debug((StringDecoder.decode(byteArrayOf(), 174) + userInfo).toString())
        }
        if (userInfo == null) {
            if (LogConfig.isLoggable(1)) {
                Logger.debug(StringCipher.decode(byteArrayOf(), 22).toString())
            }
            Glide.with(this).load(R.drawable.ic_avatar_default).into(binding.pageLayout.loginView)
            binding.pageLayout.nameView.text = StringDecoder.decode(byteArrayOf(), 226)
            binding.pageLayout.infoView.visibility = View.GONE
            binding.pageLayout.loginArea.visibility = View.VISIBLE
            // All three header views start the same sign-in request, so a tap on the avatar, the
            // name or the sign-in area behaves alike.
            binding.pageLayout.loginArea.setOnClickListener {
                ActionTrigger.loginClick()
                wxManager().requestToken(wxCallback, true)
            }
            binding.pageLayout.nameView.setOnClickListener {
                ActionTrigger.loginClick()
                wxManager().requestToken(wxCallback, true)
            }
            binding.pageLayout.loginView.setOnClickListener {
                ActionTrigger.loginClick()
                wxManager().requestToken(wxCallback, true)
            }
        } else {
            Glide.with(this).load(userInfo.headImgUrl)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(binding.pageLayout.loginView)
            binding.pageLayout.infoView.visibility = View.VISIBLE
            binding.pageLayout.infoView.text = StringDecoder.decode(byteArrayOf(), 154) + getString(R.string.app_name)

            binding.pageLayout.loginArea.visibility = View.GONE
            binding.pageLayout.nameView.text = userInfo.nickname
            // Empty listeners replace the sign-in handlers set in the signed-out branch, so taps
            // on a signed-in header do nothing.
            binding.pageLayout.loginArea.setOnClickListener { }
            binding.pageLayout.nameView.setOnClickListener { }
            binding.pageLayout.loginView.setOnClickListener { }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    private fun initHeaderMenu() {
        // The header menu needs the remote switch and must not be limited for this install
        var showMenu = true
        // A null value for the remote key counts as the switch being off.
        if (RemoteConfig.getValue(StringCipher.decode(byteArrayOf(), 20)) == null
            || ChannelState.isLimited()
        ) {
            showMenu = false
        }
        val userManager = UserManager
        val flags = userManager.currentUser?.flags
        // A missing user or missing flags counts as enabled; the grid is set up only if the menu
        // flag, the task flag and showMenu all pass, and the early return then skips hiding
        // emptyView.
        if (flags == null || flags.isMenuEnabled) {
            val latestFlags = userManager.currentUser?.flags
            if ((latestFlags == null || latestFlags.isTaskEnabled) && showMenu) {
                // Three-column grid with 10 dp spacing, filled with headerMenus from the
                // activity-scoped provider.
                binding.pageLayout.headerList.layoutManager =
                    GridLayoutManager(context, 3)
                binding.pageLayout.headerList.adapter = homeAdapter()
                binding.pageLayout.headerList.addItemDecoration(
                    GridSpacingDecoration(
                        requireContext().dp2px(10)
                    )
                )
                homeAdapter().setItems(menuProvider().headerMenus)
                return
            }
        }
        // Reached only when the header grid was not set up.
        binding.pageLayout.emptyView.visibility = View.GONE
    }

    private fun initPage() {

        // The status callback reports an interstitial show only on SHOW_SUCCESS; every other
        // status is ignored.
        AdController.loadAd(
            StringCipher.decode(byteArrayOf(), 220), binding.adFrame, this,
            AdController.defaultListener(), { status ->
                when (status) {
                    AdStatus.SHOW_SUCCESS -> ActionTrigger.interstitialShow()
                    else -> {
                    }
                }
            }
        )
        // Banner slot inside the page layout, using BannerAdListener and ignoring status updates.
        AdController.loadAd(
            StringCipher.decode(byteArrayOf(), 24), binding.pageLayout.adBannerFrame, this,
            BannerAdListener(), {

            }
        )

        initWalletActions()
        initMenus()
    }

    private fun initMenus() {
        initHeaderMenu()
        initRecordMenu()
    }

    /**
     * Two-column grid with 10 dp spacing converted to pixels through the context; items come from
     * the shared provider's recordMenus.
     */
    private fun initRecordMenu() {
        binding.pageLayout.recordList.layoutManager =
            GridLayoutManager(context, 2)
        binding.pageLayout.recordList.adapter = recordAdapter()
        binding.pageLayout.recordList.addItemDecoration(
            GridSpacingDecoration(
                requireContext().dp2px(10)
            )
        )
        recordAdapter().setItems(menuProvider().recordMenus)
    }

    fun recordAdapter() = recordAdapterLazy
    fun homeAdapter() = homeAdapterLazy
    /**
     * Returns the activity-scoped MenuDataProvider held in balanceViewModel.
     */
    fun menuProvider() = balanceViewModel

    fun wxManager() = wxManagerLazy
}
