/*
 * Builds floating task views inside a container and keeps their countdowns across owner
 * destruction. addSuspenseViews first reads saved delays asynchronously, then creates one
 * SuspenseView per DelayedTask, wires its click handling and records it in items. updateCountDown
 * writes the remaining seconds into delayMap under the view's tag on each tick. When the owner is
 * destroyed, the nonzero entries are serialized with a timestamp and stored, and the next
 * addSuspenseViews subtracts the elapsed time to resume them.
 */
package com.dn.cxs.step.view.adapter

import android.view.Gravity
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import app.clock.util.AppLauncher
import app.clock.util.EventDispatcher
import app.collision.LifecycleTimer
import app.dialog.ui.FormatUtils
import app.dialog.ui.ToastUtils
import app.entity.DelayedTask
import app.suspense.model.SuspenseDelayEntity
import app.kv.lite.KvLite
import app.lifecycle.scope.AppContextProvider
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.LifecycleObserver
import app.logger.VLog
import app.ui.suspense.SuspenseView
import com.google.gson.Gson
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * Registers itself on the owner's lifecycle during construction, so the ON_DESTROY save runs
 * without any extra call from the caller.
 */
class SuspenseAdapter(val lifecycleOwner: LifecycleOwner) : LifecycleObserver {

    private val timer: LifecycleTimer = LifecycleTimer(lifecycleOwner)

    init {
        registerLifecycle()
    }

    private val gson: Gson by lazy {
        AppContextProvider.applicationHolder().getGson()
    }

    /**
     * Index in this list is the position passed to refreshGoldItem; entries are only appended.
     */
    private var items: MutableList<SuspenseItem> = mutableListOf()

    /**
     * Remaining seconds per view tag; filled only by countdown ticks and read by clicks and the
     * destroy-time save.
     */
    private val delayMap = HashMap<String, Long>()
    /**
     * Full countdown length that refreshGoldItem restarts a gold item with.
     */
    private var countDownSeconds = 60L

    private fun registerLifecycle() {
        this.lifecycleOwner.lifecycle.addObserver(this)
    }

    private var listener: OnItemClickListener? = null

    fun setListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    /**
     * Out-of-range indexes are ignored; for items whose tag contains the gold marker, the content
     * is reset and a fresh 60-second countdown starts.
     */
    fun refreshGoldItem(index: Int) {
        if (index >= items.size || index < 0) {
            return
        }
        val item = items[index]
        val view = item.view
        val data = item.data
        if (data.tag.contains("suspense:gold")) {
            view.setContent("¥")
            updateCountDown(countDownSeconds, view)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun OnDestroy() {
        val delayList = mutableListOf<SuspenseDelayEntity.SuspenseDelayBean>()
        val keys: MutableSet<String> = delayMap.keys
        for (key in keys) {
            val delay = delayMap[key]
            logger.info("save tag [$key] delay [$delay]")
            // Finished or missing countdowns are not persisted, so a view restored later starts
            // without a timer.
            if (delay == null || delay == 0L) {
                continue
            }
            delayList.add(SuspenseDelayEntity.SuspenseDelayBean(key, delay))
        }
        // With nothing pending, the stored value is left untouched rather than overwritten.
        if (delayList.isEmpty()) {
            return
        }
        // The save time goes with the delays so the next load can subtract the seconds that passed
        // while closed.
        val json: String = try {
            gson.toJson(SuspenseDelayEntity(delayList, System.currentTimeMillis()))
        } catch (e: Exception) {
            logger.error("update delay time fail [${e.message}]")
            ""
        }
        logger.info("save json $json")
        KvLite.async.putKv("adapter:suspense:db", json)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onSuccess = {
                logger.info("updateCountDown: save delay time suc")
            })
    }

    /**
     * Always invokes the callback on the main thread, with null when the read fails or the stored
     * text does not parse.
     */
    private fun queryDelays(callback: (suspenseDelayBean: SuspenseDelayEntity?) -> Unit) {
        KvLite.async.getKv("adapter:suspense:db")
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = {
                logger.error("query delay fail [${it.message}]")
                callback(null)
            }, onSuccess = {
                logger.info("queryDelay: $it")
                val bean: SuspenseDelayEntity? = try {
                    gson.fromJson(it, SuspenseDelayEntity::class.java)
                } catch (ex: Exception) {
                    null
                }
                callback(bean)
            })
    }


