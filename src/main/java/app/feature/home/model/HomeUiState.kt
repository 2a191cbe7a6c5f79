package app.feature.home.model

import app.share.model.ShareInfo

class HomeUiState {
    // Keeps at most the first 8 items and derives the mode from whether any are left
    var items: List<ShareInfo>? = null
        set(value) {
            field = if ((value?.size ?: 0) > 8) value?.subList(0,8) else value
            mode = if(field.isNullOrEmpty()) Defaults.MODE_DEFAULT else Defaults.MODE_REMOTE
            updateTitle()
        }
    var title: String = ""
        private set
    var query: String = ""
    var mode: Int = Defaults.MODE_SELF

    fun updateTitle() {
        title = items?.getOrNull(0)?.title ?: ""
    }

    object Defaults {
        const val MODE_SELF = 0x1
        const val MODE_DEFAULT = 0x2
        const val MODE_REMOTE = 0x3
    }
}
