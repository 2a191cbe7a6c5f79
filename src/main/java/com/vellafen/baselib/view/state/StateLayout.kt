package com.vellafen.baselib.view.state

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The page frame that the detail and page bindings hold; it lays out its content as a FrameLayout. */
open class StateLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
