/*
 * Base activity whose StatefulBase hooks drive setup: preInit hands the Bundle to initData, and
 * onReady sets the layout from getLayoutId before initEvents.
 */
package app.ui.base.fragment

import android.os.Bundle
import app.loadingdialog.LoadingDialog
import app.lifecycle.scope.StatefulBase

abstract class BaseActivity :
    StatefulBase() {

    val viewModel by lazy {
        LoadingDialog(this)
    }

    override fun onReady() {
        // The layout is set first so that initEvents can reach the inflated views.
        initContentView()
        initEvents()
    }

    protected open fun initContentView() {
        setContentView(getLayoutId())
    }

    protected abstract fun getLayoutId(): Int

    protected abstract fun initData(arg: Bundle?)
    protected abstract fun initEvents()
    override fun preInit(arg: Bundle?) {
        super.preInit(arg)
        initData(arg)
    }
}
