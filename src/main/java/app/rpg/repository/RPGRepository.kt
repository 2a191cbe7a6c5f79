package app.rpg.repository

import app.logger.ApiLevel
import app.logger.Logger
import app.reward.model.Reward
import app.reward.model.UserInfo
import resource.Resource
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecryptor
import kotlinx.coroutines.flow.FlowCollector

class RPGRepository() {

    // Logs the caught error and emits a failure resource instead of rethrowing.
    class CatchEmitTypedLambda {
        suspend fun createCollector(collector: FlowCollector<Resource<Reward>>, e: Throwable) {
            if (ApiLevel.isAtLeast(1)) {
                Logger.tag(StringDecoder.decryptString(byteArrayOf(), 52) + FlowCollector::class.java.simpleName)
                    .error(e.message?.toString())
            }
            collector.emit(Resource.Failure(StringDecoder.decryptString(byteArrayOf(), 185)))
        }
    }

    class CatchEmitObjectLambda {
        suspend fun createCollector(collector: FlowCollector<Resource<Any>>, e: Throwable) {
            if (ApiLevel.isAtLeast(1)) {
                Logger.tag(StringDecryptor.decryptString(byteArrayOf(), 235) + FlowCollector::class.java.simpleName)
                    .error(e.message?.toString())
            }
            collector.emit(Resource.Failure(StringDecoder.decryptString(byteArrayOf(), 73)))
        }
    }

    object RepositoryFactory : () -> RPGRepository {
        override fun invoke(): RPGRepository = RPGRepository()
    }

    class CatchEmitItemLambda {
        suspend fun createCollector(collector: FlowCollector<Resource<UserInfo>>, e: Throwable) {
            if (ApiLevel.isAtLeast(1)) {
                Logger.tag(StringDecoder.decryptString(byteArrayOf(), 69) + FlowCollector::class.java.simpleName)
                    .error(e.message?.toString())
            }
            collector.emit(Resource.Failure(StringDecryptor.decryptString(byteArrayOf(), 138)))
        }
    }
}
