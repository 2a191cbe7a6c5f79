/*
 * Defines the news home tab, which supplies content only through getFragmentProvider and logs that
 * decision under the "home:tab:news" tag.
 */
package app.tabs2

import androidx.fragment.app.Fragment
import app.actions.ActionTrigger
import app.clock.util.AppLauncher
import app.dialog.ui.Empty
import app.logger.Logger
import app.main.ui.home.tabs.model.BaseTab
import app.news.fragment.FragmentSingle
import app.tabs.TabManager
import com.android.gfcctsdnm.twctsapple.R
import io.reactivex.rxjava3.core.Observable

class NewsTab : BaseTab() {
    override fun getTitle(): String = "新闻赚"
    override fun getType(): Int = 4
    override fun getFragment(): Fragment? = null
    override fun getIconRes(): Int = R.drawable.wb8

    override fun getFragmentProvider(): Observable<Fragment>? {
        // Content needs two conditions: TabManager must list a tab of type "4", matching getType,
        // and AppLauncher.isPrivacyAccepted must be false; otherwise null is returned.
        val hasNewsTab = TabManager.findTabByType("4") != null
        val shouldShow = hasNewsTab && !AppLauncher.isPrivacyAccepted
        createScope().info("news config " + shouldShow)
        return if (shouldShow) {
            FragmentSingle("/redpacket/news/loader")
        } else {
            Empty
            null
        }
    }

    override fun onSelected() {
        ActionTrigger.onNewsTabSelected()
    }

    companion object {
        /**
         * A tagged logger is fetched on each call rather than cached.
         */
        private fun createScope(): Logger.TagLogger {
            return Logger.getTaggedLogger("home:tab:news")
        }
    }
}
