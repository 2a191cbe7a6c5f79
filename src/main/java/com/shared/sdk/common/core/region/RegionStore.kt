package com.shared.sdk.common.core.region

/**
 * Holds the area code of the city the app located last (set by CityManager after an IP lookup).
 */
object RegionStore {
    @Volatile
    var code: String = ""
        private set

    fun setCityCode(cityCode: String) {
        code = cityCode
    }
}
