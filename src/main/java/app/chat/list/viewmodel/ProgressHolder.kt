package app.chat.list.viewmodel

import androidx.lifecycle.MutableLiveData

object ProgressHolder {
    var progress = MutableLiveData<Float>()
}
