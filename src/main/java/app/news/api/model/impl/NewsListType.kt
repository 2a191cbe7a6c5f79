package app.news.api.model.impl

import app.share.model.ShareInfo
import com.google.gson.reflect.TypeToken

/**
 * 为 JSON 反序列化提供列表的确切 Type。
 */
class NewsListType : TypeToken<List<ShareInfo>>()
