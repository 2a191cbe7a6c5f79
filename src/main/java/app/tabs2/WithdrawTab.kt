package app.tabs2

import androidx.fragment.app.Fragment
import app.clock.util.AppLauncher
import app.clock.util.EventDispatcher
import app.main.ui.home.tabs.model.BaseTab
import app.news.fragment.FragmentSingle
import com.android.gfcctsdnm.twctsapple.R
import io.reactivex.rxjava3.core.Observable

/**
 * Withdraw tab, which TabViewFactory marks with a visible tag. Its fragment provider gives
 * FragmentSingle("/viMine/fm/home") only while privacy is not accepted. Selecting it passes
 * "Z_tab_red_withdrawal" to EventDispatcher.reportError.
 */
class WithdrawTab : BaseTab() {

    /**
     * This value must stay equal to the 1306 that TabViewFactory checks before calling showTag.
     */
    override fun getType() = 1306

    override fun getTitle(): String {
        return "提现"
    }

    override fun getIconRes(): Int {
        return R.drawable.hrk
    }

    override fun getFragment(): Fragment? {
        return null
    }

    override fun getFragmentProvider(): Observable<Fragment>? {
        return if (AppLauncher.isPrivacyAccepted()) {
            null
        } else {
            FragmentSingle("/viMine/fm/home")
        }
    }

    override fun onSelected() {
        EventDispatcher.reportError("Z_tab_red_withdrawal")
    }
}
