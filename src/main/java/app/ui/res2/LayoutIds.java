package app.ui.res2;

/**
 * 类说明：页面布局引用
 */
public final class LayoutIds {
    /**
     * These alias R.layout values. ListBinding inflates layoutListId and PageBinding inflates
     * layoutItemId, so changing those entries changes what they inflate.
     */
    public static final int layoutPageId = R.layout.layout_page;
    public static final int layoutItemId = R.layout.layout_item;
    public static final int layoutRowId = R.layout.layout_row;
    public static final int layoutCardId = R.layout.layout_card;
    public static final int layoutWithdrawId = R.layout.layout_withdraw;
    public static final int layoutDialogId = R.layout.layout_dialog;
    public static final int layoutListId = R.layout.layout_list;
    public static final int layoutImageId = R.layout.layout_image;
    public static final int layoutHeaderId = R.layout.layout_header;
    public static final int layoutFooterId = R.layout.layout_footer;
}
