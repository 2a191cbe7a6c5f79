/*
 * Holds a single compile-time int constant, dimenValue, in a final class.
 */
package app.autosize;

public final class DimenRes {
	public static final int dimenValue = 0x7f060075;
}
