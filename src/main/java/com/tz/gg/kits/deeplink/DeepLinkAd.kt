package com.tz.gg.kits.deeplink

/** The ad that a deep-link start shows before it opens its page, named by the intent's position extra. */
enum class DeepLinkAd(val position: String) {
    SPLASH("splash"),
    AWAKEN("awaken")
}
