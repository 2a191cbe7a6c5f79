/*
 * Shows a web page in a dialog that fills the width and height of the screen, sits at the top and
 * has a white background. When the activity is created, ARouter fills title, webUrl and extJs from
 * the routed arguments. The toolbar then shows the title and closes the dialog when its navigation
 * button is tapped. WebRouter builds a child fragment from those values, and the lazily created
 * RedPacketComponent places it in the binding's container in scroll touch mode. The same component
 * reapplies its gesture state on resume and is released on destroy, and every dismissal reports
 * result 1.
 */
package com.mc.cpyr.running.module_redPacket.view.fragment

import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import app.lifecycle3.ResIdsSingle as ResStyleIds
import app.crash.WindowHelper
import app.redpacket.ui.component.RedPacketComponent
import app.ui.databinding10.ToolbarLayoutBinding
import app.ui.dialog.binding.BtnDialogFragment
import app.util.crypto2.StringDecoder
import app.webview.RouteParams
import app.webview.WebRouter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.mc.cpyr.running.module_redPacket.view.widgets.GestureLayoutView

@Route(path = "/redpacket/webDialogFragment/proxy")
class NewsTwoPageFragment : BtnDialogFragment() {
    @JvmField
    @Autowired(name = "title", required = false)
    var title: String? = ""

    @JvmField
    @Autowired(name = "webUrl")
    var webUrl: String? = ""

    @JvmField
    @Autowired(name = "extJs", required = false)
    var extJs: String? = ""
    /**
     * Set only in inflateBinding; onActivityCreated depends on inflation having run first, or the
     * access throws UninitializedPropertyAccessException.
     */
    private lateinit var binding5: ToolbarLayoutBinding
    override fun getDialogWidth(): Int =
         ViewGroup.LayoutParams.MATCH_PARENT
    override val layoutHeight: Int
        get() = ViewGroup.LayoutParams.MATCH_PARENT
    override val gravity: Int
        get() = Gravity.TOP or Gravity.CENTER_HORIZONTAL
    override val backgroundDrawable: Drawable
        get() = ResourcesCompat.getDrawable(resources, android.R.color.white, null)!!
    /**
     * Lazy because requireContext throws until the fragment is attached, so the component cannot
     * be built in a field initializer.
     */
    private val pageHelperLazy = lazy {
        RedPacketComponent(requireContext())
    }
    override fun getTheme(): Int = ResStyleIds.baseId

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ToolbarLayoutBinding {
        binding5 = ToolbarLayoutBinding.inflate(inflater, container, false)
        return binding5
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)


        dialog?.window?.let { window ->
            WindowHelper.setupWindow(window)
        }
        //初始化ARouter注入 通过生成的信息获取必要的参数
        val router = ARouter.getInstance()

        // Must run before the toolbar and RouteParams read the fields; otherwise they would see
        // only the "" defaults.
        router.inject(this)

        binding5.toolbar.apply {
            // The qualified this is needed because inside apply the toolbar's own title property
            // would shadow the fragment's field.
            setTitle(this@NewsTwoPageFragment.title)
            setNavigationOnClickListener {
                dismiss()
            }
        }

        // For example, a missing webUrl argument becomes url = "" here rather than null.
        val fragment = WebRouter.openFragment(requireContext(), RouteParams(
            url = webUrl ?: "",
            title = title ?: "",
            // the web page evaluates this script once loaded (WebFragment.pageTag)
            footer = extJs ?: ""
        ))
        // 初始化并应用手势设置
        getPageHelper().apply {
            // The container is attached first and the fragment second, and only then is the touch
            // mode set.
            attachToContainer(binding5.container)
            attachFragment(fragment, childFragmentManager)
            setTouchMode(GestureLayoutView.TouchMode.SCROLL)
        }

    }

    private fun getPageHelper(): RedPacketComponent {
        return pageHelperLazy.value
    }

    override fun onDestroy() {
        super.onDestroy()
        getPageHelper().release()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, whether it comes from the toolbar's navigation button or any
        // other close.
        notifyResult(1)
    }

    override fun onResume() {
        super.onResume()
        // Runs each time the dialog comes back to the foreground, not only the first time.
        getPageHelper().applyGestureState()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        init {
            // Runs once when the class is loaded; the result is not used.
            StringDecoder.decode(byteArrayOf(), 184)
        }
    }

}
