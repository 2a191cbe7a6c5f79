package app.common.base.lib.util

import android.content.Context
import androidx.lifecycle.LifecycleOwner

/** The activity this context is, as a lifecycle owner; see [app.dialog.ui.requireHost]. */
fun Context.requireHost(): LifecycleOwner = app.dialog.ui.requireHost(this)
