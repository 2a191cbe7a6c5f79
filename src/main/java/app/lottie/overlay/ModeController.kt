/*
 * Holds two process-wide settings for the reward dialogs. currentModel changes only through
 * setModel, while source can be set directly.
 */
package app.lottie.overlay

import app.clock.util.EventDispatcher
import com.mc.cpyr.lib_common.utils.Model
import com.mc.cpyr.lib_common.utils.Source

/**
 * The mode (the page) that the reward dialogs and ads currently serve, and where the current
 * reward came from; [dispatch] reports an ad event of the current mode.
 */
object ModeController {
    var currentModel: Model = Model.PRIMARY
        private set

    var source: Source = Source.DIALOG

    fun setModel(model: Model) {
        currentModel = model
    }

    /**
     * For example, mode PRIMARY reports ad_primary through EventDispatcher.reportError.
     */
    fun dispatch() = EventDispatcher.reportError("ad_" + currentModel.name.lowercase())

    /**
     * Passes the value source holds at the moment of the call; withSource does the same.
     */
    fun runWithSource(block: (Source) -> Unit) = block(source)

    fun withSource(block: (Source) -> Unit) = runWithSource(block)
}
