/*
 * Works out which tabs the remote config defines, builds their fragments and keeps badges on a
 * TabLayout in step with them. Tab definitions come from four config slots. BaseTab lists are
 * matched to TabLayout positions by type, so list order must follow the layout's tab order.
 * Fragments come back either as a Single or, in createTabs, by blocking on each tab's provider.
 * Badge and state changes can also be broadcast in-process through LocalBroadcastManager for other
 * components to apply.
 */
package app.tabs

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.lifecycle.scope.StatefulBase
import app.news.fragment.FragmentLoader
import app.news.fragment.RouteFragmentLoader
import app.ui.ids.logging.Log2
import app.tabs.factory.Badgeable
import app.main.ui.home.tabs.model.BaseTab
import app.clock.util.AppLauncher
import app.config.RemoteConfig
import app.config.settings.TabGroup.TabItem
import app.util.crypto.text.decode.StringDecoder
import app.util.crypto2.StringDecoder2
import com.google.android.material.tabs.TabLayout
import io.reactivex.rxjava3.core.Single

object TabManager {

    init {
        // Decodes one string when the object is loaded; the result is not used
        StringDecoder.decryptString(byteArrayOf(), 93)
    }

    /**
     * Always yields four entries in slot order. A slot is null when there is no current config, no
     * cfgC or that tab is unset, so callers must handle nulls.
     */
    fun collectTabs(): List<TabItem?> = buildList {
        add(RemoteConfig.currentConfig?.cfgC?.tab1)
        add(RemoteConfig.currentConfig?.cfgC?.tab2)
        add(RemoteConfig.currentConfig?.cfgC?.tab3)
        add(RemoteConfig.currentConfig?.cfgC?.tab4)
    }
    /**
     * Returns the first item whose type matches, or null if none does. Null entries never match a
     * non-null type.
     */
    fun findTabInList(list: List<TabItem?>, type: String): TabItem? {
        return list.find { it?.type == type }
    }

    /**
     * Reads the config afresh on every call, so the result follows the latest config rather than a
     * cached list.
     */
    fun findTabByType(type: String): TabItem? {
        return findTabInList(collectTabs(), type)
    }

    /**
     * Chooses a loader by tab.type and wraps its first emission as a Single. Unknown types, and
     * branches whose check fails, return an error Single instead of throwing, so failures reach
     * callers through onError. defaultLoad only reaches the second branch's loader.
     */
    fun createFragment(activity: FragmentActivity, tab: TabItem, defaultLoad: Boolean = true): Single<Fragment> {
        return when (tab.type) {
            StringDecoder.decryptString(byteArrayOf(), 89) -> {
                if (activity is StatefulBase) {
                    // This branch needs the activity to be a StatefulBase. firstOrError fails if
                    // the loader completes without emitting.
                    FragmentLoader(activity, tab).load().firstOrError()
                } else {
                    Single.error(IllegalStateException(StringDecoder.decryptString(byteArrayOf(), 13)))
                }
            }
            StringDecoder.decryptString(byteArrayOf(), 64) -> {
                if (AppLauncher.instance.isPrivacyAccepted.not()) {
                    RouteFragmentLoader(tab, activity, defaultLoad, false).createFragment().firstOrError()
                } else {
                    Single.error(IllegalStateException(StringDecoder2.decryptString(byteArrayOf(), 134)))
                }
            }
            else -> Single.error(IllegalStateException(StringDecoder2.decryptString(byteArrayOf(), 29)))
        }
    }

    /**
     * A linear scan that returns the position of the first tab with this type, or -1. With types
     * [3, 5, 7] and type 5, it returns 1.
     */
    fun indexOfType(list: List<BaseTab>, type: Int): Int {
        list.forEachIndexed { index, baseTab ->
            if (baseTab.type == type) {
                return index
            }
        }
        return -1
    }

    /**
     * tabIndex is a tab type, not a position. indexOfType turns it into a position, which is then
     * read from tabLayout, so the list must be in the same order as the layout's tabs. getTabAt
     * can still return null if that position is past the layout's last tab.
     */
    fun findTabView(tabLayout: TabLayout, list: List<BaseTab>, tabIndex: Int): TabLayout.Tab? {
        val index = indexOfType(list, tabIndex)
        if (index < 0) {
            Log2.logInfo(StringDecoder.decryptString(byteArrayOf(), 162), StringDecoder2.decryptString(byteArrayOf(), 70) + tabIndex)
            return null
        }
        return tabLayout.getTabAt(index)
    }

