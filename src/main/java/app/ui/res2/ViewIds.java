/*
 * Aliases view ids from this package's R under camel-case names. The binding implementations key
 * their static sViewsWithIds tables on these constants, so a constant used there decides which
 * view mapBindings places in a given slot.
 */
package app.ui.res2;

/**
 * 类说明：View ID 常量
 */
public final class ViewIds {
    public static final int bannerContainerId = R.id.banner_container;
    /**
     * ContentBindingImpl puts this view in slot 3, which reaches ContentBinding as its unkept
     * fifth argument.
     */
    public static final int cardTitleId = R.id.card_title;
    public static final int progressBarId = R.id.progress_bar;
    public static final int closeButtonId = R.id.close_btn;
    public static final int iconImageId = R.id.icon_img;
    public static final int amountTextId = R.id.amount_txt;
    public static final int autoInsetViewId = R.id.auto_inset_view;
    /**
     * Slot 3 in CloseButtonBindingImpl's id table.
     */
    public static final int dialogTitleId = R.id.dialog_title;
    /**
     * Slot 1 in CloseButtonBindingImpl.
     */
    public static final int actionButtonId = R.id.action_btn;
    public static final int listContainerId = R.id.list_layout;
    public static final int headerTextId = R.id.header_txt;
    public static final int closeIconId = R.id.close_iv;
    /**
     * Slot 3 in RecyclerCardBindingImpl, passed on as the RecyclerView argument.
     */
    public static final int balanceTextId = R.id.balance_txt;
    public static final int rootLayoutId = R.id.root_layout;
    public static final int footerTextId = R.id.footer_txt;
    /**
     * The only tagged view in ImageBindingImpl, placed in slot 1.
     */
    public static final int cardImageId = R.id.card_img;
    /**
     * Slot 5 in RecyclerCardBindingImpl, the highest there, which is why its mapBindings count is
     * 6.
     */
    public static final int withdrawCardId = R.id.withdraw_card;
    public static final int recyclerViewId = R.id.recycler_view;
    public static final int countdownViewId = R.id.countdown_close_view;
    /**
     * Slot 4 in ContentBindingImpl, passed on as titleView.
     */
    public static final int subtitleTextId = R.id.subtitle_txt;
    public static final int titleTextId = R.id.title_txt;
    public static final int detailTextId = R.id.detail_txt;
    /**
     * Slot 4 in RecyclerCardBindingImpl, cast to FrameLayout.
     */
    public static final int cardViewId = R.id.card_view;
    public static final int dialogTextId = R.id.dialog_text;
    /**
     * Slot 1 in ContentBindingImpl, passed on as iconView.
     */
    public static final int closeViewId = R.id.close_view;
    public static final int checkboxId = R.id.checkbox;
    public static final int logoImageId = R.id.logo_img;
    public static final int iconViewId = R.id.icon_view;
    public static final int withdrawRecyclerId = R.id.withdraw_recycler;
    public static final int tipTextId = R.id.tip_txt;
    public static final int contentLayoutId = R.id.content_layout;
    /**
     * Slot 2 in ContentBindingImpl, passed on as subtitleView.
     */
    public static final int hintTextId = R.id.hint_txt;
    public static final int statusTextId = R.id.status_txt;
    public static final int sideButtonId = R.id.side_btn;
    /**
     * Slot 1 in RecyclerCardBindingImpl, cast to CardView.
     */
    public static final int topCardId = R.id.top_card;
    public static final int titleBarId = R.id.title_bar;
    public static final int bottomBarId = R.id.bottom_bar;
    public static final int dividerId = R.id.divider;
    public static final int ruleTextId = R.id.rule_txt;
    /**
     * Slot 2 in CloseButtonBindingImpl.
     */
    public static final int withdrawViewId = R.id.withdraw_view;
    /**
     * Slot 2 in RecyclerCardBindingImpl.
     */
    public static final int buttonRowId = R.id.button_row;
    /**
     * Slot 4 in CloseButtonBindingImpl, the highest there, matching its mapBindings count of 5.
     */
    public static final int listViewId = R.id.list_view;
    public static final int coverImageId = R.id.cover_img;
    public static final int tabLayoutId = R.id.tab_layout;
}
