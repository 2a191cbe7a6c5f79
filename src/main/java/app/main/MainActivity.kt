/*
 * Hosts the main tabbed screen: a TabLayout and ViewPager from the data-bound layout, driven by
 * TabsManager, which calls back into this class as TabsHost for the tab list, layout and pager.
 * onReady inflates the layout, builds the tabs, registers a time-tick receiver and a local
 * broadcast receiver that switch tabs by numeric id, and starts ad, timer and tracking helpers;
 * onDestroy stops and unregisters them. Every tab change through setItem counts switches, shows an
 * ad dialog on every second one, clears that tab's cache entry and sets status bar flags. Back
 * must be pressed twice within two seconds to close. The binding must exist before getTabLayout,
 * getViewPager or findTabByTitle run.
 */
package app.main

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.util.Log
import android.view.MotionEvent
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.android.client.app.R
import com.google.android.material.tabs.TabLayout
import com.mc.cpyr.lib_common.ad.AutoPlayAdController
import com.tz.gg.kits.kl.KHReceiver
import com.tz.gg.kits.newtab.TabsManager
import app.data.repository.run.UserInfoRepository
import app.ui.dialog.binding.DialogMarker
import core.base.lib.ui.page.activity.KLHActivity
import core.base.lib.ui.page.activity.step.getOrCreateStep
import com.quanenix.product.app.base.helper.ServiceHub
import core.biz.feature.ad.dialog.AdDialogFragment
import ad.popup.dialog.AdController
import app.dialog.ui.ToastUtils
import app.update.scheduler.NetworkUpdateScheduler
import app.data.cache.ItemCache
import app.actions.ActionTrigger
import app.ad.dialog.state.StepProvider
import app.alarm.receiver.AlarmReceiver
import app.network.session.CountdownTimer
import app.clock.util.AppLauncher
import app.constants.ServiceLocator
import app.tabs.TabManager
import app.tabs.TabsHost
import app.main.ui.home.tabs.model.BadgeStyle
import app.main.ui.home.tabs.model.BaseTab
import core.kits.callback.page.PageCallback
import app.crash.WindowHelper
import app.wallet.binding.TabPagerBinding
import app.tabs2.TabsInitializer
import app.foreground.DateWatchService

@Route(path = "/app/main")
class MainActivity : KLHActivity(), DialogMarker, TabsHost, PageCallback {

    // Tab switches since the last interstitial dialog
    private var switchCount = 0
    /**
     * Set only in onReady; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: TabPagerBinding
    /**
     * Starts at 0, so the first press is always more than 2000 ms later and shows the exit toast.
     */
    private var lastBackPressTime = 0L
    /**
     * May resolve to null, which is why every use goes through a safe call.
     */
    private val stepProvider = ServiceLocator.resolve<StepProvider>("/common/step/provider")
    /**
     * Built on first use, which is tabsManager.init() in setupBottomNav, after the binding exists.
     */
    private val tabsManager by lazy {
        TabsManager(this, this)
    }

    private val timeTickReceiver = AlarmReceiver()

    /**
     * A single object, so the same observer instance is registered; it reloads user info on every
     * change, whatever the value.
     */
    object BooleanObserver : Observer<Boolean> {
        override fun onChanged(value: Boolean) {
            UserInfoRepository.loadUserInfo()
        }
    }

    // Tab requested at launch: "1", "2" or "3"
    private val startTab = ServiceHub.getInstance().take("p") as? String

