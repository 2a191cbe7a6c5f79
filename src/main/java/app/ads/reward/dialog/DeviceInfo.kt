/*
 * Collects device details (Android ID, brand, model, music volume) and turns a request object into
 * a signed, Base64-URL-encoded parameter string. parseParams flattens an object into key/value
 * pairs through JSON. signParams then sorts those pairs in place, builds a filtered query with
 * buildQuery, appends a separator and the app key, and adds the uppercase MD5 hex of that text as
 * one more pair. Finally toJsonString serializes the pairs and the result is Base64-URL encoded.
 * The list given to signParams is modified, so callers see it sorted and holding the signature
 * pair.
 */
package app.ads.reward.dialog

import android.annotation.SuppressLint
import android.media.AudioManager
import android.os.Build
import android.provider.Settings
import android.util.Log
import app.android.helpers.JsonUtil
import app.clock.util.AppLauncher
import app.lifecycle.scope.ApplicationHolder
import app.logger.ApiLevel
import app.logger.Logger
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2
import okio.ByteString.Companion.encodeUtf8
import org.json.JSONObject
import java.util.Locale

object DeviceInfo {

    @SuppressLint("HardwareIds")
    fun getAndroidId(): String {
        val context = ApplicationHolder.getApplication()
        val androidId = Settings.Secure.getString(context.contentResolver, StringDecoder.decryptString(byteArrayOf(), 89))
        Log.i(StringDecoder.decryptString(byteArrayOf(), 125), StringDecoder.decryptString(byteArrayOf(), 132) + androidId)
        return androidId
    }

    fun getBrand(): String {
        return Build.BRAND
    }

    fun getModel(): String {
        return Build.MODEL
    }

    fun getMusicVolume(): Int {
        val context = ApplicationHolder.getApplication()
        // Stream 3 is the music stream; the volume is 0 when the audio service is missing.
        val audioManager = context.getSystemService(StringDecoder.decryptString(byteArrayOf(), 93)) as AudioManager?
        return audioManager?.getStreamVolume(3) ?: 0
    }

    fun parseParams(query: Any): MutableList<Pair<String, String>> {
        val params = mutableListOf<Pair<String, String>>()
        // A null serialization gives an empty list rather than an error.
        val json = JsonUtil.toJson2(query) ?: return params
        val jsonObject = JSONObject(json)

        // Nested values keep their JSON text through toString, and pair order follows the
        // JSONObject's key iteration.
        jsonObject.keys().forEach { key ->
            val value = jsonObject[key].toString()
            params += key to value
        }
        return params
    }

    /**
     * 排序、签名、构造 Base64 参数串
     */
    fun signParams(params: MutableList<Pair<String, String>>): String {
        // 排序（原地）
        params.sortWith(PairKeyComparator())

        // 用于签名的有效参数
        val validQueryString = buildQuery(params, true)

        // 待签名字符串
        val toSign = validQueryString + StringDecoder.decryptString(byteArrayOf(), 60) + AppLauncher.getAppKey()
        // The query is logged only when ApiLevel.isAtLeast(1) holds.
        if (ApiLevel.isAtLeast(1)) {
            Logger.getTaggedLogger(StringDecoder2.decryptString(byteArrayOf(), 19) + DeviceInfo::class.java.simpleName).info(
                    StringDecoder2.decryptString(byteArrayOf(), 198) + validQueryString)
        }

        // 计算 MD5 签名
        val signature = toSign.encodeUtf8().md5().hex().uppercase(Locale.getDefault())

        // 添加签名字段
        params += StringDecoder.decryptString(byteArrayOf(), 146) to signature

        // 序列化并 Base64 URL 编码
        val json = toJsonString(params)
        if (ApiLevel.isAtLeast(1)) {
            Logger.getTaggedLogger(StringDecoder2.decryptString(byteArrayOf(), 159) + DeviceInfo::class.java.simpleName).info(StringDecoder.decryptString(byteArrayOf(), 132) + json)
        }

        // Gives an empty string when serialization returns null.
        return json?.encodeUtf8()?.base64Url() ?: ""
    }

    /**
     * 构造查询字符串
     */
    fun buildQuery(
        params: List<Pair<String, String>>,
        filterEnabled: Boolean
    ): String {
        // Only the signature input drops the excluded key, while toJsonString keeps it. For
        // example, sorted pairs a="" and b=2 sign as "b=2".
        val filtered = if (filterEnabled) {
            params.filter { (key, value) ->
                // 过滤条件：值不能为空串，且排除指定的键
                !value.isNullOrEmpty() && key != StringDecoder.decryptString(byteArrayOf(), 68)
            }
        } else {
            params
        }

        return filtered.joinToString(StringDecoder2.decryptString(byteArrayOf(), 220)) { (k, v) -> "$k=$v" }
    }

    /**
     * 保留值非空的参数（保持顺序）并序列化
     */
    fun toJsonString(params: List<Pair<String, String>>): String? {
        // LinkedHashMap keeps the sorted order; a repeated key keeps its first position but takes
        // the last value.
        val map = LinkedHashMap<String, String>()
        for ((key, value) in params) {
            if (!value.isNullOrEmpty()) {
                map[key] = value
            }
        }
        return JsonUtil.toJson(map)
    }

}


/**
 * 按照 first 字段升序排序，null 排在最后
 */
private class PairKeyComparator : Comparator<Pair<String, String>> {
    /**
     * Null pairs sort last, and keys compare with String.compareTo, which puts "Z" before "a".
     */
    override fun compare(p1: Pair<String, String>?, p2: Pair<String, String>?): Int {
        if (p1 == null && p2 == null) return 0
        if (p1 == null) return 1
        if (p2 == null) return -1
        return p1.first.compareTo(p2.first)
    }
}
