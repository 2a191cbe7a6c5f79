package app.common.text

object LogText {
    fun slotLogPrefix(): String = "slot closed: "
}
