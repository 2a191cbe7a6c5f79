/*
 * Holds view ids for findViewById and similar lookups: ninety-six literals named viewId01 to
 * viewId96, and fifty-seven names bound to the generated R.id class. No field in one group refers
 * to the other, so a caller reads one set or the other. A literal changes only when edited here,
 * while an R.id name takes whatever value that class holds.
 */
package app.resource.ids3;

// Resource identifiers of views
public final class ViewIds
{
	/**
	 * Each literal is a compile-time constant that javac copies into every reading class. After an
	 * edit, those readers must be recompiled or they keep the old number.
	 */
	public static final int viewId01 = 2131298890;
	/**
	 * The suffix follows declaration order, not value: viewId01 is 2131298890 but viewId02 is
	 * 2131297852. Sorting these names therefore does not sort their ids.
	 */
	public static final int viewId02 = 2131297852;
	public static final int viewId03 = 2131296287;
	public static final int viewId04 = 2131296575;
	public static final int viewId05 = 2131296606;
	public static final int viewId06 = 2131296797;
	public static final int viewId07 = 2131298329;
	public static final int viewId08 = 2131296737;
	public static final int viewId09 = 2131296745;
	public static final int viewId10 = 2131297855;
	public static final int viewId11 = 2131296580;
	public static final int viewId12 = 2131297743;
	public static final int viewId13 = 2131298303;
	public static final int viewId14 = 2131298980;
	public static final int viewId15 = 2131298275;
	public static final int viewId16 = 2131296953;
	public static final int viewId17 = 2131298892;
	public static final int viewId18 = 2131298272;
	public static final int viewId19 = 2131297747;
	public static final int viewId20 = 2131297741;
	public static final int viewId21 = 2131296978;
	public static final int viewId22 = 2131298305;
	public static final int viewId23 = 2131297753;
	public static final int viewId24 = 2131298304;
	/**
	 * Neighbouring values sit far apart in the list. The run 2131297850 to 2131297856 belongs to
	 * viewId84, viewId25, viewId02, viewId88, viewId58, viewId10 and viewId44 in turn, so finding
	 * an id by value means scanning the whole block.
	 */
	public static final int viewId25 = 2131297851;
	public static final int viewId26 = 2131298273;
	public static final int viewId27 = 2131297728;
	public static final int viewId28 = 2131297729;
	public static final int viewId29 = 2131296577;
	public static final int viewId30 = 2131296742;
	public static final int viewId31 = 2131297752;
	public static final int viewId32 = 2131298270;
	public static final int viewId33 = 2131297748;
	public static final int viewId34 = 2131297737;
	public static final int viewId35 = 2131296952;
	public static final int viewId36 = 2131298893;
	public static final int viewId37 = 2131297731;
	public static final int viewId38 = 2131297733;
	public static final int viewId39 = 2131296572;
	public static final int viewId40 = 2131296741;
	public static final int viewId41 = 2131298894;
	public static final int viewId42 = 2131297736;
	public static final int viewId43 = 2131296738;
	public static final int viewId44 = 2131297856;
	public static final int viewId45 = 2131298271;
	public static final int viewId46 = 2131298838;
	public static final int viewId47 = 2131298839;
	public static final int viewId48 = 2131296578;
	public static final int viewId49 = 2131296293;
	public static final int viewId50 = 2131296954;
	public static final int viewId51 = 2131297727;
	public static final int viewId52 = 2131298269;
	public static final int viewId53 = 2131298837;
	public static final int viewId54 = 2131297734;
	public static final int viewId55 = 2131297746;
	public static final int viewId56 = 2131296740;
	public static final int viewId57 = 2131297745;
	public static final int viewId58 = 2131297854;
	public static final int viewId59 = 2131298276;
	public static final int viewId60 = 2131296576;
	/**
	 * Every literal lies between 2131296279, here in viewId61, and 2131298981, in viewId68. That
	 * range fits well inside int, so no value overflows.
	 */
	public static final int viewId61 = 2131296279;
	public static final int viewId62 = 2131298895;
	public static final int viewId63 = 2131296987;
	public static final int viewId64 = 2131296579;
	public static final int viewId65 = 2131296284;
	public static final int viewId66 = 2131296747;
	public static final int viewId67 = 2131297742;
	/**
	 * All literals are positive, so none equals View.NO_ID, which is -1. A view given one of these
	 * ids never reads back as having no id.
	 */
	public static final int viewId68 = 2131298981;
	public static final int viewId69 = 2131296581;
	public static final int viewId70 = 2131297738;
	public static final int viewId71 = 2131298840;
	public static final int viewId72 = 2131298891;
	public static final int viewId73 = 2131296955;
	public static final int viewId74 = 2131296573;
	public static final int viewId75 = 2131296956;
	public static final int viewId76 = 2131296746;
	public static final int viewId77 = 2131298365;
	public static final int viewId78 = 2131296743;
	public static final int viewId79 = 2131296582;
	public static final int viewId80 = 2131297749;
	public static final int viewId81 = 2131297730;
	public static final int viewId82 = 2131297735;
	public static final int viewId83 = 2131298277;
	public static final int viewId84 = 2131297850;
	public static final int viewId85 = 2131297732;
	public static final int viewId86 = 2131297726;
	public static final int viewId87 = 2131296986;
	public static final int viewId88 = 2131297853;
	public static final int viewId89 = 2131297750;
	public static final int viewId90 = 2131296744;
	public static final int viewId91 = 2131296985;
	public static final int viewId92 = 2131297744;
	public static final int viewId93 = 2131297739;
	public static final int viewId94 = 2131296739;
	public static final int viewId95 = 2131296574;
	/**
	 * viewId96 is 2131297751, between viewId89 at 2131297750 and viewId31 at 2131297752. This
	 * shows to the last entry that index order does not track value.
	 */
	public static final int viewId96 = 2131297751;

