/*
 * Pairs an attribute-id array with named index constants, each giving the array position of one
 * entry.
 */
package app.styles;

public final class StyleableAttrs {

    /**
     * Twelve entries, so valid indexes run from 0 to 11; reordering them changes what every index
     * constant selects.
     */
    public static final int[] styleableAttrs = new int[]{16842948, 16842987, 16842993, 2130969013, 2130969014,
            2130969015, 2130969016, 2130969017, 2130969251, 2130969577, 2130969657, 2130969669};

    public static final int attrIndexOne = 1;

    public static final int attrIndexSix = 6;

    public static final int attrIndexEleven = 11;

    public static final int attrIndexEight = 8;

    public static final int attrIndexThree = 3;

    public static final int attrIndexNine = 9;

    public static final int attrIndexTwo = 2;

    public static final int attrIndexSeven = 7;

    public static final int attrIndexTen = 10;

    public static final int attrIndexZero = 0;

    public static final int attrIndexFour = 4;

    public static final int attrIndexFive = 5;
}
