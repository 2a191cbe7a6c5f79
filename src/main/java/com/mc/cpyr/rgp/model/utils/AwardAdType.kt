package com.mc.cpyr.rgp.model.utils

/** The kind of ad that pays a reward: a reward video, a splash or a plaque (interstitial). */
enum class AwardAdType {
    VIDEO,
    SPLASH,
    PLAQUE
}
