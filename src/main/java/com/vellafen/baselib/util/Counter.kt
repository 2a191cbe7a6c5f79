package com.vellafen.baselib.util

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.TimeUnit

/**
 * Counts from [from] down to [to] by [step], one step per [unit] (seconds when null), on the main
 * thread. Each tick hands the value left to the tick listener; reaching [to] calls the finish
 * listener. It can pause and resume, and stops when the owner is destroyed.
 */
class Counter(
    owner: LifecycleOwner,
    unit: TimeUnit?,
    from: Long,
    private val to: Long,
    private val step: Long
) {
    private val handler = Handler(Looper.getMainLooper())
    private val periodMs = (unit ?: TimeUnit.SECONDS).toMillis(1)
    private var value = from
    private var running = false
    private var onTick: ((Long) -> Unit)? = null
    private var onFinish: (() -> Unit)? = null

    private val tick = object : Runnable {
        override fun run() {
            if (!running) return
            value -= step
            onTick?.invoke(value)
            if (value <= to) {
                running = false
                onFinish?.invoke()
            } else {
                handler.postDelayed(this, periodMs)
            }
        }
    }

    init {
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) pause()
        })
    }

    fun subscribe(listener: (Long) -> Unit): Counter {
        onTick = listener
        return this
    }

    fun subscribeFinish(listener: () -> Unit): Counter {
        onFinish = listener
        return this
    }

    fun start() {
        if (running || value <= to) return
        running = true
        handler.postDelayed(tick, periodMs)
    }

    fun pause() {
        running = false
        handler.removeCallbacks(tick)
    }

    fun resume() = start()
}
