/*
 * Stores small values by string key in a Room database, where each row is a KvEntity with a text,
 * int1 or int2 value and timestamps. The KvLite object builds the database lazily with the context
 * and Gson from KvCore, so KvCore must be ready before the first read or write. The plain get, put
 * and delete methods call the DAO on the caller's thread, which is allowed because main-thread
 * queries are enabled. RxDelegate wraps each of these calls in a Single or Maybe on the IO
 * scheduler, and CoroutineDelegate runs delete on Dispatchers.IO. Keys can be built as "scope:key"
 * or "scope:key:itemId", or hashed to eight hex characters.
 */
package app.kv.lite

import android.content.Context
import androidx.room.Room
import app.kv.core.KvCore
import com.dn.vi.app.repo.kv.KvDatabase
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext
import okio.ByteString.Companion.toByteString

object KvLite {
    /**
     * Built on the first access to dao, and KvCore.context is read at that moment.
     */
    private val databaseLazy = lazy {
        Room.databaseBuilder(context, KvDatabase::class.java, "lite-db")
            .allowMainThreadQueries().addMigrations(KvMigration1To2()).build()
    }

    private val database: KvDatabase by databaseLazy
    private val dao by lazy { database.kvDao() }
    private val context: Context inline get() = KvCore.context
    private val gson: Gson inline get() = KvCore.gson
    private val rxDelegateLazy = lazy { RxDelegate() }
    val rxDelegate by rxDelegateLazy

    fun rxDelegate(): RxDelegate = rxDelegate

    /** The Rx functions under the name the weather and city stores use. */
    val async: RxDelegate
        get() = rxDelegate

    val instance: KvLite
        get() = this
    private val coroutineDelegateLazy = lazy { CoroutineDelegate() }

    class RxDelegate {
        private val scheduler: Scheduler inline get() = Schedulers.io()
        /**
         * KvLite.getString gives "" for a missing key, so this Single still emits a value when no
         * row exists.
         */
        fun getString(key: String): Single<String> {
            return Single.fromCallable {
                KvLite.getString(
                    key
                )
            }.subscribeOn(scheduler)
        }

        /**
         * These aliases forward to getString, getEntry, putObject and putText, so they behave
         * exactly the same.
         */
        fun getKv(key: String): Single<String> = getString(key)

        fun getKvRaw(key: String): Maybe<KvEntity> = getEntry(key)

        fun put(key: String, obj: Any): Single<KvEntity> = putObject(key, obj)

        fun putKv(key: String, text: String): Single<KvEntity> = putText(key, text)

        fun putText(key: String, text: String): Single<KvEntity> {
            return Single.fromCallable { putString(key, text) }
                .subscribeOn(scheduler)
        }

        fun putObject(key: String, obj: Any): Single<KvEntity> {
            return Single.fromCallable { KvLite.putObject(key, obj) }
                .subscribeOn(scheduler)
        }

        fun getLong(key: String, defValue: Long): Single<Long> {
            return Single.fromCallable {
                KvLite.getLong(
                    key,
                    defValue
                )
            }.subscribeOn(scheduler)
        }

        fun getEntry(key: String): Maybe<KvEntity> {
            // Emits the entity if one is found and completes empty if not; the isDisposed check
            // stops it from emitting after the subscriber has gone.
            return Maybe.create<KvEntity> { emitter ->
                val kv = KvLite.getEntry(key)
                if (!emitter.isDisposed) {
                    if (kv != null) {
                        emitter.onSuccess(kv)
                    } else {
                        emitter.onComplete()
                    }
                }
            }.subscribeOn(scheduler)
        }

        fun putLong(key: String, value: Long): Single<KvEntity> {
            return Single.fromCallable { KvLite.putLong(key, value) }
                .subscribeOn(scheduler)
        }

        /*
        Return default if value is null
         */
        fun getInt(key: String, defValue: Int = 0): Single<Int> {
            return Single.fromCallable {
                KvLite.getInt(
                    key,
                    defValue
                )
            }.subscribeOn(scheduler)
        }

