/*
 * Supplies the battery charge screen fragment for any route without reading it, and on navigation
 * marks the target page as loading and interactive while clearing its active flag.
 */
package ad.fragment.factory.primary

import androidx.fragment.app.Fragment
import app.battery.charge.screen.BatteryChargeScreenFragment
import app.proxy.callback.flow.FlowPage
import app.proxy.callback.flow.FlowRoute
import app.ui.fragment.FragmentFactory

class PrimaryAdFragmentFactory : FragmentFactory {
    override fun createFragment(route: FlowRoute): Fragment {
        return BatteryChargeScreenFragment.newInstance()
    }

    override fun navigate(navigationTarget: FlowPage) {
        navigationTarget.setLoadingFlag(true)
        navigationTarget.setActiveFlag(false)
        navigationTarget.setInteractiveFlag(true)
    }
}
