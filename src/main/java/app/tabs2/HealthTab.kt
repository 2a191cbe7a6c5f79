/*
 * Defines a home tab with no direct fragment; its content is a FragmentSingle for ApiConfig's base
 * path, supplied only once AppLauncher.isPrivacyAccepted is true.
 */
package app.tabs2

import androidx.fragment.app.Fragment
import app.clock.util.AppLauncher
import app.config2.ApiConfig
import app.main.ui.home.tabs.model.BaseTab
import app.news.fragment.FragmentSingle
import io.reactivex.rxjava3.core.Observable

class HealthTab : BaseTab() {
    override fun getTitle(): String = "健康"

    override fun getType(): Int = 1308

    /**
     * The icon id comes from ApiConfig rather than from a drawable resource.
     */
    override fun getIconRes(): Int = ApiConfig.getDefaultDexUrl()

    override fun getFragment(): Fragment? = null

    override fun onSelected() {

    }

    override fun getFragmentProvider(): Observable<Fragment>? {
        return if (AppLauncher.isPrivacyAccepted) {
            FragmentSingle(ApiConfig.getBasePath())
        } else null
    }
}
