/*
 * Holds five int ID constants. The inflate methods of FrameBinding, FrameLayoutBinding and
 * ToolbarLayoutBinding each pass one of them to inflateInternal as the layout to inflate.
 */
package app.redpacket.ui.component;

public final class ItemIds {

    public static final int itemTitle = 2131493421;
    public static final int itemSubtitle = 2131493423;
    public static final int itemIcon = 2131493422;
    public static final int itemButton = 2131493419;
    public static final int itemBadge = 2131493420;
}
