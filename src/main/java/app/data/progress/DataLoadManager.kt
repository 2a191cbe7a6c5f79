/*
 * One shared LiveData of load progress; it holds no value until first set.
 */
package app.data.progress

import androidx.lifecycle.MutableLiveData

/** The loading progress that the progress page shows. */
object DataLoadManager {
    val progressData = MutableLiveData<ProgressData>()
}
