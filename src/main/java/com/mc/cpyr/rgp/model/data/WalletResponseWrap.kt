package com.mc.cpyr.rgp.model.data

import app.reward.model.ApiResult
import app.reward.model.RedTicketDetail
import java.io.Serializable

/**
 * Wallet 响应包装类
 */
class WalletResponseWrap : ApiResult<RedTicketDetail>(), Serializable
