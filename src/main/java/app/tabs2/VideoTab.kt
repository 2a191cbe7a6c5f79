package app.tabs2

import androidx.fragment.app.Fragment
import app.clock.util.AppLauncher
import app.clock.util.EventDispatcher
import app.main.ui.home.tabs.model.BaseTab
import app.news.fragment.FragmentSingle
import com.android.gfcctsdnm.twctsapple.R
import io.reactivex.rxjava3.core.Observable

/**
 * Video tab of type 1600. Its fragment provider gives FragmentSingle("/video/money/home") only
 * while AppLauncher reports privacy as not accepted, and null otherwise. Selecting the tab passes
 * "Z_tab_video" to EventDispatcher.reportError.
 */
class VideoTab : BaseTab() {

    override fun getType() = 1600

    override fun getTitle(): String = "视频"

    override fun getIconRes(): Int = R.drawable.v38

    override fun getFragmentProvider(): Observable<Fragment>? {
        return if (AppLauncher.isPrivacyAccepted()) {
            null
        } else {
            FragmentSingle("/video/money/home")
        }
    }

    /**
     * Always null, so the provider is the only source of this tab's fragment.
     */
    override fun getFragment(): Fragment? {
        return null
    }

    override fun onSelected() {
        EventDispatcher.reportError("Z_tab_video")
    }
}
