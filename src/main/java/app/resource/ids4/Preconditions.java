package app.resource.ids4;

/**
 * Holds fourteen small int constants and six int arrays for callers to read by name. The ints
 * cover 0 through 7. intId7, intId8, intId9, intId11 and intId14 copy intId6, which is 0, and
 * intId10 copies intId4, which is 1.
 */
public final class Preconditions {
    public static final int intId1 = 5;
    public static final int intId2 = 6;
    public static final int intId3 = 2;
    public static final int intId4 = 1;
    public static final int intId5 = 7;
    public static final int intId6 = 0;
    public static final int intId7 = intId6;
    public static final int intId8 = intId6;
    public static final int intId9 = intId6;
    public static final int intId10 = intId4;
    public static final int intId11 = intId6;
    public static final int intId12 = 3;
    public static final int intId13 = 4;
    public static final int intId14 = intId6;

    /**
     * final fixes only each array reference, so a write to an element is seen by every reader.
     * arrayId5 holds eight ascending, consecutive values.
     */
    public static final int[] arrayId1 = { 0x7f040356 };
    public static final int[] arrayId2 = { 0x7f04010c, 0x7f04010d };
    public static final int[] arrayId3 = { 0x7f04010e };
    public static final int[] arrayId4 = { 0x7f040131 };
    public static final int[] arrayId5 = { 0x7f04036d, 0x7f04036e, 0x7f04036f, 0x7f040370, 0x7f040371, 0x7f040372, 0x7f040373, 0x7f040374 };
    public static final int[] arrayId6 = { 0x7f040561 };
}
