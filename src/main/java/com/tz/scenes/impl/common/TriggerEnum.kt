package com.tz.scenes.impl.common

/** The out-of-app triggers; a trigger's type names its flow and the path of the page it opens. */
enum class TriggerEnum(private val type: String) {
    /** After an ad of the app closed (the TA plaque scene). */
    TA("ta"),

    /** The user-monitor pop-up (scene 25), on the connectivity monitor's changes. */
    UM("um");

    fun getType(): String = type
}
