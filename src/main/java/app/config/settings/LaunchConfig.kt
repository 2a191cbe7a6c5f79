/*
 * Gson-mapped launch settings: an open delay plus two URLs, defaulting to zero and empty.
 */
package app.config.settings

import com.google.gson.annotations.SerializedName

class LaunchConfig {
    @SerializedName("openDelay")
    val openDelay = 0

    @SerializedName("lotteUrl")
    val lotteUrl: String = ""

    @SerializedName("deepLinkUrl")
    val deepLinkUrl: String = ""
}
