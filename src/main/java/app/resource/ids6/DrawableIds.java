/*
 * Holds drawable int constants: ten fixed literals and three aliases read from the app's
 * R.drawable class, with no behaviour.
 */
package app.resource.ids6;

public final class DrawableIds {
    /**
     * The ten literals span 2131231884 to 2131231917 out of name order; drawableRes7 holds the
     * lowest and drawableRes3 the highest.
     */
    public static final int drawableRes1 = 2131231886;
    public static final int drawableRes2 = 2131231915;
    public static final int drawableRes3 = 2131231917;
    public static final int drawableRes4 = 2131231888;
    public static final int drawableRes5 = 2131231887;
    public static final int drawableRes6 = 2131231916;
    public static final int drawableRes7 = 2131231884;
    public static final int drawableRes8 = 2131231885;
    public static final int drawableRes9 = 2131231889;
    public static final int drawableRes10 = 2131231890;

    // Read under these names by the code that uses this holder.
    public static final int hex_aaf9f2 = com.android.gfcctsdnm.twctsapple.R.drawable.hex_aaf9f2;
    public static final int hex_ffd0e9 = com.android.gfcctsdnm.twctsapple.R.drawable.hex_ffd0e9;
    public static final int hex_ffe199 = com.android.gfcctsdnm.twctsapple.R.drawable.hex_ffe199;
}
