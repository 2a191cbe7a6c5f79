package com.vellafen.apiimpl.ad.entity

/** The ad layer's own status of an ad load or show, before it is reported to the app. */
enum class AdStatus {
    NORMAL,
    LOAD_START,
    LOADING,
    LOAD_SUCCESS,
    LOAD_FAILED,
    LOAD_END,
    SHOW_SUCCESS,
    SHOW_FAILED,
    CLICK,
    REWARD,
    CLOSE,
    ERROR;

    /** The app-facing status of the same name, or null when the app has none. */
    fun toApiStatus(): com.vellafen.api.biz.ad.entity.ad.AdStatus? =
        com.vellafen.api.biz.ad.entity.ad.AdStatus.values().firstOrNull { it.name == name }
}
