/*
 * Holds three fixed integer constants, grouped for lookup by other code.
 */
package app.config2;

public final class BackgroundIds {

	public static final int backgroundId01 = 2131232066;
	public static final int backgroundId02 = 2131232046;
	public static final int backgroundId03 = 2131232052;
}
