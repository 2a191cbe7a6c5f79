/*
 * Integer constants for icon drawables, so callers can name a resource instead of writing its raw
 * number; nothing here computes or changes them.
 */
package app.ui.res3;

public final class DrawableIds {
    public static final int iconBack = 2131231640;

    public static final int iconClose = 2131231642;

    public static final int iconDelete = 2131231641;

    public static final int iconEdit = 2131231638;

    public static final int iconHome = 2131231639;

    public static final int iconMore = 2131231643;

    public static final int iconSearch = 2131231644;
}
