/*
 * Colour resource id for city text, read by CityFilterAdapter when it inflates rows.
 */
package app.res.ids;

public final class ColorIds {


	public static final int colorCityText=2131099734;




}