        fun putInt(key: String, value: Int): Single<KvEntity> {
            return Single.fromCallable { KvLite.putInt(key, value) }
                .subscribeOn(scheduler)
        }

        fun delete(key: String): Single<Boolean> {
            return Single.fromCallable { KvLite.delete(key) }
                .subscribeOn(scheduler)
        }

    }

    val coroutineDelegate by coroutineDelegateLazy

    class CoroutineDelegate {
        private val dispatcher = Dispatchers.IO
        private val job = SupervisorJob()
        private val context = dispatcher + job
        private val scope = CoroutineScope(context)

        suspend fun delete(key: String): Boolean {
            // Switches to the IO dispatcher under the delegate's SupervisorJob and suspends the
            // caller until the DAO delete returns.
            return withContext(context) {
                KvLite.delete(key)
            }
        }
    }

    @JvmStatic
    fun buildKey(scope: String, key: String, itemId: String? = null): String {
        // A null or empty itemId is dropped: ("city","list") and ("city","list","") both give
        // "city:list", and ("city","list","42") gives "city:list:42".
        return if (itemId.isNullOrEmpty())
            "$scope:$key"
        else
            "$scope:$key:$itemId"
    }

    fun getString(key: String): String {
        return dao.findByKey(key)?.text ?: ""
    }

    /**
     * Each put builds a new entity from the key and sets one value column, so createdAt is reset
     * to the write time along with updatedAt.
     */
    fun putString(key: String, text: String): KvEntity {
        val kv = KvEntity(key)
        val now = System.currentTimeMillis()
        kv.text = text
        kv.createdAt = now
        kv.updatedAt = now
        dao.save(kv)
        return kv
    }

    fun putObject(key: String, obj: Any): KvEntity {
        // Text is stored as it is and anything else as Gson JSON; the string abc is saved as abc,
        // not as the quoted "abc".
        val text =
            if (obj is CharSequence) obj.toString() else gson.toJson(obj)
        return putString(key, text)
    }

    fun getLong(key: String, defaultLong: Long): Long {
        // Longs live in int2 and ints in int1, so reading a key with a different getter than the
        // one used to write it gives the default.
        return dao.findByKey(key)?.int2 ?: defaultLong
    }

    fun getEntry(key: String): KvEntity? {
        return dao.findByKey(key)
    }

    fun putLong(key: String, value: Long): KvEntity {
        val kv = KvEntity(key)
        val now = System.currentTimeMillis()
        kv.int2 = value
        kv.createdAt = now
        kv.updatedAt = now
        dao.save(kv)
        return kv
    }

    fun getInt(key: String, defaultInt: Int): Int {
        return dao.findByKey(key)?.int1 ?: defaultInt
    }

    fun putInt(key: String, value: Int): KvEntity {
        val kv = KvEntity(key)
        val now = System.currentTimeMillis()
        kv.int1 = value
        kv.createdAt = now
        kv.updatedAt = now
        dao.save(kv)
        return kv
    }

    fun delete(key: String): Boolean {
        // Deletes by a key-only entity and returns true only if the DAO reports at least one
        // removed row, so an absent key gives false.
        return dao.delete(KvEntity(key)) > 0
    }

    @JvmStatic
    fun keyOf(scope: String, key: String): String = buildKey(scope, key)

    fun hashKey(string: String): String {
        // The 32-bit String.hashCode is split into four big-endian bytes and shown as hex; "a"
        // hashes to 97, which gives bytes 00 00 00 61 and "00000061". Different strings can share
        // a hash and therefore a key.
        val int = string.hashCode()

        val array = byteArrayOf(
            (int shr 24 and 0xFF).toByte(),
            (int shr 16 and 0xFF).toByte(),
            (int shr 8 and 0xFF).toByte(),
            (int and 0xFF).toByte()
        )

        return array.toByteString().hex()
    }
}
