/*
 * Holds one step record with its goal, step count, time and whether the goal was met, and renders
 * them as one line of text.
 */
package app.step.model

import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2

data class StepProgress(
    var achieved: Boolean,
    val goal: Int,
    val count: Int,
    val time: Long
){
    override fun toString(): String {
        return StringDecoder2.`decryptString`(byteArrayOf(), 113) + achieved + StringDecoder.`decryptString`(byteArrayOf(), 46) + goal + StringDecoder.`decryptString`(byteArrayOf(), 210) +  count + StringDecoder.`decryptString`(byteArrayOf(), 198) +  time + StringDecoder2.`decryptString`(byteArrayOf(), 225)
    }
}
