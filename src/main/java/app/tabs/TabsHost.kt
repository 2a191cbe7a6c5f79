/*
 * Contract for a tab screen. It supplies the tab list and the tab and pager widgets, and it is
 * told through setItem which tab was selected, where the tab may be null.
 */
package app.tabs

import androidx.viewpager.widget.ViewPager
import app.main.ui.home.tabs.model.BaseTab
import com.google.android.material.tabs.TabLayout

/** The screen that shows the tabs: what it offers, where they go, and what it does on a switch. */
interface TabsHost {
    fun getItems(): List<BaseTab>

    fun getTabLayout(): TabLayout

    fun getViewPager(): ViewPager

    /** Called when the tab at [index] is selected. */
    fun setItem(index: Int, tab: BaseTab?)
}
