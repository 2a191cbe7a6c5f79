/*
 * Exposes one int constant, resId, which Java inlines into callers at compile time.
 */
package app.res.ids7;

public final class ContentResIds {

	public static final int resId = 2131296345;
}
