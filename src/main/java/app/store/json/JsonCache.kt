/*
 * Stores objects derived from Timestamp as JSON text in the KvLite store and reads them back as Rx
 * Singles, using the application's shared Gson in both directions. On both read and write, an
 * object whose timestamp is not from today gets it reset to the current time through touch. The
 * reset happens before the object is returned or serialized. Values that are not a Timestamp are
 * never written, and store returns null for them.
 */
package app.store.json

import app.lifecycle.scope.ApplicationHolder
import app.kv.lite.KvEntity
import app.kv.lite.KvLite
import app.logger.Logger
import app.common.crypto.text.decoder.StringDecoder
import app.util.crypto2.StringDecoder2
import app.lottie.overlay.DateUtils
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Single
import java.lang.reflect.Type

/**
 * JSON 缓存工具类
 */
object JsonCache {
    /**
     * Exposes the singleton object itself, for callers that expect an instance accessor.
     */
    val instance: JsonCache
        get() = this

    /**
     * 获取共享的 Gson 实例
     */
    private fun buildGson(): Gson {
        return ApplicationHolder.getInstance().getGson()
    }

    /**
     * 从 KV 存储中读取指定 key 的字符串并解析为 T 类型
     *
     * @param key KV 中的键
     * @param type Gson 反序列化类型（支持泛型）
     */
    fun <T : Timestamp> fetch(key: String, type: Type): Single<T> {
        // Parsing runs inside map, so it happens only when the returned Single is subscribed.
        return KvLite.rxDelegate
            .getString(key)
            .map { value: String? ->
                var entity: T? = null
                try {
                    // An empty or absent stored string is logged with the key, and the mapper
                    // returns early without parsing.
                    if (value.isNullOrEmpty()) {
                        logger().error(StringDecoder2.decode(byteArrayOf(), 164) + key + StringDecoder.decode(byteArrayOf(), 143))
                        return@map null as T
                    }
                    entity = buildGson().fromJson<T>(value, type)
                    // The refresh changes only the object in memory and is not written back to the
                    // store. For example, an entity saved yesterday comes back with its timestamp
                    // set to now.
                    if (DateUtils.isNotToday(entity?.timestamp) && entity != null) {
                        // 刷新时间戳
                        entity.touch()
                    }
                    logger().info(
                        StringDecoder2.decode(byteArrayOf(), 174) +
                            (entity?.javaClass?.simpleName ?: StringDecoder2.decode(byteArrayOf(), 133)) +
                            StringDecoder2.decode(byteArrayOf(), 161) + entity?.timestamp
                    )
                    logger().debug(StringDecoder2.decode(byteArrayOf(), 147) + entity?.toString())
                } catch (e: Exception) {
                    // Parse failures are caught and logged, so the mapper still returns whatever
                    // entity holds at that point.
                    logger().error(StringDecoder.decode(byteArrayOf(), 133) + e.message)
                }
                entity as T
            }
    }

    private fun logger(): Logger.TagLogger {
        return Logger.getTaggedLogger(StringDecoder.decode(byteArrayOf(), 108))
    }

    /**
     * 将任意 Timestamp 的子类对象序列化为字符串并保存到 KvLite
     *
     * @param key KV 中的键
     * @param value 需要存储的对象，应继承 Timestamp，否则返回 null
     */
    fun store(key: String, value: Any?): Single<KvEntity>? {
        // Non-Timestamp values skip serialization entirely, and the caller receives null.
        if (value is Timestamp) {
            if (DateUtils.isNotToday(value.timestamp)) {
                logger().info(StringDecoder.decode(byteArrayOf(), 79) + value.javaClass.simpleName + StringDecoder.decode(byteArrayOf(), 151))
                logger().info(
                    StringDecoder.decode(byteArrayOf(), 223) + value.timestamp +
                        StringDecoder2.decode(byteArrayOf(), 191) + System.currentTimeMillis() +
                        StringDecoder.decode(byteArrayOf(), 72)
                )
                // Resetting before serialization makes the saved JSON carry the current time.
                value.touch()
            }
            val json = buildGson().toJson(value)
            return KvLite.rxDelegate
                .putText(key, json)
        }
        return null
    }
}
