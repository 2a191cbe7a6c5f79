package com.service.core.app

import java.util.concurrent.CompletableFuture
import java.util.concurrent.Future
import openapi.time.OpenTimeManager

/** Facts about the app's life on this device. */
object AppState {
    /** Local time (ms) of the app's first start, 0 while none is recorded. */
    fun firstStartTime(): Future<Long> =
        CompletableFuture.supplyAsync { OpenTimeManager.instance.getFirstStartTime()?.localTime ?: 0L }
}
