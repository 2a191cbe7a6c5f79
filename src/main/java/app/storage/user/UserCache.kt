/*
 * Keeps the current user as JSON in KvStore and parses it back through JsonUtil on every read, so
 * no in-memory copy is held.
 */
package app.storage.user

import app.kv.lite.KvStore
import app.reward.model.UserInfo
import app.storage.JsonUtil
import app.util.crypto2.StringDecoder2

object UserCache {
    val instance: UserCache
        get() = this

    /**
     * JvmName stops the Java getter for user from clashing with the getUser() method.
     */
    @get:JvmName("userValue")
    val user: UserInfo?
        get() = getUser()

    // 获取用户信息
    fun getUser(): UserInfo? {
        return JsonUtil.fromJson(
            KvStore.getString4(StringDecoder2.decryptString(byteArrayOf(), 45)), UserInfo::class.java
        )
    }

    // 保存用户信息
    fun setUser(user: UserInfo) {
        KvStore.putJson(StringDecoder2.decryptString(byteArrayOf(), 168), user)
    }
}