    private fun updateCountDown(delay: Long, suspenseView: SuspenseView) {
        logger.info("updateCountDown: delay [$delay]")
        // Each tick stores delay - tick - 1; for delay 60, tick 0 stores 59 in delayMap and on the
        // view.
        timer.intervalTicks(TimeUnit.SECONDS, delay)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                delayMap[suspenseView.tag as String] = delay - it - 1L
                suspenseView.setCountDownTimer(delay - it - 1L)
            })
    }

    /**
     * Returns at once when isPrivacyAccepted() is true; otherwise views are created only after the
     * saved delays arrive.
     */
    fun addSuspenseViews(viewGroup: ViewGroup, data: ArrayList<DelayedTask>) {
        if (AppLauncher.instance.isPrivacyAccepted()) {
            return
        }
        queryDelays {
            for (idx in data.indices) {
                val task = data[idx]
                // Matches a saved delay to this task by tag; with no saved entity, bean stays null
                // and no countdown resumes.
                val bean = it?.delays?.find { task.tag == it.tag }
                val suspenseView = SuspenseView(viewGroup.context)
                val layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                suspenseView.apply {
                    setContent(task.desc)
                    setBackground(task.iconResId)
                    task.moneyColor?.let {
                        setForeground(it)
                        startRewardIconSpin()
                    }
                    layoutParams.apply {
                        marginStart = task.iconWidth
                        topMargin = task.iconHeight
                    }
                    suspenseView.layoutParams = layoutParams
                    // available decides, with the countdown state, which of the three click
                    // branches runs.
                    available = task.needCallYz
                    setOnClickListener {
                        trackClick(task.tag)
                        listener?.onItemClick(idx, suspenseView)
                        // Runs the task only when no countdown is active; during a countdown it
                        // shows the seconds left from delayMap, and otherwise shows a daily-limit
                        // message.
                        if (!suspenseView.countDownState && available) {
                            task.run.run()
                        } else if (suspenseView.countDownState && available) {
                            val delay = delayMap[it.tag as String]
                            Toast.makeText(it.context, "还需${delay?.let { d -> FormatUtils.formatDuration(d) }}秒可领取", Toast.LENGTH_SHORT).apply {
                                setGravity(Gravity.CENTER, 0, 0)
                            }.show()
                        } else {
                            ToastUtils.showToast("今日次数用完,明天再来!")
                        }
                    }
                    // The tag is the key into delayMap for both ticks and clicks, so it must be
                    // set before updateCountDown below casts it to String.
                    tag = task.tag
                }
                // Added before the resume check so every created view is reachable through
                // refreshGoldItem and hasTag.
                items.add(SuspenseItem(suspenseView, task))
                viewGroup.addView(suspenseView)
                suspenseView.setAnimEnabled(true)
                if (bean == null) {
                    continue
                }

                if (task.tag.contains("suspense:gold")) {
                    // bean is only non-null when the entity was non-null, so it is present here;
                    // example: saved delay 45, 20 seconds elapsed, so timeout is 20 and the
                    // countdown resumes at 25, while 45 or more elapsed skips it.
                    val timeout = (System.currentTimeMillis() - it!!.time) / 1000
                    logger.info("addSuspenseViews: timeout [$timeout]")
                    if (timeout < bean.delay) {
                        updateCountDown(bean.delay - timeout, suspenseView)
                    }
                }
            }
        }
    }

    /**
     * Compares whole tags exactly, unlike the substring check used for gold items.
     */
    fun hasTag(tag: String): Boolean {
        return items.any { it.data.tag == tag }
    }

    // 上报悬浮项的点击事件
    private fun trackClick(tag: String) {
        // Tags outside these six produce no event.
        when (tag) {
            "suspense:gold:1" -> EventDispatcher.broadcast("Z_home_floatcoin_click", mapOf("gold" to "1"))
            "suspense:gold:2" -> EventDispatcher.broadcast("Z_home_floatcoin_click", mapOf("gold" to "2"))
            "suspense:gold:3" -> EventDispatcher.broadcast("Z_home_floatcoin_click", mapOf("gold" to "3"))
            "suspense:module:ggl" -> EventDispatcher.broadcast("Z_home_activity_click", mapOf("activity" to "ggl"))
            "suspense:module:lottery" -> EventDispatcher.broadcast("Z_home_activity_click", mapOf("activity" to "lottery"))
            "suspense:module:phrase" -> EventDispatcher.broadcast("Z_home_activity_click", mapOf("activity" to "phrase"))
        }
    }


    /**
     * Equality and hash combine both the view and its task, so two items match only when both
     * parts are equal.
     */
    private class SuspenseItem(val view: SuspenseView, val data: DelayedTask) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SuspenseItem) return false
            if (view != other.view) return false
            if (data != other.data) return false
            return true
        }

        override fun hashCode(): Int {
            var result = view.hashCode()
            result = 31 * result + data.hashCode()
            return result
        }

        override fun toString(): String {
            return "SuspenseItem(view=$view, data=$data)"
        }
    }

    /**
     * Called on every click before the adapter's own branch logic, whatever the countdown state.
     */
    interface OnItemClickListener {
        fun onItemClick(position: Int, view: SuspenseView)
    }


    companion object {
        /**
         * A getter, so a scoped logger is fetched on each access instead of being cached.
         */
        private val logger
            get() = VLog.scoped("walk:suspense:adapter")
    }
}
