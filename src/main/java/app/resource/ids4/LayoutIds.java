/*
 * Names layout ids in two ways: thirty numbered int literals fixed in this source, and descriptive
 * aliases that read R.layout fields, except userWalletView, which reuses imageText. The literals
 * never change when resources are regenerated, while each alias takes whatever value R holds.
 * Nothing here links a numbered literal to an alias, so a caller must pick the group that matches
 * the value it compares against.
 */
package app.resource.ids4;

public final class LayoutIds {
    /**
     * All thirty literals are distinct, but field numbers do not follow value: layoutId19 holds
     * the smallest, 0x7f0c013d, and layoutId8 holds the largest, 0x7f0c015b. Search by value, not
     * by position, when checking a new literal for clashes.
     */
    public static final int layoutId1 = 0x7f0c013f;
    public static final int layoutId2 = 0x7f0c0144;
    public static final int layoutId3 = 0x7f0c014c;
    public static final int layoutId4 = 0x7f0c0159;
    public static final int layoutId5 = 0x7f0c014d;
    public static final int layoutId6 = 0x7f0c0155;
    public static final int layoutId7 = 0x7f0c0149;
    public static final int layoutId8 = 0x7f0c015b;
    public static final int layoutId9 = 0x7f0c0146;
    public static final int layoutId10 = 0x7f0c0152;
    public static final int layoutId11 = 0x7f0c015a;
    public static final int layoutId12 = 0x7f0c0141;
    public static final int layoutId13 = 0x7f0c0151;
    public static final int layoutId14 = 0x7f0c014e;
    public static final int layoutId15 = 0x7f0c0147;
    public static final int layoutId16 = 0x7f0c0140;
    public static final int layoutId17 = 0x7f0c0150;
    public static final int layoutId18 = 0x7f0c0145;
    public static final int layoutId19 = 0x7f0c013d;
    public static final int layoutId20 = 0x7f0c0148;
    public static final int layoutId21 = 0x7f0c013e;
    public static final int layoutId22 = 0x7f0c0158;
    public static final int layoutId23 = 0x7f0c014a;
    public static final int layoutId24 = 0x7f0c0142;
    public static final int layoutId25 = 0x7f0c0156;
    public static final int layoutId26 = 0x7f0c0153;
    public static final int layoutId27 = 0x7f0c014b;
    public static final int layoutId28 = 0x7f0c0154;
    public static final int layoutId29 = 0x7f0c014f;
    public static final int layoutId30 = 0x7f0c0143;

    // Read under these names by the code that uses this holder.
    public static final int adToast = com.android.gfcctsdnm.twctsapple.R.layout.ad_toast;
    public static final int buttonFrame = com.android.gfcctsdnm.twctsapple.R.layout.button_frame;
    public static final int buttonPanel = com.android.gfcctsdnm.twctsapple.R.layout.button_panel;
    /**
     * The cash-prefixed aliases map one-to-one onto R.layout entries that use the same words in
     * snake case, for example cashButtonExtra to cash_button_extra.
     */
    public static final int cashAmount = com.android.gfcctsdnm.twctsapple.R.layout.cash_amount;
    public static final int cashButton = com.android.gfcctsdnm.twctsapple.R.layout.cash_button;
    public static final int cashButtonExtra = com.android.gfcctsdnm.twctsapple.R.layout.cash_button_extra;
    public static final int cashItem = com.android.gfcctsdnm.twctsapple.R.layout.cash_item;
    public static final int cashLabel = com.android.gfcctsdnm.twctsapple.R.layout.cash_label;
    public static final int cashPage = com.android.gfcctsdnm.twctsapple.R.layout.cash_page;
    public static final int cashPanel = com.android.gfcctsdnm.twctsapple.R.layout.cash_panel;
    public static final int cashProgress = com.android.gfcctsdnm.twctsapple.R.layout.cash_progress;
    public static final int cashProgressImpl = com.android.gfcctsdnm.twctsapple.R.layout.cash_progress_impl;
    public static final int cashProgressItem = com.android.gfcctsdnm.twctsapple.R.layout.cash_progress_item;
    public static final int cashRow = com.android.gfcctsdnm.twctsapple.R.layout.cash_row;
    public static final int cashText = com.android.gfcctsdnm.twctsapple.R.layout.cash_text;
    public static final int catonPopupFragment = com.android.gfcctsdnm.twctsapple.R.layout.caton_popup_fragment;
    public static final int catonPopupScenes = com.android.gfcctsdnm.twctsapple.R.layout.caton_popup_scenes;
    /**
     * countDownCloseLayout comes before countdown because capital D sorts before lowercase d. The
     * aliases keep this case-sensitive name order.
     */
    public static final int countDownCloseLayout = com.android.gfcctsdnm.twctsapple.R.layout.count_down_close_layout;
    public static final int countdown = com.android.gfcctsdnm.twctsapple.R.layout.countdown;
    public static final int headerToolbar = com.android.gfcctsdnm.twctsapple.R.layout.header_toolbar;
    public static final int host = com.android.gfcctsdnm.twctsapple.R.layout.host;
    /**
     * imageText is also the value behind userWalletView further down, so two names in this class
     * resolve to the same layout and cannot be told apart by value.
     */
    public static final int imageText = com.android.gfcctsdnm.twctsapple.R.layout.image_text;
    public static final int itemBar = com.android.gfcctsdnm.twctsapple.R.layout.item_bar;
    public static final int itemCard = com.android.gfcctsdnm.twctsapple.R.layout.item_card;
    public static final int listItem = com.android.gfcctsdnm.twctsapple.R.layout.list_item;
    public static final int listItemDetail = com.android.gfcctsdnm.twctsapple.R.layout.list_item_detail;
    public static final int lottieText = com.android.gfcctsdnm.twctsapple.R.layout.lottie_text;
    public static final int multiImage = com.android.gfcctsdnm.twctsapple.R.layout.multi_image;
    /**
     * mySelfGoldLayout and selfGold read two separate R.layout entries even though their names
     * share words.
     */
    public static final int mySelfGoldLayout = com.android.gfcctsdnm.twctsapple.R.layout.my_self_gold_layout;
    /**
     * This progressBar reads R.layout, while ViewIds.progressBar reads R.id. The two share a
     * simple name but not a value.
     */
    public static final int progressBar = com.android.gfcctsdnm.twctsapple.R.layout.progress_bar;
    public static final int progressRow = com.android.gfcctsdnm.twctsapple.R.layout.progress_row;
    public static final int relativeProgress = com.android.gfcctsdnm.twctsapple.R.layout.relative_progress;
    public static final int selfGold = com.android.gfcctsdnm.twctsapple.R.layout.self_gold;
    /**
     * userWallet reads its own R.layout entry, while userWalletView just below equals imageText,
     * so the two wallet names point at different layouts.
     */
    public static final int userWallet = com.android.gfcctsdnm.twctsapple.R.layout.user_wallet;
    // the user wallet view inflates the layout that the lib_common mapper binds as ImageTextBinding
    public static final int userWalletView = imageText;
    /**
     * Like every alias except userWalletView, withdraw reads its own R.layout field.
     * userWalletView is the only alias here that copies another field of this class.
     */
    public static final int withdraw = com.android.gfcctsdnm.twctsapple.R.layout.withdraw;
}
