package app.res.ids2;

/**
 * Compile-time constants are inlined by javac, so users must be recompiled after a change.
 */
public final class IconIds {

	public static final int iconId01 = 2131231635;
	public static final int iconId02 = 2131231637;
	public static final int iconId03 = 2131231636;
	public static final int iconId04 = 2131231625;
	public static final int iconId05 = 2131231634;
}
