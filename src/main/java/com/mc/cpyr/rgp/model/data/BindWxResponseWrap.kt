package com.mc.cpyr.rgp.model.data

import app.reward.model.ApiResult
import java.io.Serializable

/**
 * BindWx 响应包装类
 */
class BindWxResponseWrap : ApiResult<Any>(), Serializable
