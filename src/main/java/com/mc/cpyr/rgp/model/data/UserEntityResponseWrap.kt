package com.mc.cpyr.rgp.model.data

import app.reward.model.ApiResult
import app.reward.model.UserInfo
import java.io.Serializable

/**
 * UserEntity 响应包装类
 */
class UserEntityResponseWrap : ApiResult<UserInfo>(), Serializable
