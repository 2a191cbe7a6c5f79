/*
 * Repository that feeds reward chat screens from a remote ApiService and a local AppDataBase,
 * exposing most reads as cold Flows of Resource that run on Dispatchers.IO. Network data enters
 * through clearCache, which pulls message queues from the server and stores them through the dao;
 * the flow methods then read, count, update or delete those stored records. Each flow emits a
 * single value: usable results are wrapped in Resource.Loading, while empty results and caught
 * exceptions become Resource.Failure. As the flows are cold, nothing is queried until a caller
 * collects them.
 */
package com.mc.cpyr.rgp.model.repo.impl

import app.ads.reward.dialog.FeatureSwitch
import app.logger.ApiLevel
import app.logger.Logger
import app.network.api3.ApiService
import resource.Resource
import app.reward.model.ChatSession
import app.reward.model.MessageRecord
import app.reward.model.SessionRequest
import app.reward.model.SignedRequest
import app.rpg.repository.flow.api.RpgDataSource
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2
import com.mc.cpyr.rgp.model.data.GroupMsgResponseWrap
import com.mc.cpyr.rgp.model.data.MsgType
import com.mc.cpyr.rgp.model.source.local.db.AppDataBase
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * Holds no mutable state of its own; every method goes straight to api or database.dao, so results
 * depend only on what the server returns and what is stored.
 */
