/*
 * Builds NewsMultiViewModel with a fresh NewsConfigApi for ViewModelProvider.
 */
package app.news.tabs.multi

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.util.crypto2.StringDecoder
import news.config.NewsConfigApi

class ViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a supertype of NewsMultiViewModel. Any other class throws.
        if (modelClass.isAssignableFrom(NewsMultiViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return NewsMultiViewModel(NewsConfigApi()) as T
        }
        throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), 38))
    }
}
