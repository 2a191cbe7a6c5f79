package app.state2

import app.lifecycle4.ObservableField2

/**
 * One process-wide instance, so every caller shares this same counter field.
 */
object CounterStore {
    val counter
            : ObservableField2<Int> =
        ObservableField2()
}
