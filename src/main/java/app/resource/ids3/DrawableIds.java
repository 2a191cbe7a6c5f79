/*
 * Holds drawable resource ids as static ints. There are five literal numbers and five names bound
 * to the generated R.drawable class, for callers to pass to Android APIs that take a drawable
 * resource id.
 */
package app.resource.ids3;

// Resource identifiers of drawables
public final class DrawableIds
{
	/**
	 * These literal values stay fixed when resources are rebuilt. The R.drawable names below
	 * follow whatever the generated class holds.
	 */
	public static final int drawableId01 = 2131231978;
	public static final int drawableId02 = 2131231980;
	public static final int drawableId03 = 2131231979;
	public static final int drawableId04 = 2131230870;
	public static final int drawableId05 = 2131230871;

    // Read under these names by the code that uses this holder.
    public static final int bgWithdrawAmountNormal = com.android.gfcctsdnm.twctsapple.R.drawable.bg_withdraw_amount_normal;
    public static final int bgWithdrawAmountSelected = com.android.gfcctsdnm.twctsapple.R.drawable.bg_withdraw_amount_selected;
    public static final int bgWithdrawCount = com.android.gfcctsdnm.twctsapple.R.drawable.bg_withdraw_count;
    public static final int clockInOpened = com.android.gfcctsdnm.twctsapple.R.drawable.clock_in_opened;
    public static final int clockInRedPacket = com.android.gfcctsdnm.twctsapple.R.drawable.clock_in_red_packet;
}
