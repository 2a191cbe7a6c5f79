/*
 * Holds the styleable attribute ids that ShapeBackground passes to obtainStyledAttributes, plus
 * named positions 0 to 13 into that array for TypedArray reads.
 */
package app.ui.shape;

public final class ShapeStyleable {
    public static final int pressedColorAttr = 1;
    public static final int cornerRadiusAttr = 6;
    public static final int pressedStrokeColorAttr = 11;
    public static final int strokeColorAttr = 8;
    public static final int bottomLeftRadiusAttr = 3;
    public static final int bottomRightRadiusAttr = 9;
    public static final int strokeWidthAttr = 2;
    public static final int enabledAttr = 7;
    public static final int pressedSolidColorAttr = 10;
    public static final int solidColorAttr = 0;
    public static final int textPressedColorAttr = 12;
    public static final int pressedStrokeWidthAttr = 4;
    public static final int checkableAttr = 13;
    public static final int topLeftRadiusAttr = 5;
    /**
     * Kept in ascending order, as obtainStyledAttributes requires; reordering entries would change
     * what every index constant above points to.
     */
    public static final int[] attrs = {
            2130969582,
            2130969583,
            2130969584,
            2130969585,
            2130969586,
            2130969587,
            2130969588,
            2130969589,
            2130969590,
            2130969591,
            2130969592,
            2130969593,
            2130969594,
            2130969595
    };
}
