package app.common.view.click

import android.view.View
import app.ad.click.setDebouncedClickAction as debouncedClick

/** Runs [action] on the first click of every 500 ms; see [app.ad.click.setDebouncedClickAction]. */
fun View.setDebouncedClickAction(action: (View) -> Unit) = debouncedClick(action)
