/*
 * Base for dialog fragments that inflate a data binding as their content and hand results back as
 * an Observable. Showing goes through the cached result observer, whose showDialog returns the
 * result stream, and dispatchResult pushes values into that same observer. The view comes from
 * inflateBinding. One frame after onActivityCreated, the binding gets this fragment as lifecycle
 * owner and onBindingReady runs, and onDestroyView unbinds it. The inner ContentDialog sizes,
 * styles and places its window from the fragment's open properties when it is created.
 */
package app.ui.dialog.binding

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.Choreographer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AppCompatDialog
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import app.lifecycle.scope.BaseDialogFragment
import app.lifecycle.scope.DisplayInfo
import app.view.drawable.RoundedStrokeDrawable
import com.dn.vi.app.scaffold.ReactiveFragmentResultObserver
import app.util.DensityUtil
import kotlin.math.roundToInt
import io.reactivex.rxjava3.core.Observable

/**
 * Base dialog fragment backed by a data binding.
 * Sizes and styles the dialog window and reports results through a [ReactiveFragmentResultObserver].
 */
abstract class BindingDialogFragment<T : Any> : BaseDialogFragment() {
    
    abstract fun createObserver(): ReactiveFragmentResultObserver<T>

    open val gravity: Int get() = 0
    open val elevation: Int = -1

    open val layoutHeight: Int = ViewGroup.LayoutParams.WRAP_CONTENT

    /**
     * When positive, the window height is derived from the width. A 288-pixel width with ratio 1.5
     * gives 192 pixels; otherwise layoutHeight is used.
     */
    var aspectRatio: Float = 0f
    
    fun show2(manager: FragmentManager, tag: String?): Observable<T> {
        return getResultObserver().showDialog(manager, tag, this)
    }

    fun showForResult(manager: FragmentManager, tag: String?): Observable<T> = show2(manager, tag)

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding?

    private var binding: ViewDataBinding? = null

    override fun createView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
    ): View {
        binding = inflateBinding(inflater, container)
        // Throws if inflateBinding returned null, since the dialog needs a root view.
        return requireNotNull(binding).root
    }

    open val backgroundDrawable: Drawable by lazy {
        RoundedStrokeDrawable(context, 0xFFFFFFFFL.toInt()).apply {
            context?.let { setCornerRadius(DensityUtil.dp(it, 8).toFloat()) }
        }
    }

    /**
     * Screen width minus a 72 dp margin. Without a context, 72 raw pixels are subtracted instead.
     */
    open fun getDialogWidth(): Int =
        DisplayInfo.screenWidth - (context?.let { DensityUtil.dp(it, 72) } ?: 72)

    private var resultObserver: ReactiveFragmentResultObserver<T>?= null
    /**
     * Created once on first use and then cached, so showing and dispatching share one observer.
     */
    fun getResultObserver(): ReactiveFragmentResultObserver<T> {
        return resultObserver?: createObserver().also {
            resultObserver = it
        }
    }

    open fun onBindingReady() {}

    fun bindOnNextFrame() {
        // Runs on a later frame callback, so subclasses get onBindingReady after the current frame
        // rather than inside onActivityCreated.
        Choreographer.getInstance().postFrameCallback {
            binding?.lifecycleOwner = this
            onBindingReady()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        bindOnNextFrame()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, 0)
    }
    open fun onWindowConfigured(window: Window) {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return ContentDialog(requireContext(), theme)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unbinding and clearing the lifecycle owner detach the binding from this fragment once
        // its view is destroyed.
        binding?.run {
            unbind()
            lifecycleOwner = null
        }
    }

    open fun dispatchResult(result: T) {
        getResultObserver().emitResult(result)
    }

    fun notifyResult(result: T) = dispatchResult(result)

    inner class ContentDialog(context: Context, theme: Int) : AppCompatDialog(context, theme) {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            window?.apply {
                setBackgroundDrawable(backgroundDrawable)
                val width = getDialogWidth()
                val height = if (aspectRatio > 0f && width > 0) {
                    (width / aspectRatio).roundToInt()
                } else {
                    layoutHeight
                }
                setLayout(width, height)

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                    setClipToOutline(true)
                }
                // Qualified so the fragment's values are used rather than the Window's
                if (this@BindingDialogFragment.elevation >= 0) decorView.elevation = this@BindingDialogFragment.elevation.toFloat()
                // A gravity of zero leaves the window's placement unchanged.
                if (this@BindingDialogFragment.gravity != 0) setGravity(this@BindingDialogFragment.gravity)
                onWindowConfigured(this)
            }
        }

        // Clearing the decor padding on start lets the content fill the size set in onCreate.
        override fun onStart() {
            super.onStart()
            window?.decorView?.setPadding(0, 0, 0, 0)
        }
    }
}
