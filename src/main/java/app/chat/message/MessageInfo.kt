/*
 * Mutable message holder whose sender and content may be null and whose index defaults to zero.
 */
package app.chat.message

data class MessageInfo(
    var sender: String? = null,
    var index: Int = 0,
    var content: String? = null
)
