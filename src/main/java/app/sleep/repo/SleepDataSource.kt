package app.sleep.repo

import app.kv.lite.KvEntity
import app.sleep.model.SleepDataBase
import app.store.json.JsonCache
import o000Ooo0.oOOooOo.oOOooOo.oOoOoo0.o0OoOooO_2

class SleepDataSource {

    /**
     * Reads and writes must use the same key, or saved sleep data is not found again.
     */
    fun getTable(): o0OoOooO_2<SleepDataBase> {
        return JsonCache.instance.fetch("sleep:sign:in:db", SleepDataBase::class.java)
    }

    fun saveDataBase(data: SleepDataBase): o0OoOooO_2<KvEntity> {
        return JsonCache.instance.store("sleep:sign:in:db", data)
    }
}
