/*
 * Defines the quiz home tab; selecting it fires two ActionTrigger events in order, and its content
 * appears only under a matching remote ad config.
 */
package app.tabs2

import androidx.fragment.app.Fragment
import app.actions.ActionTrigger
import app.clock.util.AppLauncher
import app.config.RemoteConfig
import app.dialog.ui.Empty
import app.main.ui.home.tabs.model.BaseTab
import app.news.fragment.FragmentSingle
import com.android.gfcctsdnm.twctsapple.R
import io.reactivex.rxjava3.core.Observable

class QuizTab : BaseTab() {
    override fun getTitle(): String = "答题"

    override fun getType(): Int = 1303

    override fun getIconRes(): Int = R.drawable.v4j

    override fun getFragment(): Fragment? = null

    override fun onSelected() {
        ActionTrigger.onQuizTabSelected()
        ActionTrigger.onQuizPageOpened()
    }

    override fun getFragmentProvider(): Observable<Fragment>? {
        val config = RemoteConfig.currentConfig
        val aCfg = config?.adCfg
        // A null config, a null adCfg, isLottery being false, or accepted privacy each yield null
        // instead of the "/phrase/new" fragment.
        return if (config != null && aCfg != null && aCfg.isLottery && !AppLauncher.isPrivacyAccepted) {
            FragmentSingle("/phrase/new")
        } else {
            Empty
            null
        }
    }
}
