package app.resource.ids2;

/**
 * Suffix order follows declaration, not value: resIdB01 = 2131492959 is larger than resIdB15 =
 * 2131492926. All values are compile-time constants copied into callers, so edits here need
 * callers recompiled.
 */
public final class ResourceIdSetB
{
	static public final int resIdB01 = 2131492959;
	static public final int resIdB02 = 2131492981;
	static public final int resIdB03 = 2131493481;
	static public final int resIdB04 = 2131493498;
	static public final int resIdB05 = 2131492999;
	static public final int resIdB06 = 2131492990;
	static public final int resIdB07 = 2131493505;
	static public final int resIdB08 = 2131492966;
	static public final int resIdB09 = 2131493504;
	static public final int resIdB10 = 2131493501;
	static public final int resIdB11 = 2131492994;
	static public final int resIdB12 = 2131492964;
	static public final int resIdB13 = 2131493503;
	static public final int resIdB14 = 2131492989;
	static public final int resIdB15 = 2131492926;
	static public final int resIdB16 = 2131492998;
	static public final int resIdB17 = 2131492956;
	static public final int resIdB18 = 2131493018;
	static public final int resIdB19 = 2131492967;
	static public final int resIdB20 = 2131493506;
	static public final int resIdB21 = 2131493480;
	static public final int resIdB22 = 2131493502;
	static public final int resIdB23 = 2131492980;
	

    // Read under these names by the code that uses this holder.
    public static final int fragment_virun_layout_step = com.android.gfcctsdnm.twctsapple.R.layout.fragment_virun_layout_step;
    public static final int lottieOverlayLayout = com.android.gfcctsdnm.twctsapple.R.layout.lottie_overlay_layout;
    public static final int promoBanner = com.android.gfcctsdnm.twctsapple.R.layout.promo_banner;
}
