/*
 * Collects integer ids in one holder: sixty-four literal constants numbered viewId01 to viewId64
 * and fourteen named constants taken from the R.id class of the app's generated resources. Other
 * code reads them by field name, so a caller's meaning depends on the field it picks, not on the
 * numeric value.
 */
package app.res.ids2;

public final class ViewIds {

	/**
	 * Literal static final ints are compile-time constants that javac copies into every class
	 * reading them, so an edited value reaches only readers that are recompiled.
	 */
	public static final int viewId01 = 2131296337;
	/**
	 * Suffixes do not follow value order: viewId02 is 2131296563 and viewId03 is 2131296944, while
	 * viewId29, much further down, is 2131296338, one above viewId01.
	 */
	public static final int viewId02 = 2131296563;
	public static final int viewId03 = 2131296944;
	public static final int viewId04 = 2131297698;
	public static final int viewId05 = 2131296945;
	public static final int viewId06 = 2131297056;
	public static final int viewId07 = 2131296934;
	public static final int viewId08 = 2131298827;
	public static final int viewId09 = 2131297701;
	public static final int viewId10 = 2131298831;
	public static final int viewId11 = 2131298765;
	public static final int viewId12 = 2131297710;
	public static final int viewId13 = 2131299001;
	public static final int viewId14 = 2131297719;
	public static final int viewId15 = 2131297724;
	public static final int viewId16 = 2131296884;
	public static final int viewId17 = 2131297038;
	public static final int viewId18 = 2131299000;
	public static final int viewId19 = 2131298994;
	public static final int viewId20 = 2131298755;
	public static final int viewId21 = 2131297699;
	public static final int viewId22 = 2131298702;
	public static final int viewId23 = 2131298736;
	/**
	 * viewId24 is 2131296339, between viewId29 and viewId46, so neighbouring values can sit far
	 * apart in the list.
	 */
	public static final int viewId24 = 2131296339;
	public static final int viewId25 = 2131297017;
	public static final int viewId26 = 2131298754;
	public static final int viewId27 = 2131296946;
	public static final int viewId28 = 2131296926;
	public static final int viewId29 = 2131296338;
	public static final int viewId30 = 2131297702;
	public static final int viewId31 = 2131297718;
	public static final int viewId32 = 2131298737;
	public static final int viewId33 = 2131298830;
	public static final int viewId34 = 2131297016;
	public static final int viewId35 = 2131298829;
	/**
	 * Searching by value needs a full scan, since no grouping or sort order holds here.
	 */
	public static final int viewId36 = 2131296788;
	public static final int viewId37 = 2131296334;
	public static final int viewId38 = 2131297716;
	public static final int viewId39 = 2131296933;
	public static final int viewId40 = 2131296336;
	public static final int viewId41 = 2131297696;
	public static final int viewId42 = 2131298794;
	public static final int viewId43 = 2131296939;
	public static final int viewId44 = 2131298763;
	/**
	 * viewId45 is 2131297704 and viewId47 is 2131297705, so consecutive values can still land on
	 * non-consecutive suffixes.
	 */
	public static final int viewId45 = 2131297704;
	public static final int viewId46 = 2131296340;
	public static final int viewId47 = 2131297705;
	public static final int viewId48 = 2131297057;
	public static final int viewId49 = 2131297039;
	public static final int viewId50 = 2131296943;
	public static final int viewId51 = 2131298996;
	public static final int viewId52 = 2131297725;
	public static final int viewId53 = 2131298738;
	public static final int viewId54 = 2131298703;
	public static final int viewId55 = 2131297717;
	public static final int viewId56 = 2131297714;
	public static final int viewId57 = 2131298998;
	public static final int viewId58 = 2131297055;
	public static final int viewId59 = 2131297711;
	public static final int viewId60 = 2131298828;
	public static final int viewId61 = 2131298764;
	public static final int viewId62 = 2131297007;
	public static final int viewId63 = 2131296456;
	/**
	 * viewId64 is the last literal; the fields after it take their values from R.id instead.
	 */
	public static final int viewId64 = 2131298999;

    // Read under these names by the code that uses this holder.
    public static final int amountLabel = com.android.gfcctsdnm.twctsapple.R.id.amount_label;
    /**
     * Unlike the literals, these come from R.id, so they follow whatever ids the resource build
     * assigns.
     */
    public static final int amountText = com.android.gfcctsdnm.twctsapple.R.id.amount_text;
    public static final int bottomImage = com.android.gfcctsdnm.twctsapple.R.id.bottom_image;
    public static final int countdownClose = com.android.gfcctsdnm.twctsapple.R.id.countdown_close;
    public static final int descText = com.android.gfcctsdnm.twctsapple.R.id.desc_text;
    public static final int headerSubText = com.android.gfcctsdnm.twctsapple.R.id.header_sub_text;
    public static final int headerText = com.android.gfcctsdnm.twctsapple.R.id.header_text;
    public static final int hintText = com.android.gfcctsdnm.twctsapple.R.id.hint_text;
    public static final int lottieView = com.android.gfcctsdnm.twctsapple.R.id.lottie_view;
    public static final int recordClickView = com.android.gfcctsdnm.twctsapple.R.id.record_click_view;
    /**
     * Each named field refers to its own R.id entry, and a caller must pick the one matching the
     * view it looks up.
     */
    public static final int tipText = com.android.gfcctsdnm.twctsapple.R.id.tip_text;
    public static final int topImage = com.android.gfcctsdnm.twctsapple.R.id.top_image;
    public static final int unitText = com.android.gfcctsdnm.twctsapple.R.id.unit_text;
    /**
     * Last of the fourteen named fields; a new one needs a matching R.id entry or the class will
     * not compile.
     */
    public static final int valueText = com.android.gfcctsdnm.twctsapple.R.id.value_text;
}
