package app.tabs2

import androidx.fragment.app.Fragment
import app.clock.util.AppLauncher
import app.config2.ApiConfig
import app.main.ui.home.tabs.model.BaseTab
import app.news.fragment.FragmentSingle
import io.reactivex.rxjava3.core.Observable

/**
 * Tab of type 1305 titled 喝水. Its fragment provider gives
 * FragmentSingle("/new/water/page/new/home") only after AppLauncher reports privacy as accepted,
 * and null before. Selecting it does nothing.
 */
class WaterTab : BaseTab() {

    override fun getType() = 1305

    override fun getTitle(): String = "喝水"

    /**
     * The icon resource id comes from ApiConfig.getAlternateDexUrl(), not a fixed drawable.
     */
    override fun getIconRes(): Int = ApiConfig.getAlternateDexUrl()

    override fun getFragmentProvider(): Observable<Fragment>? {
        return if (AppLauncher.isPrivacyAccepted()) {
            FragmentSingle("/new/water/page/new/home")
        } else {
            null
        }
    }

    /**
     * Since this returns null, the tab has a fragment only while the provider is non-null.
     */
    override fun getFragment(): Fragment? {
        return null
    }

    override fun onSelected() {

    }
}
