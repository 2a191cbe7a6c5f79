/*
 * Builds NewsSingleViewModel with a new NewsConfigApi for ViewModelProvider and refuses any other
 * requested class.
 */
package app.ui.list.page

import app.util.crypto2.StringDecoder
import news.config.NewsConfigApi
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel

class NewsSingleViewModelFactory :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(NewsSingleViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return NewsSingleViewModel(
                NewsConfigApi()
            )
                    as T
        }
        // Reached for every class that NewsSingleViewModel cannot be assigned to.
        throw IllegalArgumentException(
            StringDecoder.decryptString(byteArrayOf(), 50)
        )
    }
}
