/*
 * Fragment base that inflates a data binding layout in onCreateView, ties the binding to the
 * view's lifecycle and releases it in onDestroyView; the ViewModel is created on first use of
 * viewModel.
 */
package app.ui.base.binding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ui.base.ApiViewModel
import app.ui.base.BaseFragment

/**
 * 支持 [ViewModel] + [DataBinding] 的通用基类，继承自[BaseFragment]
 *
 * [T] 表示 DataBinding 数据绑定生成的父类 for example: FragmentBinding
 * [VM] 表示当前 Fragment 的 ViewModel class 的类型
 */
abstract class BaseBindingFragment<T : ViewDataBinding, VM : ApiViewModel> :
    BaseFragment() {
    lateinit var binding: T

    val viewModel by lazy { createViewModel() }

    /**
     * 创建一个 ViewModel
     */
    abstract fun createViewModel(): VM

    abstract fun getLayoutId(): Int


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        /**
         * [lifecycleOwner] 使用 [viewLifecycleOwner]
         */
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Guards the lateinit property in case binding was never assigned.
        if (this::binding.isInitialized) {
            binding.unbind()
            binding.lifecycleOwner = null
        }
    }

    companion object
}