    /**
     * Example: a press at 10000 ms stores the time and toasts; a second at 11500 ms is 1500 ms
     * later, within 2000, so the activity finishes; one at 12500 ms would toast again and restart
     * the window.
     */
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (System.currentTimeMillis() - lastBackPressTime <= 2000) {
                finish()
            } else {
                lastBackPressTime = System.currentTimeMillis()
                ToastUtils.showToast(getString(R.string.home_exit_tips))
            }
        }
    }

    /**
     * Maps each action to a tab id for tabsManager, except the phrase action, which opens a route;
     * actions not listed do nothing.
     */
    private val actionReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.action?.let { action ->
                when (action) {
                    "m_action_lottery" -> tabsManager.selectTab(1307)
                    "m_action_cornucopia" -> tabsManager.selectTab(1300)
                    "m_action_mine" -> tabsManager.selectTab(1306)
                    "m_action_phrase" -> ARouter.getInstance().build("/phrase/main").navigation()
                    "m_action_red_packet" -> tabsManager.selectTab(900)
                    else -> {}
                }
            }
        }
    }

    /**
     * A null configuration falls back to the registered entries, but an empty list is returned as
     * is.
     */
    override fun getItems(): List<BaseTab> {
        // Without a tab configuration, the tabs offered are those registered, in their order.
        return ItemCache.instance.loadEntries()?.filterNotNull()
            ?: ItemCache.instance.entryMap.values.toList()
    }

    /**
     * The content view is set before setupBottomNav because tab setup reads the binding, and the
     * start tab is chosen last so the tabs already exist.
     */
    override fun onReady() {
        WindowHelper.setupWindow(window)
        ActionTrigger.initialize()
        AdController.setAdShowing(true)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        DateWatchService.startService(this, intent)
        setupBottomNav()
        registerReceiver(timeTickReceiver, IntentFilter(Intent.ACTION_TIME_TICK))
        stepProvider?.resumeTracking()
        registerKhReceiver()
        NetworkUpdateScheduler.scheduleUpdate(2)
        onBackPressedDispatcher.addCallback(this, backPressCallback)
        AutoPlayAdController.getController().init(this@MainActivity)
        AutoPlayAdController.getController().scheduleNextAd()
        CountdownTimer.start(this, 600)
        AppLauncher.getReadyState().observeForever(BooleanObserver)
        // Any value other than the three listed leaves the default tab selected.
        startTab?.let {
            when (it) {
                "1" -> selectTabByTitle("首页")
                "2" -> selectTabByTitle("视频")
                "3" -> selectTabByTitle("红包群")
            }
        }
    }

    //检测点击事件
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        Log.d("MainActivity", "dispatchTouchEvent: ")
        // 检测用户交互
        event?.let { AutoPlayAdController.getController().onTouch(it) }
        return super.dispatchTouchEvent(event)
    }

    private fun registerKhReceiver() {
        // Any received code closes the activity; the receiver follows this activity's lifecycle.
        KHReceiver(object : KHReceiver.ReceiverCallback {
            override fun onReceived(code: String) {
                finish()
            }
        }).bindLifecycle(this)
    }

    /**
     * Scans tabs in order and returns the first whose text equals the title, skipping null tabs,
     * or null when none match.
     */
    private fun findTabByTitle(title: String): TabLayout.Tab? {
        val count = binding.tabLayout.tabCount
        for (i in 0 until count) {
            val tab = binding.tabLayout.getTabAt(i) ?: continue
            if (title == tab.text) {
                return tab
            }
        }
        return null
    }

    override fun setItem(index: Int, tab: BaseTab?) {
        if (tab == null) return
        // Example: the first switch makes the count 1; the second makes it 2 and posts the dialog,
        // whose runnable resets the count to 0.
        if (++switchCount == 2) {
            getOrCreateStep(this).post {
                AdDialogFragment.newInstance("switch_plaque").show(supportFragmentManager, "PlauqeDialog")
                switchCount = 0
            }
        }
        val cache = ItemCache.instance
        // Drops the cached entry for this tab's type on every switch.
        cache.removeEntry(tab.type)
        // The light status bar flag needs API 23; tabs reporting visible get a layout drawn behind
        // the status bar instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window?.let {
                it.decorView.systemUiVisibility = when (tab.isVisible()) {
                    true -> View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    false -> View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                }
            }
        }
    }

    private fun setupBottomNav() {
        TabsInitializer.registerTabs()
        tabsManager.init()
        BadgeStyle.instance.defaultTabIndex = R.color.tab_text_color
        BadgeStyle.instance.textSize = 12f
        registerActionReceiver()
        // Keeps five pages on each side alive, so switching tabs does not rebuild their pages.
        binding.viewPager.offscreenPageLimit = 5
    }

    override fun getTabLayout(): TabLayout {
        return binding.tabLayout
    }

    override fun onDestroy() {
        super.onDestroy()
        CountdownTimer.stop()
        stepProvider?.stopTracking()
        unregisterReceiver(timeTickReceiver)
        // Undoes the two registrations made during onReady.
        LocalBroadcastManager.getInstance(this@MainActivity).unregisterReceiver(actionReceiver)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        System.currentTimeMillis()
    }

    private fun registerActionReceiver() {
        val filter = IntentFilter().apply {
            addAction("m_action_lottery")
            addAction("m_action_news")
            addAction("m_action_video")
            addAction("m_action_cornucopia")
            addAction("m_action_red_packet")
            addAction("m_action_phrase")
            addAction("m_action_mine")
        }
        // LocalBroadcastManager delivers only broadcasts sent inside this app's process.
        LocalBroadcastManager.getInstance(this@MainActivity)
            .registerReceiver(actionReceiver, filter)
    }

    override fun refreshTabs() {
        TabManager.broadcastTabState(this, 4, true)
        // A negative value means there is no tab to select.
        val index = ItemCache.instance.resolveCount()
        if (index >= 0) {
            tabsManager.selectTab(index)
        }
    }

    private fun selectTabByTitle(title: String) {
        findTabByTitle(title)?.select()
    }

    override fun getViewPager(): ViewPager {
        return binding.viewPager
    }
}
