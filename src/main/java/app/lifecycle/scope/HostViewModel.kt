/*
 * A base fragment that inflates its binding by reflection in onCreateView and then hands over to
 * the subclass in initView. The view model is built by createViewModel on its first read.
 */
package app.lifecycle.scope

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import java.lang.reflect.ParameterizedType

/**
 * A fragment with the data binding [B] (inflated through its generated static inflate method) and
 * the view model [VM]; subclasses create the model and set up their views in [initView].
 */
abstract class HostViewModel<B : ViewDataBinding, VM : ViewModel> : Fragment() {
    lateinit var mBinding: B

    val viewModel: VM by lazy { createViewModel() }

    abstract fun createViewModel(): VM

    abstract fun initView()

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Reads the first type argument of the direct superclass; if that superclass is not
        // parameterized, the cast to ParameterizedType throws.
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<B>
        // attachToRoot is false because the fragment adds the returned root itself.
        mBinding = type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, inflater, container, false) as B
        // Ties the binding to the view's lifecycle, so LiveData in the layout stops updating once
        // the view is destroyed.
        mBinding.lifecycleOwner = viewLifecycleOwner
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }
}
