/*
 * Functional interface for a lambda that takes one value and returns nothing.
 */
package app.media.model;

@FunctionalInterface
public interface SingleConsumer<T> {
	void accept(T value);
}
