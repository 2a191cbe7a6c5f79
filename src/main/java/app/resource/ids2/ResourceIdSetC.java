/*
 * Holds two groups of int constants with no methods and no state that changes. The first group is
 * 117 literal values, resIdC01 through resIdC117, in no numeric order. The second group is twelve
 * fields that copy entries of R.id from the app's generated R class under camelCase names. Callers
 * read both groups by name only.
 */
package app.resource.ids2;

public final class ResourceIdSetC
{
	/**
	 * Each literal here is a compile-time constant that is inlined into calling classes. Editing a
	 * value therefore needs every user recompiled, or old copies of the value stay in their
	 * bytecode.
	 */
	static public final int resIdC01 = 2131298737;
	static public final int resIdC02 = 2131298292;
	/**
	 * resIdC03 (2131296407) sits far below resIdC01 (2131298737), so code must not treat the
	 * suffixes as a sorted or contiguous range.
	 */
	static public final int resIdC03 = 2131296407;
	static public final int resIdC04 = 2131296487;
	static public final int resIdC05 = 2131296598;
	static public final int resIdC06 = 2131298899;
	static public final int resIdC07 = 2131297015;
	static public final int resIdC08 = 2131299000;
	static public final int resIdC09 = 2131298903;
	static public final int resIdC10 = 2131298728;
	static public final int resIdC11 = 2131296639;
	static public final int resIdC12 = 2131297000;
	static public final int resIdC13 = 2131298916;
	static public final int resIdC14 = 2131298321;
	static public final int resIdC15 = 2131296551;
	static public final int resIdC16 = 2131298878;
	static public final int resIdC17 = 2131298210;
	static public final int resIdC18 = 2131298901;
	static public final int resIdC19 = 2131298715;
	static public final int resIdC20 = 2131298757;
	static public final int resIdC21 = 2131298707;
	static public final int resIdC22 = 2131298900;
	static public final int resIdC23 = 2131297022;
	static public final int resIdC24 = 2131298749;
	static public final int resIdC25 = 2131298705;
	static public final int resIdC26 = 2131298221;
	static public final int resIdC27 = 2131298918;
	static public final int resIdC28 = 2131298027;
	static public final int resIdC29 = 2131297029;
	static public final int resIdC30 = 2131298717;
	static public final int resIdC31 = 2131298260;
	static public final int resIdC32 = 2131298716;
	static public final int resIdC33 = 2131298291;
	/**
	 * Close values are spread across the suffixes: resIdC54 is 2131298704, resIdC25 is 2131298705,
	 * resIdC34 is 2131298706, resIdC21 is 2131298707, resIdC71 is 2131298708 and resIdC101 is
	 * 2131298709. Adding one to a value gives another constant, not the next suffix.
	 */
	static public final int resIdC34 = 2131298706;
	static public final int resIdC35 = 2131297598;
	static public final int resIdC36 = 2131297665;
	static public final int resIdC37 = 2131298782;
	static public final int resIdC38 = 2131296539;
	static public final int resIdC39 = 2131296943;
	static public final int resIdC40 = 2131298258;
	static public final int resIdC41 = 2131298698;
	static public final int resIdC42 = 2131298223;
	static public final int resIdC43 = 2131297766;
	static public final int resIdC44 = 2131297019;
	static public final int resIdC45 = 2131298750;
	static public final int resIdC46 = 2131297671;
	static public final int resIdC47 = 2131297673;
	static public final int resIdC48 = 2131296409;
	/**
	 * Another run with the same scatter: resIdC99 is 2131297670, resIdC46 is 2131297671, resIdC104
	 * is 2131297672 and resIdC47 is 2131297673.
	 */
	static public final int resIdC49 = 2131296926;
	static public final int resIdC50 = 2131298751;
	static public final int resIdC51 = 2131297677;
	static public final int resIdC52 = 2131296823;
	static public final int resIdC53 = 2131298328;
	static public final int resIdC54 = 2131298704;
	static public final int resIdC55 = 2131298732;
	static public final int resIdC56 = 2131298733;
	static public final int resIdC57 = 2131296545;
	static public final int resIdC58 = 2131296408;
	static public final int resIdC59 = 2131298832;
	static public final int resIdC60 = 2131297023;
	static public final int resIdC61 = 2131297062;
	static public final int resIdC62 = 2131298355;
	static public final int resIdC63 = 2131298731;
	static public final int resIdC64 = 2131297675;
	static public final int resIdC65 = 2131298220;
	static public final int resIdC66 = 2131296923;
	static public final int resIdC67 = 2131298783;
	static public final int resIdC68 = 2131298219;
	static public final int resIdC69 = 2131298915;
	static public final int resIdC70 = 2131298294;
	static public final int resIdC71 = 2131298708;
	static public final int resIdC72 = 2131296538;
	static public final int resIdC73 = 2131298996;
	static public final int resIdC74 = 2131296366;
	static public final int resIdC75 = 2131298781;
	static public final int resIdC76 = 2131298995;
	static public final int resIdC77 = 2131298753;
	static public final int resIdC78 = 2131298919;
	static public final int resIdC79 = 2131297060;
	static public final int resIdC80 = 2131296550;
	static public final int resIdC81 = 2131296399;
	static public final int resIdC82 = 2131297014;
	static public final int resIdC83 = 2131298777;
	static public final int resIdC84 = 2131298081;
	static public final int resIdC85 = 2131298775;
	static public final int resIdC86 = 2131296552;
	static public final int resIdC87 = 2131297936;
	static public final int resIdC88 = 2131298734;
	static public final int resIdC89 = 2131298738;
	static public final int resIdC90 = 2131297024;
	static public final int resIdC91 = 2131298776;
	static public final int resIdC92 = 2131296452;
	static public final int resIdC93 = 2131297028;
	static public final int resIdC94 = 2131297007;
	static public final int resIdC95 = 2131298729;
	static public final int resIdC96 = 2131296993;
	static public final int resIdC97 = 2131296584;
	static public final int resIdC98 = 2131298224;
	static public final int resIdC99 = 2131297670;
	/**
	 * The run continues with resIdC64 at 2131297675, this field at 2131297676 and resIdC51 at
	 * 2131297677.
	 */
	static public final int resIdC100 = 2131297676;
	static public final int resIdC101 = 2131298709;
	static public final int resIdC102 = 2131298278;
	static public final int resIdC103 = 2131298780;
	static public final int resIdC104 = 2131297672;
	static public final int resIdC105 = 2131298902;
	static public final int resIdC106 = 2131297061;
	static public final int resIdC107 = 2131297031;
	static public final int resIdC108 = 2131298293;
	static public final int resIdC109 = 2131298256;
	static public final int resIdC110 = 2131296997;
	static public final int resIdC111 = 2131298910;
	static public final int resIdC112 = 2131297030;
	static public final int resIdC113 = 2131298218;
	static public final int resIdC114 = 2131297937;
	static public final int resIdC115 = 2131296857;
	static public final int resIdC116 = 2131296456;
	/**
	 * resIdC117 ends the literal group. The fields below take their values from R.id instead of
	 * from literals.
	 */
	static public final int resIdC117 = 2131298257;
    

