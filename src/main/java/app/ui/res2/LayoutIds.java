/*
 * Holds layout resource ids under alias names. The first group is read from this package's R, and
 * the second from a fully qualified R class under that class's own field names. Binding factories
 * such as ListBinding.inflateWithComponent pass these ids to inflateInternal, so each value must
 * match the layout whose binding class the caller casts to.
 */
package app.ui.res2;

/**
 * 类说明：页面布局引用
 */
public final class LayoutIds {
    /**
     * These alias R.layout values. ListBinding and PageBinding inflate the com.test.withdraw
     * mapper's fragment_withdraw_coin_history and withdraw_fragment_main below.
     */
    public static final int layoutPageId = R.layout.layout_page;
    /**
     * Each alias holds exactly the R.layout value it names and none is computed, so renaming a
     * layout file means updating the R reference here.
     */
    public static final int layoutItemId = R.layout.layout_item;
    public static final int layoutRowId = R.layout.layout_row;
    public static final int layoutCardId = R.layout.layout_card;
    public static final int layoutWithdrawId = R.layout.layout_withdraw;
    public static final int layoutDialogId = R.layout.layout_dialog;
    public static final int layoutListId = R.layout.layout_list;
    public static final int layoutImageId = R.layout.layout_image;
    public static final int layoutHeaderId = R.layout.layout_header;
    public static final int layoutFooterId = R.layout.layout_footer;

    // Read under these names by the code that uses this holder.
    public static final int fragment_withdraw_coin_history = com.android.gfcctsdnm.twctsapple.R.layout.fragment_withdraw_coin_history;
    /**
     * Unlike the first group, these come from a fully qualified R, so they do not depend on this
     * package's R.
     */
    public static final int withdraw_dialog_fragment_history = com.android.gfcctsdnm.twctsapple.R.layout.withdraw_dialog_fragment_history;
    public static final int withdraw_dialog_fragment_redpacket = com.android.gfcctsdnm.twctsapple.R.layout.withdraw_dialog_fragment_redpacket;
    public static final int withdraw_dialog_fragment_redpacket_result = com.android.gfcctsdnm.twctsapple.R.layout.withdraw_dialog_fragment_redpacket_result;
    public static final int withdraw_dialog_welcome = com.android.gfcctsdnm.twctsapple.R.layout.withdraw_dialog_welcome;
    public static final int withdraw_fragment_main = com.android.gfcctsdnm.twctsapple.R.layout.withdraw_fragment_main;
    public static final int withdraw_item_card = com.android.gfcctsdnm.twctsapple.R.layout.withdraw_item_card;
    public static final int withdraw_layout_main = com.android.gfcctsdnm.twctsapple.R.layout.withdraw_layout_main;
}
