/*
 * Attribute index constants and attribute id arrays for styled views. RingPrgress reuses
 * attrSetSecondary, and its three index constants select entries from it.
 */
package app.resource.ids5;

/** Styleable attribute indices and attribute id arrays. */
public final class StyleableIds {

    public static final int stateNone = 0x0;

    public static final int stateLoading = 0x2;

    public static final int stateReady = 0x2;

    public static final int stateDone = 0x2;

    public static final int stateError = 0x0;

    public static final int countMax = 0x4;

    public static final int indexDefault = 0x0;

    public static final int modeStart = 0x3;

    public static final int modeEnd = 0x3;

    public static final int flagVisible = 0x1;

    public static final int flagHidden = 0x1;

    public static final int[] attrSetPrimary = {0x7f040061, 0x7f040341, 0x7f0403c1, 0x7f0404bf};

    public static final int[] attrSetSecondary = {0x7f0401ba, 0x7f0403df, 0x7f04051b};

    public static final int[] attrSetTertiary = {0x7f040049, 0x7f04004a, 0x7f04018a, 0x7f04034a, 0x7f040448};

    // Read as the RingPrgress styleable (three colours, in attr order) by FloatImageProgressBar.
    public static final int[] RingPrgress = attrSetSecondary;
    /**
     * Each index must stay below RingPrgress.length, which is 3. For example,
     * RingPrgress_rectColor, 1, reads the attribute at the second position of attrSetSecondary, so
     * reordering that array changes which colour each index returns.
     */
    public static final int RingPrgress_fillColor = 0;
    public static final int RingPrgress_rectColor = 1;
    public static final int RingPrgress_triangleColor = 2;
}
