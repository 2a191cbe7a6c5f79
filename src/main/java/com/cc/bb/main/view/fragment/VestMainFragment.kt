/*
 * Routed home fragment that builds its content in code as a ValnoTecView, then attaches that view
 * to a VestMainComponent hosted by this fragment, and asks for dark status bar icons each time it
 * resumes.
 */
package com.cc.bb.main.view.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dn.vi.app.base.app.HostFragment
import app.suspense.SuspenseViewContract
import app.valnotec.view.ValnoTecView
import com.alibaba.android.arouter.facade.annotation.Route
import com.cc.bb.main.VestMainComponent
import statusbar.util.StatusBarUtils

@Route(path = "/vestB1/fm/home")
class VestMainFragment : HostFragment() {
    private var viewCache12: HashMap<*,*>? = null

    override fun getLayoutId(): Int {
        return 0
    }

    override fun clearViewCache() {
        viewCache12?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    private lateinit var view: SuspenseViewContract
    override  fun createView(inflater: LayoutInflater, group: ViewGroup?): View {
        view = ValnoTecView(requireContext())
        return view as View
    }

    override fun onResume() {
        super.onResume()
        StatusBarUtils.setDarkStatusBarIcons(requireActivity(),true)
    }
    override fun initViews() {
        // Reads the lateinit view, so this must run only after createView has assigned it, or
        // Kotlin throws on access.
        VestMainComponent(fm = this).attachView(view)


    }
}
