package app.device

/** Colour resources the theme helpers fall back on. */
object ResColor {
    /** Used when the theme sets no colorPrimary resource. */
    const val primary: Int = android.R.color.holo_green_dark
}
