package app.android.helpers

import com.google.gson.Gson

object JsonUtil {
    fun <T> fromJson2(str: String, clazz: Class<T>): T? =
        try {
            Gson().fromJson(str, clazz)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

    fun toJson2(obj: Any): String? =
        try {
            Gson().toJson(obj)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
}
