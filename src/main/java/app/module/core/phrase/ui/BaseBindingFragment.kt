/*
 * Inflates a data-binding layout from layoutId3 and calls loadData at most once per created view.
 * Lifecycle callbacks set flags for whether the view exists and the fragment is resumed, and each
 * one re-checks through loadIfReady. The load runs only when the view exists, the fragment is
 * resumed and it is not hidden. onCreateView rearms the pending flag, so a recreated view loads
 * again.
 */
package app.module.core.phrase.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.base.viewmodel.BindingFragment
import androidx.databinding.DataBindingUtil

abstract class BaseBindingFragment<T : ViewDataBinding> : BindingFragment<T>() {

    private var viewCreated2 = false
    private var resumed = false
    private var dataCache: HashMap<*, *>? = null
    private var loadPending = true

    abstract val layoutId3: Int

    protected abstract fun loadData()

    // Loads once, as soon as the view exists, the fragment is resumed and it is not hidden.
    private fun loadIfReady() {
        if (!loadPending || !viewCreated2 || !resumed || isHidden) {
            return
        }
        loadPending = false
        loadData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Rearming here makes each new view trigger exactly one load, even if an earlier view
        // already loaded.
        loadPending = true
        binding = DataBindingUtil.inflate(inflater, layoutId3, group, false)
        viewCreated2 = true
        loadIfReady()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, resume or unhide calls cannot load until onCreateView runs again.
        viewCreated2 = false
        clearViewCache()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            loadIfReady()
        }
    }

    override fun onPause() {
        super.onPause()
        // A later resume does not reload a view that has already loaded, because loadPending stays
        // false.
        resumed = false
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        loadIfReady()
    }

    override fun inflateBinding(inflater: LayoutInflater, group: ViewGroup?): T {
        // Returns the binding set in onCreateView, so it is valid only after that call.
        return binding
    }

    override fun initViews() {}

    override fun clearViewCache() {
        dataCache?.clear()
    }
}
