/*
 * Holds tag keys, id arrays and three view listeners, all set by init(). init() runs once when the
 * object is first used and can be called again to restore these values.
 */
package app.ui.click2

import android.view.View
import app.ui.common.R

object ViewActionConfig {
    var stateTagKey: Int = -1
        private set

    var intTagKey: Int = -1
        private set

    var keysArray: IntArray = intArrayOf()
        private set

    var idsArray: IntArray = intArrayOf()
        private set

    /**
     * These listeners are public and lateinit, so callers may replace them; calling init() puts
     * the defaults back.
     */
    lateinit var recycleListener: (View, Any?) -> Unit

    lateinit var detachListener: (View, Any?) -> Unit

    lateinit var attachListener: (View, Any?) -> Unit

    init {
        init()
    }

    fun init() {
        this.stateTagKey = R.layout.state_primary
        this.intTagKey = R.layout.state_secondary
        this.idsArray = intArrayOf(R.id.text_primary, R.id.text_primary)
        this.keysArray = intArrayOf(R.id.view_action, R.id.text_secondary)
        recycleListener = TagSetter
        detachListener = NoOpAction
        attachListener = TextSetter

    }
}
