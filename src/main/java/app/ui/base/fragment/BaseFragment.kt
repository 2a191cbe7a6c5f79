/*
 * Base fragment that runs initView and then initData once ScopedFragment reports the view resumed,
 * and offers one lazily created LoadingDialog shared by showLoading and hideLoading.
 */
package app.ui.base.fragment

import app.loadingdialog.LoadingDialog
import app.lifecycle.scope.ScopedFragment

abstract class BaseFragment : ScopedFragment() {

    private val loadingDialog by lazy {
        LoadingDialog(requireContext())
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        resumeTask.run()
    }

    override fun onViewResumed() {
        initView()
        initData()
    }

    open fun onViewPaused() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    fun showLoading(msg: String) {
        loadingDialog.setMessage(msg)
        // Repeat calls only change the message; the isShowing check keeps show from being called
        // on a dialog that is already visible.
        if (!loadingDialog.isShowing) {
            loadingDialog.show()
        }
    }

    fun hideLoading() {
        if (loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }
    }

    override fun initViews() {}
    abstract fun initView()
    abstract fun initData()
}
