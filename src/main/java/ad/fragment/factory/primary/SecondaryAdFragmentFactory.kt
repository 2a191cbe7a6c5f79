/*
 * Returns a new ad progress fragment for any route passed in. Navigation applies the same three
 * flags as the other factories in this package: loading and interactive on, active off.
 */
package ad.fragment.factory.primary

import androidx.fragment.app.Fragment
import app.proxy.callback.flow.FlowPage
import app.proxy.callback.flow.FlowRoute
import app.ui.ad.progress.AdProgressFragment
import app.ui.fragment.FragmentFactory

class SecondaryAdFragmentFactory : FragmentFactory {
    override fun createFragment(route: FlowRoute): Fragment {
        return AdProgressFragment.newInstance()
    }

    override fun navigate(navigationTarget: FlowPage) {
        navigationTarget.setLoadingFlag(true)
        navigationTarget.setActiveFlag(false)
        navigationTarget.setInteractiveFlag(true)
    }
}
