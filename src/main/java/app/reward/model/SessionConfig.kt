/*
 * Holds a Gson-mapped session setup: message time bounds defaulting to 3 and 1, an optional
 * message queue, and private session identity fields.
 */
package app.reward.model

import com.google.gson.annotations.SerializedName

data class SessionConfig(
    @SerializedName("maxMsgTime")
    val maxMsgTime: Int = 3,
    @SerializedName("minMsgTime")
    val minMsgTime: Int = 1,
    @SerializedName("queue")
    val queue: List<MessageRecord>? = null,
    @SerializedName("sessionIcon")
    private val sessionIcon: String? = null,
    @SerializedName("sessionId")
    private val sessionId: String? = null,
    @SerializedName("sessionName")
    private val sessionName: String? = null
)
