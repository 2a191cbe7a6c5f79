package app.ui.ids2;

/**
 * A generated class to hold constant values for layout resource IDs.
 */
public final class LayoutIds {
    /**
     * The binding classes pass these to inflateInternal. Each binding's constant must name the
     * layout that generates that binding class, or the result fails the cast to it. They are
     * inlined constants, so rebuild every user after changing one.
     */
    public static final int layoutId1 = 2131493303;
    public static final int layoutId2 = 2131493308;
    public static final int layoutId3 = 2131493316;
    public static final int layoutId4 = 2131493317;
    public static final int layoutId5 = 2131493325;
    public static final int layoutId6 = 2131493313;
    public static final int layoutId7 = 2131493310;
    public static final int layoutId8 = 2131493322;
    public static final int layoutId9 = 2131493305;
    public static final int layoutId10 = 2131493321;
    public static final int layoutId11 = 2131493318;
    public static final int layoutId12 = 2131493311;
    public static final int layoutId13 = 2131493304;
    public static final int layoutId14 = 2131493320;
    public static final int layoutId15 = 2131493309;
    public static final int layoutId16 = 2131493175;
    public static final int layoutId17 = 2131493312;
    public static final int layoutId18 = 2131493302;
    public static final int layoutId19 = 2131493639;
    public static final int layoutId20 = 2131493314;
    public static final int layoutId21 = 2131493306;
    public static final int layoutId22 = 2131493326;
    public static final int layoutId23 = 2131493323;
    public static final int layoutId24 = 2131493315;
    public static final int layoutId25 = 2131493324;
    public static final int layoutId26 = 2131493319;
    public static final int layoutId27 = 2131493307;
}
