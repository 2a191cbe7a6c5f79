package app.resource.ids4;

/**
 * Names view ids in two groups: 148 numbered int literals fixed in this source, and 70 descriptive
 * aliases that each read an R.id field. Only the aliases follow R when ids are regenerated, and
 * nothing here maps a numbered literal to an alias. Several alias names repeat simple names from
 * LayoutIds, DrawableIds and FlagIds with unrelated values, so code that sees more than one of
 * these holders must name the class. The literals are compile-time constants and are copied into
 * callers when those callers compile.
 */
public final class ViewIds {
    /**
     * All 148 literals are distinct, and field order does not follow value: viewId1 is 0x7f090250,
     * yet viewId2 falls to 0x7f0901b9. Sort by value, not by field number, when searching for an
     * id.
     */
    public static final int viewId1 = 0x7f090250;
    public static final int viewId2 = 0x7f0901b9;
    /**
     * viewId3, 0x7f090aaa, and viewId97, 0x7f090aab, are consecutive values far apart in field
     * order. A new literal must therefore be checked for duplicates against the whole list, not
     * just its neighbours.
     */
    public static final int viewId3 = 0x7f090aaa;
    public static final int viewId4 = 0x7f090003;
    public static final int viewId5 = 0x7f090008;
    public static final int viewId6 = 0x7f0900ab;
    public static final int viewId7 = 0x7f090597;
    public static final int viewId8 = 0x7f0900bc;
    public static final int viewId9 = 0x7f0906bc;
    /**
     * viewId9 and viewId10 are neighbouring fields whose values also run on, 0x7f0906bc then
     * 0x7f0906bd. viewId42 and viewId43, and viewId63 and viewId64, follow the same pattern
     * further down.
     */
    public static final int viewId10 = 0x7f0906bd;
    public static final int viewId11 = 0x7f09060e;
    public static final int viewId12 = 0x7f090241;
    public static final int viewId13 = 0x7f0907a2;
    public static final int viewId14 = 0x7f0900ac;
    public static final int viewId15 = 0x7f0900b8;
    public static final int viewId16 = 0x7f090786;
    public static final int viewId17 = 0x7f09064a;
    public static final int viewId18 = 0x7f0901bd;
    public static final int viewId19 = 0x7f090076;
    public static final int viewId20 = 0x7f090575;
    public static final int viewId21 = 0x7f0901a9;
    public static final int viewId22 = 0x7f09060c;
    public static final int viewId23 = 0x7f090234;
    public static final int viewId24 = 0x7f09055e;
    public static final int viewId25 = 0x7f0906be;
    public static final int viewId26 = 0x7f090231;
    public static final int viewId27 = 0x7f090598;
    public static final int viewId28 = 0x7f090158;
    public static final int viewId29 = 0x7f09029c;
    public static final int viewId30 = 0x7f09022f;
    public static final int viewId31 = 0x7f090785;
    public static final int viewId32 = 0x7f0901ad;
    public static final int viewId33 = 0x7f090aaf;
    public static final int viewId34 = 0x7f09064b;
    public static final int viewId35 = 0x7f0901a7;
    public static final int viewId36 = 0x7f090186;
    public static final int viewId37 = 0x7f090240;
    public static final int viewId38 = 0x7f0901b6;
    public static final int viewId39 = 0x7f090238;
    public static final int viewId40 = 0x7f0901b8;
    public static final int viewId41 = 0x7f090230;
    public static final int viewId42 = 0x7f09018c;
    public static final int viewId43 = 0x7f09018d;
    public static final int viewId44 = 0x7f090571;
    public static final int viewId45 = 0x7f09000a;
    public static final int viewId46 = 0x7f0900b1;
    public static final int viewId47 = 0x7f0901b2;
    public static final int viewId48 = 0x7f0901c0;
    public static final int viewId49 = 0x7f0901ae;
    public static final int viewId50 = 0x7f0901a4;
    public static final int viewId51 = 0x7f0900ea;
    public static final int viewId52 = 0x7f09029e;
    public static final int viewId53 = 0x7f090196;
    public static final int viewId54 = 0x7f090834;
    public static final int viewId55 = 0x7f0901a0;
    public static final int viewId56 = 0x7f090005;
    public static final int viewId57 = 0x7f0900b0;
    public static final int viewId58 = 0x7f090550;
    public static final int viewId59 = 0x7f0901a3;
    public static final int viewId60 = 0x7f0900ad;
    public static final int viewId61 = 0x7f0901be;
    public static final int viewId62 = 0x7f09022e;
    public static final int viewId63 = 0x7f09024c;
    public static final int viewId64 = 0x7f09024d;
    public static final int viewId65 = 0x7f090833;
    public static final int viewId66 = 0x7f09000b;
    public static final int viewId67 = 0x7f09071d;
    public static final int viewId68 = 0x7f090004;
    public static final int viewId69 = 0x7f090573;
    public static final int viewId70 = 0x7f090aa2;
    public static final int viewId71 = 0x7f090159;
    public static final int viewId72 = 0x7f0906c2;
    public static final int viewId73 = 0x7f09018b;
    public static final int viewId74 = 0x7f0901bf;
    public static final int viewId75 = 0x7f090aae;
    public static final int viewId76 = 0x7f09024b;
    public static final int viewId77 = 0x7f0901a1;
    public static final int viewId78 = 0x7f0906c1;
    public static final int viewId79 = 0x7f0901ac;
    public static final int viewId80 = 0x7f0900af;
    public static final int viewId81 = 0x7f090572;
    public static final int viewId82 = 0x7f0901ab;
    public static final int viewId83 = 0x7f090649;
    public static final int viewId84 = 0x7f0901bc;
    public static final int viewId85 = 0x7f090232;
    public static final int viewId86 = 0x7f090a1b;
    public static final int viewId87 = 0x7f090009;
    public static final int viewId88 = 0x7f0906bb;
    /**
     * viewId89 holds the smallest literal, 0x7f090001. The eleven values 0x7f090001 through
     * 0x7f09000b are spread across viewId4, viewId5, viewId45, viewId56, viewId66, viewId68,
     * viewId87, viewId89, viewId96, viewId112 and viewId146.
     */
    public static final int viewId89 = 0x7f090001;
    public static final int viewId90 = 0x7f090570;
    public static final int viewId91 = 0x7f0906b6;
    public static final int viewId92 = 0x7f09055d;
    public static final int viewId93 = 0x7f09064d;
    public static final int viewId94 = 0x7f090189;
    public static final int viewId95 = 0x7f090074;
    public static final int viewId96 = 0x7f090002;
    public static final int viewId97 = 0x7f090aab;
    public static final int viewId98 = 0x7f0900bb;
    public static final int viewId99 = 0x7f090aac;
    public static final int viewId100 = 0x7f09071a;
    public static final int viewId101 = 0x7f09056e;
    public static final int viewId102 = 0x7f0901a8;
    public static final int viewId103 = 0x7f090788;
    public static final int viewId104 = 0x7f09056c;
    public static final int viewId105 = 0x7f09007b;
    public static final int viewId106 = 0x7f0901a5;
    public static final int viewId107 = 0x7f09024f;
    public static final int viewId108 = 0x7f090251;
    public static final int viewId109 = 0x7f09083a;
    public static final int viewId110 = 0x7f09017d;
    public static final int viewId111 = 0x7f09056d;
    public static final int viewId112 = 0x7f090006;
    public static final int viewId113 = 0x7f090185;
    public static final int viewId114 = 0x7f0900b9;
    public static final int viewId115 = 0x7f090784;
    public static final int viewId116 = 0x7f090243;
    public static final int viewId117 = 0x7f0900b3;
    public static final int viewId118 = 0x7f090081;
    public static final int viewId119 = 0x7f0901af;
    public static final int viewId120 = 0x7f09018e;
    public static final int viewId121 = 0x7f0906bf;
    public static final int viewId122 = 0x7f0901a2;
    public static final int viewId123 = 0x7f090233;
    public static final int viewId124 = 0x7f0901b7;
    public static final int viewId125 = 0x7f090aa3;
    public static final int viewId126 = 0x7f09056f;
    public static final int viewId127 = 0x7f09019c;
    public static final int viewId128 = 0x7f09060d;
    public static final int viewId129 = 0x7f090aad;
    public static final int viewId130 = 0x7f09018a;
    public static final int viewId131 = 0x7f090818;
    public static final int viewId132 = 0x7f09071c;
    public static final int viewId133 = 0x7f090a28;
    public static final int viewId134 = 0x7f090188;
    public static final int viewId135 = 0x7f090a81;
    public static final int viewId136 = 0x7f0901ba;
    public static final int viewId137 = 0x7f0901b0;
    public static final int viewId138 = 0x7f0900b6;
    public static final int viewId139 = 0x7f090648;
    public static final int viewId140 = 0x7f090187;
    public static final int viewId141 = 0x7f090783;
    public static final int viewId142 = 0x7f0901aa;
    public static final int viewId143 = 0x7f0901a6;
    /**
     * viewId144 holds the largest literal, 0x7f090ab0, one above viewId33 at 0x7f090aaf.
     */
    public static final int viewId144 = 0x7f090ab0;
    public static final int viewId145 = 0x7f0900ae;
    public static final int viewId146 = 0x7f090007;
    public static final int viewId147 = 0x7f09071b;
    public static final int viewId148 = 0x7f0901b1;

