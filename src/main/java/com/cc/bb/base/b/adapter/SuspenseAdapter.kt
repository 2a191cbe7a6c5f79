/*
 * Builds floating reward views from a list of TimedTask records inside a ViewGroup, wires their
 * clicks, and runs a per-second countdown on entries whose tag starts with "suspense:gold". Each
 * countdown tick writes the remaining seconds into delayMap under the view's tag. The click toast
 * reads that map, and when the lifecycle owner is destroyed, nonzero entries are saved as JSON
 * together with a millisecond timestamp. The next addSuspenseViews call first reads that JSON back
 * and resumes gold countdowns, minus the seconds that passed since the save.
 */
package com.cc.bb.base.b.adapter

import android.view.Gravity
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import app.lifecycle.scope.AppContextProvider
import app.logger.Logger
import app.kv.lite.KvLite
import app.clock.util.EventDispatcher
import app.clock.core.util.RouteCore
import app.dialog.ui.FormatUtils
import app.dialog.ui.ToastUtils
import app.lottie.overlay.CountdownTimer
import app.res.ids3.DrawableIds
import app.suspense.model.SuspenseDelayEntity
import app.suspense.model.TimedTask
import app.ui.suspense.SuspenseView
import com.google.gson.Gson
import com.mc.cpyr.running.common.bank.AppConfig
import com.mc.cpyr.running.common.bank.GoldType
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * Registers itself on the owner's lifecycle at construction, and the same owner scopes the
 * countdown timer, so one adapter belongs to one owner lifetime.
 */
class SuspenseAdapter(private val lifecycleOwner: LifecycleOwner): LifecycleObserver {

    private val gson: Gson by lazy { AppContextProvider.getInstance().getGson() }

    /**
     * Pairs a created view with its task so hasTag can search by tag and activateGoldItem can look
     * up by position.
     */
    data class SuspenseItem(
        val view: SuspenseView,
        val data: TimedTask
    )

    companion object {
        private val logger get() = Logger.getTaggedLogger("walk:suspense:adapter")
    }

    /**
     * Appended in the order views are added, across every addSuspenseViews call; activateGoldItem
     * indexes into this list.
     */
    private var items = mutableListOf<SuspenseItem>()
    private val timer = CountdownTimer(lifecycleOwner)
    /**
     * Maps a view tag to its remaining seconds; entries are overwritten on each tick and never
     * removed, so a finished countdown leaves 0, which OnDestroy skips.
     */
    private val delayMap = HashMap<String, Long>()

    init {
        registerLifecycle()
    }

    private fun registerLifecycle() {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun OnDestroy() {
        // Only entries with a nonzero remaining value are kept; if none remain, nothing is written
        // at all.
        val list = arrayListOf<SuspenseDelayEntity.SuspenseDelayBean>()
        delayMap.keys.forEach {
            val delay = delayMap[it]
            logger.info("save tag [$it] delay [$delay]")
            if (delay != null && delay != 0L) {
                list += SuspenseDelayEntity.SuspenseDelayBean(it, delay)
            }
        }
        if (list.isNotEmpty()) {
            // On a serialization error the failure is logged and the fallback text from the catch
            // branch is still written under the same key.
            val dbString = try {
                gson.toJson(SuspenseDelayEntity(list, System.currentTimeMillis()))
            } catch (e: Exception) {
                logger.error("update delay time fail [${e.message}]")
                ""
            }
            logger.info("save json $dbString")
            KvLite.rxDelegate()
                .putText("adapter:suspense:db", dbString)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onSuccess = {
                    logger.info("updateCountDown: save delay time suc")
                })
        }
    }

    private var listener: OnItemClickListener ?= null

    interface OnItemClickListener {
        fun onItemClick(position: Int, view: SuspenseView)
    }

    fun hasTag(tag: String): Boolean = items.find { it.data.tag == tag } != null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    private var cachedBubbleDelay: Long = 0L
    /**
     * Zero marks "not loaded yet", so a configured value of 0 is re-read on every call; a missing
     * config falls back to 2 * 60 = 120, used as seconds by updateCountDown.
     */
    private fun getBubbleDelay(): Long {
        if (cachedBubbleDelay == 0L) {
            val goldItem = AppConfig.getGoldItem(GoldType.BUBBLE)
            cachedBubbleDelay = goldItem?.delayMillis ?: 2 * 60L
        }
        return cachedBubbleDelay
    }

