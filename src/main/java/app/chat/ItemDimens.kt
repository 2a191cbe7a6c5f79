/*
 * Exposes the chat item padding dimension id from the feature module's R.
 */
package app.chat

import app.chat.main.feature.R

/** A chat message item's dimensions. */
object ItemDimens {
    val padding = R.dimen.chat_item_padding
}
