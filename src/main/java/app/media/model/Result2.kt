/*
 * An immutable result in which success is a flag rather than the presence of data, so
 * success(null) is possible. Every factory path ends in FACTORY's success or failure.
 */
package app.media.model

/**
 * The outcome of a load: the data on success, or a failure with its message.
 */
class Result2<T> private constructor(
    @get:JvmName("dataValue") val data: T?,
    val message: String?,
    private val success: Boolean,
) {
    fun isSuccess(): Boolean = success

    /**
     * The data getter is renamed dataValue on the JVM so that this method can keep the name
     * getData; code and getCode are handled the same way.
     */
    fun getData(): T? = data

    /** A code for logs: no code is kept, so 0 on success and -1 on failure. */
    @get:JvmName("codeValue")
    val code: Int get() = if (success) 0 else -1

    fun getCode(): Int = code

    /**
     * For example, success(42) prints Success(42), and failure("timeout") prints Failure(timeout).
     */
    override fun toString(): String = if (success) "Success($data)" else "Failure($message)"

    /** Builds results. */
    object FACTORY {
        fun <T> success(data: T): Result2<T> = Result2(data, null, true)

        fun <T> failure(message: String? = null): Result2<T> = Result2(null, message, false)

        /** A successful result carrying [data]. */
        fun <T> createWithDefaults(data: T): Result2<T> = success(data)
    }

    object CpuResultFactory {
        fun <T> of(data: T): Result2<T> = FACTORY.success(data)
    }

    companion object {
        fun <T> success(data: T): Result2<T> = FACTORY.success(data)

        fun <T> failure(message: String? = null): Result2<T> = FACTORY.failure(message)
    }
}
