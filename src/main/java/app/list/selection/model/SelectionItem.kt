package app.list.selection.model

import app.reward.model.TaskInfo

/**
 * 选择项数据类
 * @property item 底层数据（TaskInfo）
 * @property selected 是否选中
 */
data class SelectionItem(
    val item: TaskInfo,
    var selected: Boolean
)