    // Read under these names by the code that uses this holder.
    public static final int bannerLayout = com.android.gfcctsdnm.twctsapple.R.id.banner_layout;
    /**
     * Each value is whatever R.id holds when this class is compiled, so these fields follow
     * resource changes without any edit here. Whether they are also inlined into callers depends
     * on whether the R.id fields are constant expressions themselves.
     */
    public static final int frameLayout = com.android.gfcctsdnm.twctsapple.R.id.frame_layout;
    public static final int icon = com.android.gfcctsdnm.twctsapple.R.id.icon;
    public static final int messageText = com.android.gfcctsdnm.twctsapple.R.id.message_text;
    public static final int panelAnimation = com.android.gfcctsdnm.twctsapple.R.id.panel_animation;
    public static final int panelIcon = com.android.gfcctsdnm.twctsapple.R.id.panel_icon;
    public static final int panelSubtitle = com.android.gfcctsdnm.twctsapple.R.id.panel_subtitle;
    public static final int rainbowAnimation = com.android.gfcctsdnm.twctsapple.R.id.rainbow_animation;
    public static final int rootLayout = com.android.gfcctsdnm.twctsapple.R.id.root_layout;
    public static final int subtitle = com.android.gfcctsdnm.twctsapple.R.id.subtitle;
    public static final int textContainer = com.android.gfcctsdnm.twctsapple.R.id.text_container;
    /**
     * Each name is the camelCase form of its R.id entry, for example text_container becomes
     * textContainer. If an entry is renamed or removed from R.id, compilation fails on its line
     * here, not at the call sites.
     */
    public static final int title = com.android.gfcctsdnm.twctsapple.R.id.title;
}
