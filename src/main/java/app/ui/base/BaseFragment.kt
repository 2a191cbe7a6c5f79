/*
 * Fragment base that defers view setup and data loading until the first resume after a view is
 * created, and owns a lazily built loading dialog that is dismissed when the view goes away.
 */
package app.ui.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.loadingdialog.LoadingDialog

/**
 * App Fragment 通用基类
 */
abstract class BaseFragment : Fragment() {
    var lazyLoadPending: Boolean = false

    /**
     * Built on first access, so it needs an attached context, since requireContext throws
     * otherwise.
     */
    val loadingDialog by lazy {
        val ctx = requireContext()
        LoadingDialog(ctx)
    }

    /**
     * 关闭 Activity
     */
    fun finishActivity() {
        activity?.finish()
    }

    /**
     * 关闭 Loading
     */
    fun dismissLoading() {
        if (loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        dismissLoading()
    }

    abstract fun initView()

    abstract fun lazyLoad()

    abstract fun initData()

    override fun onResume() {
        super.onResume()
        // The flag is set in onViewCreated, so this block runs once per created view, on its first
        // onResume.
        if (lazyLoadPending) {
            lazyLoadPending = false
            lazyLoad()
            initView()
            initData()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lazyLoadPending = true
    }


}
