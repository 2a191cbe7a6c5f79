/*
 * Defines a home tab marked not visible, whose title comes from a string resource and whose
 * content path is chosen by AppLauncher.isPrivacyAccepted.
 */
package app.tabs2

import androidx.fragment.app.Fragment
import app.actions.ActionTrigger
import app.clock.util.AppLauncher
import app.clock.util.EventDispatcher
import app.config2.ApiConfig
import app.lifecycle.scope.AppContextProvider
import app.main.ui.home.tabs.model.BaseTab
import app.news.fragment.FragmentSingle
import com.android.gfcctsdnm.twctsapple.R
import io.reactivex.rxjava3.core.Observable

class RunningTab : BaseTab() {
    override fun getTitle(): String = AppContextProvider.getString(R.string.qt5)

    override fun getType(): Int = 1300
    override fun isVisible(): Boolean = false

    override fun getIconRes(): Int = ApiConfig.getDexUrl()

    override fun getFragment(): Fragment? = null

    /**
     * Selection fires the ActionTrigger event first, then reports "nav_running" through
     * EventDispatcher.
     */
    override fun onSelected() {
        ActionTrigger.onRunningTabSelected()
        EventDispatcher.reportError("nav_running")
    }

    override fun getFragmentProvider(): Observable<Fragment>? {
        // This provider never returns null: accepted privacy maps to ApiConfig's base path, and
        // otherwise to the fixed "/viRun/fragment/home" route.
        return if (AppLauncher.isPrivacyAccepted) {
            val baseUrl = ApiConfig.getBasePath()
            FragmentSingle(baseUrl)
        } else {
            FragmentSingle("/viRun/fragment/home")
        }
    }
}
