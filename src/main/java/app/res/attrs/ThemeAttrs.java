/*
 * Theme attribute ids declared as compile-time constants. javac copies them into every class that
 * reads them, so changing one means recompiling those classes.
 */
package app.res.attrs;

public final class ThemeAttrs {

	public static final int attrBackground = 2130771980;
	public static final int attrIcon = 2130771981;
	public static final int attrMargin = 2130771986;
	public static final int attrPadding = 2130771985;
	public static final int attrSubtitleColor = 2130771984;
	public static final int attrSubtitleSize = 2130771983;
	public static final int attrTitleColor = 2130771982;
	public static final int attrTitleSize = 2130771987;
}
