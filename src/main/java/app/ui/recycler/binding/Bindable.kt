/*
 * Implementations fill their view from one item and its adapter position.
 */
package app.ui.recycler.binding

interface Bindable<T> {

    open fun bind(item: T, position: Int)

}
