/*
 * Base ViewModel whose launch runs a block in viewModelScope, which is cancelled when the
 * ViewModel is cleared, and prints any exception instead of rethrowing it.
 */
package app.ui.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * App 通用的 ViewModel 基类
 */
open class ApiViewModel : ViewModel() {
    /**
     * 启动协程<br/>
     * 通用的异常处理：打印错误 e.printStackTrace()
     */
    fun <T> launch(block: suspend () -> T): Job {
        return viewModelScope.launch {
            // The block's result is discarded.
            kotlin.runCatching { block() }
                .onFailure { it.printStackTrace() }
        }
    }
}
