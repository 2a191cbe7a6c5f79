/*
 * Describes one task entry: title texts, action text, integer icon and task type.
 */
package app.suspense.model

import com.cc.bb.base.b.entity.TaskType

data class TaskEntity(
    val taskTitle: String,
    val taskSubTitle:String,
    val taskHint:String,
    val taskAction:String,
    val taskIcon: Int,
    val taskType: TaskType,
)
