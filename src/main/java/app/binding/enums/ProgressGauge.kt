package app.binding.enums

import app.lifecycle4.ObservableField2
import com.mc.cpyr.lib_common.game.bank.Decimal

class ProgressGauge private constructor() {
    val valueHolder: ObservableField2<Float> by lazy {
        ensureGauge()
        ObservableField2<Float>()
    }

    fun formatCurrent(): String {
        ensureGauge()
        return formatValue(getCurrentValue())
    }

    fun getCurrentValue(): Float {
        ensureGauge()
        return valueHolder.get() ?: 0f
    }

    val currentDecimals: Int
        get() {
            ensureGauge()
            return gauge.currentIndex
        }

    val maxLimit: Float
        get() {
            ensureGauge()
            return gauge.fullValue
        }

    fun isGaugeFull(): Boolean {
        ensureGauge()
        return gauge.hasRemaining()
    }

    fun decreaseValue(decrease: Float) {
        val current = valueHolder.get() ?: return
        var newValue = current - decrease
        if (newValue < 0) newValue = 0f
        valueHolder.set(newValue)
        gauge.applyProgress(newValue)
    }

    fun formatValue(value: Float): String {
        ensureGauge()
        return gauge.formatValue(value)
    }

    fun prepareNextValue(isHit: Boolean = false): Float {
        ensureGauge()
        return gauge.computeNextValue(isHit)
    }

    fun increaseValue3(increase: Float) {
        val current = valueHolder.get() ?: return
        var newValue = current + increase
        if (newValue > gauge.limit) newValue = gauge.limit
        valueHolder.set(newValue)
        gauge.applyProgress(newValue)
    }

    private fun ensureGauge() {
        if (!::gauge.isInitialized) {
            bindGauge(
                ProgressMeter.Builder()
                    .withInitialValue(8.88f)
                    .withDecimal(Decimal.THREE_DECIMAL)
                    .withFullValue(100f)
                    .withLimit(90f)
                    .withTier(DrawTable())
                    .build()
            )
        }
    }

    lateinit var gauge: ProgressMeter

    // Stores the meter and mirrors its restored value into valueHolder
    fun bindGauge(value: ProgressMeter) {
        gauge = value
        value.loadState { valueHolder.set(it) }
    }

    companion object {
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ProgressGauge()
        }
    }
}
