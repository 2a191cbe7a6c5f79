/*
 * Keeps AppCompat's colorPrimary attribute id as a static field that Java callers can read.
 */
package app.device

/** Theme attributes the theme helpers resolve. */
object ThemeAttr {
    @JvmField
    val colorPrimary: Int = androidx.appcompat.R.attr.colorPrimary
}
