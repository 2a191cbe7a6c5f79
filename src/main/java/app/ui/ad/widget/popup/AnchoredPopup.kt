/*
 * Builder-style wrapper around PopupWindow. The setters only record options and return the same
 * object. build inflates the layout and creates the window. showAtAnchorView places the window
 * using the measured size of the content and the anchor. setContentView must come before build,
 * since build does nothing without a context. Options changed after build do not reach the
 * existing window, except dimming and the dismiss listener, which are read only at show and
 * dismiss time.
 */
package app.ui.ad.widget.popup

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow

/**
 * A popup window shown next to an anchor view: its content is inflated from a layout, handed to
 * the view listener once built, and the window behind it can be dimmed while it shows.
 */
class AnchoredPopup private constructor() {

    fun interface OnViewListener {
        fun onViewCreated(contentView: View, popup: AnchoredPopup)
    }

    private var context: Context? = null
    private var layoutId = 0
    private var outsideDismiss = true
    private var dim = false
    private var viewListener: OnViewListener? = null
    private var dismissListener: PopupWindow.OnDismissListener? = null
    private var window: PopupWindow? = null

    /**
     * False before build and after the window is dismissed.
     */
    val isShowing: Boolean get() = window?.isShowing == true

    fun setContentView(context: Context, layoutId: Int) = apply {
        this.context = context
        this.layoutId = layoutId
    }

    fun setOutsideDismissEnabled(enabled: Boolean) = apply { outsideDismiss = enabled }

    fun setDimBackground(enabled: Boolean) = apply { dim = enabled }

    fun setOnViewListener(listener: OnViewListener) = apply { viewListener = listener }

    fun setOnDismissListener(listener: PopupWindow.OnDismissListener) = apply { dismissListener = listener }

    fun build() = apply {
        // With no content view set, no window is made, and showAtAnchorView then shows nothing.
        val ctx = context ?: return@apply
        // Inflated without a parent, so the XML root's layout attributes are dropped and the size
        // comes from WRAP_CONTENT below.
        val content = LayoutInflater.from(ctx).inflate(layoutId, null, false)
        val popup = PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        popup.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Focus and outside touch follow one flag. With outsideDismiss false, the popup takes no
        // focus, so back presses and keys go to the window below.
        popup.isFocusable = outsideDismiss
        popup.isOutsideTouchable = outsideDismiss
        // Reads the listener field when dismissal happens, so a listener set after build still
        // takes effect.
        popup.setOnDismissListener { dismissListener?.onDismiss() }
        window = popup
        // Runs after window is set, so the listener may call dismiss on the popup it receives.
        viewListener?.onViewCreated(content, this)
    }

    /**
     * Shows the popup at [anchor]: [vertical] 1 above, 2 below, else over its centre;
     * [horizontal] 1 left of it, 2 right of it, 3 aligned to its left edge, 4 to its right edge,
     * else centred on it.
     */
    fun showAtAnchorView(anchor: View, vertical: Int, horizontal: Int) {
        // Builds on first show if needed. If still no window exists, the call returns without
        // showing.
        val popup = window ?: build().window ?: return
        val content = popup.contentView
        // The window is not laid out yet, so the content is measured unconstrained to get the
        // natural width and height used for the offsets.
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val w = content.measuredWidth
        val h = content.measuredHeight
        // Offsets are from the anchor's left edge. Anchor 200 wide, content 80: case 1 gives -80,
        // 2 gives 200, 3 gives 0, 4 gives 120, and otherwise 60.
        val x = when (horizontal) {
            1 -> -w
            2 -> anchor.width
            3 -> 0
            4 -> anchor.width - w
            else -> (anchor.width - w) / 2
        }
        // showAsDropDown starts at the anchor's bottom. Anchor 50 tall, content 30: case 1 gives
        // -80 so the popup sits just above the anchor, and otherwise -40 puts both centres on one
        // line.
        val y = when (vertical) {
            1 -> -(anchor.height + h)
            2 -> 0
            else -> -(anchor.height + h) / 2
        }
        popup.showAsDropDown(anchor, x, y)
        // Dimming waits until after show, because the root only has window layout params once
        // attached.
        if (dim) dimBehind(popup)
    }

    private fun dimBehind(popup: PopupWindow) {
        val root = popup.contentView.rootView
        // If the root's params are not window params, dimming is skipped.
        val params = root.layoutParams as? WindowManager.LayoutParams ?: return
        params.flags = params.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        // Darkens what lies behind to 0.4 of full black.
        params.dimAmount = 0.4f
        val wm = root.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // The changed params take effect only when handed back to the window manager.
        wm.updateViewLayout(root, params)
    }

    fun dismiss() {
        // Does nothing before build; otherwise the dismiss listener fires through the window.
        window?.dismiss()
    }

    companion object {
        /**
         * The only way to get an instance, since the constructor is private.
         */
        fun create(): AnchoredPopup = AnchoredPopup()
    }
}
