/*
 * Gathers drawable resource ids as int constants: fourteen numbered literal values and two fields
 * taken from the generated R.drawable class.
 */
package app.resources;

/**
 * Drawable resource id constants.
 */
public final class DrawableResIds {
    /**
     * These literals keep their numbers whatever ids a later resource build assigns, unlike the
     * R-backed fields below.
     */
    public static final int drawableResId01 = 2131231694;
    public static final int drawableResId02 = 2131231737;
    public static final int drawableResId03 = 2131232006;
    public static final int drawableResId04 = 2131231739;
    public static final int drawableResId05 = 2131231728;
    public static final int drawableResId06 = 2131231740;
    public static final int drawableResId07 = 2131231712;
    public static final int drawableResId08 = 2131231738;
    public static final int drawableResId09 = 2131231106;
    public static final int drawableResId10 = 2131231744;
    public static final int drawableResId11 = 2131231692;
    public static final int drawableResId12 = 2131232008;
    public static final int drawableResId13 = 2131231732;
    public static final int drawableResId14 = 2131231733;

    // Read under these names by the code that uses this holder.
    public static final int qqCleanDrawable = com.android.gfcctsdnm.twctsapple.R.drawable.qq_clean_drawable;
    /**
     * Because these two fields reference R.drawable, this class fails to compile if either
     * resource is removed, which never happens with the literals above.
     */
    public static final int recharge_scene = com.android.gfcctsdnm.twctsapple.R.drawable.recharge_scene;
}
