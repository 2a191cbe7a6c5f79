/*
 * Describes the lifecycle events that animations post to a LiveData holder as one sealed
 * hierarchy, so observers can branch with an exhaustive when. Each subclass answers isStart,
 * isUpdate and isEnd from its own flag fields. Where an event has a defining phase, that flag is a
 * fixed true val, while the other flags are vars that start false and may be set by whoever holds
 * the event. UpdateEvent carries a text label, and StartEvent and EndEvent carry the Animator that
 * fired.
 */
package app.animation.effect

import android.animation.Animator

/**
 * Both constructor values default to null, so RepeatEvent and CancelEvent carry neither a label
 * nor an animator.
 */
sealed class AnimationEvent(
    val label: String? = null,
    val animator: Animator? = null
) {

    abstract fun isStart(): Boolean
    abstract fun isUpdate(): Boolean
    abstract fun isEnd(): Boolean

    class UpdateEvent(
        label: String
    ) : AnimationEvent(label) {

        val updateFlag = true
        var startFlag = false
        var endFlag = false

        override fun isStart(): Boolean {
            return startFlag
        }

        override fun isUpdate(): Boolean {
            return updateFlag
        }

        override fun isEnd(): Boolean {
            return endFlag
        }
    }

    class StartEvent(
        animator: Animator?
    ) : AnimationEvent(animator = animator) {

        val startFlag = true
        var updateFlag = false
        var endFlag = false
        override fun isStart(): Boolean {
            return startFlag
        }

        override fun isUpdate(): Boolean {
            return updateFlag
        }

        override fun isEnd(): Boolean {
            return endFlag
        }
    }

    class EndEvent(
        animator: Animator?
    ) : AnimationEvent(animator = animator) {

        var updateFlag = false
        var startFlag = false
        val endFlag = true
        override fun isStart(): Boolean {
            return startFlag
        }

        override fun isUpdate(): Boolean {
            return updateFlag
        }

        override fun isEnd(): Boolean {
            return endFlag
        }

    }

    /**
     * With no fixed true flag, a RepeatEvent answers false to all three queries unless a holder
     * sets one of its vars.
     */
    class RepeatEvent : AnimationEvent() {

        var updateFlag = false
        var startFlag = false
        var endFlag = false

        override fun isStart(): Boolean {
            return startFlag
        }

        override fun isUpdate(): Boolean {
            return updateFlag
        }

        override fun isEnd(): Boolean {
            return endFlag
        }

    }

    class CancelEvent : AnimationEvent() {

        var startFlag = false
        var updateFlag = false
        var endFlag = false
        override fun isStart(): Boolean {
            return startFlag
        }

        override fun isUpdate(): Boolean {
            return updateFlag
        }

        override fun isEnd(): Boolean {
            return endFlag
        }
    }
}
