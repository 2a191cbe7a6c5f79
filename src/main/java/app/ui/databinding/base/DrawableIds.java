/*
 * Copies four drawable resource ids from R into static finals, each assigned once in the static
 * block; carItemBg and carItemBgAlt are separate resources.
 */
package app.ui.databinding.base;

import app.R;

public final class DrawableIds {
    public static final int editShape;
    public static final int paw32;

    public static final int carItemBg;
    public static final int carItemBgAlt;
    static {
        editShape = R.drawable.edit_shape;
        paw32 = R.drawable.paw_32;
        carItemBg = R.drawable.car_item_bg;
        carItemBgAlt = R.drawable.car_item_bg_alt;
    }
}
