package app.entity

/**
 * One floating reward item of the step home page: its icon, text and optional spinning foreground,
 * its offsets in the container, its tag, whether it can be tapped, and what a tap runs.
 */
class DelayedTask(
    val iconResId: Int,
    val desc: String,
    val moneyColor: Int?,
    val iconWidth: Int,
    val iconHeight: Int,
    val tag: String,
    val needCallYz: Boolean,
    val run: Runnable
)
