package com.mc.cpyr.rgp.model.data

import app.reward.model.ApiResponse
import java.io.Serializable

/**
 * SystemMsg 响应包装类
 */
class SystemMsgResponseWrap : ApiResponse<Any>(), Serializable
