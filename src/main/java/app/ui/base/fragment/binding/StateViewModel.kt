/*
 * Base view-model holding two observable values a page watches, a loading flag and a NamedFlag
 * message; both start with no value until set.
 */
package app.ui.base.fragment.binding

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.flag.NamedFlag

/** A view-model that tells its page whether it is loading and which message to show. */
abstract class StateViewModel : ViewModel() {
    val loading = MutableLiveData<Boolean>()
    val message = MutableLiveData<NamedFlag>()
}
