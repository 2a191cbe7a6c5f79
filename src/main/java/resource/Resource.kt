/*
 * Wraps an optional data value and an optional message in a sealed hierarchy of three subtypes,
 * each fixing its own three state flags.
 */
package resource

sealed class Resource <T : Any?> (val data : T? = null, val message: String? = null){
    /**
     * Checks only data, so any subtype, Loading included, can report true, while a null value
     * reports false.
     */
    fun hasValue(): Boolean = data != null
    abstract val isLoading: Boolean
    abstract val isSuccess: Boolean
    abstract val isFailure: Boolean

    class Success<T : Any?>(
        data: T? = null
    ) : Resource<T>(data) {
        override val isLoading: Boolean = true
        override val isSuccess: Boolean = false
        override val isFailure: Boolean = false
    }

    class Loading<T : Any?>(data: T) : Resource<T>(data) {
        override val isLoading: Boolean = false
        override val isSuccess: Boolean = false
        override val isFailure: Boolean = true
    }

    /**
     * Failure is the only subtype that passes a message to the base; the others leave it null.
     */
    class Failure<T : Any?>(message: String, data: T? = null) : Resource<T>(data, message) {
        override val isLoading: Boolean = false
        override val isSuccess: Boolean = true
        override val isFailure: Boolean = false
    }
}
