package com.vellafen.baselib.view.state

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * The page frame that the detail and page bindings hold; it lays out its content as a FrameLayout.
 * Its states: loading (a spinner over the content), error (the message, which retries when tapped)
 * and content (the children alone).
 */
open class StateLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var retry: ((View, String?) -> Unit)? = null
    private var loadingView: ProgressBar? = null
    private var errorView: TextView? = null

    /** [callback] gets the tapped error view and its message. */
    fun setRetryCallback(callback: (View, String?) -> Unit) {
        retry = callback
    }

    fun showLoading() {
        errorView?.visibility = View.GONE
        val view = loadingView ?: ProgressBar(context).also {
            loadingView = it
            addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        }
        view.visibility = View.VISIBLE
    }

    fun showError(message: String?) {
        loadingView?.visibility = View.GONE
        val view = errorView ?: TextView(context).also { text ->
            errorView = text
            text.gravity = Gravity.CENTER
            text.setOnClickListener { retry?.invoke(it, text.text?.toString()) }
            addView(text, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
        view.text = message
        view.visibility = View.VISIBLE
    }

    fun showContent() {
        loadingView?.visibility = View.GONE
        errorView?.visibility = View.GONE
    }
}
