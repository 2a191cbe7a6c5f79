/*
 * Publishes thirteen int ids as plain lettered slots, assigned in a static initializer so they are
 * read at class load instead of being inlined into callers.
 */
package app.res.ids.b;

public final class ResIdHolderB6 {

    public static final int slotA;

    public static final int slotB;

    public static final int slotC;

    public static final int slotD;

    public static final int slotE;

    public static final int slotF;

    public static final int slotG;

    public static final int slotH;

    public static final int slotI;

    public static final int slotJ;

    public static final int slotK;

    public static final int slotL;

    public static final int slotM;

    static {
        // Assignments do not follow the declaration order; each static final field must get
        // exactly one assignment here, so reordering these lines changes nothing.
        slotA = 2131820802;
        slotB = 2131820847;
        slotC = 2131820852;
        slotD = 2131820849;
        slotE = 2131820804;
        slotF = 2131820850;
        slotG = 2131820803;
        slotH = 2131820848;
        slotI = 2131820614;
        slotJ = 2131820851;
        slotK = 2131820801;
        slotL = 2131820805;
        slotM = 2131820834;
    }
}
