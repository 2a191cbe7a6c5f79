/*
 * Holds int layout-resource constants in two groups: numbered fields with literal values, and
 * named fields each copied from an entry in the app's R.layout class. The binding base classes
 * read the named ones to choose the layout they inflate. Each such field must therefore name the
 * layout whose binding matches the class that reads it. Everything is static final and set at
 * class initialization, with no methods and no call order.
 */
package app.ui.ids2;

/**
 * A generated class to hold constant values for layout resource IDs.
 */
public final class LayoutIds {
    /**
     * Literal ints are compile-time constants, so javac copies them into every class that reads
     * them, and a change here reaches callers only after they are recompiled. Nothing ties these
     * values to the current resource table. They are also not in name order: layoutId1 is
     * 2131493303 and layoutId2 is 2131493308.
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
    /**
     * As constant expressions, the literal fields can serve as switch case labels. The named
     * fields below can do so only if the R.layout entry they copy is itself a constant.
     */
    public static final int layoutId27 = 2131493307;

    // Read under these names by the code that uses this holder.
    public static final int DATE = com.android.gfcctsdnm.twctsapple.R.layout.date;
    /**
     * Named fields resolve when this class initializes, so unlike the literal block they follow
     * whatever id the build assigns to the resource.
     */
    public static final int DIVIDER = com.android.gfcctsdnm.twctsapple.R.layout.divider;
    public static final int WORKOUT = com.android.gfcctsdnm.twctsapple.R.layout.workout;
    public static final int adCard = com.android.gfcctsdnm.twctsapple.R.layout.ad_card;
    public static final int detailPage = com.android.gfcctsdnm.twctsapple.R.layout.detail_page;
    public static final int historyDateItem = com.android.gfcctsdnm.twctsapple.R.layout.history_date_item;
    public static final int historyPlainItem = com.android.gfcctsdnm.twctsapple.R.layout.history_plain_item;
    public static final int historyRecordItem = com.android.gfcctsdnm.twctsapple.R.layout.history_record_item;
    public static final int homeBaseLayout = com.android.gfcctsdnm.twctsapple.R.layout.home_base_layout;
    /**
     * layoutHomeTen and layout_home_ten copy the same R.layout entry, so they always hold equal
     * values and either name matches a layout id taken from that resource.
     */
    public static final int layoutHomeTen = com.android.gfcctsdnm.twctsapple.R.layout.layout_home_ten;
    public static final int layout_home_ten = com.android.gfcctsdnm.twctsapple.R.layout.layout_home_ten;
    /**
     * SettingsBinding.inflateWithObject reads this value, so it decides which layout
     * SettingsBinding.inflate produces.
     */
    public static final int new_ten_body_fragment_home = com.android.gfcctsdnm.twctsapple.R.layout.new_ten_body_fragment_home;
    public static final int new_ten_movement_fragment_history = com.android.gfcctsdnm.twctsapple.R.layout.new_ten_movement_fragment_history;
    /**
     * RecyclerBinding.inflateWithObject reads this one, so RecyclerBinding.inflate builds whatever
     * layout it names.
     */
    public static final int new_ten_movement_fragment_home = com.android.gfcctsdnm.twctsapple.R.layout.new_ten_movement_fragment_home;
    public static final int new_ten_movement_item_home = com.android.gfcctsdnm.twctsapple.R.layout.new_ten_movement_item_home;
    public static final int new_ten_sign_in_fragment_history = com.android.gfcctsdnm.twctsapple.R.layout.new_ten_sign_in_fragment_history;
    /**
     * The inflate path of DetailBinding reads this id.
     */
    public static final int new_ten_sign_in_fragment_home = com.android.gfcctsdnm.twctsapple.R.layout.new_ten_sign_in_fragment_home;
    public static final int new_ten_sign_in_fragment_suc_tips = com.android.gfcctsdnm.twctsapple.R.layout.new_ten_sign_in_fragment_suc_tips;
    public static final int new_ten_sleep_fragment_history = com.android.gfcctsdnm.twctsapple.R.layout.new_ten_sleep_fragment_history;
    public static final int new_ten_sleep_fragment_home = com.android.gfcctsdnm.twctsapple.R.layout.new_ten_sleep_fragment_home;
    public static final int new_ten_sleep_fragment_result_dialog = com.android.gfcctsdnm.twctsapple.R.layout.new_ten_sleep_fragment_result_dialog;
    public static final int new_ten_sleep_fragment_tips_dialog = com.android.gfcctsdnm.twctsapple.R.layout.new_ten_sleep_fragment_tips_dialog;
    /**
     * RecyclerToolbarBinding inflates this id.
     */
    public static final int new_ten_water_fragment_history = com.android.gfcctsdnm.twctsapple.R.layout.new_ten_water_fragment_history;
    public static final int new_ten_water_fragment_home = com.android.gfcctsdnm.twctsapple.R.layout.new_ten_water_fragment_home;
    public static final int new_ten_water_fragment_sign_in_suc = com.android.gfcctsdnm.twctsapple.R.layout.new_ten_water_fragment_sign_in_suc;
    public static final int new_ten_water_item_home = com.android.gfcctsdnm.twctsapple.R.layout.new_ten_water_item_home;
    public static final int recyclerPage = com.android.gfcctsdnm.twctsapple.R.layout.recycler_page;
    public static final int singleButton = com.android.gfcctsdnm.twctsapple.R.layout.single_button;
    public static final int textCard = com.android.gfcctsdnm.twctsapple.R.layout.text_card;
    public static final int toolbarList = com.android.gfcctsdnm.twctsapple.R.layout.toolbar_list;
    public static final int toolbarRecycler = com.android.gfcctsdnm.twctsapple.R.layout.toolbar_recycler;
    public static final int view_home_ten = com.android.gfcctsdnm.twctsapple.R.layout.view_home_ten;
    public static final int walkProgressPage = com.android.gfcctsdnm.twctsapple.R.layout.walk_progress_page;
    public static final int waterRecordItem = com.android.gfcctsdnm.twctsapple.R.layout.water_record_item;
}
