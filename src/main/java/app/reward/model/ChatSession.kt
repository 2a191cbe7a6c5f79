package app.reward.model

import com.google.gson.annotations.SerializedName

/** A red-packet group (session), as get_session lists it. */
data class ChatSession(
    @SerializedName("packageId")
    val packageId: Int = 0,
    @SerializedName("sessionId")
    val sessionId: Int = 0,
    @SerializedName("sessionName")
    val sessionName: String = "",
    @SerializedName("sessionIcon")
    val sessionIcon: String = ""
)
