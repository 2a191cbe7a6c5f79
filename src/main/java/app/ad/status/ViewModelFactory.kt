/*
 * Ignores modelClass and builds a new PhraseViewModel with its default repository and store on
 * every call.
 */
package app.ad.status

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Builds the quiz's [PhraseViewModel]. */
class ViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = PhraseViewModel() as T
}
