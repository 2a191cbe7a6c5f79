/*
 * Immutable holder whose title, subTitle, hint, icon and type getters return the constructor
 * values under other names.
 */
package app.entity

import com.dn.cxs.common.entity.TaskType
import com.mc.cpyr.lib_common.databinding.DrawableLoader

/** One daily task on the step home: its title, badge, hint, icon, kind and background. */
class DailyTaskEntity(
    val name: String,
    val tag: String?,
    val desc: String,
    val iconRest: Int,
    val typeEntity: TaskType,
    val background: DrawableLoader.Builder?,
) {
    val title: String get() = name
    val subTitle: String? get() = tag
    val hint: String get() = desc
    val icon: Int get() = iconRest
    val type: TaskType get() = typeEntity
}
