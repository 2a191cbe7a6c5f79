package app.rpg.repository

import app.logger.ApiLevel
import app.logger.Logger
import app.reward.model.WithdrawResult
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2
import kotlinx.coroutines.flow.FlowCollector
import resource.Resource

/**
 * Converts a caught error in a withdraw-result flow into a Resource.Failure, with the error text
 * optionally logged first.
 */
suspend inline fun FlowCollector<Resource<WithdrawResult>>.emitWithdrawResultError(e: Throwable) {
    if (ApiLevel.isAtLeast(1)) {
        val logger =
            Logger.getLogger(StringDecoder2.decodeString(byteArrayOf(), 84) + FlowCollector::class.java.simpleName)
        val message = e.message
        // The error's message goes only to the log, while the emitted Failure carries separately
        // decoded text.
        logger.error(message?.toString())
    }
    emit(Resource.Failure(StringDecoder.decryptString(byteArrayOf(), 55)))
}
