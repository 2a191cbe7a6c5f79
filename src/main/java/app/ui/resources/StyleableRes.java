/*
 * Index constants paired with four attribute arrays. The indices run from 0 to 7, and several
 * share a value (four of them are 0), so a name alone does not say which array it belongs to. The
 * arrays hold seven, one, eight and four entries.
 */
package app.ui.resources;

public final class StyleableRes {
    public static final int attrRedpackColor = 1;
    public static final int attrRedpackElevation = 6;
    public static final int attrRedpackGravity = 0;
    public static final int attrRedpackStrokeWidth = 3;
    public static final int attrRedpackShadow = 0;
    public static final int attrRedpackRadius = 5;
    public static final int attrRedpackTextColor = 3;
    public static final int attrRedpackMargin = 4;
    public static final int attrRedpackSpacing = 1;
    public static final int attrRedpackWidth = 1;
    public static final int attrRedpackPadding = 2;
    public static final int attrRedpackHeight = 3;
    public static final int attrRedpackDuration = 2;
    public static final int attrRedpackTitleSize = 0;
    public static final int attrRedpackBg = 4;
    public static final int attrRedpackOffset = 6;
    public static final int attrRedpackIconSize = 0;
    /**
     * 7 is in range only for the eight-entry styleableRedpackDialog; indexing any other array here
     * with it throws ArrayIndexOutOfBoundsException.
     */
    public static final int attrRedpackCorner = 7;
    public static final int attrRedpackAlpha = 2;
    public static final int attrRedpackAmountSize = 5;
    /**
     * Each array keeps its entries in ascending order; inserting one shifts every later entry, so
     * indices pointing at them would have to change.
     */
    public static final int[] styleableRedpackLayout = new int[] {
        2130968687, 2130968969, 2130969410, 2130969467,
        2130969545, 2130969551, 2130969671
    };
    public static final int[] styleableRedpackButton = new int[] {
        2130969977
    };
    public static final int[] styleableRedpackDialog = new int[] {
        2130968652, 2130968653, 2130968654, 2130968655,
        2130968656, 2130968657, 2130968658, 2130968659
    };
    public static final int[] styleableRedpackItem = new int[] {
        2130969811, 2130969812, 2130969813, 2130969814
    };
}
