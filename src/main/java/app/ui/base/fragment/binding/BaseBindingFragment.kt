/*
 * Fragment base that inflates its layout through data binding, ties the binding to the view
 * lifecycle and observes two view model flags. createView stores the binding, onCreateView then
 * sets its lifecycle owner and calls observeData, and onDestroyView unbinds it. Subclasses supply
 * the layout through getLayoutId2 and the view model through createViewModel, which runs lazily on
 * first access.
 */
package app.ui.base.fragment.binding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import app.flag.NamedFlag
import app.ui.base.fragment.BaseFragment

abstract class BaseBindingFragment<T : ViewDataBinding, VM : StateViewModel> : BaseFragment() {
    lateinit var binding: T
    val mBinding: T get() = binding

    val viewModel: VM by lazy {
        createViewModel()
    }

    protected abstract fun createViewModel(): VM

    override fun createView(inflater: LayoutInflater, group: ViewGroup?): View {
        binding = DataBindingUtil.inflate(inflater, getLayoutId2(), group, false)
        return binding.root
    }

    open fun observeData() {
        // A true loading value finishes the host activity, if there is one.
        viewModel.loading.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(loading: Boolean) {
                if (loading) {
                    activity?.finish()
                }
            }
        })
        viewModel.message.observe(viewLifecycleOwner, object : Observer<NamedFlag> {
            override fun onChanged(msg: NamedFlag) {
                // An enabled flag shows the dialog with its label; a disabled flag hides it.
                if (msg.enabled) {
                    showLoading(msg.label)
                } else {
                    hideLoading()
                }
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, arg: Bundle?): View? {
        val result: View? = super.onCreateView(inflater, group, arg);
        // Relies on createView having assigned binding during the super call; otherwise this
        // lateinit access throws.
        binding.setLifecycleOwner(viewLifecycleOwner)
        observeData()
        return result
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (::binding.isInitialized) {
            binding.unbind()
            binding.setLifecycleOwner(null)
        }
    }

    // The view is inflated through data binding in createView
    override fun getLayoutId(): Int = 0

    abstract fun getLayoutId2(): Int

    companion object
}
