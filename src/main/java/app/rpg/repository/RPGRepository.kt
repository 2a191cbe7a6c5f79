/*
 * Wraps the network service, the local user cache and the database behind cold flows of Resource
 * values for the reward and chat features. Each remote method builds its request model with
 * buildSignature and calls apiService. When the reply is ok and has data, it publishes the red
 * ticket count to CounterStore.counter and emits Resource.Loading with the data; otherwise it
 * emits Resource.Failure with the server message. The login methods also store the returned user
 * in localStore and pass its new-user flag to settingsStore. Thrown errors are caught inside each
 * flow and turned into Failure, and the work runs on Dispatchers.IO.
 */
package app.rpg.repository

import kotlinx.coroutines.Dispatchers
import com.mc.cpyr.rgp.model.data.UserEntityResponseWrap
import com.mc.cpyr.rgp.model.repo.impl.GroupChatImpl
import com.mc.cpyr.rgp.model.source.local.db.AppDataBase
import app.network.api3.ApiService
import app.reward.model.AdRequest
import app.reward.model.BaseParams
import app.reward.model.GuestLoginInfo
import app.reward.model.LoginInfo
import app.reward.model.MessageRecord
import app.reward.model.RedPackParams
import app.reward.model.RedTicketDetail
import app.reward.model.Reward
import app.reward.model.UserAccount
import app.reward.model.UserInfo
import app.reward.model.UserProfile
import app.reward.model.WithdrawResult
import app.state2.CounterStore
import app.storage.user.UserCache
import app.util.crypto2.StringDecoder2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import resource.Resource
import app.logger.ApiLevel
import app.logger.Logger
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecryptor
import kotlinx.coroutines.flow.FlowCollector

class RPGRepository : IRPGRepository {

    // Logs the caught error and emits a failure resource instead of rethrowing.
    class CatchEmitTypedLambda {
        /**
         * Logs only when ApiLevel.isAtLeast(1) holds, tagging the entry with a decoded prefix plus
         * the collector class name. It then emits a decoded failure text and does not rethrow the
         * error.
         */
        suspend fun createCollector(collector: FlowCollector<Resource<Reward>>, e: Throwable) {
            if (ApiLevel.isAtLeast(1)) {
                Logger.tag(StringDecoder.decryptString(byteArrayOf(), 52) + FlowCollector::class.java.simpleName)
                    .error(e.message?.toString())
            }
            collector.emit(Resource.Failure(StringDecoder.decryptString(byteArrayOf(), 185)))
        }
    }

    /**
     * Works the same way as the typed variant, but for flows of Resource<Any>, and uses its own
     * decoder and message index.
     */
    class CatchEmitObjectLambda {
        suspend fun createCollector(collector: FlowCollector<Resource<Any>>, e: Throwable) {
            if (ApiLevel.isAtLeast(1)) {
                Logger.tag(StringDecryptor.decryptString(byteArrayOf(), 235) + FlowCollector::class.java.simpleName)
                    .error(e.message?.toString())
            }
            collector.emit(Resource.Failure(StringDecoder.decryptString(byteArrayOf(), 73)))
        }
    }

    /**
     * Builds a new repository on every invoke, separate from the shared companion instance.
     */
    object RepositoryFactory : () -> RPGRepository {
        override fun invoke(): RPGRepository = RPGRepository()
    }

    class CatchEmitItemLambda {
        /**
         * Variant for user-info flows; here the failure text comes from StringDecryptor rather
         * than StringDecoder.
         */
        suspend fun createCollector(collector: FlowCollector<Resource<UserInfo>>, e: Throwable) {
            if (ApiLevel.isAtLeast(1)) {
                Logger.tag(StringDecoder.decryptString(byteArrayOf(), 69) + FlowCollector::class.java.simpleName)
                    .error(e.message?.toString())
            }
            collector.emit(Resource.Failure(StringDecryptor.decryptString(byteArrayOf(), 138)))
        }
    }


    // 本地存储
    private val localStore by lazy {
        UserCache.instance
    }

    // 网络请求框架
    private val apiService: ApiService by lazy(ProviderFactory)

    // 数据库
    private val appDatabase: AppDataBase by lazy(AppDatabaseProvider)

    /**
     * 整理后数据源
     */
    val settingsStore by lazy {
        // Built on first access from the lazily created apiService and appDatabase, so the first
        // read of settingsStore also initialises both of them.
        GroupChatImpl(apiService,appDatabase)
    }

