/*
 * Reports a caught error on a red-ticket-detail flow by emitting a Failure carrying fixed decoded
 * text rather than letting the exception propagate.
 */
package app.rpg.repository

import app.logger.ApiLevel
import app.logger.Logger
import app.reward.model.RedTicketDetail
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2
import kotlinx.coroutines.flow.FlowCollector
import resource.Resource

suspend inline fun FlowCollector<Resource<RedTicketDetail>>.emitRedTicketDetailError(e: Throwable) {
    if (ApiLevel.isAtLeast(1)) {
        val logger =
            Logger.getLogger(StringDecoder2.decodeString(byteArrayOf(), 36) + FlowCollector::class.java.simpleName)
        val message = e.message
        logger.error(message?.toString())
    }
    // This runs whether or not logging happened, so the collector always receives exactly one
    // Failure per call.
    emit(Resource.Failure(StringDecoder.decryptString(byteArrayOf(), 13)))
}
