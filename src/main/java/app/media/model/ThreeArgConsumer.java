/*
 * Functional interface for a lambda taking three values and returning nothing.
 */
package app.media.model;

@FunctionalInterface
public interface ThreeArgConsumer<T, U, V> {
	void acceptTriple(T first, U second, V third);
}
