/*
 * Pairs a one-element array holding android.R.attr.textSize with index 0, its only valid position.
 */
package app.autosize;

public final class StyleableRes {
	public static final int[] textSizeAttr = { android.R.attr.textSize };
	public static final int defaultIndex = 0;
}
