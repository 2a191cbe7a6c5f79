/*
 * Runs suspend work for ViewModels and reports its progress through uiEvents: ReadyState when work
 * starts, EmptyState on success, and MessageState with the exception message on failure. emit and
 * flowEx return results as LiveData, while launch runs work in viewModelScope and returns nothing.
 * In flowEx, ReadyState is set only when the value arrives. On failure, onCompletion runs before
 * catch, so EmptyState is followed by MessageState. Rx subscriptions share one container that is
 * cleared along with the ViewModel.
 */
package app.base.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.util.crypto2.StringDecoder2
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Open so that feature ViewModels inherit the shared state LiveData and the helpers.
 */
open class BaseViewModel : ViewModel() {
    /**
     * UI状态
     */
    val uiEvents = MutableLiveData<UiState>()

    /**
     * 仓库统一管理订阅
     */
    private val stateStore = CompositeDisposable()

    /**
     * 仓库统一订阅
     */
    fun postResult(disposable: Disposable?) {
        disposable?.run { stateStore.add(this) }
    }

    /**
     * 用 LiveData 构建器运行代码块，并发出其结果
     */
    fun <T> emit(
        onError: ((Exception) -> Unit)? = null,
        block: suspend LiveDataScope<T>.() -> T
    ): LiveData<T> = liveData {
        try {
            // Calling setValue directly works here because the liveData builder runs its block on
            // the main dispatcher.
            uiEvents.value = ReadyState
            emit(block())
            uiEvents.value = EmptyState
        } catch (e: Exception) {
            // A CancellationException reaches only onError and leaves uiEvents at ReadyState; any
            // other exception becomes a MessageState.
            if (e is CancellationException) onError?.invoke(e)
            else uiEvents.value = MessageState(e.message)
        }
    }

    /**
     * 将代码块的结果转为流，并以 LiveData 返回
     */
    fun <T> flowEx(
        context: CoroutineContext = Dispatchers.IO,
        block: suspend () -> T
    ): LiveData<T> = flow { emit(block()) }.flowOn(context)
        .onEach { uiEvents.value = ReadyState }
        .onCompletion { uiEvents.value = EmptyState }
        .catch { e -> uiEvents.value = MessageState(e.message) }.asLiveData()

    /**
     * 启动协程
     * [onError] 当[CancellationException]时会被调用。其余Exception在[uiEvents]通知。
     */
    fun launch(
        context: CoroutineContext = EmptyCoroutineContext,
        onError: ((Exception) -> Unit)? = null,
        block: suspend CoroutineScope.() -> Unit
    ) {
        viewModelScope.launch(context) {
            try {
                // This uses postValue rather than setValue because the caller's context may run
                // this block off the main thread.
                uiEvents.postValue(ReadyState)
                block()
                uiEvents.postValue(EmptyState)
            } catch (e: Exception) {
                if (e is CancellationException) onError?.invoke(e)
                else uiEvents.postValue(MessageState(e.message))
            }
        }
    }

    public override fun onCleared() {
        super.onCleared()
        Log.i(javaClass.simpleName, StringDecoder2.decode(byteArrayOf(), 108))
        // clear disposes every subscription added through postResult, and the container stays
        // usable afterwards.
        stateStore.clear()
    }
}
