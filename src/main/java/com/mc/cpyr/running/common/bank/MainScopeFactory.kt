/*
 * Creates a new coroutine scope on the IO dispatcher on each invocation.
 */
package com.mc.cpyr.running.common.bank

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

object MainScopeFactory : () -> CoroutineScope {
    override fun invoke(): CoroutineScope {
        return CoroutineScope(Dispatchers.IO)
    }
}