    // Read under these names by the code that uses this holder.
    public static final int actionButton = com.android.gfcctsdnm.twctsapple.R.id.action_button;
    public static final int actionExtraText = com.android.gfcctsdnm.twctsapple.R.id.action_extra_text;
    public static final int actionImage = com.android.gfcctsdnm.twctsapple.R.id.action_image;
    public static final int actionLottieView = com.android.gfcctsdnm.twctsapple.R.id.action_lottie_view;
    public static final int actionMessageText = com.android.gfcctsdnm.twctsapple.R.id.action_message_text;
    public static final int actionMixedText = com.android.gfcctsdnm.twctsapple.R.id.action_mixed_text;
    public static final int actionTitleText = com.android.gfcctsdnm.twctsapple.R.id.action_title_text;
    public static final int circleAnimationView = com.android.gfcctsdnm.twctsapple.R.id.circle_animation_view;
    public static final int circleContainer = com.android.gfcctsdnm.twctsapple.R.id.circle_container;
    public static final int circleIconImage = com.android.gfcctsdnm.twctsapple.R.id.circle_icon_image;
    public static final int circleLabelText = com.android.gfcctsdnm.twctsapple.R.id.circle_label_text;
    /**
     * circleProgress here is a view id, while ColorIds.circleProgress holds a color id. A caller
     * that statically imports both cannot use the bare name without a compile error, and must
     * qualify it with the class name.
     */
    public static final int circleProgress = com.android.gfcctsdnm.twctsapple.R.id.circle_progress;
    public static final int circleStatusText = com.android.gfcctsdnm.twctsapple.R.id.circle_status_text;
    public static final int itemContainer = com.android.gfcctsdnm.twctsapple.R.id.item_container;
    public static final int itemImage = com.android.gfcctsdnm.twctsapple.R.id.item_image;
    public static final int itemLabelText = com.android.gfcctsdnm.twctsapple.R.id.item_label_text;
    public static final int itemValueText = com.android.gfcctsdnm.twctsapple.R.id.item_value_text;
    public static final int listDescText = com.android.gfcctsdnm.twctsapple.R.id.list_desc_text;
    public static final int listFooterText = com.android.gfcctsdnm.twctsapple.R.id.list_footer_text;
    public static final int listHintText = com.android.gfcctsdnm.twctsapple.R.id.list_hint_text;
    public static final int listImage = com.android.gfcctsdnm.twctsapple.R.id.list_image;
    public static final int listInfoIcon = com.android.gfcctsdnm.twctsapple.R.id.list_info_icon;
    public static final int listInsetView = com.android.gfcctsdnm.twctsapple.R.id.list_inset_view;
    public static final int listLabelText = com.android.gfcctsdnm.twctsapple.R.id.list_label_text;
    public static final int listLeadingIcon = com.android.gfcctsdnm.twctsapple.R.id.list_leading_icon;
    /**
     * listRecycler and listRecyclerView read two different R.id entries. findViewById returns null
     * for whichever one the inflated layout does not declare.
     */
    public static final int listRecycler = com.android.gfcctsdnm.twctsapple.R.id.list_recycler;
    public static final int listRecyclerView = com.android.gfcctsdnm.twctsapple.R.id.list_recycler_view;
    public static final int listText = com.android.gfcctsdnm.twctsapple.R.id.list_text;
    public static final int listTitleText = com.android.gfcctsdnm.twctsapple.R.id.list_title_text;
    public static final int listToolbar = com.android.gfcctsdnm.twctsapple.R.id.list_toolbar;
    public static final int listValueText = com.android.gfcctsdnm.twctsapple.R.id.list_value_text;
    /**
     * lottieText here is a view id, while LayoutIds.lottieText is the layout id layoutId07. The
     * two share a name but not a kind, so each suits only the API for its own resource type.
     */
    public static final int lottieText = com.android.gfcctsdnm.twctsapple.R.id.lottie_text;
    public static final int lottieView = com.android.gfcctsdnm.twctsapple.R.id.lottie_view;
    public static final int mixedActionButton = com.android.gfcctsdnm.twctsapple.R.id.mixed_action_button;
    public static final int mixedHintText = com.android.gfcctsdnm.twctsapple.R.id.mixed_hint_text;
    public static final int mixedIconImage = com.android.gfcctsdnm.twctsapple.R.id.mixed_icon_image;
    public static final int mixedLottieView = com.android.gfcctsdnm.twctsapple.R.id.mixed_lottie_view;
    public static final int mixedSideImage = com.android.gfcctsdnm.twctsapple.R.id.mixed_side_image;
    public static final int mixedTextView = com.android.gfcctsdnm.twctsapple.R.id.mixed_text_view;
    public static final int multiSubtitleText = com.android.gfcctsdnm.twctsapple.R.id.multi_subtitle_text;
    public static final int multiTitleText = com.android.gfcctsdnm.twctsapple.R.id.multi_title_text;
    public static final int panelAnimation = com.android.gfcctsdnm.twctsapple.R.id.panel_animation;
    public static final int panelButton = com.android.gfcctsdnm.twctsapple.R.id.panel_button;
    public static final int panelContainer = com.android.gfcctsdnm.twctsapple.R.id.panel_container;
    public static final int panelContent = com.android.gfcctsdnm.twctsapple.R.id.panel_content;
    public static final int panelMixedText = com.android.gfcctsdnm.twctsapple.R.id.panel_mixed_text;
    public static final int panelTitle = com.android.gfcctsdnm.twctsapple.R.id.panel_title;
    public static final int panelTotalIcon = com.android.gfcctsdnm.twctsapple.R.id.panel_total_icon;
    public static final int panelTotalText = com.android.gfcctsdnm.twctsapple.R.id.panel_total_text;
    public static final int progressRedHub = com.android.gfcctsdnm.twctsapple.R.id.progress_red_hub;
    public static final int progressToggle = com.android.gfcctsdnm.twctsapple.R.id.progress_toggle;
    public static final int statusOverlay = com.android.gfcctsdnm.twctsapple.R.id.status_overlay;
    /**
     * timingBoxView and topWithdrawalView identify a view inside a layout. They differ from
     * LayoutIds.viewTimingBox and LayoutIds.viewTopWithdrawal, which name whole layouts to
     * inflate.
     */
    public static final int timingBoxView = com.android.gfcctsdnm.twctsapple.R.id.timing_box_view;
    public static final int topWithdrawalView = com.android.gfcctsdnm.twctsapple.R.id.top_withdrawal_view;
    public static final int tripleFirstText = com.android.gfcctsdnm.twctsapple.R.id.triple_first_text;
    public static final int tripleSecondText = com.android.gfcctsdnm.twctsapple.R.id.triple_second_text;
    /**
     * The three triple fields read separate ids. In a layout that declares only some of them,
     * findViewById returns null for the rest, so each lookup needs its own null check.
     */
    public static final int tripleThirdText = com.android.gfcctsdnm.twctsapple.R.id.triple_third_text;
}
