package app.suspense.model

/**
 * This is not a data class, so equality is by reference. Only label and done can change.
 */
class TimedTask(
    val taskId: Int, // 唯一标识
    val repeatCount: Int?, // 循环次数
    var label: String?, // 可空label
    val priority: Int, // 优先级
    val sequence: Int, // 执行顺序
    val tag: String, // 任务标签
    var done: Boolean, // 是否已执行
    val runnable: Runnable // 执行逻辑
)
