/*
 * Turns an exception in a user-info flow into a log entry plus an emitted Failure, so collectors
 * receive a failed resource instead of the exception.
 */
package app.rpg.repository

import android.os.Build
import app.logger.ApiLevel
import app.logger.Logger
import app.reward.model.UserInfo
import app.util.crypto2.StringDecoder2
import kotlinx.coroutines.flow.FlowCollector
import resource.Resource

internal object RepositoryErrorFlow {
    /** Logs the error and emits a failed resource in its place. */
    suspend fun create(
        collector: FlowCollector<Resource<UserInfo>>,
        e: Throwable
    ) {
        // Only the exception message is logged, which may be null, under a decoded prefix plus
        // FlowCollector's name.
        if (ApiLevel.isAtLeast(Build.VERSION_CODES.BASE)) {
            Logger.getTaggedLogger(
                StringDecoder2.decryptString(byteArrayOf(), 66) + FlowCollector::class.java.simpleName
            ).error(e.message)
        }
        collector.emit(Resource.Failure(StringDecoder2.decryptString(byteArrayOf(), 63)))
    }
}
