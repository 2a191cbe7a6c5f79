/*
 * Holds one integer constant for color lookup by other code.
 */
package app.res.ids2;

public final class ColorIds {

	public static final int colorId = 2131099951;
}
