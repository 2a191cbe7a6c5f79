/*
 * Decides whether something may be shown by combining checks backed by the KvLite key-value store:
 * a per-call time or count strategy, a daily cap and a delay after install. RecorderConfig turns a
 * rule text and remote config into limits. CountRepository persists a check count, a display count
 * and a last display time under keys its subclass supplies. checkDisplayThisTime picks one of the
 * two strategies from the config's storageKey, and both strategies take a dry flag that, when
 * true, reads the counters without writing them. incDailyShowCount writes to the repository's
 * recordKey, and isDailyShowCountAllow reads the same key.
 */
package app.scenes.limit

import app.config.install.InstallTime
import app.config.RemoteConfig
import app.clock.util.DeviceInfo
import app.kv.lite.KvLite
import app.logger.Logger.TagLogger
import app.kv.lite.KvEntity
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import app.scenes.text.LogMessages
import app.strings.StringDecoder
import app.strings.TextDecoder
import java.util.Calendar
import kotlin.Pair
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await

class CountLimitRecorder(
    private val config: RecorderConfig,
    val repository: CountRepository,
    private val logger: TagLogger
) {

    /**
     * Source of every limit the recorder applies; BaseRecorderConfig derives limitPair,
     * intervalSeconds and storageKey, leaving ruleText and dailyLimit to subclasses.
     */
    interface RecorderConfig {
        abstract val ruleText: String
        abstract val storageKey: String
        abstract val limitPair: Pair<Int, Int>
        abstract val dailyLimit: Int
        abstract val intervalSeconds: Long
    }

    abstract class BaseRecorderConfig : RecorderConfig {
        val store = Store()
        /**
         * Reads the first two pieces of the split rule text as (maxCount, delayEvery) for the
         * count strategy; a null or empty text, or fewer than two pieces, gives (0, 0), and a
         * piece that is not an integer becomes 0.
         */
        override val limitPair: Pair<Int, Int>
            get() {
                val text = ruleText
                val args = if (text.isNullOrEmpty()) {
                    null
                } else {
                    text.split(*charArrayOf())
                }
                return if (args == null || args.size < 2) {
                    Pair(0, 0)
                } else Pair(args[0].toIntOrNull() ?: 0, args[1].toIntOrNull() ?: 0)
            }

        override val intervalSeconds: Long
            get() {
                // Seconds to wait after install, taken from remote config and falling back to 60
                // when the config or its delay is absent; isEnabledAfterInstall treats zero or
                // less as no delay.
                return RemoteConfig.getCurrentConfig()?.bCfg?.delay ?: 60L
            }

        /**
         * One-entry cache for storageKey: key holds the rule text last matched, value the strategy
         * result, and time the parsed interval when the text was a positive number.
         */
        class Store {
            var key: String = ""
            var value: String = TextDecoder.decode(byteArrayOf(), 138)
            var time = 0L
        }

        // Derives the strategy type from the rule text and caches it per rule text
        override val storageKey: String
            get() {
                val action = ruleText
                // A cache hit skips all parsing; while key is still its initial value, a rule text
                // equal to it returns the initial value.
                if (store.key == action) {
                    return store.value
                }
                var result = TextDecoder.decode(byteArrayOf(), 121)
                // A rule text containing '#' selects one result; a positive whole number selects
                // another and also records that number in store.time.
                if (action.indexOf('#') != -1) {
                    result = StringDecoder.decode(byteArrayOf(), 51)
                    store.key = action
                    store.value = result
                    return result
                } else {
                    val interval = action.toLongOrNull()
                    if (interval != null && interval > 0L) {
                        result = TextDecoder.decode(byteArrayOf(), 204)
                        store.key = action
                        store.value = result
                        store.time = interval
                        return result
                    }
                }
                // Any other text returns the default result without caching it, so the same text
                // is parsed again on the next call.
                return result
            }
    }

    interface CountRepository {
        abstract val recordKey: String
        suspend fun setDisplayCount(count: Int): Int
        suspend fun getDisplayCount(): Int
        suspend fun setPreviousDisplayTime(lastClick: Long): Long
        suspend fun getPreviousDisplayTime(): Long
        suspend fun setCheckCount(count: Int): Int
        suspend fun getCheckCount(): Int
    }

    /**
     * Repository whose counters live in KvLite under keys a subclass names; an empty key turns the
     * matching getter and setter into no-ops that return 0.
     */
    abstract class SimpleCountRepository : CountRepository {
        abstract val dailyCountKey: String
        abstract val dateKey: String
        abstract val previousTimeKey: String
        abstract val countKey: String
        override val recordKey: String
            get() {
                // Daily records are kept under dateKey, which incDailyShowCount and
                // isDailyShowCountAllow both use through recordKey.
                return dateKey
            }

        override suspend fun getDisplayCount(): Int {
            if (dailyCountKey.isNullOrEmpty()) {
                return 0
            }
            return KvLite.getInt(dailyCountKey, 0)
        }

        override suspend fun setDisplayCount(count: Int): Int {
            if (dailyCountKey.isNullOrEmpty()) {
                return 0
            }
            KvLite.rxDelegate()
                .putInt(dailyCountKey, count)
                .await()
            return count
        }

        override suspend fun getCheckCount(): Int {
            if (countKey.isNullOrEmpty()) {
                return 0
            }
            return KvLite.getInt(countKey, 0)
        }

        override suspend fun setCheckCount(count: Int): Int {
            if (countKey.isNullOrEmpty()) {
                return 0
            }
            KvLite.putInt(countKey, count)
            return count
        }

        override suspend fun setPreviousDisplayTime(lastClick: Long): Long {
            if (previousTimeKey.isNullOrEmpty()) {
                return 0L
            }
            var lastClick = lastClick
            // Zero or a negative value means "now", so checkDisplayThisTimeTimeStrategy passes 0
            // to stamp the current time; the value actually stored is returned.
            if (lastClick <= 0) {
                lastClick = System.currentTimeMillis()
            }
            KvLite.rxDelegate()
                .putLong(previousTimeKey, lastClick)
                .await()
            return lastClick
        }

        override suspend fun getPreviousDisplayTime(): Long {
            if (previousTimeKey.isNullOrEmpty()) {
                return 0L
            }
            return KvLite.rxDelegate()
                .getLong(previousTimeKey, 0L)
                .await()
        }

    }

    //检测时间间隔
    suspend fun checkDisplayThisTimeTimeStrategy(dry: Boolean): Boolean {

        // The rule text is read as seconds and turned into milliseconds, e.g. "30" gives 30000; a
        // non-numeric text gives 0, so every call passes.
        val timerInterval = (config.ruleText.toLongOrNull() ?: 0L) * 1000L
        // The check count is read before it is incremented, so the count logged below is the value
        // from before this call.
        val count = this.repository.getCheckCount()
        if (!dry) {
            this.repository.setCheckCount(count + 1)
        }
        val lastClick = this.repository.getPreviousDisplayTime()
        // With no stored time the previous time is 0, so the difference is the whole epoch time
        // and the interval is always met on the first call.
        val currentClick = Math.abs(System.currentTimeMillis() - lastClick);
        if (currentClick < timerInterval) {
            logger.warn(
                LogMessages.intervalNotReached() +
                        StringDecoder.decode(byteArrayOf(), 222)
                        + currentClick
                        + StringDecoder.decode(byteArrayOf(), 44)
                        + timerInterval + "]"
            )
            return false
        } else {
            val dayCount = this.repository.getDisplayCount()
            if (!dry) {
                this.repository.setDisplayCount(dayCount + 1)
            }
            if (!dry) {
                // Stamps the current time only on a pass, so the interval is measured from the
                // last successful display and not from the last check.
                this.repository.setPreviousDisplayTime(0)
            }
            logger.info(
                LogMessages.timeStrategyPassed()
                        + TextDecoder.decode(byteArrayOf(), 122)
                        + currentClick
                        + TextDecoder.decode(byteArrayOf(), 169)
                        + timerInterval
                        + StringDecoder.decode(byteArrayOf(), 104)
                        + count
                        + TextDecoder.decode(byteArrayOf(), 237)
                        + dayCount + "]"
            )
        }
        return true
    }

    /**
     * Chooses the time strategy when storageKey equals one decoded constant; any other value,
     * including the default, falls back to the count strategy.
     */
    suspend fun checkDisplayThisTime(dry: Boolean): Boolean {
        if (config.storageKey == TextDecoder.decode(byteArrayOf(), 177)) {
            return checkDisplayThisTimeTimeStrategy(dry)
        }
        return checkDisplayThisTimeCountStrategy(dry)
    }

    /**
     * Increments the integer stored under recordKey by one; a dry call reads and writes nothing.
     */
    suspend fun incDailyShowCount(dry: Boolean) {
        val key = repository.recordKey
        var count = 0
        if (!dry) {
            count =
                KvLite.rxDelegate().getInt(key, 0).await()
            KvLite.rxDelegate().putInt(key, ++count).await()
        }
    }
    //检测次数间隔

    suspend fun checkDisplayThisTimeCountStrategy(dry: Boolean): Boolean {
        // Counts calls and shows only after maxCount of them, then lets through one in every
        // delayEvery+1 passes. Example with (3, 2): calls with count 0, 1 and 2 fail; later passes
        // with dayCount 0, 1, 2, 3 give show, skip, skip, show.
        val limit = config.limitPair
        val maxCount = limit.first
        val delayEvery = limit.second
        val count = repository.getCheckCount()
        if (!dry) {
            repository.setCheckCount(count + 1)
        }
        val dayCount = repository.getDisplayCount()
        logger.info(
            maxCount.toString() + TextDecoder.decode(
                byteArrayOf(),
                231
            ) + delayEvery
                    + StringDecoder.decode(byteArrayOf(), 232)
                    + count + TextDecoder.decode(
                byteArrayOf(),
                9
            ) + dayCount + "]"
        )
        if (count < maxCount) {
            logger.warn(
                LogMessages.countNotReached() + " " + maxCount + ":" + count
            )
            return false
        } else {
            if (!dry) {
                // The display count grows on every call past the threshold, including those
                // skipped below, which is what makes the modulo step through them.
                repository.setDisplayCount(dayCount + 1)
            }
            if (delayEvery > 0) {
                // dayCount is the value from before this increment, so the first pass (dayCount 0)
                // is always shown.
                if ((dayCount % (delayEvery + 1) != 0)) {
                    logger.warn(
                        LogMessages.skippedByInterval() + " "
                                + delayEvery + ":" + dayCount
                    )
                    return false
                }
            }
            return true
        }
    }

    suspend fun isDailyShowCountAllow(): Boolean {
        // A daily limit of zero or less turns the cap off.
        val maxDay = config.dailyLimit
        if (maxDay <= 0) {
            return true
        }
        val key = repository.recordKey
        if (key.isEmpty()) {
            return true
        }
        KvLite.rxDelegate()
            .getObject(key)
            .orDefault(DeviceInfo(""))
            .await()
            .let { info ->
                val lastTime = info.lastTime
                // An entry without a creation time counts as zero shows.
                val lastCount = if (info.startTime != 0L) info.count else 0
                // A count equal to the limit is still allowed; only a count above it goes on to
                // the date check.
                if (lastCount <= maxDay) {
                    logger.info(
                        LogMessages.dailyShowCount() + " " + lastCount
                                + TextDecoder.decode(
                            byteArrayOf(),
                            61
                        ) + maxDay
                    )
                    return true
                }
                // A last-write time below 1000 ms is treated as never written, which allows the
                // show.
                if (lastTime < 1000L) {
                    return true
                }
                val currentTime = Calendar.getInstance()
                val lastCalendar = Calendar.getInstance()
                currentTime.timeInMillis = System.currentTimeMillis()
                lastCalendar.timeInMillis = lastTime
                // Only the day-of-year fields are compared, so a write on the same calendar day of
                // any year counts as today.
                if (currentTime[Calendar.DAY_OF_YEAR] != lastCalendar[Calendar.DAY_OF_YEAR]) {
                    // A new day has started: reset the stored count in the background
                    GlobalScope.launch {
                        KvLite.rxDelegate().putInt(key, 0).await()
                        logger.info(LogMessages.dailyCountReset())
                    }
                    return true
                }
                logger.info(
                    LogMessages.dailyShowCount() + " "
                            + lastCount
                            + TextDecoder.decode(
                        byteArrayOf(),
                        54
                    )
                            + maxDay
                )
                return false
            }
    }


    suspend fun isEnabledAfterInstall(): Boolean {
        val timer = config.intervalSeconds
        if (timer <= 0L) {
            logger.debug(LogMessages.installDelayDisabled())
            return true
        }
        return InstallTime.firstInstallTime()
            .map { time: Long ->
                val currentTime = System.currentTimeMillis()
                // Elapsed whole seconds since first install, e.g. installed 45 s ago with a 60 s
                // delay gives 45 <= 60 and so false.
                val timerInterval = Math.abs(currentTime - time) / 1000
                var result = true
                if (timerInterval <= timer) {
                    result = false
                    logger.debug(
                        TextDecoder.decode(byteArrayOf(), 232)
                                + timer
                                + StringDecoder.decode(
                            byteArrayOf(),
                            120
                        )
                                + timerInterval + "]"
                    )
                }
                result
            }
            .onErrorReturnItem(true)
            .await()
    }

}

/** The stored entry under [key], if any. */
private fun KvLite.RxDelegate.getObject(key: String): Maybe<KvEntity> = getEntry(key)

/** A daily count entry read as (first write, last write, count); [default] when there is none. */
private fun Maybe<KvEntity>.orDefault(default: DeviceInfo): Single<DeviceInfo> =
    map { entry ->
        DeviceInfo(entry.key).apply {
            // startTime being 0 is what isDailyShowCountAllow reads as an entry with no count.
            startTime = entry.createdAt
            lastTime = entry.updatedAt
            count = entry.int1
        }
    }.defaultIfEmpty(default)
