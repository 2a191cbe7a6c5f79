package app.res.drawable;

/**
 * Drawable resource ids, under the names that the code reads.
 */
public final class DrawableIds {

    public static final int defaultAdLogo = com.android.gfcctsdnm.twctsapple.R.drawable.default_ad_logo;
}
