/*
 * String resource id for the city hint, set in a static initializer.
 */
package app.res.ids;

public final class StringIds {

	public static final int stringCityHint;


	static {
		stringCityHint=2131820669;
	}
}
