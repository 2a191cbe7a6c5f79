/*
 * Keeps a progress value that cannot pass a limit, draws random increments for it from probability
 * tables, and saves and restores its state in a key-value store. The Builder sets the tiers,
 * limit, decimal precision, full value and initial value on one instance, and build() starts
 * loadState, which restores the state asynchronously from a stored AwardInfo. computeNextValue
 * picks a tier for the current mode and a grade from the current progress, then draws a random
 * integer, divides it by scale and clamps it to the room left below limit. applyProgress caps a
 * new value at limit and writes it back as JSON, and store callbacks run on the Android main
 * thread.
 */
package app.binding.enums

import com.google.gson.Gson
import com.mc.cpyr.lib_common.game.bank.Decimal
import com.mc.cpyr.lib_common.utils.Model
import app.lottie.overlay.ModeController
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.logger.Logger
import app.logger.LoggerFactory
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDeobfuscator
import app.kv.lite.KvLite
import app.lifecycle.scope.KvEntityHolder
import app.startup.tasks.SettingsStore
import app.dialog.ui.FormatUtils
import app.json.GsonProvider
import androidx.lifecycle.MutableLiveData

class ProgressMeter : ProgressStore {

    private var decimal: Decimal = Decimal.THREE_DECIMAL
    /**
     * Divisor that turns integer draws into decimal amounts: 10 raised to the number of decimal
     * digits, e.g. THREE_DECIMAL gives 1000.
     */
    private var scale: Float = 1000f
    private var activeTier: ProbabilityTable? = null
    private var standardTier: ProbabilityTable? = null
    private var customTier: ProbabilityTable? = null
    /**
     * Capped at limit by applyProgress. loadState takes 0 to mean nothing has been loaded yet and
     * reads the store again.
     */
    private var progress: Float = 0f
    private var initialValue: Float = 0f

    /**
     * Collects the subscriptions for both the store write and the store read.
     */
    private var disposable: CompositeDisposable? = CompositeDisposable()
    private val progressSubject = MutableLiveData<Float>()

    private val gson: Gson = GsonProvider.getInstance().create()

    private var fullValue: Float = 100f
    /**
     * Upper bound for progress. fullValue, by contrast, is only stored and restored in this class.
     */
    private var limit: Float = 100f

    private fun createLogger(): Logger.TagLogger {
        return LoggerFactory.getLogger(StringDecoder.decode(byteArrayOf(), 3))
    }

    
    fun getFullValue(): Float {
        return fullValue
    }

     
    
