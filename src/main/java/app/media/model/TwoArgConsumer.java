/*
 * Functional interface for a lambda that takes two values and returns nothing.
 */
package app.media.model;

@FunctionalInterface
public interface TwoArgConsumer<T, U> {
	void accept(T first, U second);
}
