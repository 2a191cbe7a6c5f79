package com.mc.cpyr.rgp.model.data

import app.reward.model.ApiResult
import app.reward.model.ChatSession
import java.io.Serializable

/**
 * GroupChat 响应包装类
 */
class GroupChatResponseWrap : ApiResult<List<ChatSession>>(), Serializable
