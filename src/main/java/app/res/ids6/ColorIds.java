package app.res.ids6;

/**
 * 颜色相关资源索引
 *
 */
public final class ColorIds {

    /**
     * Colour resource ids, used as constants. Keep them in step with the resources.
     */
    public static final int colorBackground = 2131099909;

    public static final int colorText = 2131099739;

    public static final int colorTitle = 2131099777;

    // Read under these names by the code that uses this holder.
    public static final int colorCurrent = com.android.gfcctsdnm.twctsapple.R.color.color_current;
    public static final int colorNormal = com.android.gfcctsdnm.twctsapple.R.color.color_normal;
    public static final int statusBarColor = com.android.gfcctsdnm.twctsapple.R.color.status_bar_color;
}
