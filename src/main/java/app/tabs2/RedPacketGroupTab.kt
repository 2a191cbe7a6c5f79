/*
 * Defines the red packet group home tab, which reports "Z_tab_red" through EventDispatcher when
 * selected.
 */
package app.tabs2

import androidx.fragment.app.Fragment
import app.clock.util.AppLauncher
import app.clock.util.EventDispatcher
import app.main.ui.home.tabs.model.BaseTab
import app.news.fragment.FragmentSingle
import com.android.gfcctsdnm.twctsapple.R
import io.reactivex.rxjava3.core.Observable

class RedPacketGroupTab : BaseTab() {
    override fun getTitle(): String = "红包群"

    override fun getType(): Int = 900

    override fun getIconRes(): Int = R.drawable.llu

    override fun getFragment(): Fragment? = null

    override fun onSelected() {
        EventDispatcher.reportError("Z_tab_red")
    }

    override fun getFragmentProvider(): Observable<Fragment>? {
        // Content is the conversation list fragment only while AppLauncher.isPrivacyAccepted is
        // false; once it is true, the tab provides nothing.
        return if (AppLauncher.isPrivacyAccepted) null else {
            FragmentSingle("/chat/fragment/conversationList")
        }
    }
}
