/*
 * Holds one shared MutableLiveData counter, which has no value until set.
 */
package app.state2

import androidx.lifecycle.MutableLiveData

object CounterStore {
    val counter
            : MutableLiveData<Int> =
        MutableLiveData()
}
