/*
 * Supplies ViewModels to a ViewModelProvider. It builds a new FlowParamsHolder when the requested
 * class is that type or a supertype of it, and throws IllegalArgumentException for every other
 * class.
 */
package ad.switchmap.a

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel
import app.text.strings.StringDecoder

class CacheViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(FlowParamsHolder::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return FlowParamsHolder() as T
        }
        throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), 173))
    }
}