    /**
     * A missing tab is logged and ignored. A custom view that is absent or not Badgeable is
     * ignored without logging.
     */
    fun setTabBadge(tabLayout: TabLayout, list: List<BaseTab>, tabIndex: Int, visibility: Boolean) {
        val tab = findTabView(tabLayout, list, tabIndex)

        if (tab == null) {
            Log2.logInfo(StringDecoder2.decryptString(byteArrayOf(), 244), StringDecoder.decryptString(byteArrayOf(), 143) + tabIndex)
            return
        }

        (tab.customView as? Badgeable)?.setBadge(visibility)
    }

    /**
     * Uses the same lookup as setTabBadge but passes a number to the badge view's count overload.
     */
    fun setTabBadgeCount(tabLayout: TabLayout, list: List<BaseTab>, tabIndex: Int, count: Int) {
        val tab = findTabView(tabLayout, list, tabIndex)
        if (tab == null) {
            Log2.logInfo(StringDecoder.decryptString(byteArrayOf(), 66), StringDecoder2.decryptString(byteArrayOf(), 201) + tabIndex)
            return
        }
        (tab.customView as? Badgeable)?.setBadge(count)
    }

    /**
     * Sends the type and count only to receivers registered with LocalBroadcastManager in this
     * process. Nothing here changes a badge directly.
     */
    fun broadcastTabUpdate(context: Context, tabType: Int, count: Int) {
        Log2.logInfo(
            StringDecoder.decryptString(byteArrayOf(), 97),
            StringDecoder2.decryptString(byteArrayOf(), 8) + tabType + StringDecoder.decryptString(byteArrayOf(), 22) + count
        )
        val intent = Intent(StringDecoder.decryptString(byteArrayOf(), 85)).apply {
            putExtra(StringDecoder2.decryptString(byteArrayOf(), 89), tabType)
            putExtra(StringDecoder.decryptString(byteArrayOf(), 13), count)
        }
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

    /**
     * Works on a copy, so the caller's list is left as it is. An item is kept only if it is
     * visible and fragment2 is set.
     */
    fun filterVisible(list: List<BaseTab>): List<BaseTab> {
        val result = list.toMutableList()
        val iterator = result.iterator()
        while(iterator.hasNext()){
            val item = iterator.next()
            if (!item.isVisible2 || item.fragment2 == null) {
                iterator.remove()
            }
        }
        return result
    }

    /**
     * Fills in fragments for visible tabs that have no fragment2 yet; hidden tabs are only logged.
     * getFragment is tried first. Only when it returns null does the code wait on the provider's
     * Single with blockingGet, which holds up the calling thread until the Single finishes.
     */
    fun createTabs(list: List<BaseTab>) {
        Log2.logInfo(StringDecoder.decryptString(byteArrayOf(), 115), StringDecoder.decryptString(byteArrayOf(), 112))
        for (item in list) {
            if (item.isVisible2) {
                if (item.fragment2 != null) {
                    continue
                }
                var fragment: Fragment? = null
                try {
                    fragment = item.getFragment() ?: item.fragmentProvider?.blockingGet()
                } catch (e: Throwable) {
                    e.printStackTrace()
                    // The page's module is not in this build: the tab says so instead of vanishing.
                    fragment = PlaceholderFragment.newInstance(item.title2 + ": page not available (" + e.message + ")")
                }
                // Null is stored when both sources yield nothing. After a failure, the placeholder
                // is stored instead.
                item.fragment = fragment
            } else {
                Log2.logInfo(
                    StringDecoder2.decryptString(byteArrayOf(), 36),
                    StringDecoder2.decryptString(byteArrayOf(), 26) + item.title2 + StringDecoder2.decryptString(byteArrayOf(), 134)
                )
            }
        }
        Log2.logInfo(StringDecoder.decryptString(byteArrayOf(), 198), StringDecoder2.decryptString(byteArrayOf(), 35))
    }

    /**
     * Works like broadcastTabUpdate, but carries an enabled flag for the tab type instead of a
     * count.
     */
    fun broadcastTabState(context: Context, type: Int, enable: Boolean) {
        Log2.logInfo(
            StringDecoder2.decryptString(byteArrayOf(), 15),
            StringDecoder.decryptString(byteArrayOf(), 252) + type + StringDecoder.decryptString(byteArrayOf(), 111) + enable
        )
        val intent = Intent(StringDecoder.decryptString(byteArrayOf(), 204)).apply {
            putExtra(StringDecoder2.decryptString(byteArrayOf(), 166), type)
            putExtra(StringDecoder.decryptString(byteArrayOf(), 87), enable)
        }
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }
}
