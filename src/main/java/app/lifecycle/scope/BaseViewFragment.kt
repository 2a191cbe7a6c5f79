/*
 * Caches the fragment's content view and hands the same instance back on later view creations, so
 * setup runs only for a view built fresh. onCreateView sets viewCreated, and onViewCreated and
 * onActivityCreated read it to choose between initViews/restoreState and skipping them. onResume
 * and onPause notify the object in listenerRef only if it implements LifecycleListener. onResume
 * then fires resumeTask, which calls onViewResumed.
 */
package app.lifecycle.scope

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.quanenix.product.app.base.helper.RunOnceTask
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope

abstract class BaseViewFragment : Fragment() {

    protected val fragmentScope: CoroutineScope
        get() = lifecycleScope
    public val viewScope: CoroutineScope
        get() = if (view != null) viewLifecycleOwner.lifecycleScope else fragmentScope

    /**
     * Accepts any object, but the pause and resume callbacks reach it only when it implements
     * LifecycleListener.
     */
    val listenerRef = AtomicReference<Any>()
    /**
     * Runs onViewResumed through RunOnceTask.execute from every onResume. How often execute
     * actually runs is up to RunOnceTask.
     */
    internal val resumeTask = ReadyCallback()
    /**
     * True after onCreateView inflated or built a new view, and false when it reused the cached
     * contentView.
     */
    var viewCreated = false

    /**
     * 缓存的内容视图
     */
    var contentView: View? = null


    @LayoutRes
    protected abstract fun getLayoutId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            // Drops the saved child-fragment state before super.onCreate reads the bundle, so the
            // base Fragment does not recreate child fragments from it.
            savedInstanceState.remove("android:support:fragments")
        }
        super.onCreate(savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initState(savedInstanceState)
        // A reused view still holds its own state, so restoreState runs only for a freshly created
        // view.
        if (viewCreated) {
            restoreState(savedInstanceState)
        }
    }

    protected open fun initState(savedInstanceState: Bundle?) {}
    protected open fun restoreState(savedInstanceState: Bundle?) {}



    /**
     * 初始化布局控件
     */
    abstract fun initViews()

    /**
     * 该方法在[onViewCreated]被调用，也可能比[initViews]快
     * @param viewCreated true：newCreated false:preCreated
     */
    protected open fun onCreatedChanged(viewCreated: Boolean) {}

    open fun createView(inflater: LayoutInflater, container: ViewGroup?): View? {
        return null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val preContentView = contentView
        if (preContentView != null) {
            viewCreated = false
            (preContentView.parent as? ViewGroup)?.removeView(preContentView)
            return preContentView
        }

        @LayoutRes val layoutId = getLayoutId()
        // A layout id of zero or less hands creation to createView, which may return null.
        contentView = if (layoutId > 0) {
            inflater.inflate(layoutId, container, false)
        } else {
            createView(inflater, container)
        }
        viewCreated = true
        return contentView
    }


    override fun onPause() {
        super.onPause()
        val listenRef: Any? = listenerRef.get()
        if (listenRef != null && listenRef is LifecycleListener) {
            listenRef.onHidden(this)
        }
    }

    override fun onResume() {
        super.onResume()
        val listenRef = listenerRef.get()
        if (listenRef != null && listenRef is LifecycleListener) {
            listenRef.onShown(this)
        }
        resumeTask.run()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Subclasses learn here whether the view is new (true) or the cached one (false), before
        // initViews runs.
        onCreatedChanged(viewCreated)
        if (viewCreated) {
            initViews()
        }
    }

    internal inner class ReadyCallback : RunOnceTask() {
        override fun execute() {
            this@BaseViewFragment.onViewResumed()
        }
    }

    /**
     * 当Fragment视图可用时的回调
     */
    protected open fun onViewResumed() {}

    /** Clears the views that a subclass caches; the base caches none. */
    open fun clearViewCache() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
