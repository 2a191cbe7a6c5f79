/*
 * Records the lifecycle of one ad load and display, moving each status change onto the main thread
 * and letting each kind of event through once. postStatus hands the change to runOnMain, which
 * runs it directly when already on the main looper and otherwise posts it to mainHandler.
 * dispatchStatus then uses compareAndSet on that event's AtomicBoolean, so the first post of a
 * kind reaches setStatus and later ones are dropped; CLICK is the exception and passes every time.
 * The flags are never reset, so one instance covers a single load.
 */
package ad.loader.base

import android.os.Handler
import android.os.Looper
import app.media.model.SingleConsumer
import app.util.crypto2.StringDecoder2
import com.vellafen.apiimpl.ad.entity.AdStatus
import java.util.concurrent.atomic.AtomicBoolean

abstract class AdLoaderBase : TimeoutCallback() {

    /**
     * Bound to the main looper so runOnMain can move work off background threads.
     */
    val mainHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * Wall-clock milliseconds at construction, the base that getElapsedTime subtracts from.
     */
    val createdAt = System.currentTimeMillis()

    var status = AdStatus.NORMAL

    /**
     * Each flag below gates one event kind in dispatchStatus; once set, later posts of that kind
     * change nothing.
     */
    val loadStartCalled = AtomicBoolean(false)//开始加载
    val loadingCalled = AtomicBoolean(false)//加载中
    /**
     * Shared by LOAD_SUCCESS and LOAD_FAILED, so whichever is dispatched first is the only load
     * result applied.
     */
    val loadResultCalled = AtomicBoolean(false)// 加载成功/失败
    val loadEndCalled = AtomicBoolean(false)//加载结束

    var showCalled = AtomicBoolean(false)// 广告展示
    var rewardCalled = AtomicBoolean(false)// 广告奖励
    /**
     * Set on every CLICK but never checked, so repeated clicks all reach setStatus.
     */
    var clickCalled = AtomicBoolean(false)// 广告点击
    var closeCalled = AtomicBoolean(false)// 广告关闭
    var errorCalled = AtomicBoolean(false) // 广告错误

    fun isLoadResultCalled(): Boolean = loadResultCalled.get()

    fun isShowCalled(): Boolean = showCalled.get()

    fun isCloseCalled(): Boolean = closeCalled.get()

    fun isErrorCalled(): Boolean = errorCalled.get()

    /**
     * 计算自创建以来经过了多少毫秒
     */
    fun getElapsedTime(): Long {
        return System.currentTimeMillis() - createdAt
    }

    fun runOnMain(consumer: SingleConsumer<Boolean>) {
        // Either way the consumer gets true; on the main thread it runs synchronously before
        // runOnMain returns.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            consumer.accept(true)
            return
        }
        mainHandler.post { acceptTrue(consumer) }
    }

    /**
     * Reached only through dispatchStatus on the main thread; an override that skips super leaves
     * status unchanged.
     */
    open fun setStatus(status: AdStatus, errorMsg: String) {
        this.status = status
    }

    fun postStatus(status: AdStatus, errorMsg: String = "") {
        runOnMain { dispatchStatus(status, this, errorMsg, it) }
    }



    companion object {
        init {
            // decoded once when the class is loaded; the result is not kept
            StringDecoder2.decode(byteArrayOf(), 7)
        }

        private fun acceptTrue(consumer: SingleConsumer<Boolean>) {
            consumer.accept(true)
        }


        private fun dispatchStatus(
            status: AdStatus, loader: AdLoaderBase,
            errorMsg: String, isOnMainThread: Boolean?
        ) {
            // Values with no case here, such as NORMAL, fall to the empty else and are ignored.
            when (status) {
                AdStatus.LOAD_START -> {
                    if (loader.loadStartCalled.compareAndSet(false, true)) {
                        loader.setStatus(status, errorMsg)
                    }
                }

                AdStatus.LOADING -> {
                    if (loader.loadingCalled.compareAndSet(false, true)) {
                        loader.setStatus(status, errorMsg)
                    }
                }

                AdStatus.LOAD_SUCCESS, AdStatus.LOAD_FAILED -> {
                    if (loader.loadResultCalled.compareAndSet(false, true)) {
                        loader.setStatus(status, errorMsg)
                    }
                }

                AdStatus.LOAD_END -> {
                    if (loader.loadEndCalled.compareAndSet(false, true)) {
                        loader.setStatus(status, errorMsg)
                    }
                }

                AdStatus.SHOW_SUCCESS, AdStatus.SHOW_FAILED -> {
                    if (loader.showCalled.compareAndSet(false, true)) {
                        loader.setStatus(status, errorMsg)
                    }
                }


                AdStatus.REWARD -> {
                    if (loader.rewardCalled.compareAndSet(false, true)) {
                        loader.setStatus(status, errorMsg)
                    }
                }

                AdStatus.CLICK -> {
                    loader.clickCalled.set(true)
                    loader.setStatus(status, errorMsg)
                }

                AdStatus.CLOSE -> {
                    if (loader.closeCalled.compareAndSet(false, true)) {
                        loader.setStatus(status, errorMsg)
                    }
                }
                AdStatus.ERROR -> {
                    if (loader.errorCalled.compareAndSet(false, true)) {
                        loader.setStatus(status, errorMsg)
                    }
                }

                else -> {}
            }

        }
    }
}
