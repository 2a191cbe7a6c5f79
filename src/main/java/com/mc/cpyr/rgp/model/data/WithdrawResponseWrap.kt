package com.mc.cpyr.rgp.model.data

import app.reward.model.ApiResult
import app.reward.model.WithdrawResult
import java.io.Serializable

/**
 * Withdraw 响应包装类
 */
class WithdrawResponseWrap : ApiResult<WithdrawResult>(), Serializable