    //获取 用户钱包
    override suspend fun getWallet(): Flow<Resource<RedTicketDetail>> {
        return flow {
            val result = apiService.getWallet(UserProfile().buildSignature())
            // Both checks must pass before data!! is dereferenced; an ok reply without data goes
            // to the Failure branch.
            if (result.isOk() && result.hasData()) {
                //刷新下
                CounterStore.counter.postValue(result.data!!.redTicket)
                // Callers receive Resource.Loading for a completed reply, with the wallet detail
                // as its payload.
                emit(Resource.Loading(result.data!!))
            } else {
                emit(Resource.Failure(result.message))
            }
        }.catch { cause: Throwable ->
            cause.printStackTrace()
            // flowOn applies to the operators above it, so both the request and this catch run on
            // IO while collection stays in the caller's context.
            emit(Resource.Failure(cause.message ?: ""))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * 红包激励视频
     */
    override suspend fun claimQuickAward(userId:String,pid:String): Flow<Resource<Reward>> {
        return flow {
            // The user id and pid are wrapped in AdRequest, and the red ticket balance in the
            // reply refreshes the shared counter.
            val result = apiService.quickAwardCommon(AdRequest(userId,pid).buildSignature())
            if (result.isOk() && result.hasData()) {
                CounterStore.counter.postValue(result.data!!.redTicket)
                emit(Resource.Loading(result.data!!))
            } else {
                emit(Resource.Failure(result.message))
            }
        }.catch { cause: Throwable ->
            cause.printStackTrace()
            emit(Resource.Failure(cause.message ?: ""))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * 提现
     */
    override suspend fun withdraw(
        apiToken: String,
        channel: String,
        userId: String
    ): Flow<Resource<WithdrawResult>> {
        return flow {
            // The token, channel and user id form the withdraw parameters; a successful reply also
            // carries a red ticket value that updates the counter.
            val result = apiService.withdraw(RedPackParams(apiToken,channel,userId).buildSignature())
            if (result.isOk() && result.hasData()) {
                CounterStore.counter.postValue(result.data!!.redTicket)
                emit(Resource.Loading(result.data!!))
            } else {
                emit(Resource.Failure(result.message))
            }
        }.catch { cause: Throwable ->
            cause.printStackTrace()
            emit(Resource.Failure(cause.message ?: ""))
        }.flowOn(Dispatchers.IO)
    }

    //获取用户
    override suspend fun getUserEntity(): Flow<Resource<UserInfo>> {
        return flow {
            var result: UserEntityResponseWrap
            val user = localStore.getUser()
            // A missing cached user, or one without credentials, falls back to guest login;
            // otherwise the stored identity fetches the profile. Both calls return
            // UserEntityResponseWrap, so the handling below is shared.
            if (user == null || !user.hasCredentials()) {
                result = apiService.guestLogin(GuestLoginInfo().buildSignature())
            } else {
                result = apiService.getUser(BaseParams().buildSignature())
            }

            // The steps run in this order: counter, then new-user flag, then cache. updateUser
            // stores the cache first.
            if (result.isOk() && result.hasData()) {
                //刷新下
                CounterStore.counter.postValue(result.data!!.redTicket)
                //记录
                settingsStore.setEnabled(result.data!!.isNewUser())
                //刷新本地 用户信息
                localStore.setUser(result.data!!)
                emit(Resource.Loading(result.data!!))
            } else {
                emit(Resource.Failure(result.message))
            }
        }.catch { e ->
            e.printStackTrace()
            emit(Resource.Failure(e.message ?: ""))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * 登录并刷新本地用户
     */
    override suspend fun updateUser(
        userId: String,
        androidId: String,
        inviteCode: String?
    ): Flow<Resource<UserInfo>> {
        return flow {
            // Logs in with the user id, android id and optional invite code; a null inviteCode is
            // passed to LoginInfo as it is.
            val result: UserEntityResponseWrap =
                apiService.wxLogin(LoginInfo(userId, androidId, inviteCode).buildSignature())

            // Storing the user here means a later getUserEntity call takes the getUser branch
            // whenever hasCredentials holds for this user.
            if (result.isOk() && result.hasData()) {
                //刷新本地 用户信息
                localStore.setUser(result.data!!)
                //刷新下
                CounterStore.counter.postValue(result.data!!.redTicket)
                //记录
                settingsStore.setEnabled(result.data!!.isNewUser())
                emit(Resource.Loading(result.data!!))
            } else
                emit(Resource.Failure(result.message))

        }.catch { cause: Throwable ->
            cause.printStackTrace()
            emit(Resource.Failure(cause.message ?: ""))
        }.flowOn(Dispatchers.IO)
    }


    /**
     * 绑定用户
     */
    override suspend fun bindWx(icon: String, userId: String, openId: String): Flow<Resource<Any?>> {
        return flow<Resource<Any?>> {
            val result = apiService.bindWx(UserAccount(icon, userId, openId).buildSignature())
            if (result.isOk() && result.hasData()) {
                // Only an existing cached user is patched: openId and avatar come from the
                // arguments and nickName from userId. If no user is cached, nothing is stored, but
                // the result is still emitted.
                val user = localStore.getUser()
                user?.let {
                    it.openId = openId
                    it.avatar = icon
                    it.nickName = userId
                    localStore.setUser(it)
                }
                // Unlike the other remote calls, this one leaves CounterStore unchanged.
                emit(Resource.Loading(result.data!!))
            } else
                emit(Resource.Failure(result.message))
        }.catch { cause: Throwable ->
            cause.printStackTrace()
            emit(Resource.Failure(cause.message ?: ""))
        }.flowOn(Dispatchers.IO)
    }

    override suspend fun getGroupMembers(groupId: Int): Flow<Resource<List<MessageRecord>>> = flow {
        // Reads the local database only; groupId selects the rows, and an empty list is reported
        // as Failure rather than as an empty Loading.
        val result = appDatabase.dao.queryByPage(groupId)
        if (result.isNotEmpty()) {
            emit(Resource.Loading(result))
        } else {
            emit(Resource.Failure(StringDecoder2.decode(byteArrayOf(), 101)))
        }
    }.catch { e->
        e.printStackTrace()
        emit(Resource.Failure(e.message?:""))
    }.flowOn(Dispatchers.IO)


    companion object {
        // The default lazy is synchronized, so concurrent first reads of instance all get the same
        // repository.
        private val instanceHolder by lazy {
            RPGRepository()
        }
        val instance: RPGRepository
            get() = instanceHolder
    }
}
