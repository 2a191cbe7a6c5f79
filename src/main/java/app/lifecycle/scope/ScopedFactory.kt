/*
 * A LifecycleListener that also produces values of type T through create.
 */
package app.lifecycle.scope

abstract class ScopedFactory<T> : LifecycleListener {
    abstract fun create(): T
}
