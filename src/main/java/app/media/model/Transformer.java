/*
 * Functional interface mapping one input value to a result of type R.
 */
package app.media.model;

@FunctionalInterface
public interface Transformer<T, R> {
	R apply(T input);
}
