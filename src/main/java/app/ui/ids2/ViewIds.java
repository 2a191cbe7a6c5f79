/*
 * Holds int view-id constants in two groups: numbered fields with literal values, and named fields
 * each copied from an entry in the app's R.id class. Callers read them wherever a view id is
 * expected, such as a findViewById lookup or a comparison with View.getId. There are no methods,
 * no shared mutable state and no call order; every field is static final and fixed once the class
 * initializes. The literal block keeps its numbers whatever the resources become, while the named
 * block follows the values the R.id entries have in the build.
 */
package app.ui.ids2;

/**
 * A generated class to hold constant values for resource IDs.
 */
public final class ViewIds {
    /**
     * Literal ints are compile-time constants, so javac copies each value into every class that
     * reads it. Editing one here changes nothing in those callers until they are recompiled too.
     */
    public static final int viewId1 = 2131298901;
    /**
     * Nothing checks that these numbers match an id in the current resource table. A findViewById
     * call with an id absent from the inflated hierarchy returns null rather than failing here, so
     * a stale value shows up later as a null view.
     */
    public static final int viewId2 = 2131298341;
    public static final int viewId3 = 2131296389;
    public static final int viewId4 = 2131296469;
    public static final int viewId5 = 2131296864;
    public static final int viewId6 = 2131298929;
    public static final int viewId7 = 2131297011;
    public static final int viewId8 = 2131298933;
    public static final int viewId9 = 2131298805;
    public static final int viewId10 = 2131296865;
    public static final int viewId11 = 2131296992;
    public static final int viewId12 = 2131298701;
    public static final int viewId13 = 2131296505;
    /**
     * Numbered names do not follow value order: viewId1 is larger than viewId3, so sorting the
     * fields by name does not sort them by value.
     */
    public static final int viewId14 = 2131298928;
    public static final int viewId15 = 2131297995;
    public static final int viewId16 = 2131298931;
    public static final int viewId17 = 2131298802;
    public static final int viewId18 = 2131298915;
    public static final int viewId19 = 2131298747;
    public static final int viewId20 = 2131298930;
    public static final int viewId21 = 2131297013;
    public static final int viewId22 = 2131298906;
    public static final int viewId23 = 2131298743;
    public static final int viewId24 = 2131298210;
    public static final int viewId25 = 2131297993;
    public static final int viewId26 = 2131297042;
    public static final int viewId27 = 2131298804;
    public static final int viewId28 = 2131298326;
    public static final int viewId29 = 2131298803;
    public static final int viewId30 = 2131298328;
    public static final int viewId31 = 2131298746;
    public static final int viewId32 = 2131297048;
    public static final int viewId33 = 2131297049;
    /**
     * Some literal values lie close together, but nearness of two values says nothing about the
     * views they identify. An id is matched only by exact equality.
     */
    public static final int viewId34 = 2131298925;
    public static final int viewId35 = 2131296472;
    public static final int viewId36 = 2131296938;
    public static final int viewId37 = 2131298325;
    public static final int viewId38 = 2131298741;
    public static final int viewId39 = 2131298215;
    public static final int viewId40 = 2131297605;
    public static final int viewId41 = 2131297012;
    public static final int viewId42 = 2131298908;
    public static final int viewId43 = 2131297051;
    public static final int viewId44 = 2131297058;
    public static final int viewId45 = 2131296412;
    public static final int viewId46 = 2131296926;
    public static final int viewId47 = 2131298909;
    public static final int viewId48 = 2131297564;
    public static final int viewId49 = 2131296866;
    public static final int viewId50 = 2131298739;
    public static final int viewId51 = 2131298742;
    public static final int viewId52 = 2131298865;
    public static final int viewId53 = 2131298896;
    public static final int viewId54 = 2131296473;
    public static final int viewId55 = 2131296399;
    public static final int viewId56 = 2131298927;
    public static final int viewId57 = 2131297025;
    public static final int viewId58 = 2131297047;
    public static final int viewId59 = 2131298740;
    public static final int viewId60 = 2131298807;
    public static final int viewId61 = 2131297059;
    public static final int viewId62 = 2131298145;
    public static final int viewId63 = 2131296906;
    public static final int viewId64 = 2131298926;
    public static final int viewId65 = 2131298078;
    public static final int viewId66 = 2131298355;
    public static final int viewId67 = 2131298748;
    public static final int viewId68 = 2131296470;
    public static final int viewId69 = 2131296366;
    public static final int viewId70 = 2131298924;
    public static final int viewId71 = 2131298910;
    public static final int viewId72 = 2131297045;
    public static final int viewId73 = 2131296487;
    public static final int viewId74 = 2131296388;
    public static final int viewId75 = 2131297008;
    public static final int viewId76 = 2131298922;
    public static final int viewId77 = 2131297994;
    public static final int viewId78 = 2131298916;
    public static final int viewId79 = 2131296544;
    public static final int viewId80 = 2131297781;
    public static final int viewId81 = 2131298898;
    public static final int viewId82 = 2131298903;
    public static final int viewId83 = 2131297040;
    public static final int viewId84 = 2131298917;
    public static final int viewId85 = 2131296466;
    public static final int viewId86 = 2131297041;
    public static final int viewId87 = 2131297006;
    public static final int viewId88 = 2131298806;
    public static final int viewId89 = 2131296947;
    public static final int viewId90 = 2131296712;
    public static final int viewId91 = 2131298314;
    public static final int viewId92 = 2131297050;
    public static final int viewId93 = 2131297563;
    public static final int viewId94 = 2131298752;
    public static final int viewId95 = 2131298327;
    public static final int viewId96 = 2131298923;
    public static final int viewId97 = 2131297052;
    public static final int viewId98 = 2131298932;
    public static final int viewId99 = 2131297046;
    public static final int viewId100 = 2131297044;
    public static final int viewId101 = 2131298346;
    public static final int viewId102 = 2131298322;
    public static final int viewId103 = 2131296991;
    public static final int viewId104 = 2131298934;
    public static final int viewId105 = 2131297043;
    public static final int viewId106 = 2131297996;
    public static final int viewId107 = 2131297992;
    public static final int viewId108 = 2131296867;
    public static final int viewId109 = 2131296467;
    /**
     * The literal fields are constant expressions, so they can serve as switch case labels. The
     * named fields below qualify only if the R.id entry they copy is itself a constant.
     */
    public static final int viewId110 = 2131298324;

