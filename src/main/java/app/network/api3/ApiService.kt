/*
 * Describes the server endpoints as Retrofit POST calls. Each call sends its whole payload in one
 * "value" query parameter and parses a response wrapper through Gson. Every call except sendMsg is
 * a suspend function. sendMsg returns an RxJava Observable, which the call adapter configured in
 * ApiClient subscribes on the io scheduler.
 */
package app.network.api3

import com.mc.cpyr.rgp.model.data.BindWxResponseWrap
import com.mc.cpyr.rgp.model.data.GroupChatResponseWrap
import com.mc.cpyr.rgp.model.data.GroupMsgResponseWrap
import com.mc.cpyr.rgp.model.data.QuickAwardResponseWrap
import com.mc.cpyr.rgp.model.data.UserEntityResponseWrap
import com.mc.cpyr.rgp.model.data.WalletResponseWrap
import com.mc.cpyr.rgp.model.data.WithdrawResponseWrap

import io.reactivex.rxjava3.core.Observable

import retrofit2.http.POST
import retrofit2.http.Query

interface ApiService {
    /**
     * Guest login returns the same UserEntityResponseWrap as wxLogin and getUser, so callers can
     * handle all three results alike.
     */
    @POST("/redPackUser/v5/guest_login")
    suspend fun guestLogin(@Query("value") string: String): UserEntityResponseWrap

    // 微信登陆
    @POST("/redPackUser/v5/wx_login")
    suspend fun wxLogin(@Query("value") string: String): UserEntityResponseWrap

    // 用户信息
    @POST("/redPackUser/v5/get_user")
    suspend fun getUser(@Query("value") string: String): UserEntityResponseWrap

    // 钱包信息
    @POST("/redPackUser/v5/wallet")
    suspend fun getWallet(@Query("value") string: String): WalletResponseWrap

    // 提现
    @POST("/redPackUser/v5/withdraw")
    suspend fun withdraw(@Query("value") string: String): WithdrawResponseWrap

    // 快速领奖
    @POST("/redPackUser/v5/quick_award_common")
    suspend fun quickAwardCommon(@Query("value") string: String): QuickAwardResponseWrap

    // 绑定微信
    @POST("/redPackUser/v5/bind_wx")
    suspend fun bindWx(@Query("value") string: String): BindWxResponseWrap

    // 获取会话
    @POST("/redPackMsg/v1/get_session")
    suspend fun getSession(@Query("value") string: String): GroupChatResponseWrap

    // 发送信息
    @POST("redPackMsg/v1/send_msg")
    fun sendMsg(@Query("value") string: String): Observable<GroupMsgResponseWrap>

}
