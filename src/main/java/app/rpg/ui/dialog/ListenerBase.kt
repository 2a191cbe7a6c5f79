/*
 * Abstract base exposing setAwardItem, which takes a weighted-picker item holding an IntRange.
 */
package app.rpg.ui.dialog

import app.clock.util.WeightedPicker

abstract class ListenerBase {
    fun setAwardItem(grade: WeightedPicker.Item<IntRange>) {
    }
}
