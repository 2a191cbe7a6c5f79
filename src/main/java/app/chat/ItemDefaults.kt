/*
 * Every default is the constant 0, meaning status zero and no resource.
 */
package app.chat

/** A chat message item's defaults: its status and the resources its layout may show (0: none). */
object ItemDefaults {
    const val status = 0
    const val iconRes = 0
    const val colorRes = 0
    const val dividerRes = 0
    const val paddingRes = 0
}
