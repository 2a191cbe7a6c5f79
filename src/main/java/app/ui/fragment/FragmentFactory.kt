/*
 * Contract for navigating to a FlowPage and building an optional Fragment for each FlowRoute.
 */
package app.ui.fragment

import androidx.fragment.app.Fragment
import app.proxy.callback.flow.FlowPage
import app.proxy.callback.flow.FlowRoute

interface FragmentFactory {
    fun navigate(target: FlowPage)
    fun createFragment(route: FlowRoute): Fragment?
}
