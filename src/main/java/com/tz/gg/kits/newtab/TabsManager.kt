package com.tz.gg.kits.newtab

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentPagerAdapter
import app.main.ui.home.tabs.model.BaseTab
import app.tabs.TabManager
import app.tabs.TabsHost
import app.tabs.factory.TabDefinition
import com.google.android.material.tabs.TabLayout

/**
 * Builds the host's bottom tabs: makes each offered tab's page ([TabManager.createTabs]), puts the
 * pages that exist in the host's pager, gives each tab the view of [TabDefinition]'s factory, and
 * tells the host of every selection.
 */
class TabsManager(private val activity: FragmentActivity, private val host: TabsHost) {

    private var tabs: List<BaseTab> = emptyList()

    fun init() {
        val items = host.getItems()
        TabManager.createTabs(items)
        tabs = TabManager.filterVisible(items)
        val pager = host.getViewPager()
        pager.adapter = object : FragmentPagerAdapter(
            activity.supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            override fun getCount() = tabs.size
            override fun getItem(position: Int): Fragment = tabs[position].fragment2!!
            override fun getPageTitle(position: Int): CharSequence = tabs[position].title2
        }
        val tabLayout = host.getTabLayout()
        tabLayout.setupWithViewPager(pager)
        val factory = TabDefinition.get().getViewFactory()
        for (i in tabs.indices) {
            val tab = tabLayout.getTabAt(i) ?: continue
            tab.customView = factory.mapTriple(activity, tab, tabs[i])
        }
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = host.setItem(tab.position, tabs.getOrNull(tab.position))
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    /** Selects the tab of the given type, if it is offered. */
    fun selectTab(type: Int) {
        val index = TabManager.indexOfType(tabs, type)
        if (index >= 0) host.getTabLayout().getTabAt(index)?.select()
    }
}
