package app.morning.signin.repo

import app.kv.lite.KvEntity
import app.morning.signin.model.GarreNiaDataBase
import app.store.json.JsonCache
import o000Ooo0.oOOooOo.oOOooOo.oOoOoo0.o0OoOooO_2

class SignInRepository {

    fun loadSignInData(): o0OoOooO_2<GarreNiaDataBase> {
        // Load and save must use the same key, or saved sign-in data is never read back.
        return JsonCache.fetch("morning:sign:in:db", GarreNiaDataBase::class.java)
    }

    fun saveSignInData(data: GarreNiaDataBase): o0OoOooO_2<KvEntity> {
        return JsonCache.store("morning:sign:in:db", data)
    }
}
