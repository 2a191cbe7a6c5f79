package app.resource.ids4;

/**
 * The thirty values span 0x7f0c013d, in layoutId19, to 0x7f0c015b, in layoutId8. That is
 * thirty-one slots, and only 0x7f0c0157 has no field, so a loop over the range would reach an id
 * that no constant names. Callers inline these values, so they must be recompiled after any
 * change.
 */
public final class LayoutIds {
    public static final int layoutId1 = 0x7f0c013f;
    public static final int layoutId2 = 0x7f0c0144;
    public static final int layoutId3 = 0x7f0c014c;
    public static final int layoutId4 = 0x7f0c0159;
    public static final int layoutId5 = 0x7f0c014d;
    public static final int layoutId6 = 0x7f0c0155;
    public static final int layoutId7 = 0x7f0c0149;
    public static final int layoutId8 = 0x7f0c015b;
    public static final int layoutId9 = 0x7f0c0146;
    public static final int layoutId10 = 0x7f0c0152;
    public static final int layoutId11 = 0x7f0c015a;
    public static final int layoutId12 = 0x7f0c0141;
    public static final int layoutId13 = 0x7f0c0151;
    public static final int layoutId14 = 0x7f0c014e;
    public static final int layoutId15 = 0x7f0c0147;
    public static final int layoutId16 = 0x7f0c0140;
    public static final int layoutId17 = 0x7f0c0150;
    public static final int layoutId18 = 0x7f0c0145;
    public static final int layoutId19 = 0x7f0c013d;
    public static final int layoutId20 = 0x7f0c0148;
    public static final int layoutId21 = 0x7f0c013e;
    public static final int layoutId22 = 0x7f0c0158;
    public static final int layoutId23 = 0x7f0c014a;
    public static final int layoutId24 = 0x7f0c0142;
    public static final int layoutId25 = 0x7f0c0156;
    public static final int layoutId26 = 0x7f0c0153;
    public static final int layoutId27 = 0x7f0c014b;
    public static final int layoutId28 = 0x7f0c0154;
    public static final int layoutId29 = 0x7f0c014f;
    public static final int layoutId30 = 0x7f0c0143;
}
