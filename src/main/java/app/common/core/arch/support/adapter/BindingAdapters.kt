package app.common.core.arch.support.adapter

import android.view.View

/** Data-binding adapter: hides [view] when [gone]; see [app.imageloader.setGone]. */
fun setGone(view: View, gone: Boolean) = app.imageloader.setGone(view, gone)
