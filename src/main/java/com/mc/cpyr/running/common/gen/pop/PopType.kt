package com.mc.cpyr.running.common.gen.pop

import com.mc.cpyr.running.common.bank.GoldType

/**
 * The kind of coin pop on show: [value] names it in the pop events, [goldType] is the pop
 * dialog's gold-type argument that selects it.
 */
enum class PopType(val value: String, val goldType: String) {
    EMPTY("", ""),
    ANSWER("answer", GoldType.ANSWER.value),
}
