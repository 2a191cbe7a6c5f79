/*
 * Holds nine int view ID constants. GestureLayoutBindingImpl, RedPacketBindingImpl and
 * ToolbarLayoutBindingImpl use them as keys in their sViewsWithIds tables to find child views by
 * ID.
 */
package app.redpacket.ui.component;

public final class ViewIds {

    public static final int viewToolbar = 2131296926;
    public static final int viewFrame = 2131298329;
    public static final int viewCard = 2131297576;
    public static final int viewContent = 2131297032;
    public static final int viewTitle = 2131298796;
    public static final int viewAction = 2131296798;
    public static final int viewHeader = 2131296800;
    public static final int viewFooter = 2131297664;
    public static final int viewRoot = 2131297973;
}
