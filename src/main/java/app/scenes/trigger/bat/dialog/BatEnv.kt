/*
 * Gates two display triggers, each with its own lazily built CountLimitRecorder that has a
 * remote-configurable interval, a daily limit of 50 and its own set of storage keys. The nested
 * strategy classes are the public entry points. They pass daily-count, post-install and
 * per-display checks to the recorder, and they read last-show times from the key-value store.
 * checkIntervalPassed merges both last-show times into one shared cool-down and signals failure by
 * throwing instead of returning a flag.
 */
package app.scenes.trigger.bat.dialog

import app.config.RemoteConfig
import app.core.text.TextTable
import app.kv.lite.KvLite
import app.logger.Logger
import app.scenes.limit.CountLimitRecorder
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2
import com.tz.gg.pipe.AdsException
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.rx3.awaitSingleOrNull
import kotlin.math.abs

object BatEnv {
    /**
     * Every key is decoded once, when the object first initializes; the key classes below read
     * these vals again on each access.
     */
    private val textDecoder = TextTable.instance
    val batTag = textDecoder.decodeText101()
    val pcTag = textDecoder.decodeText157()
    val batPrefKey = textDecoder.decodeText261()
    val batCountKey = textDecoder.decodeText230()
    val pcPrefKey = textDecoder.decodeText071()
    val pcCountKey = textDecoder.decodeText041()
    val batLastShowKey = textDecoder.decodeText084()
    val pcLastShowKey = textDecoder.decodeText102()
    val triggerName = textDecoder.decodeText008()

    /**
     * Built on first use and held by the object, so every BatStrategy instance shares this one
     * recorder.
     */
    private val batStrategy by lazy {
        CountLimitRecorder(BatConfig(), BatKeys(), Logger.getTaggedLogger(StringDecoder2.decrypt(byteArrayOf(), 194)))
    }

    private val pcStrategy by lazy {
        CountLimitRecorder(PcConfig(), PcKeys(), Logger.getTaggedLogger(StringDecoder2.decrypt(byteArrayOf(), 7)))
    }

    val batStrategy2 = BatStrategy()
    val pcStrategy2 = PcStrategy()

    // Throws when either trigger was shown within the configured interval (given in seconds).
    suspend fun checkIntervalPassed() {
        // The value is treated as seconds despite its name: the default of 120 becomes 120000 ms.
        val intervalSecond = RemoteConfig.currentConfig?.bCfg?.refreshMillis ?: 120L
        val intervalMillis = intervalSecond * 1000L

        val lastShowTime1 = batStrategy2.getLastShowTime()
        // abs means a last-show time in the future, such as after the clock moves back, also
        // blocks. A missing record yields 0, so the gap is huge and the check passes. The bat
        // trigger is checked first, so its message wins when both are recent.
        if (abs(System.currentTimeMillis() - lastShowTime1) < intervalMillis) {
            throw AdsException(1025, StringDecoder.decryptString(byteArrayOf(), 172) + textDecoder.decodeText098() + " $intervalMillis")
        }
        val lastShowTime2 = pcStrategy2.getPcLastShowTime()
        if (abs(System.currentTimeMillis() - lastShowTime2) < intervalMillis) {
            throw AdsException(1025, StringDecoder.decryptString(byteArrayOf(), 42) + textDecoder.decodeText280() + " $intervalMillis")
        }
    }

    class BatStrategy {
        suspend fun isBatAllowed() = batStrategy.isDailyShowCountAllow()
        suspend fun setPendingCount(count: Int) = count.also { KvLite.instance.rxDelegate.putInt(pcPrefKey, count).await() }
        suspend fun isBatEnabled() = batStrategy.isEnabledAfterInstall()
        /**
         * The last-show time is the updatedAt of the recorder's record entry, so it changes
         * whenever that entry is rewritten; it is 0 when no entry exists.
         */
        suspend fun getLastShowTime() = (KvLite.instance.rxDelegate.getEntry(batStrategy.repository.recordKey).awaitSingleOrNull()?.updatedAt ?: 0L)
        suspend fun setBatEnabled(count: Boolean) = batStrategy.incDailyShowCount(count)
        suspend fun isBatPending() = batStrategy.checkDisplayThisTime(false)
    }

    class PcStrategy {
        suspend fun isPcAllowed() = pcStrategy.isDailyShowCountAllow()
        suspend fun resetPcPending() = pcStrategy.checkDisplayThisTime(false)
        suspend fun isPcEnabled() = pcStrategy.isEnabledAfterInstall()
        suspend fun getPcLastShowTime() = (KvLite.instance.rxDelegate.getEntry(pcStrategy.repository.recordKey).awaitSingleOrNull()?.updatedAt ?: 0L)
        suspend fun setPcEnabled(count: Boolean) = pcStrategy.incDailyShowCount(count)
    }

    class BatConfig : CountLimitRecorder.BaseRecorderConfig() {
        /**
         * This is a getter rather than a stored value, so each read uses the current remote config
         * and falls back to 60 seconds.
         */
        override val intervalSeconds: Long get() = ((RemoteConfig.currentConfig?.bCfg?.maxAge ?: 60)).toLong()
        override val dailyLimit = 50
        override val ruleText = StringBuilder().toString()
    }

    class PcConfig : CountLimitRecorder.BaseRecorderConfig() {
        /**
         * Like BatConfig, it is re-read on every access but takes cacheTtl, also defaulting to 60
         * seconds.
         */
        override val intervalSeconds: Long get() = ((RemoteConfig.currentConfig?.bCfg?.cacheTtl ?: 60)).toLong()
        override val dailyLimit = 50
        override val ruleText = StringBuilder().toString()
    }

    /**
     * Supplies the storage keys the recorder uses for the bat trigger; each one is a getter over
     * the decoded BatEnv values.
     */
    class BatKeys : CountLimitRecorder.SimpleCountRepository() {
        override val dateKey get() = batPrefKey
        override val dailyCountKey get() = batCountKey
        override val previousTimeKey get() = pcTag
        override val countKey get() = batTag
    }

    class PcKeys : CountLimitRecorder.SimpleCountRepository() {
        override val dateKey get() = pcLastShowKey
        override val dailyCountKey get() = triggerName
        override val previousTimeKey get() = batLastShowKey
        override val countKey get() = pcCountKey
    }
}
