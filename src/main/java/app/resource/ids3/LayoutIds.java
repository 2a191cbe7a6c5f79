package app.resource.ids3;

// Resource identifiers of layouts
public final class LayoutIds
{
	/**
	 * These are compile-time constants and are copied into each class that reads them. All twenty
	 * values are distinct. Names do not follow value order: layoutId01 is 2131492968, but
	 * layoutId13 is the smaller 2131492960.
	 */
	public static final int layoutId01 = 2131492968;
	public static final int layoutId02 = 2131492982;
	public static final int layoutId03 = 2131493031;
	public static final int layoutId04 = 2131493177;
	public static final int layoutId05 = 2131492997;
	public static final int layoutId06 = 2131492991;
	public static final int layoutId07 = 2131492971;
	public static final int layoutId08 = 2131493178;
	public static final int layoutId09 = 2131492995;
	public static final int layoutId10 = 2131492970;
	public static final int layoutId11 = 2131493180;
	public static final int layoutId12 = 2131492983;
	public static final int layoutId13 = 2131492960;
	public static final int layoutId14 = 2131492996;
	public static final int layoutId15 = 2131492961;
	public static final int layoutId16 = 2131493021;
	public static final int layoutId17 = 2131492977;
	public static final int layoutId18 = 2131493023;
	public static final int layoutId19 = 2131493179;
	public static final int layoutId20 = 2131492978;
}
