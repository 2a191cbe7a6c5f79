/*
 * Holds color resource ids as static ints for callers to read by class name. There are seven
 * literal numbers and four names bound to the app's generated R.color class.
 */
package app.resource.ids3;

// Resource identifiers of colors
public final class ColorIds
{
	/**
	 * Each literal is a compile-time constant, so javac copies its value into every class that
	 * reads it. An edited value takes effect there only after that class is recompiled.
	 */
	public static final int colorId01 = 2131099779;
	public static final int colorId02 = 2131099849;
	public static final int colorId03 = 2131099848;
	public static final int colorId04 = 2131099735;
	public static final int colorId05 = 2131099736;
	public static final int colorId06 = 2131100056;
	public static final int colorId07 = 2131100216;

    // Read under these names by the code that uses this holder.
    public static final int circleBackground = com.android.gfcctsdnm.twctsapple.R.color.circle_background;
    public static final int circleProgress = com.android.gfcctsdnm.twctsapple.R.color.circle_progress;
    public static final int dialogBackground = com.android.gfcctsdnm.twctsapple.R.color.dialog_background;
    public static final int rewardAmountText = com.android.gfcctsdnm.twctsapple.R.color.reward_amount_text;
}
