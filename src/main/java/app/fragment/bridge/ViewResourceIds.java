/*
 * Copies view ids from R.id into named static fields so binding classes can refer to them through
 * one holder. The values are read from R when this class initializes. BorderLayoutBindingImpl and
 * SwipeRefreshBindingImpl key their view-to-slot maps on several of these fields. So changing
 * which R.id a field reads changes which view lands in a binding slot, and which cast is applied
 * to it.
 */
package app.fragment.bridge;

public final class ViewResourceIds {

    public static final int rootId = R.id.id_root;
    public static final int titleId = R.id.id_title;
    public static final int closeId = R.id.id_close;
    public static final int contentId = R.id.id_content;
    public static final int footerId = R.id.id_footer;
    public static final int swipeRefreshId = R.id.id_swipe_refresh;
    public static final int recyclerId = R.id.id_recycler;
    public static final int progressId = R.id.id_progress;
    public static final int viewModelId = R.id.id_view_model;
    public static final int toolbarId = R.id.id_toolbar;
    public static final int avatarId = R.id.id_avatar;
    public static final int buttonId = R.id.id_button;
    /**
     * BorderLayoutBindingImpl maps this id to slot 2, which it casts to FrameLayout.
     */
    public static final int iconId = R.id.id_icon;
    public static final int labelId = R.id.id_label;
    public static final int bindingId = R.id.id_binding;
    public static final int webViewId = R.id.id_web_view;
    public static final int frameId = R.id.id_frame;
    public static final int listId = R.id.id_list;
    public static final int imageId = R.id.id_image;
    public static final int dividerId = R.id.id_divider;
    public static final int badgeId = R.id.id_badge;
    public static final int tabId = R.id.id_tab;
    public static final int rowId = R.id.id_row;
    public static final int searchId = R.id.id_search;
    public static final int cardId = R.id.id_card;
    public static final int sheetId = R.id.id_sheet;
    /**
     * BorderLayoutBindingImpl maps this id to slot 3, cast to RunningBorderView.
     */
    public static final int itemId = R.id.id_item;
    /**
     * SwipeRefreshBindingImpl maps this id to slot 2, cast to XSwipeRefreshLayout.
     */
    public static final int checkId = R.id.id_check;
    public static final int dialogId = R.id.id_dialog;
    public static final int menuId = R.id.id_menu;
    public static final int emptyId = R.id.id_empty;
    public static final int spinnerId = R.id.id_spinner;
    public static final int switchId = R.id.id_switch;
    public static final int sliderId = R.id.id_slider;
    public static final int groupId = R.id.id_group;
    public static final int pagerId = R.id.id_pager;
    public static final int textId = R.id.id_text;
    public static final int hintId = R.id.id_hint;
    public static final int logoId = R.id.id_logo;
    public static final int backId = R.id.id_back;
    public static final int nextId = R.id.id_next;
    public static final int chipId = R.id.id_chip;
    public static final int thumbId = R.id.id_thumb;
    public static final int captionId = R.id.id_caption;
    /**
     * BorderLayoutBindingImpl maps this id to slot 1, cast to ConstraintLayout.
     */
    public static final int overlayId = R.id.id_overlay;
    /**
     * SwipeRefreshBindingImpl maps this id to slot 3, cast to XRecyclerView.
     */
    public static final int headerId = R.id.id_header;
    public static final int bannerId = R.id.id_banner;
    public static final int actionId = R.id.id_action;
    public static final int badgeIconId = R.id.id_badge_icon;
    public static final int containerId = R.id.id_container;
    public static final int borderId = R.id.id_border;
    public static final int panelId = R.id.id_panel;
    public static final int wrapperId = R.id.id_wrapper;
    public static final int shadowId = R.id.id_shadow;
}
