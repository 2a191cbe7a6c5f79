package com.dn.wc.base.common

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * 扩展函数 用于接收返回值
 * @param scope 启动收集的协程作用域
 * @param action 收到每个值时的回调
 */
fun <T> Flow<T>.launch(scope: CoroutineScope, action: suspend (value: T) -> Unit): Job = scope.launch {
    // Collection suspends until the flow ends; cancelling the returned Job stops it.
    collect {
        action.invoke(it)
    }
}
