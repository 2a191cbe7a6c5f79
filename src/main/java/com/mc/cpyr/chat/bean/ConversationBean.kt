package com.mc.cpyr.chat.bean

/** One group conversation in the red-packet group list. */
data class ConversationBean(
    val id: Int = 0,
    val code: String = "",
    val name: String = "",
    val icon: String = ""
)
