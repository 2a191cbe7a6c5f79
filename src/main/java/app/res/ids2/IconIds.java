/*
 * Exposes integer ids as constants: five fixed literals and five taken from the drawable ids of
 * the app's generated R class.
 */
package app.res.ids2;

public final class IconIds {

	/**
	 * These are plain literals, so unlike the named fields below their values are not tied to R.
	 */
	public static final int iconId01 = 2131231635;
	public static final int iconId02 = 2131231637;
	public static final int iconId03 = 2131231636;
	public static final int iconId04 = 2131231625;
	public static final int iconId05 = 2131231634;

    // Read under these names by the code that uses this holder.
    public static final int checkboxChecked = com.android.gfcctsdnm.twctsapple.R.drawable.checkbox_checked;
    /**
     * Paired with checkboxChecked so callers can switch one image between two states.
     */
    public static final int checkboxUnchecked = com.android.gfcctsdnm.twctsapple.R.drawable.checkbox_unchecked;
    public static final int iconId = com.android.gfcctsdnm.twctsapple.R.drawable.icon_id;
    public static final int recordSelected = com.android.gfcctsdnm.twctsapple.R.drawable.record_selected;
    /**
     * Paired with recordSelected the same way, one id for each state.
     */
    public static final int recordUnselected = com.android.gfcctsdnm.twctsapple.R.drawable.record_unselected;
}