    /**
     * Checks the exhaustion rule before starting; for a tick value s the remaining time is delay -
     * s - 1, so with delay 120 a tick of 0 shows and stores 119.
     */
    private fun updateCountDown(delay: Long, view: SuspenseView){
        logger.info("updateCountDown: delay [$delay]")
        if (disableIfExhausted(view)) {
            return
        }
        timer.createCountdown(TimeUnit.SECONDS, delay)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { second ->
                val tag = view.tag as String
                delayMap[tag] = delay - second - 1
                view.setCountDownTimer(delay - second - 1)
            })
    }

    fun activateGoldItem(position: Int) {
        // Out-of-range positions are ignored, and only gold-prefixed tags show the "¥" label and
        // start the bubble countdown.
        if (position >= items.size || position < 0) {
            return
        }
        val view = items[position].view
        val data = items[position].data
        if (data.tag.startsWith("suspense:gold")) {
            view.setContent("¥")
            updateCountDown(getBubbleDelay(), view)
        }
    }

    private fun trackSuspenseClick(suspenseTag: String) {
        // Maps a known tag to an analytics event with its parameter; any other tag sends nothing.
        when (suspenseTag) {
            "suspense:gold:1" -> {
                EventDispatcher.broadcast("Z_home_floatcoin_click", mapOf("gold" to "1"))
            }
            "suspense:gold:2" -> {
                EventDispatcher.broadcast("Z_home_floatcoin_click", mapOf("gold" to "2"))
            }
            "suspense:gold:3" -> {
                EventDispatcher.broadcast("Z_home_floatcoin_click", mapOf("gold" to "3"))
            }
            "suspense:module:ggl" -> {
                EventDispatcher.broadcast("Z_home_activity_click", mapOf("activity" to "ggl"))
            }
            "suspense:module:lottery" -> {
                EventDispatcher.broadcast("Z_home_activity_click", mapOf("activity" to "lottery"))
            }
            "suspense:module:phrase" -> {
                EventDispatcher.broadcast("Z_home_activity_click", mapOf("activity" to "phrase"))
            }
        }
    }

    @Suppress("DuplicatedCode")
    private fun disableIfExhausted(view: SuspenseView): Boolean {
        val goldAmount = AppConfig.getGoldAmount(GoldType.BUBBLE) ?: 0
        val threshold = 3
        if ((AppConfig.getGoldItem(GoldType.BUBBLE)?.timeoutSeconds ?: 0 ) - goldAmount < threshold) {
            view.available = false
            view.setBackground(DrawableIds.iconArrow)
            view.setContent("¥")
            return true
        }
        return false
    }

    fun addSuspenseViews(
        viewGroup: ViewGroup,
        data: ArrayList<TimedTask>
    ) {
        // When the timestamp check reports a restriction, no views are created.
        if (RouteCore.timestamp.isRestricted()) {
            return
        }

        // Views are built only after the stored delays finish loading; a read or parse failure
        // passes null, so nothing is resumed.
        queryDelayItems {
            data.indices.forEach { i ->
                val suspenseData = data[i]
                val savedData = it?.delays?.find { r -> r.tag == suspenseData.tag }
                val suspenseContext = viewGroup.context
                val suspenseView = SuspenseView(suspenseContext)
                suspenseView.setContent(suspenseData.label)

                // Set margin
                val layoutParam = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
                )
                suspenseView.setBackground(suspenseData.taskId)
                if (suspenseData.repeatCount != null) {
                    suspenseView.setForeground(suspenseData.repeatCount)
                    suspenseView.startRewardIconSpin()
                }
                layoutParam.marginStart = suspenseData.priority
                layoutParam.topMargin = suspenseData.sequence
                suspenseView.layoutParams = layoutParam
                // Availability starts from the task's done flag, and the click branches and
                // disableIfExhausted depend on it.
                suspenseView.available = suspenseData.done
                // Each click tracks the tag and notifies the listener with this call's index
                // before choosing one of three outcomes: run the task, show the remaining time, or
                // show the daily-limit toast.
                suspenseView.setOnClickListener { v ->
                    trackSuspenseClick(suspenseData.tag)
                    listener?.onItemClick(i, suspenseView)
                    if (!suspenseView.countDownState && suspenseView.available) {
                        suspenseData.runnable.run()
                    } else if (suspenseView.countDownState && suspenseView.available) {
                        // Reads the remaining seconds that the countdown ticks recorded for this
                        // view's tag.
                        val delay = delayMap[v.tag as String]
                        Toast.makeText(
                            v.context,
                            "还需${delay?.let { it1 -> FormatUtils.formatDuration(it1) }}秒可领取",
                            Toast.LENGTH_SHORT
                        ).apply {
                            setGravity(Gravity.CENTER, 0, 0)
                            show()
                        }
                    } else {
                        ToastUtils.showToast("今日次数用完,明天再来!")
                    }
                }
                suspenseView.tag = suspenseData.tag
                items.add(SuspenseItem(suspenseView, suspenseData))
                viewGroup.addView(suspenseView)
                suspenseView.setAnimEnabled(true)

                // Resume a gold countdown that was saved before the last destroy
                if (savedData != null && suspenseData.tag.startsWith("suspense:gold")) {

                    // The non-null assertion holds because savedData can only be found when the
                    // loaded entity exists. The elapsed milliseconds become whole seconds, so a
                    // saved delay of 90 with 30 s elapsed resumes at 60, and 90 s or more elapsed
                    // starts nothing.
                    val interval = System.currentTimeMillis() - it!!.time
                    val timeout = interval / 1000
                    logger.info("addSuspenseViews: timeout [$timeout]")
                    if (timeout < savedData.delay) {
                        updateCountDown(savedData.delay - timeout, suspenseView)
                    }
                }
            }
        }
    }

    private fun queryDelayItems(
        callback: (SuspenseDelayEntity?) -> Unit
    ) {
        // Results are delivered on the main thread because the callback creates and adds views.
        KvLite.rxDelegate()
            .getString("adapter:suspense:db")
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    logger.error("query delay fail [${it.message}]")
                    callback(null)
                },
                onSuccess = { it ->
                    logger.info("queryDelay: $it")
                    val db = try {
                        // Malformed JSON yields null instead of an error, so callers treat it like
                        // having no saved delays.
                        gson.fromJson(it, SuspenseDelayEntity::class.java)
                    } catch (e: Exception) {
                        null
                    }
                    callback(db)
                })
    }
}
