package app.resource.ids;

/**
 * Drawable resource ids, under the names that the code reads.
 */
public final class HeadingImages {

    public static final int fiveYuanHeading = com.android.gfcctsdnm.twctsapple.R.drawable.five_yuan_heading;
    public static final int smallCashHeading = com.android.gfcctsdnm.twctsapple.R.drawable.small_cash_heading;
}
