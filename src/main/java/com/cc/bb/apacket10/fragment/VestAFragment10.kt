/*
 * Shows a routed screen whose content is a WalkWidgetView built in code rather than inflated, and
 * hands that view to CatonPopupScenes in initViews.
 */
package com.cc.bb.apacket10.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.alibaba.android.arouter.facade.annotation.Route

import statusbar.util.StatusBarUtils
import app.lifecycle.scope.ScopedFragment
import app.ui.ids2.CatonPopupScenes
import app.morning.home.ui.WalkWidgetView
import app.ad.switchmap2.SuspenseView

@Route(path = "/vestA10/fm10/home10")
class VestAFragment10 : ScopedFragment() {

    /**
     * Assigned only in createView, so initViews must run after it or reading this throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var view: SuspenseView

    /**
     * Returns 0 while createView builds the content in code.
     */
    override fun getLayoutId(): Int {
        return 0
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        // Stored as SuspenseView but returned as View, so the cast relies on WalkWidgetView being a
        // View.
        view = WalkWidgetView(requireContext())
        return view as View
    }

    override fun onResume() {
        super.onResume()
        StatusBarUtils.setDarkStatusBarIcons(requireActivity(), true)
    }

    override fun initViews() {
        CatonPopupScenes(this).apply {
            bindView(view)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
