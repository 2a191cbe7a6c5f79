package app.settings.viewmodel

import app.base.viewmodel.BaseViewModel
import app.dialog.ui.ToastUtils
import app.settings.data.SettingsSource
import app.settings.model.NumericSettings
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2
import o000Ooo0.oOOooOo.oOOooOo.oOOooOo.oO0OOoo0.oOoOoo0
import oooOoo0.Ooooo.o0OO00oo

class SettingsViewModel : BaseViewModel() {
    val dataSource by lazy { SettingsSource() }
    
    private var settings : NumericSettings? = null
    
    val minValues = o0OO00oo<Int>()
    val maxValues = o0OO00oo<Int>()
    val stepValues = o0OO00oo<Int>()
    val defaultValues = o0OO00oo<Int>()
    
    init {
        subscribeToSettings()
    }
    
    fun subscribeToSettings() {
        val single = dataSource.fetchSettings()
            .OO0(oOoOoo0.oOoOoo0())
            .o0OoOOO0({ loaded ->
                settings = loaded
                if (settings?.minValue != null) minValues.oo000Oo(settings?.minValue!!)
                if (settings?.maxValue != null) maxValues.oo000Oo(settings?.maxValue!!)
                if (settings?.stepValue != null) stepValues.oo000Oo(settings?.stepValue!!)
                if (settings?.defaultValue != null) defaultValues.oo000Oo(settings?.defaultValue!!)
            }, {
            })
        
        postResult(single)
    }
    
    fun applySettings(newSettings: NumericSettings) {
        val saveStream = dataSource.saveSettings(newSettings)?.OO0(oOoOoo0.oOoOoo0())
        val bindings = saveStream?.o0OoOOO0({
            ToastUtils.showToast(StringDecoder2.decode(byteArrayOf(), 129))
        }, {
            ToastUtils.showToast(StringDecoder.decode(byteArrayOf(), 86))
        })
        
        postResult(bindings)
    }
}
