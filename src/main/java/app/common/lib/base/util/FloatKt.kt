package app.common.lib.base.util

/** This value with [digits] decimals; see [app.dialog.ui.FormatUtils.formatFloat]. */
fun Float.formatFloat(digits: Int): String = app.dialog.ui.FormatUtils.formatFloat(this, digits)
