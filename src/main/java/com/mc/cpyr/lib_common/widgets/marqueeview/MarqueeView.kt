/*
 * A ViewFlipper whose children are single-line TextViews built from a list of strings; setItems
 * stops flipping, swaps in the new lines and starts again.
 */
package com.mc.cpyr.lib_common.widgets.marqueeview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView
import android.widget.ViewFlipper

/** Shows its items one line at a time, moving on to the next every few seconds. */
class MarqueeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewFlipper(context, attrs) {

    init {
        // In milliseconds: each line stays three seconds before the next one.
        flipInterval = 3000
    }

    fun setItems(items: List<String>) {
        stopFlipping()
        removeAllViews()
        items.forEach { item ->
            addView(TextView(context).apply {
                text = item
                gravity = Gravity.CENTER_VERTICAL
                setSingleLine()
            })
        }
        // With one line or none the view stays still; flipping starts only for two or more.
        if (items.size > 1) startFlipping()
    }
}
