/*
 * Loads and saves the sign-in record through JsonCache under the same key string, each as an Rx
 * Single; the save result is declared nullable.
 */
package app.morning.signin.repo

import app.kv.lite.KvEntity
import app.morning.signin.model.GarreNiaDataBase
import app.store.json.JsonCache
import io.reactivex.rxjava3.core.Single

class SignInRepository {

    fun loadSignInData(): Single<GarreNiaDataBase> {
        return JsonCache.fetch("morning:sign:in:db", GarreNiaDataBase::class.java)
    }

    fun saveSignInData(data: GarreNiaDataBase): Single<KvEntity>? {
        return JsonCache.store("morning:sign:in:db", data)
    }
}
