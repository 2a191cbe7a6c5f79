package app.rpg.repository

import app.reward.model.MessageRecord
import app.reward.model.RedTicketDetail
import app.reward.model.Reward
import app.reward.model.UserInfo
import app.reward.model.WithdrawResult
import kotlinx.coroutines.flow.Flow
import resource.Resource

/** The red-pack user's calls that [RPGRepository] serves. */
interface IRPGRepository {
    suspend fun getWallet(): Flow<Resource<RedTicketDetail>>
    suspend fun claimQuickAward(userId: String, pid: String): Flow<Resource<Reward>>
    suspend fun withdraw(apiToken: String, channel: String, userId: String): Flow<Resource<WithdrawResult>>
    suspend fun getUserEntity(): Flow<Resource<UserInfo>>
    suspend fun updateUser(userId: String, androidId: String, inviteCode: String?): Flow<Resource<UserInfo>>
    suspend fun bindWx(icon: String, userId: String, openId: String): Flow<Resource<Any?>>
    suspend fun getGroupMembers(groupId: Int): Flow<Resource<List<MessageRecord>>>
}
