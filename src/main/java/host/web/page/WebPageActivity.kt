/*
 * Hosts one web page in a WebView under a title bar, with a progress bar and a reload frame.
 * Callers launch it through the companion startActivity, which puts the title, url and mode into
 * intent extras and stores one static finish callback. initView reads the same extras back, so the
 * key calls on both sides must stay paired. BrowserViewModel configures and loads the WebView and
 * publishes title, loading, progress and error LiveData, which initData mirrors onto the views. On
 * destroy the WebView is detached and destroyed, then the stored callback is called once and
 * cleared.
 */
package host.web.page

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.core.base.log.ext.logError
import app.core.base.log.ext.logRoute
import app.ui.navigation.RouteNames
import app.ui.navigation.NavigationStore
import app.media.model.SingleConsumer
import app.ui.base.binding.BaseBindingActivity
import app.storage.WindowStyler
import app.fragment.bridge.LayoutResourceIds
import app.news.appwidget.hot.widget.HotWidgetUpdater
import app.ui.binding.panel.ViewBindingBase
import app.web.browser.BrowserViewModel
import app.util.crypto.text.codec.StringDecoder
import app.util.crypto2.StringDecoder2
import com.vellafen.apiimpl.news.appwidget.hot.HotWidgetProvider

/**
 * 网页容器页
 */
class WebPageActivity : BaseBindingActivity<ViewBindingBase, BrowserViewModel>() {

    private var title: String = ""
    private var url: String = ""
    private var mode: Int = 0

    override fun getLayoutResId(): Int = LayoutResourceIds.layoutSlider

    override fun createViewModel(): BrowserViewModel =
        ViewModelProvider(this).get(BrowserViewModel::class.java)

    override fun initView(savedInstanceState: Bundle?) {

        // A missing extra becomes an empty string through orEmpty, and a missing mode falls back
        // to 0. The key expressions here must match the ones in startActivity: title uses
        // StringDecoder2 with 12, url uses StringDecoder with 33, and mode uses StringDecoder2
        // with 224.
        title = intent?.getStringExtra(StringDecoder2.decryptString(byteArrayOf(), 12)).orEmpty()
        url = intent?.getStringExtra(StringDecoder.decryptString(byteArrayOf(), 33)).orEmpty()
        mode = intent?.getIntExtra(StringDecoder2.decryptString(byteArrayOf(), 224), 0) ?: 0

        logRoute(RouteNames, StringDecoder2.decryptString(byteArrayOf(), 124), "${StringDecoder.decryptString(byteArrayOf(), 215)}$title${StringDecoder2.decryptString(byteArrayOf(), 130)}$url${StringDecoder.decryptString(byteArrayOf(), 1)}$mode")

        // With no url there is nothing to load, so the activity logs and closes before any WebView
        // setup runs.
        if (url.isEmpty()) {
            logError(RouteNames, StringDecoder.decryptString(byteArrayOf(), 140), StringDecoder2.decryptString(byteArrayOf(), 47))
            finish()
            return
        }

        binding.titleText.text = title

        // 模式2：重置热榜小组件并刷新
        if (mode == 2) {
            HotWidgetProvider.setLabel("")
            HotWidgetUpdater.update()
        }

        // Settings and clients are applied before loadUrl so that the first load already uses
        // them.
        viewModel.configureSettings(binding.webView)
        viewModel.setupWebClients(binding.webView)
        viewModel.loadUrl(binding.webView, url)
        viewModel.showAdInLayout(this, binding.frameLayout)
    }

    override fun initListener() {
        WindowStyler.instance.applyFullscreen(window)

        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23. The assignment replaces any
        // visibility flags that were set earlier rather than adding to them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window?.decorView?.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }

        binding.viewModel.frameLayout.visibility = View.GONE
        binding.imageLeft.setOnClickListener { onBackButtonClick(it) }
        binding.imageRight.setOnClickListener { onCloseClick(it) }
        binding.viewModel.frameLayout.setOnClickListener { onReloadClick(it) }
    }

