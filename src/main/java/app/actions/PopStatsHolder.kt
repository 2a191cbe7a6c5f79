package app.actions

import com.mc.cpyr.running.common.gen.pop.PopType
import app.clock.util.EventDispatcher
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2

// Keeps the current pop type; only ANSWER pops report events, other non-empty types report an error.
object PopStatsHolder {
    @JvmField
    var popType: PopType = PopType.EMPTY
    /**
     * The result depends only on the last stored popType, so setPopType or a direct write must
     * come before this call for anything to be sent.
     */
    fun dispatchPopState() {
        // EMPTY is the only value that sends nothing at all, so calls made before any type is set
        // have no effect.
        if (popType == PopType.EMPTY) {
            return
        }
        if (popType == PopType.ANSWER) {
            // The event name joins a prefix, popType.value and a suffix, so the name changes with
            // the current type; a one-entry map goes with the broadcast.
            EventDispatcher.broadcast(StringDecoder.decode(byteArrayOf(), 196) + popType.value + StringDecoder2.decode(byteArrayOf(), 5),
                mapOf(StringDecoder.decode(byteArrayOf(), 67) to StringDecoder.decode(byteArrayOf(), 82)))
        } else {
            // Every non-EMPTY type other than ANSWER ends here, and no broadcast is sent; the
            // error text also embeds popType.value.
            EventDispatcher.reportError(StringDecoder.decode(byteArrayOf(), 37) + popType.value + StringDecoder2.decode(byteArrayOf(), 130))
        }
    }

    /**
     * The type is stored without any check, and setting EMPTY turns every dispatch method into a
     * no-op until another type is set.
     */
    fun setPopType(type: PopType) {
        popType = type
    }

    /**
     * The branch is the same as in dispatchPopState (return on EMPTY, broadcast on ANSWER, error
     * otherwise); only the strings passed differ.
     */
    fun dispatchPopClose() {
        if (popType == PopType.EMPTY) {
            return
        }
        if (popType == PopType.ANSWER) {
            EventDispatcher.broadcast(StringDecoder2.decode(byteArrayOf(), 106) + popType.value + StringDecoder.decode(byteArrayOf(), 176),
                mapOf(StringDecoder2.decode(byteArrayOf(), 122) to StringDecoder.decode(byteArrayOf(), 104)))
        } else {
            EventDispatcher.reportError(StringDecoder2.decode(byteArrayOf(), 58) + popType.value + StringDecoder2.decode(byteArrayOf(), 104))
        }
    }

    /**
     * The same three-way branch is used here, with this method's own prefix, suffix and map entry.
     */
    fun dispatchPopOpen() {
        if (popType == PopType.EMPTY) {
            return
        }
        if (popType == PopType.ANSWER) {
            EventDispatcher.broadcast(StringDecoder.decode(byteArrayOf(), 17) + popType.value + StringDecoder.decode(byteArrayOf(), 229),
                mapOf(StringDecoder2.decode(byteArrayOf(), 33) to StringDecoder.decode(byteArrayOf(), 64)))
        } else {
            EventDispatcher.reportError(StringDecoder.decode(byteArrayOf(), 131) + popType.value + StringDecoder.decode(byteArrayOf(), 16))
        }
    }

    /**
     * The same three-way branch, with its own strings.
     */
    fun dispatchPopDismiss() {
        if (popType == PopType.EMPTY) {
            return
        }
        if (popType == PopType.ANSWER) {
            EventDispatcher.broadcast(StringDecoder.decode(byteArrayOf(), 151) + popType.value + StringDecoder.decode(byteArrayOf(), 250),
                mapOf(StringDecoder2.decode(byteArrayOf(), 240) to StringDecoder.decode(byteArrayOf(), 68)))
        } else {
            EventDispatcher.reportError(StringDecoder2.decode(byteArrayOf(), 24) + popType.value + StringDecoder.decode(byteArrayOf(), 108))
        }
    }

    /**
     * The same three-way branch, with its own strings.
     */
    fun dispatchPopHint() {
        if (popType == PopType.EMPTY) {
            return
        }
        if (popType == PopType.ANSWER) {
            EventDispatcher.broadcast(StringDecoder2.decode(byteArrayOf(), 162) + popType.value + StringDecoder.decode(byteArrayOf(), 59),
                mapOf(StringDecoder.decode(byteArrayOf(), 65) to StringDecoder.decode(byteArrayOf(), 131)))
        } else {
            EventDispatcher.reportError(StringDecoder2.decode(byteArrayOf(), 122) + popType.value + StringDecoder2.decode(byteArrayOf(), 167))
        }
    }

    /**
     * The same three-way branch, with its own strings.
     */
    fun dispatchPopTimeout() {
        if (popType == PopType.EMPTY) {
            return
        }
        if (popType == PopType.ANSWER) {
            EventDispatcher.broadcast(StringDecoder2.decode(byteArrayOf(), 66) + popType.value + StringDecoder.decode(byteArrayOf(), 24),
                mapOf(StringDecoder2.decode(byteArrayOf(), 71) to StringDecoder.decode(byteArrayOf(), 226)))
        } else {
            EventDispatcher.reportError(StringDecoder.decode(byteArrayOf(), 164) + popType.value + StringDecoder.decode(byteArrayOf(), 30))
        }
    }

    /**
     * The same three-way branch, with its own strings.
     */
    fun dispatchPopRetry() {
        if (popType == PopType.EMPTY) {
            return
        }
        if (popType == PopType.ANSWER) {
            EventDispatcher.broadcast(StringDecoder.decode(byteArrayOf(), 68) + popType.value + StringDecoder.decode(byteArrayOf(), 95),
                mapOf(StringDecoder.decode(byteArrayOf(), 204) to StringDecoder2.decode(byteArrayOf(), 230)))
        } else {
            EventDispatcher.reportError(StringDecoder.decode(byteArrayOf(), 217) + popType.value + StringDecoder.decode(byteArrayOf(), 173))
        }
    }

    /**
     * init runs after the property initializer on first access to the object and stores EMPTY
     * again, so the holder starts empty either way.
     */
    init {
        popType = PopType.EMPTY
    }
}
