/*
 * Extends MutableLiveData so that each observer registered through observe gets a reflective write
 * on its internal wrapper. The write copies a value held in a LiveData field onto a field of the
 * wrapper that LiveData keeps for that observer.
 */
package app.ads.reward.dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2

class NonStickyLiveData<T> : MutableLiveData<T>() {
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, observer)
        // This must follow super.observe, because the lookup below finds the observer's entry only
        // once it is registered.
        resetObserverVersion(observer)
    }

    /**
     * Any exception from the reflective steps is caught and ignored, so on failure the observer
     * stays registered with its wrapper unchanged.
     */
    fun resetObserverVersion(observer: Observer<in T>) {
        try {
            val holderField = LiveData::class.java.getDeclaredField(
                StringDecoder2.decryptString(byteArrayOf(), 170)
            )
            holderField.isAccessible = true
            val holder = holderField.get(this)

            // Looks up this observer's entry through a declared method on the holder that takes
            // one Any argument; the result must be a map entry whose value is the wrapper.
            val lookupMethod = holder!!.javaClass.getDeclaredMethod(
                StringDecoder2.decryptString(byteArrayOf(), 190), Any::class.java
            )
            lookupMethod.isAccessible = true
            val wrapper = lookupMethod.invoke(holder, observer)

            val existingEntry = wrapper as? MutableMap.MutableEntry<*, *>
            // A missing entry or null wrapper throws here, and the catch below absorbs it.
            if (existingEntry?.value == null) {
                throw NullPointerException(
                    StringDecoder2.decryptString(byteArrayOf(), 187)
                )
            }

            // The field is read from the wrapper's superclass, so the wrapper's own class must
            // extend the class that declares it.
            val wrapperClass = existingEntry.value!!.javaClass.superclass
            val targetField = wrapperClass.getDeclaredField(
                StringDecoder.decryptString(byteArrayOf(), 139)
            )
            targetField.isAccessible = true

            val sourceField = LiveData::class.java.getDeclaredField(
                StringDecoder.decryptString(byteArrayOf(), 111)
            )
            sourceField.isAccessible = true
            val sourceValue = sourceField.get(this)

            // The value is written on the entry's value, not on the entry itself
            targetField.set(existingEntry.value, sourceValue)
        } catch (e: Exception) {
        }
    }
}
