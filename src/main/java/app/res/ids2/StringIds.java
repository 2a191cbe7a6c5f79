package app.res.ids2;

public final class StringIds {

	/**
	 * Compile-time constants. The two values differ, so they name separate resources.
	 */
	public static final int stringId01 = 2131820704;
	public static final int stringId02 = 2131820716;

    // Read under these names by the code that uses this holder.
    public static final int wxProtocol = com.android.gfcctsdnm.twctsapple.R.string.wx_protocol;
}
