/*
 * Plain holder in which type and openTime can change in place as a packet moves between states,
 * while id stays fixed.
 */
package app.entity

/**
 * One of today's online red packets: its server id, its state (one of the status constants) and,
 * while it counts down, the time the countdown started in epoch seconds.
 */
class OnlineRedPacketEntity(
    val id: String,
    var type: String,
    var openTime: Long = 0L,
) {
    /**
     * These are plain string constants, so type can hold any other text as well; nothing here
     * checks it.
     */
    companion object {
        /** Already received. */
        const val statusAlready = "already"

        /** Can be received now. */
        const val statusReady = "ready"

        /** Waits for an earlier packet. */
        const val statusUnable = "unable"

        /** Counting down to becoming ready. */
        const val statusCount = "count"
    }
}
