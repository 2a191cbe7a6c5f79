/*
 * Delivers a payload together with its AdStatus and message to listeners.
 */
package app.ad.banner.model

import com.vellafen.api.biz.ad.entity.ad.AdStatus

data class AdEvent<T>(
    val payload: T,
    val status: AdStatus,
    val message: String
)
