/*
 * Holds a single compile-time int constant, styleValue, in a final class.
 */
package app.autosize;

public final class StyleRes {
	public static final int styleValue = 0x7f12000f;
}
