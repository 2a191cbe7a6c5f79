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

    fun <T> fromJson(str: String, clazz: Class<T>): T? = fromJson2(str, clazz)

    fun toJson(obj: Any): String? = toJson2(obj)

    fun toJson2(obj: Any): String? =
        try {
            Gson().toJson(obj)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
}
