/*
 * Stateless Runnable that advances the shared FlowController queue by one tick.
 */
package app.flow.lucky

object FlowTickRunnable : Runnable {
    override fun run() {
        FlowController.instance.processQueue()
    }
}
