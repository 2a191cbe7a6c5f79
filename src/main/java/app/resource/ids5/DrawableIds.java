package app.resource.ids5;

/** Drawable resource ids. */
public final class DrawableIds {

    /**
     * Compile-time constants; callers keep the inlined value until rebuilt.
     */
    public static final int iconClose = 2131230934;

    public static final int iconArrow = 2131230969;

    public static final int iconPlay = 2131230932;

    public static final int iconPause = 2131230933;

    // Read under these names by the code that uses this holder.
    public static final int icon_arrow = iconArrow;
}
