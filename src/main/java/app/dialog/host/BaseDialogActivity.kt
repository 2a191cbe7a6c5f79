/*
 * Hosts a dialog-style screen described by a FlowPage, which initFromIntent takes from
 * TimeoutManager's holder when the activity is created. If there is no page or no intent id, the
 * activity closes at once. Otherwise it applies the enter animation, the dim and the status bar
 * style, then adds the page's fragment under the page title. Each resume reapplies window size,
 * gravity and padding through applyLayoutTask. A KHReceiver callback closes the page, and
 * onDestroy deactivates the page's trigger path before clearing the config.
 */
package app.dialog.host

import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.Fragment
import app.cache.store3.CacheFacade
import app.crash.WindowHelper
import app.kots.KotsActivity
import app.logger.Logger
import app.proxy.callback.flow.FlowPage
import app.proxy.callback.launcher.ProxyLauncher
import app.recent.RecentIntents
import app.scenes.manager.trigger.TriggerRegistry
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2
import com.qq.e.base.IOutApp
import com.tz.gg.kits.kl.KHReceiver
import com.quanenix.product.app.base.helper.RunOnceTask
import com.quanenix.product.app.base.helper.TimeoutManager
import com.quanenix.product.res.strings.TextTable
import java.util.concurrent.atomic.AtomicBoolean
import swipeback.ui.SwipeBackBaseActivity

/**
 * 对话框Activity基类 - 支持背景变暗和进出场动画（可选）
 */
abstract class BaseDialogActivity : SwipeBackBaseActivity(), KHReceiver.ReceiverCallback, KotsActivity,
    IOutApp {
    // Cached dialog config
    @JvmField
    var dialogConfig: FlowPage? = null
    /**
     * Reports type 1 unless a subclass overrides it.
     */
    override val dialogType: Int get() = 1
    /**
     * 应用布局尺寸、对齐方式和内边距
     */
    val applyLayoutTask: Runnable = object : RunOnceTask() {
        override fun execute() {
            getDialogConfig()?.let { config ->
                window?.let { window ->
                    when (true) {
                        // An unloaded page spans the full width but wraps its height like a
                        // dialog; a loaded page fills the screen.
                        !config.isLoaded -> {
                            window.setLayout(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                        }

                        else -> {
                            // 全屏
                            window.setLayout(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT
                            )
                        }
                    }
                    // Padding fields map in left, top, right, bottom order: pageIndex, pageSize,
                    // pageLimit, pageCode.
                    window.setGravity(config.pageOffset)
                    window.decorView.setPadding(
                        config.pageIndex,
                        config.pageSize,
                        config.pageLimit,
                        config.pageCode
                    )
                }
            }
            // Runs outside the let blocks, so the status bar style is set even when the config or
            // window is null.
            applyStatusBarStyle()
        }
    }

    /**
     * Created lazily, on its first access in onCreate.
     */
    val receiver: KHReceiver by lazy {
        KHReceiver(StringDecoder2.decryptString(byteArrayOf(), 81), this)
    }

    val logger: Logger.TagLogger get() = ProxyLauncher.logger

    open val logTag: String get() = StringDecoder2.decryptString(byteArrayOf(), 197)

    override fun closePage() {
        super.closePage()
        // The exit animation comes from the config, or 0 (no animation) once onDestroy has cleared
        // it or if it never loaded.
        overridePendingTransition(0, dialogConfig?.exitAnim ?: 0)
    }

    /**
     * Every broadcast closes the page; extra is ignored.
     */
    override fun onReceived(extra: String) {
        logger.info(StringDecoder2.decryptString(byteArrayOf(), 239))
        closePage()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logger.info(StringDecoder.decryptString(byteArrayOf(), 217))
        // Bound before initFromIntent, so the receiver is tied to the lifecycle even if the page
        // closes early.
        receiver.bindLifecycle(this)
        initFromIntent()
    }

    override fun onDestroy() {
        // Must run before dialogConfig is set to null below, or the path would be lost.
        this.dialogConfig?.let { path ->
            TriggerRegistry.deactivate(
                path.path
            )
        }
        logger.info(StringDecoder2.decryptString(byteArrayOf(), 110))
        super.onDestroy()
        dialogConfig = null
    }

    fun getDialogConfig(): FlowPage?  = this.dialogConfig

    override fun onResume() {
        super.onResume()
        // Called on every resume, so layout and status bar changes are reapplied after returning
        // to the screen.
        applyLayoutTask.run()

    }

    fun initFromIntent() {
        TimeoutManager.holder.get()
        // A missing entry or a non-FlowPage value becomes null here and leads to the early close
        // below.
        this.dialogConfig =
            TimeoutManager.holder.get().take(
                FlowPage.defaultTag
            ) as? FlowPage
        val model = dialogConfig
        if (model == null) {
            logger.error(StringDecoder2.decryptString(byteArrayOf(), 240))
            closePage()
            return
        }
        CacheFacade.putEntries(model.title, mapOf(StringDecoder2.decryptString(byteArrayOf(), 136) to StringDecoder2.decryptString(byteArrayOf(), 244)))

        val intent =getIntent()
        val intentId = RecentIntents.consumeIntentId(
            intent
        )
        // An empty id closes the page without ever adding the fragment.
        if (intentId.isEmpty()) {
            logger.info(TextTable.decodeText052())
            closePage()
            return
        }
        if (model.isActive) {
            applyActiveMode()
        }
        // The page's pageTotal sets the enter animation; 0 leaves the outgoing screen with no
        // animation.
        overridePendingTransition(model.pageTotal, 0)
        applyStatusBarStyle()
        if (model.isVisible) {
            // Dimming at 0.75 applies only to visible pages.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            getWindow()
                .setDimAmount(0.75f)
        }

        CacheFacade.putEntries(model.title, mapOf(StringDecoder.decryptString(byteArrayOf(), 207) to StringDecoder2.decryptString(byteArrayOf(), 173)))
        showFragment(model.fragment)
    }

    /**
     * Starts as true; the atomic value keeps reads and writes coherent across threads.
     */
    val cancelable = AtomicBoolean(true)

    override fun isCancelable(): Boolean {
        app.crash.Logger.logError(
            logTag, StringDecoder.decryptString(byteArrayOf(), 228)+ cancelable.get())
        return cancelable.get()
    }

    override fun setCancelable(cancelable: Boolean) {
        app.crash.Logger.logError(
            logTag,
            StringDecoder.decryptString(byteArrayOf(), 255)+ cancelable
        )
        this.cancelable.set(cancelable)
    }

    fun showFragment(fragment: Fragment) {
        val manager = getSupportFragmentManager()
        // The non-null assertion holds only because initFromIntent calls this after its null
        // check.
        val title = getDialogConfig()!!.title
        // Using the title as the tag stops a second copy from being added when a fragment with
        // that tag is already present, for example one the fragment manager restored.
        if (manager.findFragmentByTag(title) == null) {
            val transaction =
                manager.beginTransaction()
            transaction.add(android.R.id.content, fragment, title)
            transaction.commit()
        }
    }

    fun applyStatusBarStyle() {
        val window: Window = getWindow()
        WindowHelper.setImmersiveMode(window)
    }
}
