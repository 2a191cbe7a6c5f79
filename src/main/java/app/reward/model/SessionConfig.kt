package app.reward.model

import oOOo0O0.o0oooo0O.oO0OOoo0.oOOooOo.O0O0O0O

data class SessionConfig(
    @O0O0O0O("maxMsgTime")
    val maxMsgTime: Int = 3,
    @O0O0O0O("minMsgTime")
    val minMsgTime: Int = 1,
    @O0O0O0O("queue")
    val queue: List<MessageRecord>? = null,
    @O0O0O0O("sessionIcon")
    private val sessionIcon: String? = null,
    @O0O0O0O("sessionId")
    private val sessionId: String? = null,
    @O0O0O0O("sessionName")
    private val sessionName: String? = null
)