    // Read under these names by the code that uses this holder.
    public static final int actionButton = com.android.gfcctsdnm.twctsapple.R.id.action_button;
    /**
     * Each named field takes its R.id value when this class initializes. If that entry is a
     * compile-time constant, the copy is inlined into callers like the literals; otherwise callers
     * read it at run time and it follows the built resources.
     */
    public static final int backIcon = com.android.gfcctsdnm.twctsapple.R.id.back_icon;
    public static final int bottomContainer = com.android.gfcctsdnm.twctsapple.R.id.bottom_container;
    public static final int bottomImage = com.android.gfcctsdnm.twctsapple.R.id.bottom_image;
    public static final int bottomText = com.android.gfcctsdnm.twctsapple.R.id.bottom_text;
    public static final int buttonIcon = com.android.gfcctsdnm.twctsapple.R.id.button_icon;
    public static final int closeIcon = com.android.gfcctsdnm.twctsapple.R.id.close_icon;
    public static final int contentLayout = com.android.gfcctsdnm.twctsapple.R.id.content_layout;
    public static final int detailButton = com.android.gfcctsdnm.twctsapple.R.id.detail_button;
    public static final int detailContainer = com.android.gfcctsdnm.twctsapple.R.id.detail_container;
    public static final int detailLayout = com.android.gfcctsdnm.twctsapple.R.id.detail_layout;
    public static final int detailTitle = com.android.gfcctsdnm.twctsapple.R.id.detail_title;
    public static final int extraIcon = com.android.gfcctsdnm.twctsapple.R.id.extra_icon;
    public static final int firstDecorImage = com.android.gfcctsdnm.twctsapple.R.id.first_decor_image;
    public static final int firstItemIcon = com.android.gfcctsdnm.twctsapple.R.id.first_item_icon;
    public static final int firstItemText = com.android.gfcctsdnm.twctsapple.R.id.first_item_text;
    public static final int firstLabel = com.android.gfcctsdnm.twctsapple.R.id.first_label;
    /**
     * RadioGroup.getCheckedRadioButtonId returns the checked child's id, or -1 when nothing is
     * checked. A comparison against firstRadioButton or secondRadioButton therefore needs its own
     * branch for -1.
     */
    public static final int firstRadioButton = com.android.gfcctsdnm.twctsapple.R.id.first_radio_button;
    public static final int firstRowLayout = com.android.gfcctsdnm.twctsapple.R.id.first_row_layout;
    public static final int firstValue = com.android.gfcctsdnm.twctsapple.R.id.first_value;
    public static final int fourthDecorImage = com.android.gfcctsdnm.twctsapple.R.id.fourth_decor_image;
    public static final int fourthItemIcon = com.android.gfcctsdnm.twctsapple.R.id.fourth_item_icon;
    public static final int fourthItemText = com.android.gfcctsdnm.twctsapple.R.id.fourth_item_text;
    /**
     * Separate R.id names always receive distinct values, so these two never equal
     * firstRadioButton or secondRadioButton. Code comparing a checked id must test against the ids
     * the inflated buttons actually carry.
     */
    public static final int genderFemaleId = com.android.gfcctsdnm.twctsapple.R.id.gender_female_id;
    public static final int genderMaleId = com.android.gfcctsdnm.twctsapple.R.id.gender_male_id;
    /**
     * The getUp series pairs images and texts by ordinal in the name only. Each value is whatever
     * R.id assigns, so consecutive names need not have consecutive values.
     */
    public static final int getUpContainer = com.android.gfcctsdnm.twctsapple.R.id.get_up_container;
    public static final int getUpEighthImage = com.android.gfcctsdnm.twctsapple.R.id.get_up_eighth_image;
    public static final int getUpFifthImage = com.android.gfcctsdnm.twctsapple.R.id.get_up_fifth_image;
    public static final int getUpFifthText = com.android.gfcctsdnm.twctsapple.R.id.get_up_fifth_text;
    public static final int getUpFirstImage = com.android.gfcctsdnm.twctsapple.R.id.get_up_first_image;
    public static final int getUpFirstText = com.android.gfcctsdnm.twctsapple.R.id.get_up_first_text;
    public static final int getUpFourthImage = com.android.gfcctsdnm.twctsapple.R.id.get_up_fourth_image;
    public static final int getUpFourthText = com.android.gfcctsdnm.twctsapple.R.id.get_up_fourth_text;
    public static final int getUpLayout = com.android.gfcctsdnm.twctsapple.R.id.get_up_layout;
    public static final int getUpSecondImage = com.android.gfcctsdnm.twctsapple.R.id.get_up_second_image;
    public static final int getUpSecondText = com.android.gfcctsdnm.twctsapple.R.id.get_up_second_text;
    public static final int getUpSeventhImage = com.android.gfcctsdnm.twctsapple.R.id.get_up_seventh_image;
    public static final int getUpSeventhText = com.android.gfcctsdnm.twctsapple.R.id.get_up_seventh_text;
    public static final int getUpSixthImage = com.android.gfcctsdnm.twctsapple.R.id.get_up_sixth_image;
    public static final int getUpSixthText = com.android.gfcctsdnm.twctsapple.R.id.get_up_sixth_text;
    public static final int getUpThirdImage = com.android.gfcctsdnm.twctsapple.R.id.get_up_third_image;
    public static final int getUpThirdText = com.android.gfcctsdnm.twctsapple.R.id.get_up_third_text;
    public static final int guideLine = com.android.gfcctsdnm.twctsapple.R.id.guide_line;
    public static final int headerIcon = com.android.gfcctsdnm.twctsapple.R.id.header_icon;
    public static final int headerImage = com.android.gfcctsdnm.twctsapple.R.id.header_image;
    public static final int historyContentText = com.android.gfcctsdnm.twctsapple.R.id.history_content_text;
    public static final int historyDateText = com.android.gfcctsdnm.twctsapple.R.id.history_date_text;
    public static final int homeContentLayout = com.android.gfcctsdnm.twctsapple.R.id.home_content_layout;
    public static final int homeDescLayout = com.android.gfcctsdnm.twctsapple.R.id.home_desc_layout;
    /**
     * SettingsBinding has a field also called iconView that holds a view; it is unrelated to this
     * int id of the same name.
     */
    public static final int iconView = com.android.gfcctsdnm.twctsapple.R.id.icon_view;
    public static final int insetView = com.android.gfcctsdnm.twctsapple.R.id.inset_view;
    public static final int listDivider = com.android.gfcctsdnm.twctsapple.R.id.list_divider;
    /**
     * listRecycler and recyclerView are two distinct ids. RecyclerBinding takes its RecyclerView
     * as a constructor argument, not through a lookup by either one.
     */
    public static final int listRecycler = com.android.gfcctsdnm.twctsapple.R.id.list_recycler;
    public static final int listTitleImage = com.android.gfcctsdnm.twctsapple.R.id.list_title_image;
    public static final int pairLayout = com.android.gfcctsdnm.twctsapple.R.id.pair_layout;
    public static final int progressBackground = com.android.gfcctsdnm.twctsapple.R.id.progress_background;
    public static final int progressHintText = com.android.gfcctsdnm.twctsapple.R.id.progress_hint_text;
    public static final int progressIcon = com.android.gfcctsdnm.twctsapple.R.id.progress_icon;
    public static final int progressLayout = com.android.gfcctsdnm.twctsapple.R.id.progress_layout;
    public static final int progressText = com.android.gfcctsdnm.twctsapple.R.id.progress_text;
    /**
     * SettingsBinding also receives its RadioGroup through its constructor as optionGroup, so this
     * id matters only where a group is looked up by id.
     */
    public static final int radioGroup = com.android.gfcctsdnm.twctsapple.R.id.radio_group;
    public static final int radioIcon = com.android.gfcctsdnm.twctsapple.R.id.radio_icon;
    public static final int radioLayout = com.android.gfcctsdnm.twctsapple.R.id.radio_layout;
    public static final int recyclerView = com.android.gfcctsdnm.twctsapple.R.id.recycler_view;
    public static final int secondDecorImage = com.android.gfcctsdnm.twctsapple.R.id.second_decor_image;
    public static final int secondItemIcon = com.android.gfcctsdnm.twctsapple.R.id.second_item_icon;
    public static final int secondItemText = com.android.gfcctsdnm.twctsapple.R.id.second_item_text;
    public static final int secondLabel = com.android.gfcctsdnm.twctsapple.R.id.second_label;
    public static final int secondRadioButton = com.android.gfcctsdnm.twctsapple.R.id.second_radio_button;
    public static final int secondRowLayout = com.android.gfcctsdnm.twctsapple.R.id.second_row_layout;
    public static final int secondValue = com.android.gfcctsdnm.twctsapple.R.id.second_value;
    public static final int singleText = com.android.gfcctsdnm.twctsapple.R.id.single_text;
    public static final int stateBar = com.android.gfcctsdnm.twctsapple.R.id.state_bar;
    public static final int statusButton = com.android.gfcctsdnm.twctsapple.R.id.status_button;
    public static final int statusFifthText = com.android.gfcctsdnm.twctsapple.R.id.status_fifth_text;
    public static final int statusFirstText = com.android.gfcctsdnm.twctsapple.R.id.status_first_text;
    public static final int statusFourthText = com.android.gfcctsdnm.twctsapple.R.id.status_fourth_text;
    public static final int statusImage = com.android.gfcctsdnm.twctsapple.R.id.status_image;
    public static final int statusLayout = com.android.gfcctsdnm.twctsapple.R.id.status_layout;
    public static final int statusSecondText = com.android.gfcctsdnm.twctsapple.R.id.status_second_text;
    public static final int statusThirdText = com.android.gfcctsdnm.twctsapple.R.id.status_third_text;
    public static final int thirdDecorImage = com.android.gfcctsdnm.twctsapple.R.id.third_decor_image;
    public static final int thirdItemIcon = com.android.gfcctsdnm.twctsapple.R.id.third_item_icon;
    public static final int thirdItemText = com.android.gfcctsdnm.twctsapple.R.id.third_item_text;
    public static final int thirdRowLayout = com.android.gfcctsdnm.twctsapple.R.id.third_row_layout;
    public static final int titleText = com.android.gfcctsdnm.twctsapple.R.id.title_text;
    /**
     * The binding classes' toolbar fields receive the view directly through their constructors.
     * This id comes into play only where a toolbar is found by id.
     */
    public static final int toolbar = com.android.gfcctsdnm.twctsapple.R.id.toolbar;
    public static final int topLayout = com.android.gfcctsdnm.twctsapple.R.id.top_layout;
    public static final int valueText = com.android.gfcctsdnm.twctsapple.R.id.value_text;
    public static final int walkList = com.android.gfcctsdnm.twctsapple.R.id.walk_list;
    public static final int walkProgress = com.android.gfcctsdnm.twctsapple.R.id.walk_progress;
    public static final int walletView = com.android.gfcctsdnm.twctsapple.R.id.wallet_view;
}
