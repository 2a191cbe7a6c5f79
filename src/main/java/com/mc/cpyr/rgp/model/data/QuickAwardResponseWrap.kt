package com.mc.cpyr.rgp.model.data

import app.reward.model.ApiResult
import app.reward.model.Reward
import java.io.Serializable

/**
 * QuickAward 响应包装类
 */
class QuickAwardResponseWrap : ApiResult<Reward>(), Serializable
