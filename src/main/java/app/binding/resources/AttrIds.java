/*
 * Holds two styleable int arrays, one with four attribute ids and one with eight. It also holds
 * the positions within each array where a styled-attribute lookup finds a given attribute's value.
 */
package app.binding.resources;

/**
 * Styleable attribute arrays and the indices into them.
 */
public final class AttrIds {
    /**
     * Each index constant equals its own position in the array it names. For example,
     * attrIdsEightIndex6 is 6 and selects the seventh entry of attrIdsEight.
     */
    public static final int attrIdsFourIndex1;
    public static final int attrIdsEightIndex1;
    public static final int attrIdsEightIndex6;
    public static final int attrIdsFourIndex3;
    public static final int attrIdsEightIndex3;
    public static final int attrIdsEightIndex4;
    public static final int attrIdsFourIndex2;
    public static final int attrIdsEightIndex2;
    public static final int attrIdsEightIndex5;
    public static final int attrIdsFourIndex0;
    public static final int attrIdsEightIndex7;
    public static final int attrIdsEightIndex0;
    public static final int[] attrIdsFour;
    public static final int[] attrIdsEight;

    static {
        attrIdsFourIndex1 = 1;
        attrIdsEightIndex1 = 1;
        attrIdsEightIndex6 = 6;
        attrIdsFourIndex3 = 3;
        attrIdsEightIndex3 = 3;
        attrIdsEightIndex4 = 4;
        attrIdsFourIndex2 = 2;
        attrIdsEightIndex2 = 2;
        attrIdsEightIndex5 = 5;
        attrIdsFourIndex0 = 0;
        attrIdsEightIndex7 = 7;
        attrIdsEightIndex0 = 0;
        // Entries are matched by position, so reordering either array would make the index
        // constants select a different attribute. Values in each array ascend by one.
        attrIdsFour = new int[]{2130969811, 2130969812, 2130969813, 2130969814};
        attrIdsEight = new int[]{2130968652, 2130968653, 2130968654, 2130968655, 2130968656, 2130968657, 2130968658,
                2130968659};
    }

    // Read under these names by TextToolbar (attrIdsFour) and WalkArcProgressView (attrIdsEight).
    public static final int attrIndexZero = attrIdsFourIndex0;
    /**
     * These aliases are read after the static block has run, because static initializers execute
     * in textual order. Each alias copies its index unchanged; for example, attrTitle is 3, the
     * last slot of attrIdsFour.
     */
    public static final int attrFlagOne = attrIdsFourIndex1;
    public static final int attrIndexTwo = attrIdsFourIndex2;
    public static final int attrTitle = attrIdsFourIndex3;
    /**
     * From here the aliases index attrIdsEight, covering 0 through 7; attrCountTwo holds index 1.
     */
    public static final int attrIndexZeroAlt = attrIdsEightIndex0;
    public static final int attrCountTwo = attrIdsEightIndex1;
    public static final int attrFlagTwo = attrIdsEightIndex2;
    public static final int attrIndexThree = attrIdsEightIndex3;
    public static final int attrIndexFour = attrIdsEightIndex4;
    public static final int attrIndexFive = attrIdsEightIndex5;
    public static final int attrIndexSix = attrIdsEightIndex6;
    public static final int attrIndexSeven = attrIdsEightIndex7;
}
