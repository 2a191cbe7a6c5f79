/*
 * View model base that exposes loading and message under second names and posts message flags to
 * show or hide a loading display.
 */
package app.ui.base.fragment.binding

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope as lifecycleViewModelScope
import app.flag.NamedFlag

abstract class BaseViewModel : StateViewModel() {
    val loadingState: MutableLiveData<Boolean> get() = loading
    val uiState: MutableLiveData<NamedFlag> get() = message
    val flag = MutableLiveData<Boolean>()
    val path = MutableLiveData<NamedFlag>()

    // 扩展SDK提供的方法
    val viewModelScope by lazy { lifecycleViewModelScope }

    fun showLoading(msg: String) {
        // postValue works from any thread; if several posts arrive before the main thread runs,
        // only the last one is delivered.
        uiState.postValue(NamedFlag(true, msg))
    }

    fun hideLoading() {
        uiState.postValue(NamedFlag(false))
    }
}
