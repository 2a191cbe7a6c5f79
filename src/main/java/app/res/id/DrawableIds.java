package app.res.id;

/**
 * Drawable resource ids, under the names that the code reads.
 */
public final class DrawableIds {

    public static final int valnoTecBg = com.android.gfcctsdnm.twctsapple.R.drawable.valno_tec_bg;
}
