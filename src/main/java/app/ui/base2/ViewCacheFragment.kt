/*
 * Fragment base that empties its optional cache map each time its view is destroyed, after the
 * superclass teardown runs.
 */
package app.ui.base2

import androidx.databinding.ViewDataBinding
import app.ui.base.fragment.binding.BaseSharedVmFragment
import app.ui.base.fragment.binding.BaseViewModel

abstract class ViewCacheFragment<B : ViewDataBinding, VM : BaseViewModel> :
    BaseSharedVmFragment<B, VM>() {

    /**
     * Null until assigned, in which case clearing does nothing.
     */
    var cache: HashMap<Any?, Any?>? = null

    override fun clearViewCache() {
        cache?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}
