/*
 * Aliases two launcher drawable ids from R under other names.
 */
package app.ui.res2;

/**
 * 类说明：Drawable 资源引用
 */
public final class DrawableIds {
    public static final int iconPrimaryId = R.drawable.ic_launcher_background;
    public static final int iconSecondaryId = R.drawable.ic_launcher_foreground;
}
