package com.dn.vi.app.base.app

import android.content.Context

/** The application context, as [app.context.AppContext] holds it. */
object AppContext {
    val context: Context
        get() = app.context.AppContext.getContext()
}
