/*
 * Activity base whose onCreate calls the setup hooks in a fixed order (binding, views, listeners,
 * then data); initListener may be left empty.
 */
package app.ui.base

import android.os.Bundle
import app.res.host.HostActivity
import com.qq.e.base.IBase

abstract class BaseActivity : HostActivity(), IBase {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBinding()
        initView(savedInstanceState)
        initListener()
        initData()
    }

    abstract fun initBinding()

    abstract fun initView(savedInstanceState: Bundle?)

    open fun initListener() {}

    abstract fun initData()
}
