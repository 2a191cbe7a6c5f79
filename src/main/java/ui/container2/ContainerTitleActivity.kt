/*
 * A container screen with a toolbar, reachable through its ARouter path. preInit inflates the
 * layout into binding, and the base ContainerActivity gets the container view's id from
 * getContainerId. Both setTitle overloads copy the title onto the toolbar as well as the activity.
 */
package ui.container2

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.container2.ContainerActivity
import app.lifecycle3.LayoutIds
import app.databinding3.FrameBinding
import app.crash.WindowHelper
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * 带标题的容器Activity
 */
@Route(path = "/open/activity/container_title")
class ContainerTitleActivity : ContainerActivity() {

    /**
     * Set only in preInit, so reading it through getContainerId or setTitle before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FrameBinding

    override fun getContainerId(): Int {
        return binding.container.id
    }

    override fun preInit(savedInstanceState: Bundle?) {
        binding = DataBindingUtil.setContentView(this, LayoutIds.layoutTip)

        // 配置窗口，Toolbar 返回键关闭页面
        WindowHelper.instance.setupWindow(window)
        // The toolbar's navigation button behaves like the back key.
        binding.toolbarInclude.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    // ========== 标题设置 ==========

    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)
        binding.toolbarInclude.toolbar.title = title
    }

    override fun setTitle(titleId: Int) {
        super.setTitle(titleId)
        binding.toolbarInclude.toolbar.setTitle(titleId)
    }
}