    /**
     * Returns 0 when no tier is active. With countsEnabled the draw is multiplied by
     * getCurrentIndex: a draw of 250 with index 2 at scale 1000 gives 0.5 before clamping. With no
     * ranges the raw value is 1, so the result is 1/scale.
     */
    fun computeNextValue(countsEnabled: Boolean): Float {
        val tier = getActiveTier() ?: return 0f
        val idx = getCurrentIndex()

        val raw: Float = if (tier.ranges().isNotEmpty()) {
            var grade = tier.gradeFor(progress)
            // Keeps grade a valid index when gradeFor returns a value past the last range.
            if (grade > tier.ranges().size - 1) grade = tier.ranges().size - 1
            if (countsEnabled) (tier.ranges()[grade].random() * idx).toFloat()
            else tier.ranges()[grade].random().toFloat()
        } else {
            createLogger().error(ProgressMeter::class.java.simpleName + StringDeobfuscator.decode(byteArrayOf(), 181))
            1f
        }

        val
        // With raw 1500 and scale 1000 the value is 1.5. If limit is 100 and progress is 99.2,
        // only 0.8 is returned.
        calculatedValue = clampToRemaining(raw / scale)

        createLogger().info(StringDecoder.decode(byteArrayOf(), 16) + calculatedValue)
        return calculatedValue
    }

    
    /**
     * progress changes at once, even if the store write later fails. AwardInfo carries fullValue,
     * limit, the formatted progress and the decimal unit, in the order that loadState reads them
     * back.
     */
    override fun applyProgress(value: Float) {
        progress = if (value >= limit) limit else value
        var v: String = formatValue(progress)

        val awardInfo = AwardInfo(fullValue.toString(), limit.toString(), v, decimal.unit)
        var string = gson.toJson(awardInfo)
        disposable?.add(
            KvLite.rxDelegate
                .put(StringDeobfuscator.decode(byteArrayOf(), 78), string)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    SettingsStore.instance.saveFlag(true)
                    createLogger().info(StringDeobfuscator.decode(byteArrayOf(), 242) + string)
                }, {
                    createLogger().error(StringDecoder.decode(byteArrayOf(), 197) + it.message)
                })
        )
    }

     
    
    /**
     * A nonzero in-memory progress is passed to action at once. Otherwise action runs later from
     * the store callback. A missing record, an empty result or a read error all reset progress to
     * initialValue.
     */
    override fun loadState(action: (Float) -> Unit) {
        if (progress != 0f) {
            action(progress)
            return
        }
        disposable?.add(
            KvEntityHolder.getObject(StringDecoder.decode(byteArrayOf(), 75), AwardInfo::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                {
                    if (it != null) {
                        // A null or unparsable code falls back to initialValue. Each field below
                        // is parsed and falls back on its own.
                        progress = try {
                            it.code?.toFloat()?:initialValue
                        } catch (e: Exception) {
                            createLogger().info(StringDecoder.decode(byteArrayOf(), 65) + e.message)
                            initialValue
                        }
                        // Only scale is updated here. formatValue keeps using decimal as the
                        // Builder set it.
                        setScale(
                            Decimal.values().find { st -> st.unit == it.count } ?: Decimal.THREE_DECIMAL)

                        fullValue = try {
                            it.name?.toFloat()?:getFullValue()
                        } catch (e: Exception) {
                            createLogger().info(StringDeobfuscator.decode(byteArrayOf(), 183) + e.message)
                            getFullValue()
                        }
                        limit = try {
                            it.label?.toFloat()?:getLimit()

                        } catch (e: Exception) {
                            createLogger().info(StringDeobfuscator.decode(byteArrayOf(), 126) + e.message)
                            getLimit()
                        }

                        // postValue lets observers of progressSubject get the restored value
                        // whatever thread this callback runs on.
                        progressSubject.postValue(progress)
                        createLogger().info(StringDeobfuscator.decode(byteArrayOf(), 61) + progress)


                        action(progress)
                    } else {
                        progress = initialValue
                        action(initialValue)
                    }
                },
                { error ->
                    createLogger().error(StringDeobfuscator.decode(byteArrayOf(), 136) + error.message)
                    progress = initialValue
                    action(initialValue)
                },
                {
                    progress = initialValue
                    action(initialValue)
                }
            )
        )
    }


    
    /**
     * With limit 100, progress 99.5 and a = 1, remain is 0.5, and because 0.5 - 1 is not positive
     * the method returns 0.5. If a equals remain, remain comes back, which is the same number. At
     * or above limit the result is 0.
     */
    fun clampToRemaining(a: Float): Float {
        val remain = limit - progress
        return when {
            remain - a > 0f -> a
            remain > 0f -> remain
            else -> 0f
        }
    }

     
    
    fun hasRemaining(): Boolean = (limit - progress) > 0f

    fun formatValue(value: Float): String = FormatUtils.formatFloat(value, decimal.unit)

     
    
    /**
     * Changes activeTier as a side effect. The field stays null until a listed mode is seen, and
     * until then computeNextValue returns 0.
     */
    fun getActiveTier(): ProbabilityTable? {
        // Modes not listed keep the previously selected tier.
        when (ModeController.currentModel) {
            Model.CORNUCOPIA,
            Model.LOTTERY,
            Model.PHRASE,
            Model.MINE,
            Model.SCRATCH -> activeTier = standardTier

            Model.CUSTOM -> activeTier = customTier
            else -> {}
        }
        return activeTier
    }

     
    
    fun setLimit(limit: Float) {
        this.limit = limit
    }

    fun getLimit(): Float {
        return limit
    }

     
    
    /**
     * Uses the same mapping as Builder.withDecimal but leaves decimal unchanged.
     */
    fun setScale(value: Decimal) {
        scale = when (value) {
            Decimal.NONE_DECIMAL -> 1f
            Decimal.ONE_DECIMAL -> 10f
            Decimal.TWO_DECIMAL -> 100f
            Decimal.THREE_DECIMAL -> 1000f
        }
    }

    /**
     * Falls back to 1 when no tier is active, so the multiplier in computeNextValue has no effect.
     */
    fun getCurrentIndex(): Int {
        return getActiveTier()?.drawCount(progress) ?: 1
    }

    /**
     * Every call changes the same ProgressMeter instance, so calling build more than once returns
     * that same object.
     */
    class Builder {
        private val meter: ProgressMeter = ProgressMeter()

         
        
        fun withTier(standard: ProbabilityTable): Builder {
            meter.standardTier = standard
            return this
        }

         
        
        fun withCustomTier(custom: ProbabilityTable): Builder {
            meter.customTier = custom
            return this
        }

         
        
        fun withLimit(limit: Float): Builder {
            meter.setLimit(limit)
            return this
        }

        
        /**
         * Sets decimal and scale together, so formatting and drawing use the same precision.
         */
        fun withDecimal(value: Decimal): Builder {
            meter.decimal = value
            meter.scale = when (value) {
                Decimal.NONE_DECIMAL -> 1f
                Decimal.ONE_DECIMAL -> 10f
                Decimal.TWO_DECIMAL -> 100f
                Decimal.THREE_DECIMAL -> 1000f
            }
            return this
        }

        fun withFullValue(value: Float): Builder {
            meter.fullValue = value
            return this
        }

         
        
        fun withInitialValue(value: Float): Builder {
            meter.initialValue = value
            return this
        }

         
        
        /**
         * progress is still 0 here, so loadState always reads the store. The restore finishes
         * later, and reading progress right after build may still give 0.
         */
        fun build(): ProgressMeter {
            meter.loadState {

            }
            return meter
        }
    }

    companion object {
        // Runs the string decoder once when the class is loaded.
        init {
            StringDecoder.decode(byteArrayOf(), 219)
        }
    }
}
