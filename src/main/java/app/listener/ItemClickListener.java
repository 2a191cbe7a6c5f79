/*
 * Callback that receives a clicked item together with its position.
 */
package app.listener;

public interface ItemClickListener<T> {
    void onItemClick(T item, int position);
}
