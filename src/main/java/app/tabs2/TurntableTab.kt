/*
 * Defines the turntable home tab, which reports "Z_tab_turntable" on selection and offers its dial
 * fragment only under the remote lottery flag.
 */
package app.tabs2

import androidx.fragment.app.Fragment
import app.clock.util.AppLauncher
import app.clock.util.EventDispatcher
import app.config.RemoteConfig
import app.dialog.ui.Empty
import app.main.ui.home.tabs.model.BaseTab
import app.news.fragment.FragmentSingle
import com.android.gfcctsdnm.twctsapple.R
import io.reactivex.rxjava3.core.Observable

class TurntableTab : BaseTab() {
    override fun getTitle(): String = "转盘"

    override fun getType(): Int = 1307

    override fun getIconRes(): Int = R.drawable.krq

    override fun getFragment(): Fragment? = null

    override fun onSelected() {
        EventDispatcher.reportError("Z_tab_turntable")
    }

    override fun getFragmentProvider(): Observable<Fragment>? {
        val config = RemoteConfig.currentConfig
        val aCfg = config?.adCfg
        // Same gate as QuizTab: a non-null config with adCfg.isLottery true and privacy not yet
        // accepted; every other case returns null.
        return if (config != null && aCfg != null && aCfg.isLottery && !AppLauncher.isPrivacyAccepted) {
            FragmentSingle("/lottery/dial")
        } else {
            Empty
            null
        }
    }
}
