/*
 * Holds six ad-related identifiers bound from JSON under the JsonField names shown, each starting
 * as an empty string.
 */
package app.config.settings

import app.json.binding.annotations.JsonField

class AdCodeConfig {
    @JsonField("interstitialCodeId")
    private var interstitialCodeId: String = ""

    @JsonField("preAdCodeId")
    private var preAdCodeId: String = ""

    @JsonField("excitingAdCodeId")
    private var excitingAdCodeId: String = ""

    @JsonField("bannerCodeId")
    private var bannerCodeId: String = ""

    @JsonField("minAdCodeId")
    private var minAdCodeId: String = ""

    @JsonField("sdkAppid")
    private var sdkAppid: String = ""
}
