package com.mc.cpyr.rgp.model.data

import app.reward.model.ApiResponse
import app.reward.model.SessionConfig
import java.io.Serializable

/**
 * GroupMsg 响应包装类
 */
class GroupMsgResponseWrap : ApiResponse<SessionConfig>(), Serializable
