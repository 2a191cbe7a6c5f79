package app.webview

import android.content.Context
import app.lifecycle.scope.ScopedFragment
import app.pipe.web.WebPageActivity
import com.alibaba.android.arouter.launcher.ARouter as Router
import com.quanenix.product.app.base.helper.ServiceHub
import app.toast.resume.RouterContext
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2
import com.tz.gg.pipe.web.WebFragment
import com.tz.gg.pipe.web.WebToolBarFragment

object WebRouter {

    // Post: Store parameters and navigate to fragment
    fun openFragment(context: Context, params: RouteParams): ScopedFragment {
        ServiceHub.get().put(StringDecoder.decryptString(byteArrayOf(), 13), params)

        // 固定 Fragment 路由路径
        val fragmentPath = StringDecoder2.decryptString(byteArrayOf(), 14)

        // 构建路由并导航
        val fragment = Router.getInstance().build(fragmentPath).navigation() ?: throw NullPointerException(StringDecoder2.decryptString(byteArrayOf(), 18))
        return fragment as ScopedFragment
    }

    // Pre: Optional context and populated parameters
    // Post: Store parameters and launch activity
    fun launch(context: Context?, params: RouteParams) {
        ServiceHub.get().put(StringDecoder.decryptString(byteArrayOf(), 66), params)

        // 使用上下文包装启动 Activity；无上下文时使用另一路由路径
        if (context != null) {
            RouterContext(context).apply {
                // 固定 Activity 路由路径
                val activityPath = StringDecoder.decryptString(byteArrayOf(), 167)
                val activityPostcard = router.build(activityPath)
                activityPostcard.navigation(baseContext)
            }
        } else {
            Router.getInstance().build(StringDecoder.decryptString(byteArrayOf(), 166)).navigation()
        }
    }
}

// ===================== 数据结构 =====================

// Pre: Raw parameters
// Post: Encapsulated configuration container
data class RouteParams(
    var url: String, // 加载地址
    var title: String = "",     // 标题
    var subtitle: String = "",     // 副标题
    var footer: String = "",  // 标签
    var showToolbar: Boolean = false    // 显示工具栏标识
) {
    // Post: 设置 Toolbar Title
    fun applyToolbarTitle(fragment: WebToolBarFragment) {
        fragment.title = title
    }

    // Post: Copy the parameters onto the page's fields
    fun fillToolbarConfig(activity: WebPageActivity) {
        activity.title = title
        activity.subtitle = subtitle
        activity.tag = footer
        activity.pageUrl = url
        activity.loaded = showToolbar
    }

    // Post: Configure fragment properties
    fun applyToWebFragment(fragment: WebFragment) {
        fragment.url = url
        fragment.pageTag = footer
        fragment.interruptKey = subtitle
        fragment.interruptEnabled = showToolbar
    }
}
