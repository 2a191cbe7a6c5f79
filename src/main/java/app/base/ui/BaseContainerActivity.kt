/*
 * onReady calls setupContainer, which does nothing by default. A subclass overrides it and names
 * its container through getContainerId.
 */
package app.base.ui

import app.lifecycle.scope.StatefulBase

/** A screen that lays out its own container, set up once the screen is ready. */
abstract class BaseContainerActivity : StatefulBase() {

    abstract fun getContainerId(): Int

    open fun setupContainer() {
    }

    override fun onReady() {
        setupContainer()
    }
}
