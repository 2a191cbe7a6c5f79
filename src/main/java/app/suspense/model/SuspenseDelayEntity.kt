/*
 * Holds a list of tagged delay values together with one time value.
 */
package app.suspense.model

data class SuspenseDelayEntity(
    val delays: List<SuspenseDelayBean>,
    val time:Long)
{
    data class SuspenseDelayBean (
        val tag:String?,
        val delay:Long
    )
}
