/*
 * List-row model for a conversation with an observable unread count and observable input text for
 * data binding, reporting a fixed default item type.
 */
package app.chat.message

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.adapter.ext.listener.ListItem
import app.home.state.AppLogger
import app.home.state.HomeState

data class ConversationItem(
    var title: String = "",
    var subtitle: String = "",
    var preview: String = "",
    var unread: ObservableInt = ObservableInt(0),
    var position: Int = 0,
    var state: Int = HomeState.shouldHandle
) : ListItem {
    val etContent = ObservableField<String>("")
    /**
     * Read once at construction, so each instance keeps the default value seen then.
     */
    private val viewType: Int = AppLogger.defaultViewType

    override val itemType: Int
        get() = viewType
}
