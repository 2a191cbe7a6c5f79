/*
 * Converts stored message records and chat sessions into list items and conversation beans; each
 * function copies fields one to one and keeps no state.
 */
package app.chat.message

import androidx.databinding.ObservableInt
import app.reward.model.ChatSession
import app.reward.model.MessageRecord
import com.mc.cpyr.chat.bean.ConversationBean

object Mappers {
    /**
     * The record's read value seeds a new observable, so changing the item's unread count leaves
     * the record untouched.
     */
    fun toItem(record: MessageRecord) = ConversationItem(
        title = record.head,
        subtitle = record.name,
        preview = record.message,
        unread = ObservableInt(record.isRead),
        position = record.messageId
    )

    fun toConversation(session: ChatSession) = ConversationBean(
        id = session.packageId,
        code = session.sessionId.toString(),
        name = session.sessionName,
        icon = session.sessionIcon
    )

    fun toPayload(record: MessageRecord) = MessageItem(
        messageId = record.head,
        title = record.name,
        content = record.message,
        readState = ObservableInt(record.isRead),
        viewType = record.messageId,
        type = record.type
    )
}
