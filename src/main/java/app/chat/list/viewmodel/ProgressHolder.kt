package app.chat.list.viewmodel

import androidx.lifecycle.MutableLiveData

/** The opened packets of a detail page: how many ([step]) and their total award ([subtitle]). */
data class ProgressHolder(val step: Int, val subtitle: String) {
    companion object {
        /** The popularity progress (percent) that the detail page hands to PopularityFragment. */
        var progress = MutableLiveData<Float>()
    }
}
