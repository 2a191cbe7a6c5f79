/*
 * The setters only record settings, and Guide, as an inner class, reads them when show runs, not
 * when build does. show adds a full-screen dimmed frame to the activity's content view and works
 * out the target's rectangle in that frame's coordinates. It uses that rectangle both to place the
 * component card and to sort taps; dismiss removes the frame, and the observer that build
 * registers dismisses it when the owner is destroyed.
 */
package app.dialog.guide.builder

import android.app.Activity
import android.graphics.Color
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.common.core.component.home.ComponentContract
import app.dialog.guide.listener.DialogLifecycleListener

/**
 * Builds a guide: a dimmed layer over the activity that points at one view ([setView]) and shows
 * the [setComponent] card under it. A tap on the view asks [withViewClick], whose true closes the
 * guide; a tap elsewhere closes it when [setCanceledOnTouchOutside] is on.
 */
class LuckyDialogBuilder {
    private var target: View? = null
    private var code = 0
    private var padding = 0
    private var cancelable = true
    private var canceledOnTouchOutside = false
    private var component: ComponentContract? = null
    private var viewClick: (() -> Boolean)? = null
    private var listener: DialogLifecycleListener? = null

    fun setView(view: View) = apply { target = view }
    fun setCode(code: Int) = apply { this.code = code }
    fun setPadding(padding: Int) = apply { this.padding = padding }
    fun setCancelable(cancelable: Boolean) = apply { this.cancelable = cancelable }
    fun setCanceledOnTouchOutside(cancel: Boolean) = apply { canceledOnTouchOutside = cancel }
    fun setComponent(component: ComponentContract) = apply { this.component = component }
    fun withViewClick(click: () -> Boolean) = apply { viewClick = click }
    fun withDialogState(listener: DialogLifecycleListener) = apply { this.listener = listener }

    /** The guide, closed when [owner] is destroyed. */
    fun build(owner: LifecycleOwner): Guide {
        val guide = Guide()
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) guide.dismiss()
        })
        return guide
    }

    inner class Guide {
        private var layer: FrameLayout? = null

        val isShowing: Boolean get() = layer != null

        fun show(activity: Activity) {
            // A second show while the layer exists does nothing, so frames never stack.
            if (layer != null) return
            val content: ViewGroup = activity.findViewById(android.R.id.content) ?: return
            val bounds = Rect()
            // A missing or hidden target leaves the rectangle empty, so with zero padding no tap
            // counts as on the target.
            target?.let { if (it.isShown) it.getGlobalVisibleRect(bounds) }
            val origin = IntArray(2).also { content.getLocationOnScreen(it) }
            // Converts global coordinates into the content view's, which the full-size frame
            // shares: a target at global top 400 under content at screen top 80 gets top 320.
            bounds.offset(-origin[0], -origin[1])
            // A negative inset grows the rectangle, so padding 8 turns a 100 by 50 target into 116
            // by 66.
            bounds.inset(-padding, -padding)
            val frame = FrameLayout(activity).apply {
                setBackgroundColor(Color.argb(150, 0, 0, 0))
                isClickable = true
                // Returning true consumes every touch, so views under the layer get none; only
                // ACTION_UP leads to a decision.
                setOnTouchListener { _, e ->
                    if (e.action == MotionEvent.ACTION_UP) {
                        val onTarget = bounds.contains(e.x.toInt(), e.y.toInt())
                        // With no viewClick, the safe call yields null, which is not false, so a
                        // tap on the target dismisses the guide.
                        if (onTarget && viewClick?.invoke() != false) dismiss()
                        else if (!onTarget && canceledOnTouchOutside) dismiss()
                    }
                    true
                }
            }
            component?.let {
                val card = it.createView(LayoutInflater.from(activity))
                val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                params.leftMargin = bounds.left
                // The card sits at the target's left edge, below its bottom by the component's
                // titleRes value.
                params.topMargin = bounds.bottom + it.titleRes
                frame.addView(card, params)
            }
            content.addView(frame, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            layer = frame
            listener?.onShow()
        }

        fun dismiss() {
            // Clearing layer first turns any repeated dismiss into a no-op, such as a tap followed
            // by ON_DESTROY, so onDismiss never fires twice.
            val frame = layer ?: return
            layer = null
            (frame.parent as? ViewGroup)?.removeView(frame)
            listener?.onDismiss()
        }
    }
}
