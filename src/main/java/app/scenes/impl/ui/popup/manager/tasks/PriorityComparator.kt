/*
 * Orders scenes by priority from highest to lowest, so 5 sorts before 3.
 */
package app.scenes.impl.ui.popup.manager.tasks

/**
 * 优先级比较器
 */
class PriorityComparator : Comparator<PopupScene> {
    override fun compare(lhs: PopupScene, rhs: PopupScene): Int {
        return compareValues(rhs.priority, lhs.priority)
    }
}
