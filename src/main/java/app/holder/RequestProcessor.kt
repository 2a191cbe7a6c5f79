package app.holder

import app.chat.message.MessageInfo

object RequestProcessor {
    fun process(payload: Payload): MessageInfo {
        val label = payload.label
        // Reads the label, then fails: no message is built from a payload.
        throw NullPointerException()
    }
}