    // Read under these names by the code that uses this holder.
    public static final int buttonPanelFirstImage = com.android.gfcctsdnm.twctsapple.R.id.button_panel_first_image;
    /**
     * The buttonPanel aliases name five R.id entries: first, second and third image, and first and
     * second text. LayoutIds.buttonPanel is a separate R.layout value, so the shared prefix links
     * the names only.
     */
    public static final int buttonPanelFirstText = com.android.gfcctsdnm.twctsapple.R.id.button_panel_first_text;
    public static final int buttonPanelSecondImage = com.android.gfcctsdnm.twctsapple.R.id.button_panel_second_image;
    public static final int buttonPanelSecondText = com.android.gfcctsdnm.twctsapple.R.id.button_panel_second_text;
    public static final int buttonPanelThirdImage = com.android.gfcctsdnm.twctsapple.R.id.button_panel_third_image;
    /**
     * Ten cashButton aliases run from cashButtonAction to cashButtonThirdText. Each reads its own
     * R.id field, so removing or renaming one id in the resources stops this class from compiling
     * until its alias is changed.
     */
    public static final int cashButtonAction = com.android.gfcctsdnm.twctsapple.R.id.cash_button_action;
    public static final int cashButtonActionButton = com.android.gfcctsdnm.twctsapple.R.id.cash_button_action_button;
    public static final int cashButtonContainer = com.android.gfcctsdnm.twctsapple.R.id.cash_button_container;
    public static final int cashButtonFirstText = com.android.gfcctsdnm.twctsapple.R.id.cash_button_first_text;
    public static final int cashButtonImage = com.android.gfcctsdnm.twctsapple.R.id.cash_button_image;
    public static final int cashButtonImageButton = com.android.gfcctsdnm.twctsapple.R.id.cash_button_image_button;
    public static final int cashButtonProgress = com.android.gfcctsdnm.twctsapple.R.id.cash_button_progress;
    public static final int cashButtonSecondText = com.android.gfcctsdnm.twctsapple.R.id.cash_button_second_text;
    public static final int cashButtonText = com.android.gfcctsdnm.twctsapple.R.id.cash_button_text;
    public static final int cashButtonThirdText = com.android.gfcctsdnm.twctsapple.R.id.cash_button_third_text;
    /**
     * The six cashItem aliases each read a distinct R.id field. cashItemIcon and cashItemImage are
     * separate ids and cannot stand in for each other.
     */
    public static final int cashItemContent = com.android.gfcctsdnm.twctsapple.R.id.cash_item_content;
    public static final int cashItemFirstText = com.android.gfcctsdnm.twctsapple.R.id.cash_item_first_text;
    public static final int cashItemFrame = com.android.gfcctsdnm.twctsapple.R.id.cash_item_frame;
    public static final int cashItemIcon = com.android.gfcctsdnm.twctsapple.R.id.cash_item_icon;
    public static final int cashItemImage = com.android.gfcctsdnm.twctsapple.R.id.cash_item_image;
    public static final int cashItemSecondText = com.android.gfcctsdnm.twctsapple.R.id.cash_item_second_text;
    /**
     * The six cashPanel aliases mirror the cashItem set, with a button id where cashItem has
     * content and frame ids.
     */
    public static final int cashPanelButton = com.android.gfcctsdnm.twctsapple.R.id.cash_panel_button;
    public static final int cashPanelFirstText = com.android.gfcctsdnm.twctsapple.R.id.cash_panel_first_text;
    public static final int cashPanelIcon = com.android.gfcctsdnm.twctsapple.R.id.cash_panel_icon;
    public static final int cashPanelImage = com.android.gfcctsdnm.twctsapple.R.id.cash_panel_image;
    public static final int cashPanelSecondText = com.android.gfcctsdnm.twctsapple.R.id.cash_panel_second_text;
    public static final int cashPanelThirdText = com.android.gfcctsdnm.twctsapple.R.id.cash_panel_third_text;
    public static final int closeButton = com.android.gfcctsdnm.twctsapple.R.id.close_button;
    /**
     * This closeIcon reads R.id, while DrawableIds.closeIcon reads R.drawable. A static import of
     * both would leave the bare name ambiguous, so qualify it.
     */
    public static final int closeIcon = com.android.gfcctsdnm.twctsapple.R.id.close_icon;
    /**
     * countText sorts before countdownCloseView because capital T comes before lowercase d. The
     * aliases are kept in this case-sensitive name order throughout.
     */
    public static final int countText = com.android.gfcctsdnm.twctsapple.R.id.count_text;
    /**
     * countdownCloseView is an R.id value, while LayoutIds.countDownCloseLayout is an R.layout
     * value. Down is capitalised only in the layout name.
     */
    public static final int countdownCloseView = com.android.gfcctsdnm.twctsapple.R.id.countdown_close_view;
    /**
     * The six countdown aliases cover first and second image and first through fourth text.
     */
    public static final int countdownFirstImage = com.android.gfcctsdnm.twctsapple.R.id.countdown_first_image;
    public static final int countdownFirstText = com.android.gfcctsdnm.twctsapple.R.id.countdown_first_text;
    public static final int countdownFourthText = com.android.gfcctsdnm.twctsapple.R.id.countdown_fourth_text;
    public static final int countdownSecondImage = com.android.gfcctsdnm.twctsapple.R.id.countdown_second_image;
    public static final int countdownSecondText = com.android.gfcctsdnm.twctsapple.R.id.countdown_second_text;
    public static final int countdownThirdText = com.android.gfcctsdnm.twctsapple.R.id.countdown_third_text;
    public static final int getButton = com.android.gfcctsdnm.twctsapple.R.id.get_button;
    /**
     * headerToolbarLeftView is an R.id value. LayoutIds.headerToolbar is the R.layout value with
     * the same prefix.
     */
    public static final int headerToolbarLeftView = com.android.gfcctsdnm.twctsapple.R.id.header_toolbar_left_view;
    /**
     * The three imageText aliases are R.id values. LayoutIds.imageText, also reached as
     * LayoutIds.userWalletView, is the R.layout value with this prefix.
     */
    public static final int imageTextFirstText = com.android.gfcctsdnm.twctsapple.R.id.image_text_first_text;
    public static final int imageTextImage = com.android.gfcctsdnm.twctsapple.R.id.image_text_image;
    public static final int imageTextSecondText = com.android.gfcctsdnm.twctsapple.R.id.image_text_second_text;
    /**
     * The seven listItem aliases cover three images and four texts, each read from its own R.id
     * field.
     */
    public static final int listItemFirstImage = com.android.gfcctsdnm.twctsapple.R.id.list_item_first_image;
    public static final int listItemFirstText = com.android.gfcctsdnm.twctsapple.R.id.list_item_first_text;
    public static final int listItemFourthText = com.android.gfcctsdnm.twctsapple.R.id.list_item_fourth_text;
    public static final int listItemSecondImage = com.android.gfcctsdnm.twctsapple.R.id.list_item_second_image;
    public static final int listItemSecondText = com.android.gfcctsdnm.twctsapple.R.id.list_item_second_text;
    public static final int listItemThirdImage = com.android.gfcctsdnm.twctsapple.R.id.list_item_third_image;
    public static final int listItemThirdText = com.android.gfcctsdnm.twctsapple.R.id.list_item_third_text;
    /**
     * myselfGold and myselfTitle use a lowercase s, unlike LayoutIds.mySelfGoldLayout. Names must
     * match case exactly in Java.
     */
    public static final int myselfGold = com.android.gfcctsdnm.twctsapple.R.id.myself_gold;
    public static final int myselfTitle = com.android.gfcctsdnm.twctsapple.R.id.myself_title;
    /**
     * This progressBar reads R.id, while LayoutIds.progressBar reads R.layout. The two values are
     * not interchangeable despite the shared name.
     */
    public static final int progressBar = com.android.gfcctsdnm.twctsapple.R.id.progress_bar;
    public static final int progressContainer = com.android.gfcctsdnm.twctsapple.R.id.progress_container;
    /**
     * progressLayout here is an R.id value, while FlagIds.progressLayout is the int 4. Both are
     * plain int, so the compiler cannot catch one passed where the other is expected.
     */
    public static final int progressLayout = com.android.gfcctsdnm.twctsapple.R.id.progress_layout;
    public static final int progressSubtitle = com.android.gfcctsdnm.twctsapple.R.id.progress_subtitle;
    /**
     * Ten selfGold aliases follow, each read from its own R.id field. selfGoldView, selfGoldFrame
     * and selfGoldContainer are three different ids.
     */
    public static final int selfGoldButton = com.android.gfcctsdnm.twctsapple.R.id.self_gold_button;
    public static final int selfGoldContainer = com.android.gfcctsdnm.twctsapple.R.id.self_gold_container;
    public static final int selfGoldFirstImage = com.android.gfcctsdnm.twctsapple.R.id.self_gold_first_image;
    public static final int selfGoldFirstText = com.android.gfcctsdnm.twctsapple.R.id.self_gold_first_text;
    public static final int selfGoldFourthText = com.android.gfcctsdnm.twctsapple.R.id.self_gold_fourth_text;
    public static final int selfGoldFrame = com.android.gfcctsdnm.twctsapple.R.id.self_gold_frame;
    public static final int selfGoldSecondImage = com.android.gfcctsdnm.twctsapple.R.id.self_gold_second_image;
    public static final int selfGoldSecondText = com.android.gfcctsdnm.twctsapple.R.id.self_gold_second_text;
    public static final int selfGoldThirdText = com.android.gfcctsdnm.twctsapple.R.id.self_gold_third_text;
    public static final int selfGoldView = com.android.gfcctsdnm.twctsapple.R.id.self_gold_view;
    /**
     * userWalletView here reads R.id.user_wallet_view, while LayoutIds.userWalletView equals
     * LayoutIds.imageText. The same name holds a view id in this class and a layout id in the
     * other.
     */
    public static final int userWalletView = com.android.gfcctsdnm.twctsapple.R.id.user_wallet_view;
    /**
     * viewSubTitle capitalises Title, while progressSubtitle does not, so callers must copy each
     * spelling exactly.
     */
    public static final int viewSubTitle = com.android.gfcctsdnm.twctsapple.R.id.view_sub_title;
    /**
     * walletContainer, walletInsetView and walletTitle end the aliases. Like all the others, they
     * take their values from R.id rather than from a literal.
     */
    public static final int walletContainer = com.android.gfcctsdnm.twctsapple.R.id.wallet_container;
    public static final int walletInsetView = com.android.gfcctsdnm.twctsapple.R.id.wallet_inset_view;
    public static final int walletTitle = com.android.gfcctsdnm.twctsapple.R.id.wallet_title;
}
