/*
 * Holds 47 int constants, resId1 through resId47, with no methods or state. Each is a static final
 * literal, so Java copies its value into every class that reads it at compile time. Changing a
 * value here therefore means recompiling those readers as well, or they keep the old number.
 */
package app.resource.ids6;

public final class ViewIds {
    /**
     * Numbering does not follow value order: resId1, resId21 and resId17 hold the consecutive
     * values 2131296396, 2131296397 and 2131296398.
     */
    public static final int resId1 = 2131296396;
    public static final int resId2 = 2131296527;
    public static final int resId3 = 2131296937;
    public static final int resId4 = 2131298044;
    public static final int resId5 = 2131297590;
    public static final int resId6 = 2131297768;
    public static final int resId7 = 2131296931;
    public static final int resId8 = 2131298046;
    public static final int resId9 = 2131298071;
    public static final int resId10 = 2131298315;
    public static final int resId11 = 2131298319;
    public static final int resId12 = 2131296862;
    public static final int resId13 = 2131297709;
    public static final int resId14 = 2131298045;
    public static final int resId15 = 2131298333;
    public static final int resId16 = 2131298921;
    public static final int resId17 = 2131296398;
    public static final int resId18 = 2131297708;
    public static final int resId19 = 2131297628;
    public static final int resId20 = 2131296863;
    public static final int resId21 = 2131296397;
    /**
     * No two of the 47 constants share a value, so each name picks out one distinct int and a
     * switch over them has no duplicate cases.
     */
    public static final int resId22 = 2131298062;
    public static final int resId23 = 2131298237;
    public static final int resId24 = 2131298993;
    public static final int resId25 = 2131297706;
    public static final int resId26 = 2131296759;
    public static final int resId27 = 2131296367;
    public static final int resId28 = 2131298235;
    public static final int resId29 = 2131296888;
    public static final int resId30 = 2131296369;
    public static final int resId31 = 2131298043;
    public static final int resId32 = 2131296935;
    public static final int resId33 = 2131298068;
    public static final int resId34 = 2131296425;
    public static final int resId35 = 2131298070;
    public static final int resId36 = 2131297769;
    public static final int resId37 = 2131297713;
    public static final int resId38 = 2131296936;
    public static final int resId39 = 2131298320;
    public static final int resId40 = 2131299004;
    public static final int resId41 = 2131298841;
    public static final int resId42 = 2131298236;
    public static final int resId43 = 2131298189;
    public static final int resId44 = 2131297722;
    public static final int resId45 = 2131298188;
    public static final int resId46 = 2131297703;
    /**
     * resId47 is the last name, yet the largest value, 2131299004, belongs to resId40.
     */
    public static final int resId47 = 2131296439;
}
