/*
 * Holds view resource ids as compile-time int constants. Because they are inlined where used,
 * changing a value means recompiling the code that uses it. Thirteen of them are keys in
 * ContentBindingImpl's sViewsWithIds, and each of those must equal the id of a view in the
 * inflated layout for mapBindings to place that view in its slot.
 */
package app.ui.resource;

public final class ViewResIds {
    public static final int viewIdOne = 2131296975;

    public static final int viewIdTwo = 2131297900;

    public static final int viewIdThree = 2131297909;

    public static final int viewIdFour = 2131297910;

    public static final int viewIdFive = 2131297905;

    public static final int viewIdSix = 2131297902;

    public static final int viewIdSeven = 2131297897;

    public static final int viewIdEight = 2131297903;

    public static final int viewIdNine = 2131296976;

    public static final int viewIdTen = 2131297901;

    public static final int viewIdEleven = 2131296973;

    public static final int viewIdTwelve = 2131297904;

    public static final int viewIdThirteen = 2131296974;

    public static final int viewIdFourteen = 2131297907;

    public static final int viewIdFifteen = 2131297898;

    public static final int viewIdSixteen = 2131297908;

    public static final int viewIdSeventeen = 2131297899;
}
