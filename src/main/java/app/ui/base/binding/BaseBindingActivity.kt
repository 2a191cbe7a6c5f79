package app.ui.base.binding

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ui.base.ApiViewModel
import app.ui.base.BaseActivity

/**
 * 支持 [ViewModel] + [DataBinding] 的通用基类，继承自 [BaseActivity]
 *
 * [T] 表示 DataBinding 数据绑定生成的父类 for example: ActivityMainBinding
 * [VM] 表示当前 Activity 的 ViewModel class 的类型
 */
abstract class BaseBindingActivity<T : ViewDataBinding, VM : ApiViewModel> :
    BaseActivity() {

    lateinit var binding: T

    val viewModel by lazy { createViewModel() }

    abstract fun createViewModel(): VM
    abstract fun getLayoutResId(): Int

    override fun initBinding() {
        binding = DataBindingUtil.setContentView(this, getLayoutResId())
        binding.lifecycleOwner = this
    }


    override fun onDestroy() {
        super.onDestroy()
        binding.unbind()
        binding.lifecycleOwner = null
    }
}
