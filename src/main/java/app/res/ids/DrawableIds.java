/*
 * Drawable resource ids for the city, arrow and close icons, set when the class is initialized.
 */
package app.res.ids;

public final class DrawableIds {

	public static final int iconArrow;
	public static final int iconClose;
	public static final int iconCity;

	static {
		iconCity = 2131230935;
		iconArrow = 2131230825;
		iconClose = 2131230864;
	}
}
