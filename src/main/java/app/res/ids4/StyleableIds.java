package app.res.ids4;

/**
 * Attribute ids of a styleable and the index of each attribute within it.
 */
public final class StyleableIds {
    public static final int[] styleableAttrs = new int[]{
            2130969542, 2130969543, 2130969544,
            2130969546, 2130969547, 2130969548,
            2130969549, 2130969550
    };

    public static final int rootIndex = 0;
    public static final int iconIndex = 1;
    public static final int textIndex = 2;
    public static final int progressIndex = 3;
    public static final int bodyIndex = 4;
    public static final int buttonIndex = 5;
    public static final int titleIndex = 6;
    public static final int footerIndex = 7;
}
