package ext.gson.registry

import com.google.gson.Gson

/** Holds the app's shared Gson once AppModule has created it. */
object GsonRegistry {
    @Volatile
    var gson: Gson? = null
        private set

    fun register(gson: Gson) {
        this.gson = gson
    }
}
