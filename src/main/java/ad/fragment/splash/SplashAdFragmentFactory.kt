/*
 * Creates the splash ad fragment after reporting one event through the dispatcher. It attaches the
 * status listener so that later show, click and close events are reported too.
 */
package ad.fragment.splash

import androidx.fragment.app.Fragment
import app.proxy.callback.flow.FlowPage
import app.proxy.callback.flow.FlowRoute
import app.text.strings.StringDecoder
import app.text.table.StringTable
import app.clock.util.EventDispatcher
import app.ui.fragment.FragmentFactory
import ad.switchmap.c.AdFragment

class SplashAdFragmentFactory : FragmentFactory {

    companion object {
        init {
            // Touches the string table when the class is loaded
            StringTable.preloadSplash()
        }
    }

    override fun createFragment(route: FlowRoute): Fragment {
        EventDispatcher.reportError(StringTable.decodeText248())
        return AdFragment.create(StringDecoder.decryptString(ByteArray(0), 29), AdStatusListener)
    }

    override fun navigate(navigationTarget: FlowPage) {
        // Resets the page state to zeros and sets the ignore flag, leaving untouched the loading
        // and active flags that the other factories set.
        navigationTarget.setPageState(0, 0, 0, 0)
        navigationTarget.ignoreFlag(true)
    }
}
