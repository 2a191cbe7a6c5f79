/*
 * A single callback, so a lambda can implement it; T fixes the item's type.
 */
package app.ui.recycler.listener;

/** Receives the item an event was about (the city picked in the city picker). */
public interface ItemEventListener<T> {
    void onItemEvent(T item);
}
