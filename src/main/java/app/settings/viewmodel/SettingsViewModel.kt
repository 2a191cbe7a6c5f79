/*
 * Exposes stored numeric settings to the UI as four LiveData values and saves edits back. Loading
 * starts when the view model is built, since init subscribes to the source. Results are observed
 * on the main thread, and each subscription is passed to postResult.
 */
package app.settings.viewmodel

import app.base.viewmodel.BaseViewModel
import app.dialog.ui.ToastUtils
import app.settings.data.SettingsSource
import app.settings.model.NumericSettings
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import androidx.lifecycle.MutableLiveData

class SettingsViewModel : BaseViewModel() {
    val dataSource by lazy { SettingsSource() }
    
    private var settings : NumericSettings? = null
    
    val minValues = MutableLiveData<Int>()
    val maxValues = MutableLiveData<Int>()
    val stepValues = MutableLiveData<Int>()
    val defaultValues = MutableLiveData<Int>()
    
    init {
        subscribeToSettings()
    }
    
    fun subscribeToSettings() {
        val single = dataSource.fetchSettings()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ loaded ->
                settings = loaded
                // A value is posted only when non-null, so a missing field leaves that LiveData
                // unchanged. The empty error handler ignores failed loads.
                if (settings?.minValue != null) minValues.postValue(settings?.minValue!!)
                if (settings?.maxValue != null) maxValues.postValue(settings?.maxValue!!)
                if (settings?.stepValue != null) stepValues.postValue(settings?.stepValue!!)
                if (settings?.defaultValue != null) defaultValues.postValue(settings?.defaultValue!!)
            }, {
            })
        
        postResult(single)
    }
    
    fun applySettings(newSettings: NumericSettings) {
        // If saveSettings returns null, nothing is subscribed and postResult receives null. A save
        // never updates the loaded settings field.
        val saveStream = dataSource.saveSettings(newSettings)?.observeOn(AndroidSchedulers.mainThread())
        val bindings = saveStream?.subscribe({
            ToastUtils.showToast(StringDecoder2.decode(byteArrayOf(), 129))
        }, {
            ToastUtils.showToast(StringDecoder.decode(byteArrayOf(), 86))
        })
        
        postResult(bindings)
    }
}