class GroupChatImpl(
    val api: ApiService,
    val database: AppDataBase
) : RpgDataSource {

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 136)
        }
    }

    /**
     * Fetches the session list for a timestamped SessionRequest; a response counts as usable only
     * when isOk and hasData both hold, and only then is its data emitted.
     */
    override suspend fun loadTables(): Flow<Resource<List<ChatSession>>> =
        flow {
            val listService = api.getSession(SessionRequest().timestamp())

            if (listService.isOk() && listService.hasData()) {
                emit(Resource.Loading(listService.data!!))
            } else {
                emit(Resource.Failure(StringDecoder.decode(byteArrayOf(), 0)))
            }
        }.catch { e ->
            emit(Resource.Failure(e.message ?: ""))
        }.flowOn(Dispatchers.IO)

    /**
     * Deletes each record that queryByType returns for username, changing isRead on the in-memory
     * object first. It emits Loading(true) after the loop even when no record matched, and Failure
     * only if the dao throws.
     */
    override fun observeFlag(username: String): Flow<Resource<Boolean>> = flow<Resource<Boolean>> {
        // Marks every record returned for this key as read
        val userMsgs = database.dao.queryByType(username)
        userMsgs.forEach { it ->
            it.isRead = 1
            database.dao.delete(it)
        }
        emit(Resource.Loading(true))
    }.catch { e ->
        emit(Resource.Failure(e.message ?: ""))
    }.flowOn(Dispatchers.IO)

    /**
     * Takes the first stored record, flags its notifyState and deletes its row, then returns the
     * object so the caller keeps its data; returns null when nothing is stored. Runs on the
     * calling thread, unlike the flow methods.
     */
    override fun getConfig(): MessageRecord? {
        val db = database.dao.queryFirst()
        db?.notifyState = 1
        db?.let {
            database.dao.delete(it)
        }
        return db
    }

    override fun setEnabled(enabled: Boolean) {
        if (enabled) {
            val list = database.dao.queryByName(MsgType.NEW_PACKET.type)
            // The seed is written only while the feature switch is on and no NEW_PACKET record
            // exists, so repeated calls with true add at most one such record while it stays
            // stored.
            if (FeatureSwitch.isEnabled() && (list == null || list.isEmpty())) {
                if (ApiLevel.isAtLeast(1)) {
                    Logger.tag(StringDecoder.decode(byteArrayOf(), 136) + javaClass.simpleName)
                        .debug(StringDecoder2.decode(byteArrayOf(), 15))
                }

                // Seeds one record of this type when none is stored yet
                val table =
                    MessageRecord(
                        0,
                        StringDecoder2.decode(byteArrayOf(), 244),
                        StringDecoder2.decode(byteArrayOf(), 146),
                        StringDecoder.decode(byteArrayOf(), 201),
                        MsgType.NEW_PACKET.type,
                        StringDecoder2.decode(byteArrayOf(), 4)
                    )

                database.dao.insert(table)
            }
        } else {
            // Disabling only logs; stored NEW_PACKET records are left untouched.
            if (ApiLevel.isAtLeast(1)) {
                Logger.tag(StringDecoder2.decode(byteArrayOf(), 199) + javaClass.simpleName)
                    .debug(StringDecoder.decode(byteArrayOf(), 42))
            }
        }
    }

    /**
     * markers is used only by the range query, while requestSize goes to both queries.
     */
    override suspend fun fetchRewards(
        sessionName: String,
        markers: Int,
        actionType: Int,
        requestSize: Int
    ): Flow<Resource<List<MessageRecord>>> = flow {
        // actionType 1 takes a limited query by name; anything else queries a range
        val list = if (actionType == 1) {
            database.dao.queryByNameLimit(sessionName, requestSize)
        } else {
            database.dao.queryRange(sessionName, markers, requestSize)
        }

        if (list.isNotEmpty()) {
            // Results are ordered by messageId ascending before emission, so ids 7, 3, 5 become 3,
            // 5, 7; an empty result emits Failure instead of an empty list.
            val sorted = list.sortedBy { it.messageId }
            if (ApiLevel.isAtLeast(1)) {
                // The tag suffix is the simple name of FlowCollector rather than of this class.
                Logger.tag(StringDecoder.decode(byteArrayOf(), 241) + FlowCollector::class.java.simpleName)
                    .debug(sorted.toString())
            }
            emit(Resource.Loading(sorted))
        } else {
            emit(Resource.Failure(StringDecoder.decode(byteArrayOf(), 180)))
        }
    }.catch { e ->
        emit(Resource.Failure(e.message ?: ""))
    }.flowOn(Dispatchers.IO)

    /**
     * Sends a signed request through Rx and returns at once; the response is handled on the io
     * scheduler and errors are only logged, so callers get neither a result nor a failure signal.
     */
    override fun clearCache(sessionName: String) {
        val signedRequest = SignedRequest(StringDecoder2.decode(byteArrayOf(), 137), sessionName)
        api.sendMsg(signedRequest.computeSignature())
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribeBy(
                onError = { e ->
                    if (ApiLevel.isAtLeast(1)) {
                        Logger.tag(StringDecoder2.decode(byteArrayOf(), 44) + javaClass.simpleName)
                            .error(StringDecoder.decode(byteArrayOf(), 160) + e.message)
                    }
                },
                onNext = { it: GroupMsgResponseWrap ->
                    if (it.isOk() && it.hasData()) {
                        val list = it.data
                        list?.forEach { item ->
                            val vector = item.queue
                            vector?.let { ve ->
                                ve.forEach { queue ->
                                    queue.minMsgTime = item.minMsgTime
                                    // Each queue entry copies its parent item's minMsgTime and
                                    // maxMsgTime before storage, so stored records keep the time
                                    // window of the group they came from.
                                    queue.maxMsgTime = item.maxMsgTime
                                }

                                // All entries of one item reach the dao in a single vararg insert
                                // call.
                                database.dao.insert(*ve.toTypedArray())
                                if (ApiLevel.isAtLeast(1)) {
                                    Logger.tag(StringDecoder2.decode(byteArrayOf(), 79) + javaClass.simpleName)
                                        .debug(StringDecoder.decode(byteArrayOf(), 34))
                                }
                            }
                        }
                    }
                }
            )
    }

    /**
     * Turns the type query into a count: three stored records give Loading(3), while no records
     * give Failure rather than Loading(0), because loadSessionMsgs emits Failure on an empty list.
     */
    override suspend fun getAllNoReadMsgNumForSessionId(typeName: String): Flow<Resource<Int>> =
        loadSessionMsgs(typeName).map { resource ->
            when (resource) {
                is Resource.Loading -> Resource.Loading(resource.data?.size ?: 0)
                is Resource.Failure -> Resource.Failure(resource.message ?: "")
                is Resource.Success -> Resource.Success(resource.data?.size)
            }
        }

    /**
     * Emits every record of the given type as Loading, or Failure when none exists; unlike the
     * other public methods it overrides nothing.
     */
    suspend fun loadSessionMsgs(sessionType: String): Flow<Resource<List<MessageRecord>>> =
        flow {
            val records = database.dao.queryByType(sessionType)
            if (records.isNotEmpty()) {
                emit(Resource.Loading(records))
            } else {
                emit(Resource.Failure(StringDecoder2.decode(byteArrayOf(), 76)))
            }
        }.catch { e ->
            emit(Resource.Failure(e.message ?: ""))
        }.flowOn(Dispatchers.IO)

    override suspend fun rollRange(state: Int, second: Int): Flow<Resource<Int>> =
        flow {
            // The value from updateStatus is treated as an affected-row count: any positive count
            // is emitted as Loading(count), and zero as Failure.
            val rows = database.dao.updateStatus(state, second)
            if (rows > 0) {
                emit(Resource.Loading(rows))
            } else {
                emit(Resource.Failure(StringDecoder2.decode(byteArrayOf(), 177)))
            }
        }.catch { e ->
            emit(Resource.Failure(e.message ?: ""))
        }.flowOn(Dispatchers.IO)
}
