/*
 * Both are the platform's darker_gray colour, so loading and failure look alike.
 */
package app.image.target

/** The images shown while a picture loads and when it fails. */
internal object ConsoleFragment {
    val placeholderRes: Int = android.R.color.darker_gray
    val errorRes: Int = android.R.color.darker_gray
}
