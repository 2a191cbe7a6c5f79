/*
 * Defines the wallet home tab, which fires ActionTrigger.onWalletTabSelected when chosen.
 */
package app.tabs2

import androidx.fragment.app.Fragment
import app.actions.ActionTrigger
import app.clock.util.AppLauncher
import app.main.ui.home.tabs.model.BaseTab
import app.news.fragment.FragmentSingle
import com.android.gfcctsdnm.twctsapple.R
import io.reactivex.rxjava3.core.Observable

class WalletTab : BaseTab() {
    override fun getTitle(): String = "钱包"

    override fun getType(): Int = 1304

    override fun getIconRes(): Int = R.drawable.egl

    override fun getFragment(): Fragment? = null

    override fun onSelected() {
        ActionTrigger.onWalletTabSelected()
    }

    override fun getFragmentProvider(): Observable<Fragment>? {
        // The "/wallet/fm/home" fragment is provided only while AppLauncher.isPrivacyAccepted is
        // false; after that, getFragmentProvider returns null and the tab has no content.
        return if (AppLauncher.isPrivacyAccepted) null else {
            FragmentSingle("/wallet/fm/home")
        }
    }
}
