/*
 * Keeps the logged-in user, the ad video count and the last login time in KvStore under fixed
 * keys. The user is saved as JSON and parsed back with fromJson.
 */
package app.store

import app.common.util.fromJson
import app.entity2.UserEntity
import app.kv.lite.KvStore

object UserStore {


    /**
     * Returns null if fromJson cannot produce a user.
     */
    fun getUserInfo(): UserEntity? {

        return fromJson(
            KvStore.getString4("api:user:info"),
            UserEntity::class.java
        )

    }
    fun setAdVideoCount(count: Int) {
        KvStore.putInt("api:ad:video:count",count)
    }
    fun setLastLoginTime(lastTime: String){
        KvStore.putString("api:last:login:time",lastTime)
    }

    fun getLastLoginTime(): String {
        return KvStore.getString4("api:last:login:time")
    }

    /**
     * Returns 0 when no count has been saved.
     */
    fun getAdVideoCount(): Int {
        return KvStore.getInt3("api:ad:video:count",0)
    }

    fun setUserInfo(obj: UserEntity) {
        KvStore.putJson("api:user:info", obj)
    }

}
