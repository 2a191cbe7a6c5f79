package app.rpg.ui.dialog

import app.clock.util.WeightedPicker

internal abstract class ListenerBase {
    fun bindListener(grade: WeightedPicker.Item<IntRange>) {
    }
}
