package app.network.api3

import com.mc.cpyr.rgp.model.data.BindWxResponseWrap
import com.mc.cpyr.rgp.model.data.GroupChatResponseWrap
import com.mc.cpyr.rgp.model.data.GroupMsgResponseWrap
import com.mc.cpyr.rgp.model.data.QuickAwardResponseWrap
import com.mc.cpyr.rgp.model.data.UserEntityResponseWrap
import com.mc.cpyr.rgp.model.data.WalletResponseWrap
import com.mc.cpyr.rgp.model.data.WithdrawResponseWrap

import o000Ooo0.oOOooOo.oOOooOo.oOoOoo0.oo000Oo_2

import o0OoOooO.o0o0O0.oo0OOoO_2
import o0OoOooO.o0o0O0.oo0o0oo_2

interface ApiService {
    @oo0OOoO_2("/redPackUser/v5/guest_login")
    suspend fun guestLogin(@oo0o0oo_2("value") string: String): UserEntityResponseWrap

    // 微信登陆
    @oo0OOoO_2("/redPackUser/v5/wx_login")
    suspend fun wxLogin(@oo0o0oo_2("value") string: String): UserEntityResponseWrap

    // 用户信息
    @oo0OOoO_2("/redPackUser/v5/get_user")
    suspend fun getUser(@oo0o0oo_2("value") string: String): UserEntityResponseWrap

    // 钱包信息
    @oo0OOoO_2("/redPackUser/v5/wallet")
    suspend fun getWallet(@oo0o0oo_2("value") string: String): WalletResponseWrap

    // 提现
    @oo0OOoO_2("/redPackUser/v5/withdraw")
    suspend fun withdraw(@oo0o0oo_2("value") string: String): WithdrawResponseWrap

    // 快速领奖
    @oo0OOoO_2("/redPackUser/v5/quick_award_common")
    suspend fun quickAwardCommon(@oo0o0oo_2("value") string: String): QuickAwardResponseWrap

    // 绑定微信
    @oo0OOoO_2("/redPackUser/v5/bind_wx")
    suspend fun bindWx(@oo0o0oo_2("value") string: String): BindWxResponseWrap

    // 获取会话
    @oo0OOoO_2("/redPackMsg/v1/get_session")
    suspend fun getSession(@oo0o0oo_2("value") string: String): GroupChatResponseWrap

    // 发送信息
    @oo0OOoO_2("redPackMsg/v1/send_msg")
    fun sendMsg(@oo0o0oo_2("value") string: String): oo000Oo_2<GroupMsgResponseWrap>

}
