/*
 * Dimension resource id for city padding, set in a static initializer.
 */
package app.res.ids;

public final class DimenIds {

	public static final int dimenCityPadding;


	static {
		dimenCityPadding=2131165723;
	}
}
