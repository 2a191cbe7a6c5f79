/*
 * Shows an ad automatically once the user has been idle for more than 15 seconds. Touches go
 * through onTouch to a GestureDetector, whose onDown calls restartTimer to stamp lastTouchTime and
 * reschedule a 15-second CountdownTimer task. When the task fires, it shows an ad if the idle time
 * is long enough; otherwise it schedules another check. Host lifecycle events suspend the timer on
 * pause or stop and restart it on resume, and init must run first because the timer and detector
 * stay null until then.
 */
package com.mc.cpyr.lib_common.ad

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import ad.popup.dialog.AdEventLogger
import ad.popup.dialog.AdController
import app.lottie.overlay.CountdownTimer
import app.common.base.lib.util.requireHost
import app.clock.util.EventDispatcher
import app.logger.Logger
import app.util.crypto.text.codec.StringDecoder
import app.util.crypto2.StringDecoder2
import io.reactivex.rxjava3.disposables.Disposable
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

/**
 * Only one instance exists, obtained through getController, so the touch and timer state is shared
 * by every caller.
 */
class AutoPlayAdController private constructor() : LifecycleObserver {
    /**
     * Set on pause or stop and cleared by restartTimer; a timer tick that sees it true logs and
     * stops the chain without rescheduling.
     */
    @Volatile
    private var paused = false
    private var loader: CountdownTimer? = null

    private var gestureDetector: GestureDetector? = null

    //触摸事件中写入，定时回调中读取
    @Volatile
    private var lastTouchTime: Long = 0
    /**
     * Holds the single pending check; each reschedule disposes the previous one first so checks do
     * not pile up.
     */
    private var timerDisposable: Disposable? = null

    //onTouch()事件
    private val gestureListener = object : GestureDetector.OnGestureListener {
        // Only the initial press matters, and any new touch sequence resets the idle countdown.
        override fun onDown(e: MotionEvent): Boolean {
            restartTimer()
            return false
        }
        override fun onShowPress(e: MotionEvent) {
        }
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            return false
        }
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            return false
        }
        override fun onLongPress(e: MotionEvent) {
        }
        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            return false
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun OnDestroy(){
        // Drops the pending check but leaves the observer registration and the paused flag
        // unchanged.
        timerDisposable?.dispose()
        timerDisposable = null
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun OnPause() {
        handler.info(StringDecoder.decryptString(byteArrayOf(), 216))
        paused = true
        timerDisposable?.dispose() // 退到后台，挂起计时器
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun OnResume() {
        handler.info(StringDecoder2.decryptString(byteArrayOf(), 71))
        // Restarts only if a pause or stop actually suspended the timer, so a resume without one
        // keeps any running check.
        if (paused) {
            restartTimer()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun OnStop(){
        handler.info(StringDecoder.decryptString(byteArrayOf(), 9))
        paused = true
        timerDisposable?.dispose() // 挂起计时器
    }

    fun restartTimer() {
        // Backdating by one second makes the first check exceed the threshold: scheduled at T, it
        // fires at T+15000 and measures 16000 ms idle, which is more than 15000.
        lastTouchTime = System.currentTimeMillis() - 1 * 1000  //提前1秒计时
        paused = false
        timerDisposable?.dispose()
        scheduleNextAd()
    }

    fun init(context: Context) {
        val contextRef = WeakReference(context)
        val activity = contextRef.get()?.requireHost()
        activity?.lifecycle?.addObserver(this) // 注册组件
        // Both the observer registration and the timer use the host from requireHost, so the timer
        // follows the same lifecycle events.
        loader = CountdownTimer(contextRef.get()!!.requireHost())
        gestureDetector = GestureDetector(contextRef.get(), gestureListener)
    }

    fun scheduleNextAd() {
        handler.info(StringDecoder2.decryptString(byteArrayOf(), 123))
        // If init has not run, loader is null, nothing is scheduled and timerDisposable becomes
        // null.
        timerDisposable = loader?.schedule(TimeUnit.MILLISECONDS, 15 * 1000L, object : Runnable {
            override fun run() {
                if (!paused) {
                    // 基于 lastTouchTime 判断空闲时长
                    val now = System.currentTimeMillis()
                    val idleMs = now - lastTouchTime
                    if(idleMs > 15*1000){
                        handler.info(StringDecoder2.decryptString(byteArrayOf(), 102) + idleMs)

                        // No new check is scheduled while the ad is up; the chain resumes only
                        // from onClose or onError.
                        AdController.showAd(StringDecoder2.decryptString(byteArrayOf(), 146), object : AdEventLogger() {
                            override fun onDisplay() {
                                super.onDisplay()
                                EventDispatcher.reportError(StringDecoder.decryptString(byteArrayOf(), 233))
                            }
                            override fun onClose() {
                                super.onClose()
                                timerDisposable?.dispose()
                                scheduleNextAd()
                            }
                            override fun onError(errorMsg: String) {
                                super.onError(errorMsg)
                                timerDisposable?.dispose()
                                scheduleNextAd()
                            }
                        })
                    }
                    else{
                        // Idle time did not exceed the threshold, so it waits another full 15
                        // seconds before checking again.
                        timerDisposable?.dispose()
                        scheduleNextAd()
                    }
                } else {
                    handler.info(StringDecoder2.decryptString(byteArrayOf(), 77))
                }
            }
        })

    }

    fun onTouch(e: MotionEvent) {
        // Before init the detector is null and touches are ignored.
        gestureDetector?.onTouchEvent(e)
    }

    companion object {
        /**
         * SYNCHRONIZED mode ensures that concurrent first calls create only one controller.
         */
        private val controllerLazy: Lazy<AutoPlayAdController> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AutoPlayAdController() }

        fun getController(): AutoPlayAdController {
            return controllerLazy.value
        }

        private val handler: Logger.TagLogger
            get() {
                // Each access fetches the tagged logger again instead of caching it.
                return Logger.getTaggedLogger(StringDecoder2.decryptString(byteArrayOf(), 248))
            }
    }
}
