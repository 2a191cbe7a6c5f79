package com.vellafen.api.biz.ad.entity.ad

/**
 * The state an ad reports to its listeners, from loading through showing to closing. The ad code
 * names the same states in several ways, and each name it uses is a constant here.
 */
enum class AdStatus {
    NORMAL,
    LOADING,
    LOAD_SUCCESS,
    LOAD_END,
    AdLoadFinished,
    NO_AD,
    REQUEST_FAIL,
    RENDER,
    SHOW_SUCCESS,
    PRESENT_SUCCESS,
    AD_SHOW,
    AdShowing,
    AdShowFinished,
    SHOW_FAIL,
    SHOW_FAILED,
    AD_FAIL,
    FAILED,
    ERROR,
    CLICK,
    CLICKED,
    REWARD,
    REWARDED,
    AD_REWARD,
    GRANT_REWARD_FAIL,
    SUCCESS,
    SKIP_TO_HOME,
    SKIP_TO_NEWS,
    SKIP_TO_ARTICLE,
    SKIP_TO_NONE,
    DISMISSED,
    AdClosed,
    CLOSE,
}