    override fun initData() {
        // Each time the store emits, the text zoom is set again from NavigationStore.getLimit().
        // Observers tied to this lifecycle stop when the activity is destroyed.
        NavigationStore.instance.data.observe(this) {
            onSettingsLoaded()
        }

        viewModel.title.observe(this) { title ->
            setTitleText(title)
        }

        viewModel.loading.observe(this) { isLoading ->
            showProgress(isLoading)
        }

        viewModel.progress.observe(this) { progress ->
            updateProgress(progress)
        }

        viewModel.error.observe(this) { error ->
            setErrorVisible(error)
        }
    }

    override fun onBackPressed() {
        goBackOrFinish()
    }

    /**
     * System back and the left image share this path: go back through the WebView history first,
     * and close only when there is none left.
     */
    private fun goBackOrFinish() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            finish()
        }
    }

    override fun onDestroy() {
        // Android expects a WebView to be removed from the view hierarchy before destroy() is
        // called, so it is detached first.
        binding.webView.parent?.let { parent ->
            if (parent is ViewGroup) {
                parent.removeView(binding.webView)
            }
        }
        binding.webView.destroy()
        super.onDestroy()

        // The callback is called after teardown and then cleared, so it fires at most once and is
        // not held after the activity is gone.
        onFinishListener?.accept(true)
        onFinishListener = null
    }

    /**
     * The WebView's own pause and resume follow the activity lifecycle, so page work is paused
     * while the activity is in the background.
     */
    override fun onPause() {
        super.onPause()
        binding.webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
    }

    private fun onSettingsLoaded() {
        viewModel.setTextZoom(binding.webView, NavigationStore.instance.getLimit())
    }

    private fun setTitleText(title: String?) {
        // A null title from the view model is ignored, which keeps the title that came from the
        // intent.
        title?.let { binding.titleText.text = it }
    }

    private fun showProgress(show: Boolean) {
        binding.progressBar.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun updateProgress(progress: Int) {
        binding.progressBar.progress = progress
    }

    private fun setErrorVisible(visible: Boolean) {
        binding.viewModel.frameLayout.visibility = if (visible) View.GONE else View.VISIBLE
    }

    fun onBackButtonClick(view: View) {
        goBackOrFinish()
    }

    fun onCloseClick(view: View) {
        finish()
    }

    fun onReloadClick(view: View) {
        // Reload prefers the view model's current url and falls back to the url from the launch
        // intent.
        viewModel.loadUrl(binding.webView, viewModel.url ?: url)
    }

    companion object {
        init {
            StringDecoder.decryptString(byteArrayOf(), 10)
            StringDecoder.decryptString(byteArrayOf(), 227)
            StringDecoder.decryptString(byteArrayOf(), 30)
            StringDecoder2.decryptString(byteArrayOf(), 144)
        }

        /**
         * 启动网页页面
         * @param context 上下文
         * @param title 标题
         * @param url 链接
         * @param mode 模式
         * @param onFinish 页面关闭回调
         */
        fun startActivity(
            context: Context,
            title: String,
            url: String,
            mode: Int,
            onFinish: SingleConsumer<Boolean>? = null,
        ) {
            val intent = Intent(context, WebPageActivity::class.java)
            // Starting an activity from a context that is not an Activity requires
            // FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra(StringDecoder2.decryptString(byteArrayOf(), 12), title)
            intent.putExtra(StringDecoder.decryptString(byteArrayOf(), 33), url)
            intent.putExtra(StringDecoder2.decryptString(byteArrayOf(), 224), mode)
            // The listener is one static slot, so each launch replaces any callback from a
            // previous launch that has not fired yet.
            onFinishListener = onFinish
            context.startActivity(intent)
        }

        private var onFinishListener: SingleConsumer<Boolean>? = null
    }
}
