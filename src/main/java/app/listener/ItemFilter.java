/*
 * Predicate that decides, from a value and its position, whether to keep it.
 */
package app.listener;

public interface ItemFilter<T> {

    boolean accept(T value, int position);
}
