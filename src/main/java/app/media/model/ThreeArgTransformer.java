/*
 * Functional interface mapping three arguments of separate types to one result.
 */
package app.media.model;

@FunctionalInterface
public interface ThreeArgTransformer<T, U, V, R> {
	R mapTriple(T first, U second, V third);
}
