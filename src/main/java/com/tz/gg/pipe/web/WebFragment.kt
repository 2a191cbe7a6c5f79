/*
 * Shows a routed web page in a WebView tied to an activity-scoped WebViewController.
 * onActivityCreated reads RouteParams from ServiceHub to fill the public fields, looks up an
 * optional interrupt provider by route, configures the WebView and then loads url. A scroll
 * listener reports url once, and the back callback steps back through the WebView until the
 * controller can go back no further, then exits the activity.
 */
package com.tz.gg.pipe.web

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.tz.gg.pipe.us.DoIProvider2
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.launch
import me.jessyan.autosize.utils.ScreenUtils
import com.alibaba.android.arouter.launcher.ARouter as FragmentBuilder
import app.webview.RouteParams
import app.webview.WebViewController
import app.constants.ServiceLocator
import app.ui.databinding.WebViewBinding
import shared.crypt.core.string.util.StringDecoder
import app.util.crypto2.StringDecoder2
import com.quanenix.product.app.base.helper.TimeoutManager.ServiceHub
import app.lifecycle.scope.BaseBindingFragment
import app.lifecycle.scope.StatefulBase
import app.logger.Logger

@Route(path = "/pipe/sense/web")
class WebFragment : BaseBindingFragment<WebViewBinding>() {
    /**
     * Stays null when the route lookup yields no WebViewInterruptServer; then no interrupt handler
     * is made and null reaches configureWebView.
     */
    private var interruptServer: WebViewInterruptServer? = null

    // Filled in from the route parameters in onActivityCreated
    @JvmField
    var interruptEnabled: Boolean = false
    @JvmField
    var url: String = ""
    @JvmField
    var pageTag: String = ""
    @JvmField
    var interruptKey: String = StringDecoder.decode(byteArrayOf(), 198)

    /**
     * Limits the scroll report to one per fragment instance, since nothing resets it.
     */
    private val scrolledOnce = AtomicBoolean(false)
    private val backPressCallback = BackPressedCallback()

    private val viewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(WebViewController::class.java)
    }

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): WebViewBinding {
        return WebViewBinding.inflate(inflater, parent, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // With no RouteParams under this key the method returns early, so the fields keep their
        // defaults and nothing is loaded.
        val params = ServiceHub.current().get(StringDecoder.decode(byteArrayOf(), 59)) as RouteParams?
            ?: return
        params.applyToWebFragment(this)

        (FragmentBuilder.getInstance().build(StringDecoder2.decode(byteArrayOf(), 231))
            .navigation() as? WebViewInterruptServer)?.let { interruptServer = it }

        binding.setViewModel(viewModel)

        if (interruptKey.isNullOrEmpty()) {
            interruptKey = StringDecoder.decode(byteArrayOf(), 171)
        }
        val interrupt = interruptServer?.createInterrupt(interruptKey)

        // Runs before the file chooser is hooked up and before any URL is set or loaded, so the
        // WebView is configured ahead of its first page.
        viewModel.configureWebView(binding.webView, pageTag, interrupt, interruptEnabled)

        interrupt?.handleFileChooser(requireActivity(), requireActivity(), binding.webView)

        viewModel.setUrl(this.url)

        binding.button.setOnClickListener {
            viewModel.loadInitialUrl(binding.webView)
        }
        binding.webView.loadUrl(url)
        setupScrollListener()
    }


    // Reports the page once after it has been scrolled two thirds of the screen height
    fun setupScrollListener() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.webView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
                if (!scrolledOnce.get() && scrollY >= ScreenUtils.getScreenSize(activity)[1] * 2 / 3) {
                    ServiceLocator.resolve<DoIProvider2>(StringDecoder2.decode(byteArrayOf(), 210))
                        ?.accept(url)
                    scrolledOnce.set(true)
                }
            }
        }
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        super.restoreState(savedInstanceState)
        // Because this fragment is the lifecycle owner, the callback is active only while the
        // fragment is at least started, and it is removed when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            backPressCallback
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        try {
            binding.webView.stopLoading()
            binding.webView.destroy()
        } catch (e: Exception) {
        }
    }

    private inner class BackPressedCallback : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // When the controller cannot go back, the callback disables itself so later back
            // presses reach other handlers, and a StatefulBase activity exits inside its own
            // coroutine scope.
            if (!viewModel.goBack(binding.webView)) {
                isEnabled = false
                Logger.debug(StringDecoder.decode(byteArrayOf(), 60))
                val activity = this@WebFragment.activity as? StatefulBase
                if (activity != null) {
                    activity.scope.launch {
                        activity.exit()
                    }
                }
            }
        }
    }
}
