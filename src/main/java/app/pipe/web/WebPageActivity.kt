/*
 * Shows a routed page made of two fragments, configured by a RouteParams object kept in
 * ParamStore. onCreate reads the params under a decoded key and closes the activity when none are
 * found. Otherwise it lets them configure the toolbar, stores them again under another key, and
 * gets two fragments from FragmentBuilder for the title and content containers. onActivityResult
 * passes results on to a WebViewController that getService creates lazily through
 * ViewModelProvider.
 */
package app.pipe.web

import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter as FragmentBuilder
import lib.text.codec.strings.decode.StringDecoder
import app.util.crypto2.StringDecoder2
import androidx.fragment.app.Fragment as BaseFragment
import app.lifecycle.scope.StatefulBase
import com.quanenix.product.app.base.helper.TimeoutManager as ParamStore
import app.constants.StyleIds
import app.constants.ViewIds
import app.webview.WebViewController
import app.webview.RouteParams
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider

/**
 * The route path lets the FragmentBuilder router open this activity by path.
 */
@Route(path = "/pipe/page/web")
class WebPageActivity : StatefulBase() {
    init {
        StringDecoder2.decode(byteArrayOf(), 186)
    }

    @JvmField
    var pageUrl: String? = null
    @JvmField
    var loaded = false
    @JvmField
    var title: String? = null
    @JvmField
    var subtitle: String? = null
    @JvmField
    var tag: String? = null
    @JvmField
    val containerId = ViewIds.TITLE_VIEW
    @JvmField
    val secondContainerId = ViewIds.CONTENT_VIEW
    /**
     * Built on first access, once the activity can act as the ViewModel owner, and reused for that
     * owner across configuration changes.
     */
    @JvmField
    val serviceHolder: kotlin.Lazy<WebViewController> = kotlin.lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(WebViewController::class.java)
    }

    override fun onReady() {
        setContentView(StyleIds.HEADER_ICON)
    }

    /**
     * It adds rather than replaces, so calling it twice with one viewId stacks both fragments in
     * that container.
     */
    fun showFragment(fragment: BaseFragment, viewId: Int) {
        val fm: FragmentManager = supportFragmentManager
        val ft: FragmentTransaction = fm.beginTransaction()
        ft.add(viewId, fragment)
        // fade transition
        ft.setTransition(4099)
        ft.commit()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Runs after super, so the controller sees the same request code, result code and data
        // this activity got.
        getService().onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ParamStore.getInstance()
        val key = StringDecoder.decode(byteArrayOf(), 23)
        // The safe cast gives null both when nothing is stored under the key and when the stored
        // value is not a RouteParams.
        val param = ParamStore.getInstance().get(key) as? RouteParams
        if (param == null) {
            // Without params there is nothing to configure, so the activity closes before any
            // toolbar or fragment setup.
            finish()
            return
        }
        param.fillToolbarConfig(this)
        ParamStore.getInstance().put(StringDecoder.decode(byteArrayOf(), 137), param)
        // Both fragments are built on every onCreate, even when a saved state means they are not
        // added below.
        val first = FragmentBuilder.getInstance().build(StringDecoder2.decode(byteArrayOf(), 87)).navigation() as BaseFragment
        val second = FragmentBuilder.getInstance().build(StringDecoder.decode(byteArrayOf(), 35)).navigation() as BaseFragment
        // A recreated activity gets its fragments back from the fragment manager
        if (savedInstanceState == null) {
            showFragment(first, containerId)
            showFragment(second, secondContainerId)
        }
    }

    fun getService(): WebViewController {
        return serviceHolder.value
    }
}
