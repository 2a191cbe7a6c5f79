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

}
