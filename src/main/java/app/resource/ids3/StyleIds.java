package app.resource.ids3;

// Resource identifiers of styles
public final class StyleIds
{
	/**
	 * Compile-time constants: callers keep their copy until they are recompiled.
	 */
	public static final int styleId01 = 2131820589;
	public static final int styleId02 = 2131820807;
}
