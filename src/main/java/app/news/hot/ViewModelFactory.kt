/*
 * Supplies view models to the lifecycle provider: a request for HotNewsViewModel or a supertype
 * gets a new HotNewsViewModel, and any other class is rejected with an IllegalArgumentException.
 */
package app.news.hot

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import news.config.NewsListFacade
import app.security.strings.cipher.decoder.StringDecoder

class ViewModelFactory :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(
        modelClass: Class<T>,
    ): T {
        // check if the requested VM is HotNewsViewModel
        if (modelClass.isAssignableFrom(HotNewsViewModel::class.java)) {
            // Each call builds its own NewsListFacade for the new view model.
            NewsListFacade().let {
                @Suppress("UNCHECKED_CAST")
                return HotNewsViewModel(it) as T
            }
        } else {
            throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), 142))
        }
    }
}
