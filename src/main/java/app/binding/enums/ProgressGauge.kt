/*
 * Holds one process-wide progress value in a LiveData and keeps it in step with a ProgressMeter.
 * On first use, a meter is built with fixed settings and bound, and its restored state is copied
 * into valueHolder. The increase and decrease calls clamp the new value, publish it, then pass it
 * to the meter. Reads and formatting go through the meter.
 */
package app.binding.enums

import androidx.lifecycle.MutableLiveData
import com.mc.cpyr.lib_common.game.bank.Decimal

class ProgressGauge private constructor() {
    /**
     * The initializer runs ensureGauge first, so a meter exists before the LiveData is handed out.
     */
    val valueHolder: MutableLiveData<Float> by lazy {
        ensureGauge()
        MutableLiveData<Float>()
    }

    fun formatCurrent(): String {
        ensureGauge()
        return formatValue(getCurrentValue())
    }

    fun getCurrentValue(): Float {
        ensureGauge()
        // Before any value is published, this reads as 0f.
        return valueHolder.value ?: 0f
    }

    val currentValue: Float
        @JvmName("currentValue") get() = getCurrentValue()

    val currentDecimals: Int
        get() {
            ensureGauge()
            return gauge.getCurrentIndex()
        }

    val maxLimit: Float
        get() {
            ensureGauge()
            return gauge.getFullValue()
        }

    fun isGaugeFull(): Boolean {
        ensureGauge()
        return !gauge.hasRemaining()
    }

    fun decreaseValue(decrease: Float) {
        // Does nothing until a value has been published, and the value never drops below 0, so 3
        // minus 5 stores 0f.
        val current = valueHolder.value ?: return
        var newValue = current - decrease
        if (newValue < 0) newValue = 0f
        valueHolder.value = newValue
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

    fun increaseValue(increase: Float) {
        val current = valueHolder.value ?: return
        var newValue = current + increase
        // The value is capped at the meter's limit rather than its full value.
        if (newValue > gauge.getLimit()) newValue = gauge.getLimit()
        valueHolder.value = newValue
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
        // The meter is assigned before loadState, so ensureGauge inside the callback does not
        // build a second one.
        gauge = value
        value.loadState { valueHolder.value = it }
    }

    companion object {
        @get:JvmName("instance")
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ProgressGauge()
        }

        fun getInstance(): ProgressGauge = instance
    }
}
